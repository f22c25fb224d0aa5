/*
 * Gives typed access to the fragment_theater layout through a pager reference and two bindable
 * variables: the click target and the view model. Callers get an instance from inflate or bind,
 * then set the variables through the abstract setters. The Impl subclass implements those setters
 * by marking dirty bits and scheduling a rebind.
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
import androidx.viewpager.widget.ViewPager;

import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.fragment.TheaterFragment;
import com.elnevio.flagfreeshortplay.viewmodel.TheaterViewModel;

/**
 * The binding of R.layout.fragment_theater: two tab texts over the pager and the search button.
 */
public abstract class FragmentTheaterBinding extends ViewDataBinding {

    /**
     * Has no bound expression; the Impl pulls it from slot 4 of the bindings array by its id so
     * the fragment can reach the pager directly.
     */
    @NonNull
    public final ViewPager vpTheater;

    /**
     * Written by the Impl setter, which also flags the click views for rebinding; the getter only
     * reads it.
     */
    @Bindable
    protected TheaterFragment mOnClickListener;

    @Bindable
    protected TheaterViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; this layout uses
     * one, for the current tab.
     */
    protected FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpTheater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpTheater = vpTheater;
    }

    public abstract void setOnClickListener(@Nullable TheaterFragment OnClickListener);

    @Nullable
    public TheaterFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable TheaterViewModel ViewModel);

    @Nullable
    public TheaterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root takes no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is passed, so any binding adapters resolve through it.
        return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, R.layout.fragment_theater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.fragment_theater. */
    @NonNull
    public static FragmentTheaterBinding bind(@NonNull View view) {
        return (FragmentTheaterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_theater);
    }
}
