/*
 * Declares the binding type for the offer shown when leaving the VIP page. It holds two bindable
 * inputs: the VipExitDialog that receives the button taps, and the GoodInfoWrap whose good
 * supplies the name and price. The setters are left to the concrete binding. Static factories
 * inflate the layout or bind a root that is already inflated.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.dialog.VipExitDialog;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * Abstract base for the binding of R.layout.dialog_vip_exit:
 * the reduced-price offer shown when leaving the VIP page.
 */
public abstract class DialogVipExitBinding extends ViewDataBinding {

    @Bindable
    protected VipExitDialog mOnClickListener;

    @Bindable
    protected GoodInfoWrap mData;

    /**
     * _localFieldCount counts watched observable fields; the concrete binding passes 0.
     */
    public DialogVipExitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(@Nullable VipExitDialog OnClickListener);

    public abstract void setData(@Nullable GoodInfoWrap Data);

    @NonNull
    public static DialogVipExitBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied, and the caller
        // attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent.
        return ViewDataBinding.<DialogVipExitBinding>inflateInternal(inflater, R.layout.dialog_vip_exit, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.dialog_vip_exit.
     */
    public static DialogVipExitBinding bind(@NonNull View view) {
        // The static bind is keyed by this layout id, and its result is cast to this type.
        return (DialogVipExitBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_vip_exit);
    }
}
