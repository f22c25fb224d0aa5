/*
 * Connects the audit theater screen's layout to its fragment and view model, and exposes only the
 * list found by id. The constructor maps the views, clears the root's binding tag and calls
 * invalidateAll, which marks a full rebind and requests one. executeBindings later takes the
 * pending bits and clears them under the instance lock. Both setters only store their argument,
 * and with no observed fields onFieldChange always returns false, so no code here writes data into
 * the views.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.flagfreeshortplay.BR;
import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.fragment.AuditTheaterFragment;
import com.elnevio.flagfreeshortplay.viewmodel.AuditTheaterViewModel;

/**
 * Binds R.layout.fragment_audit_theater to AuditTheaterFragment and AuditTheaterViewModel. Bits in mDirtyFlags:
 * 0x1 full rebind.
 */
public class FragmentAuditTheaterBindingImpl extends FragmentAuditTheaterBinding {

    /**
     * Maps the list's view id to its index in the array that mapBindings fills; index 0 is always
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvDrama, 1);
    }

    public FragmentAuditTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root at 0 and rvDrama at 1, as registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentAuditTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding registers no LiveData, so onFieldChange has no slot
        // to report.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that the full-rebind bit replaces the field's start value once all views
        // are assigned.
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

    /**
     * Returns true only for the two known variable ids, which tells the caller the variable was
     * taken; any other id gives false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            setOnClickListener((AuditTheaterFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AuditTheaterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable AuditTheaterFragment OnClickListener) {
        mOnClickListener = OnClickListener;
    }

    @Override
    public void setViewModel(@Nullable AuditTheaterViewModel ViewModel) {
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * The all-ones start value never survives construction, because field initializers run after
     * the super call and before the constructor body, where invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
