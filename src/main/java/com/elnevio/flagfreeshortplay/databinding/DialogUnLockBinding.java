/*
 * Declares the binding type for the episode unlock dialog. It exposes the close icon and the two
 * option texts as final fields. It holds an UnLockDialog as the click target, with the setter left
 * to the concrete binding. Static factories inflate the layout or bind a root that is already
 * inflated.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.dialog.UnLockDialog;

/**
 * Abstract base for the binding of R.layout.dialog_un_lock:
 * the episode unlock choice.
 */
public abstract class DialogUnLockBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAd;

    @NonNull
    public final TextView tvGetVip;

    @Bindable
    protected UnLockDialog mOnClickListener;

    public DialogUnLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            TextView tvAd,
            TextView tvGetVip) {
        // _localFieldCount counts watched observable fields; the concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvAd = tvAd;
        this.tvGetVip = tvGetVip;
    }

    public abstract void setOnClickListener(@Nullable UnLockDialog OnClickListener);

    @NonNull
    public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied, and the caller
        // attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent.
        return ViewDataBinding.<DialogUnLockBinding>inflateInternal(inflater, R.layout.dialog_un_lock, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.dialog_un_lock.
     */
    public static DialogUnLockBinding bind(@NonNull View view) {
        // The static bind is keyed by this layout id, and its result is cast to this type.
        return (DialogUnLockBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_un_lock);
    }
}
