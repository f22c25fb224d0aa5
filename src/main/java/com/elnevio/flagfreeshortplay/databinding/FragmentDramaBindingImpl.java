/*
 * Connects the drama screen's layout to DramaFragment and DramaViewModel, and exposes only the
 * container found by id. Construction maps the views into an array, clears the root's tag, then
 * marks and requests a full rebind. The setters store the fragment and view model without setting
 * dirty bits or requesting a rebind. executeBindings only takes and clears the pending bits under
 * the lock, and onFieldChange declines every change because no field is observed.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnevio.flagfreeshortplay.BR;
import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.fragment.DramaFragment;
import com.elnevio.flagfreeshortplay.viewmodel.DramaViewModel;

/**
 * Binds R.layout.fragment_drama to DramaFragment and DramaViewModel. Bits in mDirtyFlags: 0x1 full rebind.
 */
public class FragmentDramaBindingImpl extends FragmentDramaBinding {

    /**
     * The container's id maps to index 1 of the bindings array; index 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutContent, 1);
    }

    public FragmentDramaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are enough: the root and layoutContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentDramaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since no LiveData is registered anywhere in this class.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after the views are set so that the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((DramaFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DramaViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable DramaFragment OnClickListener) {
        mOnClickListener = OnClickListener;
    }

    @Override
    public void setViewModel(@Nullable DramaViewModel ViewModel) {
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: a field change here never marks anything dirty or schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll overwrites this with 0x1, because initializers run before
     * the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
