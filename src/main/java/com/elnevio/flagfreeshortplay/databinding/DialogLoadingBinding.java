/*
 * Declares the binding type for the loading dialog. It exposes the image and text views as final
 * fields so dialog code can drive them directly, and offers static factories that inflate the
 * layout or bind a root that is already inflated.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevio.flagfreeshortplay.R;

/**
 * Abstract base for the binding of R.layout.dialog_loading:
 * the loading dialog.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvText;

    public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLoading,
            TextView tvText) {
        // _localFieldCount counts watched observable fields; the concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.tvText = tvText;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied, and the caller
        // attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent.
        return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.dialog_loading.
     */
    public static DialogLoadingBinding bind(@NonNull View view) {
        // The static bind is keyed by this layout id, and its result is cast to this type.
        return (DialogLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_loading);
    }
}
