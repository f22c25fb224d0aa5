/*
 * Wires the comment dialog's two text views to a CommentDialog so that taps call its methods.
 * setOnClickListener stores the dialog, sets bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock. When bit 0x1 or 0x2 is set, it builds or reuses two
 * Function0 wrappers and passes them to ViewBindingAdapter.bindOnClick. With no dialog set, both
 * views receive null in place of a wrapper.
 */
package com.elnevio.flagfreeshortplay.databinding;

import com.elnevio.flagfreeshortplay.BR;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevio.flagfreeshortplay.ui.dialog.CommentDialog;

import adapter.ViewBindingAdapter;

/**
 * Binds the comment dialog's two buttons to CommentDialog.clickNo (1) and clickYes (2). Bits in
 * mDirtyFlags: 0x1 click target set, 0x2 full rebind.
 */
public class DialogCommentBindingImpl extends DialogCommentBinding  {

    // views
    private final TextView mboundView1;
    /**
     * Views with no id, taken from slots 1 and 2 of the mapBindings array; the constructor clears
     * their binding tags with setTag(null).
     */
    private final TextView mboundView2;
    // variables
    private Function0Impl mClickNo;
    /**
     * Created on the first pass that has a dialog and reused after that, with only the target
     * replaced.
     */
    private Function0Impl1 mClickYes;

    public DialogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, no view is found by id; the 3 slots hold the root and the two views
        // bound by the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value replaces any pending bits, and the mask 0x3 in
                // executeBindings covers 0x2, so the next pass rebinds both clicks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.onClickListener == variableId) {
            setOnClickListener((CommentDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable CommentDialog OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change callbacks registered on this binding learn of the new target before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentDialog onClickListener = mOnClickListener;
        Function0Impl clickNo = null;
        Function0Impl1 clickYes = null;

        // Example: after only setOnClickListener, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // both clicks are rebound; a pass with no bits set leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (onClickListener != null) {
                    // read onClickListener::clickNo
                    clickNo = (((mClickNo == null) ? (mClickNo = new Function0Impl()) : mClickNo).setValue(onClickListener));
                    // read onClickListener::clickYes
                    clickYes = (((mClickYes == null) ? (mClickYes = new Function0Impl1()) : mClickYes).setValue(onClickListener));
                }
            // When onClickListener is null, clickNo and clickYes stay null, so both views receive
            // null.
            ViewBindingAdapter.bindOnClick(this.mboundView1, clickNo);
            ViewBindingAdapter.bindOnClick(this.mboundView2, clickYes);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private CommentDialog value;
        /**
         * Returns null for a null dialog, so executeBindings never passes on a wrapper with a null
         * target; otherwise it returns this, ready for bindOnClick.
         */
        public Function0Impl setValue(CommentDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls the dialog stored by the most recent setValue; the same wrapper serves every
            // pass.
            this.value.clickNo();
            return null;
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private CommentDialog value;
        public Function0Impl1 setValue(CommentDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.clickYes();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
