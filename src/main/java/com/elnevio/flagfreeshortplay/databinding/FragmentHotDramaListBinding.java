/*
 * Declares the typed binding for the hot drama list layout. It exposes the RecyclerView by id and
 * holds the HotDramaListFragment click target and the HotDramaListViewModel, each with a getter
 * and an abstract setter. The static inflate and bind methods resolve
 * R.layout.fragment_hot_drama_list through the default binding component, so callers get this type
 * back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.fragment.HotDramaListFragment;
import com.elnevio.flagfreeshortplay.viewmodel.HotDramaListViewModel;

/**
 * The binding of R.layout.fragment_hot_drama_list: the ranked hot dramas.
 */
public abstract class FragmentHotDramaListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvHot;

    @Bindable
    protected HotDramaListFragment mOnClickListener;

    @Bindable
    protected HotDramaListViewModel mViewModel;

    /**
     * The implementation passes 0 local fields, because it observes no LiveData.
     */
    protected FragmentHotDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHot = rvHot;
    }

    public abstract void setOnClickListener(@Nullable HotDramaListFragment OnClickListener);

    @Nullable
    public HotDramaListFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable HotDramaListViewModel ViewModel);

    @Nullable
    public HotDramaListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHotDramaListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the root view to its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHotDramaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the global default component from DataBindingUtil for this layout.
        return ViewDataBinding.<FragmentHotDramaListBinding>inflateInternal(inflater, R.layout.fragment_hot_drama_list, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.fragment_hot_drama_list. */
    @NonNull
    public static FragmentHotDramaListBinding bind(@NonNull View view) {
        // The cast holds because the given layout id selects the binding class for the view.
        return (FragmentHotDramaListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hot_drama_list);
    }
}
