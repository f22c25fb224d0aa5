/*
 * Declares the typed binding for the little-video layout. It exposes the FrameLayout container by
 * id and holds the LittleVideoFragment click target and the LittleVideoViewModel, each with a
 * getter and an abstract setter. The static inflate and bind methods resolve
 * R.layout.fragment_little_video through the default binding component, so callers get this type
 * back without naming the implementation.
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
import com.elnevio.flagfreeshortplay.ui.fragment.LittleVideoFragment;
import com.elnevio.flagfreeshortplay.viewmodel.LittleVideoViewModel;

/**
 * The binding of R.layout.fragment_little_video: the video widget's container.
 */
public abstract class FragmentLittleVideoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @Bindable
    protected LittleVideoFragment mOnClickListener;

    @Bindable
    protected LittleVideoViewModel mViewModel;

    /**
     * The implementation passes 0 local fields, because it registers no LiveData.
     */
    protected FragmentLittleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    public abstract void setOnClickListener(@Nullable LittleVideoFragment OnClickListener);

    @Nullable
    public LittleVideoFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable LittleVideoViewModel ViewModel);

    @Nullable
    public LittleVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLittleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller has to add the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLittleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the global default component held by DataBindingUtil.
        return ViewDataBinding.<FragmentLittleVideoBinding>inflateInternal(inflater, R.layout.fragment_little_video, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.fragment_little_video. */
    @NonNull
    public static FragmentLittleVideoBinding bind(@NonNull View view) {
        // The cast holds because the given layout id selects the binding class.
        return (FragmentLittleVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_little_video);
    }
}
