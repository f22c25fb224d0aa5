/*
 * Declares the typed binding for the "mine" layout with three variables: the MineFragment click
 * target, the MineViewModel and a LiveData<Boolean> teenager-mode flag. Each variable has a getter
 * here and an abstract setter that a subclass implements. Unlike the sibling bindings, it exposes
 * no view fields. The static inflate and bind methods resolve R.layout.fragment_mine through the
 * default binding component.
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
import androidx.lifecycle.LiveData;

import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.fragment.MineFragment;
import com.elnevio.flagfreeshortplay.viewmodel.MineViewModel;

/**
 * The binding of R.layout.fragment_mine: the last watched drama or the empty state, and the entries. Its views are
 * held by FragmentMineBindingImpl.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @Bindable
    protected MineFragment mOnClickListener;

    @Bindable
    protected MineViewModel mViewModel;

    /**
     * Holds the LiveData itself rather than its value, so an implementation can observe it and
     * rebind when the flag changes.
     */
    @Bindable
    protected LiveData<Boolean> mTeenagerMode;

    /**
     * Takes no view arguments, only the component, the root and the local field count.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(@Nullable MineFragment OnClickListener);

    @Nullable
    public MineFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable MineViewModel ViewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The only variable here typed as a LiveData; a null argument is allowed by the annotation.
     */
    public abstract void setTeenagerMode(@Nullable LiveData<Boolean> TeenagerMode);

    @Nullable
    public LiveData<Boolean> getTeenagerMode() {
        return mTeenagerMode;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the returned root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the global default component held by DataBindingUtil.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.fragment_mine. */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        // The cast holds because the layout id passed here selects the binding class.
        return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
    }
}
