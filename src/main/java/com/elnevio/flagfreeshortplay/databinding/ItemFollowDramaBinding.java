/*
 * Declares the typed binding for a followed-drama row with two bound values: the FollowDrama entry
 * and a LiveData flag for select mode, which can be shared by every row. The subclass implements
 * both setters to record the value and schedule a rebind. Static inflate and bind resolve an
 * instance for item_follow_drama through ViewDataBinding and the default binding component.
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
import com.elnevio.flagfreeshortplay.data.entity.FollowDrama;

/**
 * Abstract base for the binding of R.layout.item_follow_drama:
 * a followed drama with its select mark for select mode.
 */
public abstract class ItemFollowDramaBinding extends ViewDataBinding {

    /**
     * The subclass reads both the wrapped drama and the entry's own select flag from this.
     */
    @Bindable
    protected FollowDrama mItem;

    /**
     * Observed by the subclass during the bind pass; its value decides whether the select mark is
     * shown.
     */
    @Bindable
    protected LiveData<Boolean> mSelectModel;

    public ItemFollowDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable FollowDrama Item);

    @Nullable
    public FollowDrama getItem() {
        return mItem;
    }

    /**
     * Setting a new LiveData moves the observer to it on the next pass.
     */
    public abstract void setSelectModel(@Nullable LiveData<Boolean> SelectModel);

    @Nullable
    public LiveData<Boolean> getSelectModel() {
        return mSelectModel;
    }

    @NonNull
    public static ItemFollowDramaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The item_follow_drama layout id selects the binding class built by the default
        // component.
        return ViewDataBinding.<ItemFollowDramaBinding>inflateInternal(inflater, R.layout.item_follow_drama, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.item_follow_drama.
     */
    public static ItemFollowDramaBinding bind(@NonNull View view) {
        // The cast holds only for a root view inflated from item_follow_drama.
        return (ItemFollowDramaBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_follow_drama);
    }
}
