/*
 * Abstract binding for the main screen. It holds a ViewPager2 and a CommonTabLayout found by id,
 * plus a bindable MainActivity click target and a MainViewModel. inflate and bind go through
 * ViewDataBinding, which returns the subclass made for the layout. The setters are left to that
 * subclass, and the getters read the fields it writes.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity;
import com.elnevio.flagfreeshortplay.viewmodel.MainViewModel;
import com.flyco.tablayout.CommonTabLayout;

/**
 * The binding of R.layout.activity_main: the pages and the tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Both view fields are final and are set once by the constructor.
     */
    @NonNull
    public final ViewPager2 vpMain;

    @NonNull
    public final CommonTabLayout ctlTab;

    /**
     * Stays null until the subclass's setOnClickListener runs.
     */
    @Bindable
    protected MainActivity mOnClickListener;

    /**
     * Written only by the subclass's setViewModel.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 vpMain, CommonTabLayout ctlTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpMain = vpMain;
        this.ctlTab = ctlTab;
    }

    public abstract void setOnClickListener(@Nullable MainActivity OnClickListener);

    @Nullable
    public MainActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable MainViewModel ViewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root comes back on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.activity_main. */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
