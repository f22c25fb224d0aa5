/*
 * Declares the typed binding for the item_drama row. The bound drama is kept in mItem, and the
 * subclass implements setItem so that it stores the drama and schedules a rebind. The static
 * inflate overloads and bind all obtain an instance through ViewDataBinding with the default
 * binding component, so callers never name the subclass.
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
 * Abstract base for the binding of R.layout.item_drama:
 * a drama in the theatre and search lists.
 */
public abstract class ItemDramaBinding extends ViewDataBinding {

    /**
     * Only setItem writes this, and it also flags a rebind; a direct write here would not refresh
     * the views.
     */
    @Bindable
    protected DJXDrama mItem;

    public ItemDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable DJXDrama Item);

    @Nullable
    public DJXDrama getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDramaBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attach, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout id selects which binding class the default component builds.
        return ViewDataBinding.<ItemDramaBinding>inflateInternal(inflater, R.layout.item_drama, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.item_drama.
     */
    public static ItemDramaBinding bind(@NonNull View view) {
        return (ItemDramaBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_drama);
    }
}
