/*
 * Declares the typed binding for the drama screen's layout. It holds the container FrameLayout
 * found by id, plus the fragment and view model variables that subclasses store through abstract
 * setters. The static inflate and bind methods resolve the layout through the default binding
 * component, so callers get this type without naming the implementation class.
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
import com.elnevio.flagfreeshortplay.ui.fragment.DramaFragment;
import com.elnevio.flagfreeshortplay.viewmodel.DramaViewModel;

/**
 * The binding of R.layout.fragment_drama: the feed widget's container.
 */
public abstract class FragmentDramaBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutContent;

    @Bindable
    protected DramaFragment mOnClickListener;

    @Bindable
    protected DramaViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the
     * implementation passes 0.
     */
    protected FragmentDramaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
    }

    public abstract void setOnClickListener(@Nullable DramaFragment OnClickListener);

    @Nullable
    public DramaFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable DramaViewModel ViewModel);

    @Nullable
    public DramaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the root view to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the global default component from DataBindingUtil, so any component set there
        // applies to this layout as well.
        return ViewDataBinding.<FragmentDramaBinding>inflateInternal(inflater, R.layout.fragment_drama, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.fragment_drama. */
    @NonNull
    public static FragmentDramaBinding bind(@NonNull View view) {
        // The cast holds because the layout id passed here selects the binding class for the view.
        return (FragmentDramaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_drama);
    }
}
