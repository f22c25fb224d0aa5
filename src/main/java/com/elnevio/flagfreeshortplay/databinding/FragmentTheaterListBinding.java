/*
 * Gives typed access to the fragment_theater_list layout through its two lists and two bindable
 * variables: the click target and the view model. An instance comes from inflate or bind, and
 * variables go through the abstract setters. The Impl subclass turns each set into dirty bits and
 * a scheduled rebind.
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
import com.elnevio.flagfreeshortplay.ui.fragment.TheaterListFragment;
import com.elnevio.flagfreeshortplay.viewmodel.TheaterListViewModel;

/**
 * The binding of R.layout.fragment_theater_list: the categories, their dramas, the search button and the
 * continue banner.
 */
public abstract class FragmentTheaterListBinding extends ViewDataBinding {

    /**
     * Carries no binding expression; the Impl takes it from slot 6 of the bindings array so the
     * fragment can attach an adapter.
     */
    @NonNull
    public final RecyclerView rvCategory;

    /**
     * Taken from slot 7 in the same way as rvCategory.
     */
    @NonNull
    public final RecyclerView rvDrama;

    /**
     * Written by the Impl setter, which flags the three click views for rebinding.
     */
    @Bindable
    protected TheaterListFragment mOnClickListener;

    @Bindable
    protected TheaterListViewModel mViewModel;

    /**
     * Two observable slots are reserved: one for the banner visibility and one for the last
     * watched drama.
     */
    protected FragmentTheaterListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCategory, RecyclerView rvDrama) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategory = rvCategory;
        this.rvDrama = rvDrama;
    }

    public abstract void setOnClickListener(@Nullable TheaterListFragment OnClickListener);

    @Nullable
    public TheaterListFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable TheaterListViewModel ViewModel);

    @Nullable
    public TheaterListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTheaterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTheaterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is passed, so binding adapters resolve through it.
        return ViewDataBinding.<FragmentTheaterListBinding>inflateInternal(inflater, R.layout.fragment_theater_list, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.fragment_theater_list. */
    @NonNull
    public static FragmentTheaterListBinding bind(@NonNull View view) {
        return (FragmentTheaterListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_theater_list);
    }
}
