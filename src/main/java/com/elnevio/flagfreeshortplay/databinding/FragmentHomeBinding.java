/*
 * Declares the typed binding for the home screen's layout. It exposes the ViewPager by id and
 * holds the HomeFragment click target and the HomeViewModel, each with a getter and an abstract
 * setter. The static inflate and bind methods resolve R.layout.fragment_home through the default
 * binding component and return this type.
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
import com.elnevio.flagfreeshortplay.ui.fragment.HomeFragment;
import com.elnevio.flagfreeshortplay.viewmodel.HomeViewModel;

/**
 * The binding of R.layout.fragment_home: two tab texts over the pager and the search button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager vpHome;

    @Bindable
    protected HomeFragment mOnClickListener;

    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The implementation passes 1 local field here, which reserves the slot for the selected-tab
     * LiveData.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpHome = vpHome;
    }

    public abstract void setOnClickListener(@Nullable HomeFragment OnClickListener);

    @Nullable
    public HomeFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the global default component from DataBindingUtil.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.fragment_home. */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // The cast holds because the layout id passed here selects the binding class.
        return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
