/*
 * Declares the binding for a layout with two RecyclerViews, exposing them as final fields next to
 * a bindable CollectFragment host and CollectViewModel whose setters subclasses must implement.
 * Every static inflate and bind helper goes to R.layout.fragment_my_follow, and the overloads
 * without a component use DataBindingUtil's default component.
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
import com.elnevio.flagfreeshortplay.ui.fragment.CollectFragment;
import com.elnevio.flagfreeshortplay.viewmodel.CollectViewModel;

public abstract class FragmentMyFollowBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFollow;

    @NonNull
    public final RecyclerView rvHistory;

    @Bindable
    protected CollectFragment mOnClickListener;

    @Bindable
    protected CollectViewModel mViewModel;

    /**
     * _localFieldCount is passed on to ViewDataBinding and sizes the set of observable fields the
     * subclass may register.
     */
    public FragmentMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFollow,
        RecyclerView rvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFollow = rvFollow;
        this.rvHistory = rvHistory;
    }

    public abstract void setOnClickListener(@Nullable CollectFragment OnClickListener);

    @Nullable
    public CollectFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable CollectViewModel ViewModel);

    @Nullable
    public CollectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // Inflates the layout with this binding's layout id; attachToParent decides whether the
        // root is added to parent.
        return ViewDataBinding.<FragmentMyFollowBinding>inflateInternal(inflater, R.layout.fragment_my_follow, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root is returned detached.
        return ViewDataBinding.<FragmentMyFollowBinding>inflateInternal(inflater, R.layout.fragment_my_follow, null, false, component);
    }

    public static FragmentMyFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyFollowBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind checks the view against this layout id and returns the binding, which is
        // cast to this type.
        return (FragmentMyFollowBinding)bind(component, view, R.layout.fragment_my_follow);
    }
}
