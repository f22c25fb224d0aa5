/*
 * Shows a VIP good's name and price and colours the cell by whether it is selected, following that
 * selection live. setGoodItem sets bit 0x2. The pass then registers an observer on the good's
 * ObservableBoolean in slot 0, and when that boolean changes, onFieldChange sets bit 0x1 so the
 * next pass repaints only the background. invalidateAll sets 0x4, which redoes both texts and the
 * colour.
 */
package com.elnevio.flagfreeshortplay.databinding;

import com.elnevio.flagfreeshortplay.BR;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevio.flagfreeshortplay.R;
import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * Binds a VIP good to its cell: name (1), price (2), and the cell's background (0) from its select
 * flag. Bits in mDirtyFlags: 0x1 goodItem.select changed, 0x2 goodItem set, 0x4 full rebind.
 */
public class RecyclerItemGoodBindingImpl extends RecyclerItemGoodBinding  {

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public RecyclerItemGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RecyclerItemGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observable slot: 0 for goodItem.select
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.goodItem == variableId) {
            setGoodItem((GoodInfoWrap) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setGoodItem(@Nullable GoodInfoWrap GoodItem) {
        this.mGoodItem = GoodItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goodItem);
        // The select observer is not moved here; it is registered again in the next pass, when the
        // new item's flag is read.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change counts. ObservableBoolean reports a set with BR._all, so
        // every real change of select reaches this branch, and returning true lets the base class
        // schedule the pass. Setting the same value sends nothing.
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
            mDirtyFlags = 0;
        }
        GoodInfoWrap goodItem = mGoodItem;
        GoodInfo goodItemGoodInfo = null;
        ObservableBoolean goodItemSelect = null;
        java.lang.String goodItemGoodInfoName = null;
        java.lang.String goodItemGoodInfoPrice = null;
        boolean goodItemSelectGet = false;

        // A select change alone leaves 0x1, and 0x1 & 0x6 is 0, so name and price are not
        // rewritten. A new item (0x2) or a full rebind (0x4) passes this test.
        if ((dirtyFlags & 0x6L) != 0) {
                if (goodItem != null) {
                    // read goodItem.goodInfo
                    goodItemGoodInfo = goodItem.getGoodInfo();
                }
                // A null wrapper or a null goodInfo leaves name and price null, and both texts are
                // still written.
                if (goodItemGoodInfo != null) {
                    // read goodItem.goodInfo.name
                    goodItemGoodInfoName = goodItemGoodInfo.getName();
                    // read "¥" + goodItem.goodInfo.price
                    goodItemGoodInfoPrice = "¥" + goodItemGoodInfo.getPrice();
                }
            TextViewBindingAdapter.setText(this.mboundView1, goodItemGoodInfoName);
            TextViewBindingAdapter.setText(this.mboundView2, goodItemGoodInfoPrice);
        }
        // 0x7: full rebind, new goodItem or a change of its select flag
        if ((dirtyFlags & 0x7L) != 0) {
                if (goodItem != null) {
                    // read goodItem.select
                    goodItemSelect = goodItem.getSelect();
                }
                // Registering null drops the observer on the previous item's flag, so a recycled
                // cell stops following an old good. A new flag replaces the old one in slot 0.
                updateRegistration(0, goodItemSelect);
                if (goodItemSelect != null) {
                    // read goodItem.select.get()
                    goodItemSelectGet = goodItemSelect.get();
                }
            // With no item or no flag, goodItemSelectGet stays false and the unselected colour is
            // used.
            this.mboundView0.setBackgroundColor(this.mboundView0.getContext().getColor(goodItemSelectGet ? R.color.item_bg_select : R.color.item_bg));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
