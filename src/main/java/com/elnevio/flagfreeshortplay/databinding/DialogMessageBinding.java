/*
 * Declares the binding type for the message dialog. It exposes the title, content and two button
 * texts as final fields for the dialog code to fill, and offers static factories that inflate the
 * layout or bind a root that is already inflated.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevio.flagfreeshortplay.R;

/**
 * Abstract base for the binding of R.layout.dialog_message:
 * the message dialog.
 */
public abstract class DialogMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order is content, negative, positive, title, matching slots 1 to 4 of the
     * concrete binding's id table.
     */
    public DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent,
            TextView tvNegative,
            TextView tvPositive,
            TextView tvTitle) {
        // _localFieldCount counts watched observable fields; the concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied, and the caller
        // attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent.
        return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.dialog_message.
     */
    public static DialogMessageBinding bind(@NonNull View view) {
        // The static bind is keyed by this layout id, and its result is cast to this type.
        return (DialogMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_message);
    }
}
