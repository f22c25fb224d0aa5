/*
 * Declares the typed binding for the item_drama_vertical row, a single DJXDrama in the search
 * results. The drama sits in mItem; the abstract setItem is implemented by the subclass, which
 * also schedules the rebind. Static inflate and bind hand back an instance found by layout id
 * through ViewDataBinding and the default binding component.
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
 * Abstract base for the binding of R.layout.item_drama_vertical:
 * a drama among the search results.
 */
public abstract class ItemDramaVerticalBinding extends ViewDataBinding {

    /**
     * Changed only through setItem so the change is followed by a rebind; getItem may return null.
     */
    @Bindable
    protected DJXDrama mItem;

    public ItemDramaVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable DJXDrama Item);

    @Nullable
    public DJXDrama getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDramaVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDramaVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing item_drama_vertical here makes the default component build the matching binding
        // class.
        return ViewDataBinding.<ItemDramaVerticalBinding>inflateInternal(inflater, R.layout.item_drama_vertical, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.item_drama_vertical.
     */
    public static ItemDramaVerticalBinding bind(@NonNull View view) {
        // The cast assumes the view's layout is item_drama_vertical; a root from another layout
        // does not yield this type.
        return (ItemDramaVerticalBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_drama_vertical);
    }
}
