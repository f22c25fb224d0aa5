/*
 * Declares the typed binding for a VIP good cell, whose one variable is a GoodInfoWrap kept in
 * mGoodItem. Both inflate overloads reach inflateInternal with the default component, and bind
 * wraps an existing root. The subclass provides setGoodItem and the pass that writes name, price
 * and background.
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

import com.elnevio.flagfreeshortplay.R;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * Abstract base for the binding of R.layout.recycler_item_good:
 * a VIP good and its selection.
 */
public abstract class RecyclerItemGoodBinding extends ViewDataBinding {

    /**
     * Read only by the subclass's binding pass, since no getter is declared.
     */
    @Bindable
    protected GoodInfoWrap mGoodItem;

    public RecyclerItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGoodItem(@Nullable GoodInfoWrap GoodItem);

    @NonNull
    public static RecyclerItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the cell gets no layout params from a list until it is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.<RecyclerItemGoodBinding>inflateInternal(inflater, R.layout.recycler_item_good, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.recycler_item_good.
     */
    public static RecyclerItemGoodBinding bind(@NonNull View view) {
        return (RecyclerItemGoodBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.recycler_item_good);
    }
}
