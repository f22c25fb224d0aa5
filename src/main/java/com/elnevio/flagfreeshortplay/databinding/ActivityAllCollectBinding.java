/*
 * Declares the generated binding for the favourites screen. It exposes the one view that has an id
 * and holds the two bindable variables. It leaves their setters to the implementation, which marks
 * dirty bits and schedules a rebind. The static inflate and bind methods go through
 * DataBindingUtil's default component, which returns the concrete implementation for this layout.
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
import com.elnevio.flagfreeshortplay.ui.activity.AllCollectActivity;
import com.elnevio.flagfreeshortplay.viewmodel.AllCollectViewModel;

/**
 * The binding of R.layout.activity_all_collect: the favourites with their edit and delete buttons.
 */
public abstract class ActivityAllCollectBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFollow;

    @Bindable
    protected AllCollectActivity mOnClickListener;

    @Bindable
    protected AllCollectViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the implementation
     * passes 1, for the loading LiveData.
     */
    protected ActivityAllCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFollow = rvFollow;
    }

    /**
     * Abstract, so the implementation can record a dirty bit before the views update on the next
     * rebind.
     */
    public abstract void setOnClickListener(@Nullable AllCollectActivity OnClickListener);

    @Nullable
    public AllCollectActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable AllCollectViewModel ViewModel);

    @Nullable
    public AllCollectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAllCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root; the caller adds it to a parent or sets it as the content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and builds this binding for it through the given
        // component.
        return ViewDataBinding.<ActivityAllCollectBinding>inflateInternal(inflater, R.layout.activity_all_collect, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.activity_all_collect. */
    @NonNull
    public static ActivityAllCollectBinding bind(@NonNull View view) {
        // The cast relies on the view being the root of this layout.
        return (ActivityAllCollectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_all_collect);
    }
}
