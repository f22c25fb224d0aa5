/*
 * Declares the typed binding for the hot drama row. Besides the bound drama in mItem, it exposes
 * the rank badge's FrameLayout and TextView as public fields so code outside the layout can fill
 * them. Both inflate overloads go through inflateInternal with the default component, and bind
 * wraps an existing root. The subclass supplies setItem and the binding pass.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.elnevio.flagfreeshortplay.R;

/**
 * Abstract base for the binding of R.layout.item_hot_drama:
 * a ranked hot drama; the adapter sets the rank badge.
 */
public abstract class ItemHotDramaBinding extends ViewDataBinding {

    /**
     * Set from the view the subclass maps by id and final, so it stays the same view for the
     * binding's life.
     */
    @NonNull
    public final FrameLayout flIndex;

    @NonNull
    public final TextView tvIndex;

    /**
     * Written by the subclass's setItem and read back by getItem.
     */
    @Bindable
    protected DJXDrama mItem;

    public ItemHotDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flIndex,
            TextView tvIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flIndex = flIndex;
        this.tvIndex = tvIndex;
    }

    public abstract void setItem(@Nullable DJXDrama Item);

    @Nullable
    public DJXDrama getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHotDramaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.<ItemHotDramaBinding>inflateInternal(inflater, R.layout.item_hot_drama, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.item_hot_drama.
     */
    public static ItemHotDramaBinding bind(@NonNull View view) {
        return (ItemHotDramaBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_hot_drama);
    }
}
