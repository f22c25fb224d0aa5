/*
 * Keeps a followed-drama row in step with its entry and with select mode. The setters set bits 0x4
 * and 0x8. Two LiveData values are observed: selectModel in slot 0 and the entry's isSelect in
 * slot 1, whose value changes set 0x1 and 0x2 through onFieldChange. executeBindings splits the
 * work into three independent parts, each gated by its own mask: cover and text, checked state,
 * and mark visibility. A change in one LiveData therefore touches only its own view. All flag
 * access holds the instance lock.
 */
package com.elnevio.flagfreeshortplay.databinding;

import com.elnevio.flagfreeshortplay.BR;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.elnevio.flagfreeshortplay.data.entity.FollowDrama;

import adapter.ViewBindingAdapter;
import util.AdBridgeEvents;

/**
 * Binds a followed drama to its row: cover (1), select mark (2), title (3), "全N集 · 已完结/更新中"
 * (4). The mark shows while selectModel's value is true and is checked while item.isSelect's value
 * is true. Bits in mDirtyFlags: 0x1 selectModel value changed, 0x2 item.isSelect value changed,
 * 0x4 item set, 0x8 selectModel set, 0x10 full rebind.
 */
public class ItemFollowDramaBindingImpl extends ItemFollowDramaBinding  {

    // views
    private final ImageView mboundView1;
    private final CheckBox mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public ItemFollowDramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots for the tagged views; slot 0 is not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemFollowDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // two observable slots: 0 for selectModel, 1 for item.isSelect
        super(bindingComponent, root, 2);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The full-rebind bit passes all three masks, so the first pass writes every view and
        // registers both observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies 0x14, 0x16 and 0x19, so other pending bits need not be
                // kept.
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
            setItem((FollowDrama) variable);
        }
        else if (BR.selectModel == variableId) {
            // The cast does not check the LiveData's element type.
            setSelectModel((LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FollowDrama Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 feeds both the text part and the checked part, because isSelect belongs to the
            // entry.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelectModel(@Nullable LiveData<java.lang.Boolean> SelectModel) {
        this.mSelectModel = SelectModel;
        synchronized(this) {
            // 0x8 feeds only the visibility part; the text and checked state are not rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value reports are handled, which is how LiveData observers report; anything
        // else is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            // Slot 0 is selectModel; returning true makes the base class schedule a rebind.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            // Slot 1 is the current entry's isSelect.
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so a value that changes during the
            // pass sets a bit for the next one.
            mDirtyFlags = 0;
        }
        FollowDrama item = mItem;
        LiveData<java.lang.Boolean> selectModel = mSelectModel;
        DJXDrama itemData = null;
        MutableLiveData<java.lang.Boolean> itemIsSelect = null;
        java.lang.String itemDataCoverImage = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataInfo = null;
        boolean itemIsSelectGetValue = false;
        boolean selectModelGetValue = false;

        // 0x14 = 0x10 | 0x04, so a change in isSelect or selectModel does not rewrite the cover
        // and text.
        if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }
                // A null entry or null data leaves all three values null; they are still written,
                // which clears a reused row. Example: data with total 30 and status 2 gives the
                // format result for ("全", 30), then the 集 separator, then the second label.
                if (itemData != null) {
                    itemDataCoverImage = itemData.coverImage;
                    itemDataTitle = itemData.title;
                    // read "全" + item.data.total + "集 · " + (item.data.status == 0 ? "已完结" : "更新中")
                    itemDataInfo = AdBridgeEvents.format("全", itemData.total) + "集 · " + ((itemData.status == 0) ? ("已完结") : ("更新中"));
                }
            ViewBindingAdapter.showImage(this.mboundView1, itemDataCoverImage, null, null);
            TextViewBindingAdapter.setText(this.mboundView3, itemDataTitle);
            TextViewBindingAdapter.setText(this.mboundView4, itemDataInfo);
        }
        // 0x16 = 0x10 | 0x04 | 0x02: full rebind, new item or its new isSelect value
        if ((dirtyFlags & 0x16L) != 0) {
                if (item != null) {
                    // read item.isSelect
                    itemIsSelect = item.isSelect();
                }
                // Moves the slot-1 observer to the current entry's isSelect and drops the previous
                // entry's, so a reused row stops following an old entry; null only unregisters.
                updateLiveDataRegistration(1, itemIsSelect);
                // A null LiveData, or a null value via safeUnbox, leaves the box unchecked.
                if (itemIsSelect != null) {
                    // read item.isSelect.getValue()
                    itemIsSelectGetValue = ViewDataBinding.safeUnbox(itemIsSelect.getValue());
                }
            // One-way: a tap on the box is not written back into isSelect here.
            this.mboundView2.setChecked(itemIsSelectGetValue);
        }
        // 0x19 = 0x10 | 0x08 | 0x01: full rebind, new selectModel or its new value
        if ((dirtyFlags & 0x19L) != 0) {
                // Registers on the current selectModel in slot 0, replacing any observer on an
                // earlier one; LiveData delivers changes only when a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, selectModel);
                if (selectModel != null) {
                    // read selectModel.getValue()
                    selectModelGetValue = ViewDataBinding.safeUnbox(selectModel.getValue());
                }
            // False, a null selectModel or a null value all pass false to bindVisible.
            ViewBindingAdapter.bindVisible(this.mboundView2, selectModelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
