/*
 * Declares the binding type for the audit-mode drama list screen. It exposes the RecyclerView as a
 * final field. It holds a fragment as the click target and a view model as data, both with public
 * getters and abstract setters. Static factories inflate the layout or bind a root that is already
 * inflated.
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
import com.elnevio.flagfreeshortplay.ui.fragment.AuditTheaterFragment;
import com.elnevio.flagfreeshortplay.viewmodel.AuditTheaterViewModel;

/**
 * The binding of R.layout.fragment_audit_theater: the audit dramas.
 */
public abstract class FragmentAuditTheaterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvDrama;

    @Bindable
    protected AuditTheaterFragment mOnClickListener;

    @Bindable
    protected AuditTheaterViewModel mViewModel;

    /**
     * The constructor is protected, so instances come only from subclasses or the static
     * factories; _localFieldCount counts watched observable fields.
     */
    protected FragmentAuditTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDrama) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDrama = rvDrama;
    }

    public abstract void setOnClickListener(@Nullable AuditTheaterFragment OnClickListener);

    @Nullable
    public AuditTheaterFragment getOnClickListener() {
        // Returns null until a setter has stored a fragment.
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable AuditTheaterViewModel ViewModel);

    @Nullable
    public AuditTheaterViewModel getViewModel() {
        // Returns null until a setter has stored a view model.
        return mViewModel;
    }

    @NonNull
    public static FragmentAuditTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied, and the caller
        // attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuditTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent.
        return ViewDataBinding.<FragmentAuditTheaterBinding>inflateInternal(inflater, R.layout.fragment_audit_theater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /** The view must be the root of an inflated R.layout.fragment_audit_theater. */
    @NonNull
    public static FragmentAuditTheaterBinding bind(@NonNull View view) {
        // The static bind is keyed by this layout id, and its result is cast to this type.
        return (FragmentAuditTheaterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_audit_theater);
    }
}
