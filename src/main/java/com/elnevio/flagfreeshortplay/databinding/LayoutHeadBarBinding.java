/*
 * Declares the typed binding for the head bar, which has no variables and only exposes its views:
 * the back button's frame and icon, a right-hand icon and the title text. Code that uses the bar
 * reaches the views through these final fields. inflate goes through inflateInternal with the
 * default component, and bind wraps an existing root.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevio.flagfreeshortplay.R;

/**
 * Abstract base for the binding of R.layout.layout_head_bar:
 * the head bar.
 */
public abstract class LayoutHeadBarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * All four views come from the subclass's id table, so each exists only while the layout keeps
     * those ids.
     */
    public LayoutHeadBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flBack,
            ImageView ivBack,
            ImageView ivRight,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBack = flBack;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the bar gets no container layout params until it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.layout_head_bar.
     */
    public static LayoutHeadBarBinding bind(@NonNull View view) {
        return (LayoutHeadBarBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.layout_head_bar);
    }
}
