/*
 * Gives typed access to the fragment_vip layout through its goods list, the protocol and recheck
 * texts, and two bindable variables: the click target and the view model. An instance comes from
 * inflate or bind. The abstract setters are implemented by the Impl subclass, which marks dirty
 * bits and schedules a rebind.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.fragment.VipFragment;
import com.elnevio.flagfreeshortplay.viewmodel.VipViewModel;

/**
 * The binding of R.layout.fragment_vip: the goods, the pay channels, pay and close, the protocol and the VIP
 * recheck.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {

    /**
     * No binding expression; the Impl takes it from slot 5 of the bindings array.
     */
    @NonNull
    public final RecyclerView rvVip;

    /**
     * From slot 6; exposed so the fragment can set its content directly.
     */
    @NonNull
    public final TextView protocol;

    /**
     * From slot 7, in the same way as protocol.
     */
    @NonNull
    public final TextView tvRecheckVip;

    @Bindable
    protected VipFragment mOnClickListener;

    @Bindable
    protected VipViewModel mViewModel;

    /**
     * _localFieldCount is 1: one observable slot, for the selected pay channel.
     */
    protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvVip, TextView protocol, TextView tvRecheckVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvVip = rvVip;
        this.protocol = protocol;
        this.tvRecheckVip = tvRecheckVip;
    }

    public abstract void setOnClickListener(@Nullable VipFragment OnClickListener);

    @Nullable
    public VipFragment getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable VipViewModel ViewModel);

    @Nullable
    public VipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Resolves binding adapters through the default component.
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.fragment_vip. */
    @NonNull
    public static FragmentVipBinding bind(@NonNull View view) {
        return (FragmentVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip);
    }
}
