/*
 * Attaches the message layout's four text views to a binding that carries no variables. The id
 * table places each view in a fixed slot, and the private constructor passes those slots to the
 * base class. The binding pass writes nothing. The dirty-flag steps still run, so pending checks
 * turn false after one pass.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevio.flagfreeshortplay.R;

/**
 * The message dialog binds no variables: MessageDialog sets the texts and clicks of its four
 * views. Bit 0x1 in mDirtyFlags: full rebind.
 */
public class DialogMessageBindingImpl extends DialogMessageBinding  {

    /**
     * Slot order matters: the base constructor takes slots 1 to 4 as content, negative, positive
     * and title, so reordering these entries would swap the fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_negative, 2);
        sViewsWithIds.put(R.id.tv_positive, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public DialogMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
            (TextView) bindings[3], (TextView) bindings[4]);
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
        // With 0 local fields no observable is registered, so this callback has nothing to apply.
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
