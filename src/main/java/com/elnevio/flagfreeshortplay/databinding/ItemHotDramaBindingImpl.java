/*
 * Fills a hot drama row's cover, title and a line of episode count and status, and leaves the rank
 * badge views to other code. The static id table sends fl_index and tv_index to slots 4 and 5,
 * which become the base class's public fields, while slots 1 to 3 are tagged views held privately.
 * setItem sets bit 0x1 and invalidateAll sets bit 0x2. Once either is set, executeBindings reads
 * the item and writes all three views together.
 */
package com.elnevio.flagfreeshortplay.databinding;

import com.elnevio.flagfreeshortplay.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.elnevio.flagfreeshortplay.R;

import adapter.ViewBindingAdapter;
import util.AdBridgeEvents;

/**
 * Binds a hot drama to its row: cover (1), title (2), "全N集 · 已完结/更新中" (3); HotDramaAdapter sets
 * the rank badge flIndex (4) with tvIndex (5). Bits in mDirtyFlags: 0x1 item set, 0x2 full rebind.
 */
public class ItemHotDramaBindingImpl extends ItemHotDramaBinding  {

    /**
     * Maps view ids to binding slots for views that carry ids but no expressions, so mapBindings
     * places them at the slots given here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_index, 4);
        sViewsWithIds.put(R.id.tv_index, 5);
    }
    // views
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ItemHotDramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots so that the highest index, 5, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemHotDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. The badge views are cast straight from their slots, so
        // the layout must put those ids on a FrameLayout and a TextView, or the cast throws.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (TextView) bindings[5]);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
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
            setItem((DJXDrama) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable DJXDrama Item) {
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
        DJXDrama item = mItem;
        java.lang.String itemCoverImage = null;
        java.lang.String itemTitle = null;
        java.lang.String itemInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the three values stay null yet are still written, which clears
                // what a reused row showed. For a drama with total 80 and status 0, the line is
                // AdBridgeEvents.format("全", 80) followed by "集 · 已完结"; any other status, such as
                // 1, gives 更新中.
                if (item != null) {
                    // read item.coverImage
                    itemCoverImage = item.coverImage;
                    // read item.title
                    itemTitle = item.title;
                    // read "全" + item.total + "集 · " + (item.status == 0 ? "已完结" : "更新中")
                    itemInfo = AdBridgeEvents.format("全", item.total) + "集 · " + ((item.status == 0) ? ("已完结") : ("更新中"));
                }
            ViewBindingAdapter.showImage(this.mboundView1, itemCoverImage, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
