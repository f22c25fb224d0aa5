/*
 * Attaches the loading layout's image and text views to a binding that carries no variables. The
 * id table locates the two views, the base class stores them, and the binding pass has nothing to
 * write. The dirty-flag steps still run so that pending-binding checks settle to false after one
 * pass.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevio.flagfreeshortplay.R;

/**
 * The loading dialog binds no variables: LoadingDialog reads ivLoading and tvText. Bit 0x1 in
 * mDirtyFlags: full rebind.
 */
public class DialogLoadingBindingImpl extends DialogLoadingBinding  {

    /**
     * Maps each view id to its array slot; slot 0 is the root, so iv_loading goes to 1 and tv_text
     * goes to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_loading, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
    }

    public DialogLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast in the order the base constructor expects: the image first, then
        // the text.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; the next pass resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields no observable is registered, so nothing ever reaches this callback
        // with a change to apply.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound: the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
