/*
 * Abstract binding for the guide screen. It holds the ViewPager, the two ImageViews and the next
 * TextView found by id, plus a bindable LeadActivity click target and a LeadViewModel. inflate and
 * bind go through ViewDataBinding, which returns the concrete subclass made for the layout. The
 * setters belong to that subclass, and the getters read the fields it writes.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.activity.LeadActivity;
import com.elnevio.flagfreeshortplay.viewmodel.LeadViewModel;

/**
 * The binding of R.layout.activity_lead: the guide pages, their title and text images and the next button.
 */
public abstract class ActivityLeadBinding extends ViewDataBinding {

    /**
     * All four view fields are final and are set once in the constructor from the views with those
     * ids.
     */
    @NonNull
    public final ViewPager vpLead;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivDesc;

    /**
     * The subclass binds its click handler to this view.
     */
    @NonNull
    public final TextView btNext;

    /**
     * Stays null until setOnClickListener runs.
     */
    @Bindable
    protected LeadActivity mOnClickListener;

    @Bindable
    protected LeadViewModel mViewModel;

    /**
     * The subclass passes 0 here because it watches no observable.
     */
    protected ActivityLeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpLead, ImageView ivTitle, ImageView ivDesc, TextView btNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpLead = vpLead;
        this.ivTitle = ivTitle;
        this.ivDesc = ivDesc;
        this.btNext = btNext;
    }

    public abstract void setOnClickListener(@Nullable LeadActivity OnClickListener);

    @Nullable
    public LeadActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable LeadViewModel ViewModel);

    @Nullable
    public LeadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated on its own, with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and returns the binding for it.
        return ViewDataBinding.<ActivityLeadBinding>inflateInternal(inflater, R.layout.activity_lead, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.activity_lead. */
    @NonNull
    public static ActivityLeadBinding bind(@NonNull View view) {
        return (ActivityLeadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lead);
    }
}
