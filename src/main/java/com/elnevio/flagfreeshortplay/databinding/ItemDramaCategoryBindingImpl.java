/*
 * Keeps a category row's text and highlight in step with the selection. Each setter sets its own
 * dirty bit. The LiveData in selectIndex is observed through local slot 0, so a change in its
 * value sets bit 0x1 in onFieldChange. executeBindings then reruns only the parts whose bits are
 * set: the text for a new item, and the colours for a new position, a new selectIndex or a new
 * value in it. The flag word is read and cleared under the instance lock.
 */
package com.elnevio.flagfreeshortplay.databinding;

import com.elnevio.flagfreeshortplay.BR;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.elnevio.flagfreeshortplay.R;

/**
 * Binds a category name to its row (0), highlighted (colour and background) while selectIndex's
 * value equals position. Bits in mDirtyFlags: 0x1 selectIndex value changed, 0x2 item set, 0x4
 * selectIndex set, 0x8 position set, 0x10 full rebind.
 */
public class ItemDramaCategoryBindingImpl extends ItemDramaCategoryBinding  {

    // views
    private final TextView mboundView0;

    public ItemDramaCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a single slot; index 0 is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemDramaCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observable slot: 0 for selectIndex
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write both the text and the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes both masks in executeBindings, 0x12 and 0x1D.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.selectIndex == variableId) {
            // The cast does not check the element type of the LiveData.
            setSelectIndex((LiveData<java.lang.Integer>) variable);
        }
        else if (BR.position == variableId) {
            // safeUnbox turns a null Integer into 0, so a null position binds as row 0.
            setPosition(ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelectIndex(@Nullable LiveData<java.lang.Integer> SelectIndex) {
        // registered in executeBindings
        this.mSelectIndex = SelectIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectIndex);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value reports from slot 0 count, which is how a LiveData observer reports a
        // change. Returning true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared together, so a change arriving during this
            // pass sets bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        LiveData<java.lang.Integer> selectIndex = mSelectIndex;
        // These are local copies, so the pass works on one set of values even if a setter runs
        // meanwhile.
        int position = mPosition;
        java.lang.Integer selectIndexGetValue = null;
        boolean selectIndexPosition = false;

        // 0x12 = 0x10 | 0x02, so only a full rebind or a new item rewrites the text; a selection
        // change leaves it alone.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, item);
        }
        // 0x1D = 0x10 | 0x08 | 0x04 | 0x01: full rebind, new position, new selectIndex or its new value
        if ((dirtyFlags & 0x1DL) != 0) {
                // Moves the slot-0 observer to the current selectIndex and drops any observer on
                // an earlier one; with null it only unregisters. LiveData delivers changes only
                // when the binding has a lifecycle owner.
                updateLiveDataRegistration(0, selectIndex);
                if (selectIndex != null) {
                    // read selectIndex.getValue()
                    selectIndexGetValue = selectIndex.getValue();
                }
                // read selectIndex.getValue() == position (no value selects no row)
                selectIndexPosition = selectIndexGetValue != null && selectIndexGetValue == position;
            // Example: when selectIndex holds 2, the row at position 2 gets item_accent text on
            // white, and every other row gets item_text on item_bg.
            this.mboundView0.setTextColor(this.mboundView0.getContext().getColor(selectIndexPosition ? R.color.item_accent : R.color.item_text));
            // Context.getColor requires API level 23 or higher.
            this.mboundView0.setBackgroundColor(this.mboundView0.getContext().getColor(selectIndexPosition ? R.color.white : R.color.item_bg));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
