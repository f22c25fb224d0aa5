/*
 * Declares the generated binding for the drama detail screen. It exposes the player's container,
 * the only view with an id, and holds the click target and view model variables. The setters are
 * abstract and left to the implementation. inflate and bind go through DataBindingUtil's default
 * component, which returns the concrete class that matches this layout.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.activity.DramaDetailActivity;
import com.elnevio.flagfreeshortplay.viewmodel.DramaDetailViewModel;

/**
 * The binding of R.layout.activity_drama_detail: the player's container and the back button.
 */
public abstract class ActivityDramaDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @Bindable
    protected DramaDetailActivity mOnClickListener;

    @Bindable
    protected DramaDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots; the implementation passes 0, since nothing
     * in this layout is observed.
     */
    protected ActivityDramaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

    /**
     * Abstract, so the implementation decides whether a set marks a dirty bit and schedules a
     * rebind.
     */
    public abstract void setOnClickListener(@Nullable DramaDetailActivity OnClickListener);

    @Nullable
    public DramaDetailActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable DramaDetailViewModel ViewModel);

    @Nullable
    public DramaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root; the caller attaches it or sets it as the content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and builds this binding for it through the given
        // component.
        return ViewDataBinding.<ActivityDramaDetailBinding>inflateInternal(inflater, R.layout.activity_drama_detail, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.activity_drama_detail. */
    @NonNull
    public static ActivityDramaDetailBinding bind(@NonNull View view) {
        // The cast relies on the view being the root of this layout.
        return (ActivityDramaDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_drama_detail);
    }
}
