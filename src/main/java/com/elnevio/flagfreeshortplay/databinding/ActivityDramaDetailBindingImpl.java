/*
 * Implements the drama detail binding. Only the click target drives the views: setting it sets a
 * dirty bit and schedules executeBindings, which wires the back view to the activity's clickBack
 * through a reusable Function0 wrapper. The view model is stored for the getter alone, and no
 * LiveData is observed.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapter.ViewBindingAdapter;
import com.elnevio.flagfreeshortplay.BR;
import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.activity.DramaDetailActivity;
import com.elnevio.flagfreeshortplay.viewmodel.DramaDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds R.layout.activity_drama_detail to DramaDetailActivity and DramaDetailViewModel. Bits in mDirtyFlags: 0x1
 * click target set, 0x2 full rebind.
 */
public class ActivityDramaDetailBindingImpl extends ActivityDramaDetailBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts frameContainer, found by id, at index 2; the root and the back view
        // take 0 and 1.
        sViewsWithIds.put(R.id.frameContainer, 2);
    }

    private final View mboundView1;

    private Function0Impl0 mFunction0Impl0;

    public ActivityDramaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root, the back view and frameContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityDramaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange never gets a slot to handle.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds the click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone meets the 0x3 mask.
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
        // Returns false for undeclared ids; a value of the wrong type throws ClassCastException.
        if (BR.onClickListener == variableId) {
            setOnClickListener((DramaDetailActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DramaDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable DramaDetailActivity OnClickListener) {
        mOnClickListener = OnClickListener;
        synchronized (this) {
            // The bit is set under the lock executeBindings takes, so a racing pass sees it now or
            // in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DramaDetailViewModel ViewModel) {
        // Only stores the value: no dirty bit and no rebind, and executeBindings never reads it.
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together, so a set during the pass schedules its own
            // pass.
            mDirtyFlags = 0;
        }
        DramaDetailActivity onClickListener = mOnClickListener;
        // 0x3 is 0x1 (click target set) or 0x2 (full rebind).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity passes a null action, which clears the back view's listener.
            ViewBindingAdapter.bindOnClick(mboundView1, onClickListener == null ? null
                    : (mFunction0Impl0 == null ? mFunction0Impl0 = new Function0Impl0() : mFunction0Impl0).setValue(onClickListener));
        }
    }

    /**
     * Kept across passes and pointed at the current activity; the null it returns is discarded.
     */
    public static class Function0Impl0 implements Function0<Unit> {
        private DramaDetailActivity value;
        public Function0Impl0 setValue(DramaDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.clickBack();
            return null;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
