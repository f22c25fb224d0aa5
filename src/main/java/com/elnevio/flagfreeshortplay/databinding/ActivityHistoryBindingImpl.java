/*
 * Wires the history screen's single clickable view to HistoryActivity.clickDel. Setting the click
 * target marks bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and, when the click bit or the full-rebind bit is set, hands bindOnClick either a
 * Function0 wrapper or null. No observable is watched, and the view model is only stored, so
 * setting it never triggers a rebind.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewBindingAdapter;
import com.elnevio.flagfreeshortplay.BR;
import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.activity.HistoryActivity;
import com.elnevio.flagfreeshortplay.viewmodel.HistoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds R.layout.activity_history to HistoryActivity and HistoryViewModel. Bits in mDirtyFlags: 0x1 click target
 * set, 0x2 full rebind.
 */
public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    /**
     * Only the RecyclerView is found by id; it sits in slot 2 of the 3-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvHistoty, 2);
    }

    /**
     * A tagged view with no id, read from bindings[1]; it receives the click handler.
     */
    private final View mboundView1;

    /**
     * Built on first use and then reused, with setValue pointing it at the current activity.
     */
    private Function0Impl0 mFunction0Impl0;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass binds the click handler even before a listener exists,
        // passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because a full rebind also covers the click bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id; an unknown id returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((HistoryActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HistoryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable HistoryActivity OnClickListener) {
        mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HistoryViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no notifyPropertyChanged is called and
        // no rebind is requested, and executeBindings never reads it.
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryActivity onClickListener = mOnClickListener;
        // 0x3 is 0x1 | 0x2, so either bit reaches the click binding, and flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.bindOnClick(mboundView1, onClickListener == null ? null
                    : (mFunction0Impl0 == null ? mFunction0Impl0 = new Function0Impl0() : mFunction0Impl0).setValue(onClickListener));
        }
    }

    /**
     * Calls clickDel on the stored activity; setValue returns null for a null activity and the
     * wrapper itself otherwise.
     */
    public static class Function0Impl0 implements Function0<Unit> {
        private HistoryActivity value;
        public Function0Impl0 setValue(HistoryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.clickDel();
            return null;
        }
    }

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
