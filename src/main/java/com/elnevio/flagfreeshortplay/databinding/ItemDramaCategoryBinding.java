/*
 * Declares the typed binding for a category row with three bound values: the category text, a
 * LiveData holding the selected index, and this row's position. The subclass implements each
 * setter so that it records the value and schedules a rebind. The static inflate and bind methods
 * resolve an instance for item_drama_category through the default binding component.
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

/**
 * Abstract base for the binding of R.layout.item_drama_category:
 * a category name, highlighted when selectIndex holds its position.
 */
public abstract class ItemDramaCategoryBinding extends ViewDataBinding {

    @Bindable
    protected String mItem;

    /**
     * One LiveData can be handed to every row; each row compares its value with its own mPosition.
     */
    @Bindable
    protected LiveData<Integer> mSelectIndex;

    /**
     * This is a primitive that defaults to 0 until setPosition runs, so before that the row
     * matches a selected index of 0.
     */
    @Bindable
    protected int mPosition;

    public ItemDramaCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable String Item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    /**
     * The subclass observes this LiveData during the bind pass, not in the setter.
     */
    public abstract void setSelectIndex(@Nullable LiveData<Integer> SelectIndex);

    @Nullable
    public LiveData<Integer> getSelectIndex() {
        return mSelectIndex;
    }

    /**
     * This takes a primitive; setVariable unboxes a null Integer to 0 before calling it.
     */
    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemDramaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDramaCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This is the same factory path as the drama rows, keyed by the item_drama_category layout
        // id.
        return ViewDataBinding.<ItemDramaCategoryBinding>inflateInternal(inflater, R.layout.item_drama_category, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.item_drama_category.
     */
    public static ItemDramaCategoryBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_drama_category.
        return (ItemDramaCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_drama_category);
    }
}
