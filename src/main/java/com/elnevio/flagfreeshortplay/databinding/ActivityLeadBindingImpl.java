/*
 * Binds the guide screen's next button to LeadActivity.onNextClick. The four views are found by id
 * through sViewsWithIds and handed to the base class; only the root is read by tag. Setting the
 * click target marks bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and gives btNext either a Function0 wrapper or null. The view model is only
 * stored, and nothing is observed.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import adapter.ViewBindingAdapter;
import com.elnevio.flagfreeshortplay.BR;
import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.activity.LeadActivity;
import com.elnevio.flagfreeshortplay.viewmodel.LeadViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds R.layout.activity_lead to LeadActivity and LeadViewModel. Bits in mDirtyFlags: 0x1 click target set, 0x2
 * full rebind.
 */
public class ActivityLeadBindingImpl extends ActivityLeadBinding {

    /**
     * These fill slots 1 to 4 of the 5-slot bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vpLead, 1);
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.ivDesc, 3);
        sViewsWithIds.put(R.id.btNext, 4);
    }

    /**
     * Created the first time a listener is bound and then reused through setValue.
     */
    private Function0Impl0 mFunction0Impl0;

    public ActivityLeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityLeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on each id's view having that type in the layout.
        super(bindingComponent, root, 0, (ViewPager) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass binds btNext even without a listener, passing null in that
        // case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so it also covers the click bit.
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
        // An unknown BR id returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((LeadActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LeadViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable LeadActivity OnClickListener) {
        mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LeadViewModel ViewModel) {
        // Only stores the reference; no dirty bit or rebind follows, and executeBindings never
        // reads it.
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so no field change is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock means a listener set during
            // the pass marks the next pass.
            mDirtyFlags = 0;
        }
        LeadActivity onClickListener = mOnClickListener;
        // 0x3 matches the click bit 0x1 or the full bit 0x2. For example, after setOnClickListener
        // the flags are 0x1, and 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.bindOnClick(btNext, onClickListener == null ? null
                    : (mFunction0Impl0 == null ? mFunction0Impl0 = new Function0Impl0() : mFunction0Impl0).setValue(onClickListener));
        }
    }

    /**
     * Calls onNextClick on the stored activity; setValue returns null for a null activity and the
     * wrapper itself otherwise.
     */
    public static class Function0Impl0 implements Function0<Unit> {
        private LeadActivity value;
        public Function0Impl0 setValue(LeadActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.onNextClick();
            return null;
        }
    }

    /**
     * Overwritten with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
