/*
 * Attaches the unlock layout's close icon and two option texts, and keeps an UnLockDialog
 * reference. The id table fills slots 1 to 3, which the base class stores as ivClose, tvAd and
 * tvGetVip. setOnClickListener stores the dialog, sets bit 0x1, notifies listeners and requests a
 * rebind. The pass that follows writes no view and only clears the flags under the lock.
 */
package com.elnevio.flagfreeshortplay.databinding;

import com.elnevio.flagfreeshortplay.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.dialog.UnLockDialog;

/**
 * The unlock dialog's three ways out are set by UnLockDialog itself on ivClose, tvGetVip and tvAd,
 * so the click target is kept but binds nothing. Bits in mDirtyFlags: 0x1 click target set, 0x2
 * full rebind.
 */
public class DialogUnLockBindingImpl extends DialogUnLockBinding  {

    /**
     * Slot order matters: the base constructor reads slot 1 as the ImageView and slots 2 and 3 as
     * the ad and VIP texts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_ad, 2);
        sViewsWithIds.put(R.id.tv_get_vip, 3);
    }

    public DialogUnLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogUnLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
            (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces both the all-ones start value and any pending 0x1 bit.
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
            // A value that is not an UnLockDialog fails this cast with ClassCastException; an id
            // other than onClickListener returns false.
            setOnClickListener((UnLockDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable UnLockDialog OnClickListener) {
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
        synchronized(this) {
            // No expression reads the click target: the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
