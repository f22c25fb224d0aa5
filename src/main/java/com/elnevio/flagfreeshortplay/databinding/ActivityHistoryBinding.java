/*
 * Abstract binding for the history screen. It holds one RecyclerView found by id and two bindable
 * variables: a HistoryActivity used as the click target and a HistoryViewModel. Inflating or
 * binding goes through ViewDataBinding, which returns the concrete subclass for the layout. The
 * getters read the fields that the subclass's setters write.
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
import com.elnevio.flagfreeshortplay.ui.activity.HistoryActivity;
import com.elnevio.flagfreeshortplay.viewmodel.HistoryViewModel;

/**
 * The binding of R.layout.activity_history: the watch history and its clear button.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {

    /**
     * Final, and set once by the constructor from the view with that id.
     */
    @NonNull
    public final RecyclerView rvHistoty;

    /**
     * Stays null until the subclass's setOnClickListener runs.
     */
    @Bindable
    protected HistoryActivity mOnClickListener;

    /**
     * Written only by the subclass's setViewModel.
     */
    @Bindable
    protected HistoryViewModel mViewModel;

    /**
     * The subclass passes 0 here because it watches no observable.
     */
    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHistoty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHistoty = rvHistoty;
    }

    public abstract void setOnClickListener(@Nullable HistoryActivity OnClickListener);

    @Nullable
    public HistoryActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable HistoryViewModel ViewModel);

    @Nullable
    public HistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root view is returned on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.activity_history. */
    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return (ActivityHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_history);
    }
}
