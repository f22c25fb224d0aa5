/*
 * Declares the typed binding for the history row layout: it keeps the bound drama in mItem and
 * offers three ways to get an instance. Both inflate overloads end in inflateInternal with the
 * default binding component, and bind wraps a root that is already inflated. The concrete subclass
 * does the view work, so setItem is abstract here.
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

import com.bytedance.sdk.djx.model.DJXDrama;
import com.elnevio.flagfreeshortplay.R;

/**
 * Abstract base for the binding of R.layout.item_history_drama:
 * a watched drama and its episode.
 */
public abstract class ItemHistoryDramaBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setItem, which also marks the binding dirty, and read back by getItem.
     */
    @Bindable
    protected DJXDrama mItem;

    public ItemHistoryDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable DJXDrama Item);

    @Nullable
    public DJXDrama getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHistoryDramaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.<ItemHistoryDramaBinding>inflateInternal(inflater, R.layout.item_history_drama, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.item_history_drama.
     */
    public static ItemHistoryDramaBinding bind(@NonNull View view) {
        return (ItemHistoryDramaBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_history_drama);
    }
}
