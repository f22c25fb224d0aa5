/*
 * Abstract binding for the drama search screen. It holds the two RecyclerViews found by id and two
 * bindable variables: a DramaSearchActivity used as the click target and a DramaSearchViewModel.
 * The static inflate and bind methods go through ViewDataBinding, which returns the concrete
 * subclass made for this layout. The setters are left to that subclass, and the getters read the
 * protected fields it writes.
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
import com.elnevio.flagfreeshortplay.ui.activity.DramaSearchActivity;
import com.elnevio.flagfreeshortplay.viewmodel.DramaSearchViewModel;

/**
 * The binding of R.layout.activity_drama_search: the search box, the search history and the results.
 */
public abstract class ActivityDramaSearchBinding extends ViewDataBinding {

    /**
     * Both view fields are final and are set once by the constructor from the views the layout
     * gives ids.
     */
    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final RecyclerView rvDrams;

    /**
     * Written only by the subclass's setOnClickListener, so it stays null until a listener is set.
     */
    @Bindable
    protected DramaSearchActivity mOnClickListener;

    @Bindable
    protected DramaSearchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
     * 1 for its one LiveData.
     */
    protected ActivityDramaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHistory, RecyclerView rvDrams) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHistory = rvHistory;
        this.rvDrams = rvDrams;
    }

    public abstract void setOnClickListener(@Nullable DramaSearchActivity OnClickListener);

    @Nullable
    public DramaSearchActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable DramaSearchViewModel ViewModel);

    @Nullable
    public DramaSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root view comes back on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and returns the binding made for it, cast to this
        // type.
        return ViewDataBinding.<ActivityDramaSearchBinding>inflateInternal(inflater, R.layout.activity_drama_search, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.activity_drama_search. */
    @NonNull
    public static ActivityDramaSearchBinding bind(@NonNull View view) {
        return (ActivityDramaSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_drama_search);
    }
}
