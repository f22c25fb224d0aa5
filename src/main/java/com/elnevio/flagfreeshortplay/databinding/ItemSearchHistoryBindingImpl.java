/*
 * Writes the keyword into the row's root TextView, which is slot 0 because the whole row is the
 * text. setItem sets bit 0x1 and invalidateAll sets bit 0x2. The next pass takes and clears both
 * under the lock and, if either was set, writes the current keyword.
 */
package com.elnevio.flagfreeshortplay.databinding;

import com.elnevio.flagfreeshortplay.BR;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a searched keyword to its row's text (0). Bits in mDirtyFlags: 0x1 item set, 0x2 full
 * rebind.
 */
public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding  {

    // views
    private final TextView mboundView0;

    public ItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is also the bound view, so its binding tag is cleared here and setRootTag then
        // marks it as this binding's root.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null keyword is still written, so the text becomes empty rather than keeping a reused
        // row's old word.
        java.lang.String item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
