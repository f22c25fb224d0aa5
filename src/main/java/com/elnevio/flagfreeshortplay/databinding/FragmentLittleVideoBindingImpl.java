/*
 * Connects the little-video layout to LittleVideoFragment and LittleVideoViewModel, and exposes
 * only the container. The constructor maps the root and the container, clears the root's binding
 * tag, then sets the full-rebind bit and requests a rebind. Both setters only store their
 * argument. executeBindings takes and clears the pending bits under the instance lock and writes
 * nothing to the views. onFieldChange always returns false because nothing is observed.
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
import com.elnevio.flagfreeshortplay.ui.fragment.LittleVideoFragment;
import com.elnevio.flagfreeshortplay.viewmodel.LittleVideoViewModel;

/**
 * Binds R.layout.fragment_little_video to LittleVideoFragment and LittleVideoViewModel. Bits in mDirtyFlags: 0x1
 * full rebind.
 */
public class FragmentLittleVideoBindingImpl extends FragmentLittleVideoBinding {

    /**
     * Note the id is fl_container while the field is flContainer; the id maps to index 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_container, 1);
    }

    public FragmentLittleVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the container at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentLittleVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData is registered and onFieldChange has nothing to report.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after the fields are set so the rebind it requests sees a finished binding.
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
            setOnClickListener((LittleVideoFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LittleVideoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable LittleVideoFragment OnClickListener) {
        mOnClickListener = OnClickListener;
    }

    @Override
    public void setViewModel(@Nullable LittleVideoViewModel ViewModel) {
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: a field change never marks a dirty bit here.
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
     * invalidateAll in the constructor overwrites this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
