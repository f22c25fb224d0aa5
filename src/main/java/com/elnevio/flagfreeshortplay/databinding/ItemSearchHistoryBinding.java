/*
 * Declares the typed binding for the search history row, whose only variable is the keyword string
 * kept in mItem. Both inflate overloads reach inflateInternal with the default component, and bind
 * wraps an existing root. The subclass provides setItem and the pass that writes the text.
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

/**
 * Abstract base for the binding of R.layout.item_search_history:
 * a searched keyword.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {

    /**
     * Not observed: the row changes only when setItem is called again.
     */
    @Bindable
    protected String mItem;

    public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable String Item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated R.layout.item_search_history.
     */
    public static ItemSearchHistoryBinding bind(@NonNull View view) {
        return (ItemSearchHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_search_history);
    }
}
