/*
 * Abstract binding for the login screen. It holds the TextView found by id, a bindable
 * LoginActivity click target and an AhzyLoginViewModel. inflate and bind go through
 * ViewDataBinding, which returns the subclass made for the layout. The getters read the fields
 * that the subclass's setters write.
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

import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.activity.LoginActivity;
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel;

/**
 * The binding of R.layout.activity_login: the login channels and the policy text.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Final, and set once by the constructor from the view with that id.
     */
    @NonNull
    public final TextView tvUser;

    /**
     * Stays null until setOnClickListener runs.
     */
    @Bindable
    protected LoginActivity mOnClickListener;

    /**
     * Written only by the subclass's setViewModel.
     */
    @Bindable
    protected AhzyLoginViewModel mViewModel;

    /**
     * The subclass passes 1 here, for its one observed LiveData slot.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUser = tvUser;
    }

    public abstract void setOnClickListener(@Nullable LoginActivity OnClickListener);

    @Nullable
    public LoginActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable AhzyLoginViewModel ViewModel);

    @Nullable
    public AhzyLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.activity_login. */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
    }
}
