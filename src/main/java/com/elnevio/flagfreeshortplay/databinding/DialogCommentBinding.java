/*
 * Declares the binding type for the comment dialog. It holds the CommentDialog that serves as the
 * click target, leaves storing it to the concrete binding, and offers static factories that either
 * inflate the layout or attach to a root that is already inflated.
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
import com.elnevio.flagfreeshortplay.ui.dialog.CommentDialog;

/**
 * Abstract base for the binding of R.layout.dialog_comment:
 * the app-store comment request.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {

    @Bindable
    protected CommentDialog mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the concrete
     * binding passes 0.
     */
    public DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(@Nullable CommentDialog OnClickListener);

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root's layout_ attributes have no parent to apply
        // to, and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent.
        return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.dialog_comment.
     */
    public static DialogCommentBinding bind(@NonNull View view) {
        return (DialogCommentBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_comment);
    }
}
