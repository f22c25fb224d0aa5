/*
 * Fills the VIP-exit offer from two inputs that change independently. setOnClickListener sets bit
 * 0x1, setData sets bit 0x2, and each notifies listeners and requests a rebind. executeBindings
 * takes and clears the flags under the lock. It then rebinds only the group whose bit, or the
 * full-rebind bit 0x4, is set: the pay and leave clicks, or the name and price texts. Click
 * wrappers are cached and retargeted rather than rebuilt on every pass.
 */
package com.elnevio.flagfreeshortplay.databinding;

import com.elnevio.flagfreeshortplay.BR;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevio.flagfreeshortplay.ui.dialog.VipExitDialog;
import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;

import adapter.ViewBindingAdapter;

/**
 * Binds the offered good's name (1) and reduced price (2), and the pay (3) and leave (4) buttons to
 * VipExitDialog.clickPay and clickClose. Bits in mDirtyFlags: 0x1 click target set, 0x2 data set,
 * 0x4 full rebind.
 */
public class DialogVipExitBindingImpl extends DialogVipExitBinding  {

    // views
    private final TextView mboundView1;
    /**
     * Views with no id, taken from mapBindings slots 1 to 4; the constructor clears their binding
     * tags with setTag(null).
     */
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // variables
    private Function0Impl mClickPay;
    /**
     * Created on the first pass that has a dialog and reused after that, with only the target
     * replaced.
     */
    private Function0Impl1 mClickClose;

    public DialogVipExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, no view is found by id; the 5 slots hold the root and views 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private DialogVipExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value replaces pending bits, and 0x4 falls inside both masks 0x5
                // and 0x6, so the next pass rebinds clicks and texts.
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
        // Returns true for onClickListener and data; any other id leaves this binding unchanged
        // and returns false.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((VipExitDialog) variable);
        }
        else if (BR.data == variableId) {
            setData((GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable VipExitDialog OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable GoodInfoWrap Data) {
        // Only the reference is watched; a change made inside the same GoodInfoWrap object is
        // shown only after setData or invalidateAll runs again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
        VipExitDialog onClickListener = mOnClickListener;
        GoodInfoWrap data = mData;
        GoodInfo dataGoodInfo = null;
        java.lang.String dataGoodInfoName = null;
        java.lang.String dataGoodInfoPrice = null;
        Function0Impl clickPay = null;
        Function0Impl1 clickClose = null;

        // 0x5 is click bit 0x1 or full bit 0x4. Example: after only setData, dirtyFlags is 0x2,
        // and 0x2 & 0x5 is 0, so the clicks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (onClickListener != null) {
                    // read onClickListener::clickPay
                    clickPay = (((mClickPay == null) ? (mClickPay = new Function0Impl()) : mClickPay).setValue(onClickListener));
                    // read onClickListener::clickClose
                    clickClose = (((mClickClose == null) ? (mClickClose = new Function0Impl1()) : mClickClose).setValue(onClickListener));
                }
            // When onClickListener is null, both wrappers stay null, and the pay and leave views
            // receive null.
            ViewBindingAdapter.bindOnClick(this.mboundView3, clickPay);
            ViewBindingAdapter.bindOnClick(this.mboundView4, clickClose);
        }
        // 0x6 is data bit 0x2 or full bit 0x4. Example: after only setOnClickListener, 0x1 & 0x6
        // is 0, so the texts keep their values.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.goodInfo
                    dataGoodInfo = data.getGoodInfo();
                }
                // Either a null data or a null goodInfo leaves both strings null.
                if (dataGoodInfo != null) {
                    // read data.goodInfo.name
                    dataGoodInfoName = dataGoodInfo.getName();
                    // read "限时特价 ¥" + (data.goodInfo.reducedPrice ?? data.goodInfo.price), the price paid
                    dataGoodInfoPrice = "限时特价 ¥" + (dataGoodInfo.getReducedPrice() != null ? dataGoodInfo.getReducedPrice() : dataGoodInfo.getPrice());
                }
            // With null strings, both views are given null text.
            TextViewBindingAdapter.setText(this.mboundView1, dataGoodInfoName);
            TextViewBindingAdapter.setText(this.mboundView2, dataGoodInfoPrice);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private VipExitDialog value;
        public Function0Impl setValue(VipExitDialog value) {
            this.value = value;
            // Returns null for a null dialog, so executeBindings never passes on a wrapper with a
            // null target.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls the dialog stored by the most recent setValue; the same wrapper serves every
            // pass.
            this.value.clickPay();
            return null;
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private VipExitDialog value;
        public Function0Impl1 setValue(VipExitDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls the dialog stored by the most recent setValue; this is the leave action bound
            // to view 4.
            this.value.clickClose();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
