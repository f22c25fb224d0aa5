/*
 * Shows and wires the two login buttons according to the channel list in AhzyLoginViewModel. The
 * channel LiveData is watched in slot 0; a change marks bit 0x1, and the rebind sets each button
 * visible only when the list holds its channel. Setting the click target marks 0x2 and rebinds
 * both buttons to Function0 wrappers that call onClickLogin with WECHAT or QQ. executeBindings
 * takes and clears the flags under the lock, and each block runs only when its mask matches.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import adapter.ViewBindingAdapter;
import com.elnevio.flagfreeshortplay.BR;
import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.activity.LoginActivity;
import com.welsalia.common.data.bean.LoginChannel;
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds R.layout.activity_login to LoginActivity and AhzyLoginViewModel. Bits in mDirtyFlags: 0x1 channels
 * changed, 0x2 click target set, 0x4 view model set, 0x8 full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Only tvUser has an id; it sits in slot 3 of the 4-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvUser, 3);
    }

    /**
     * Tagged views with no id: view 1 is the WECHAT button and view 2 the QQ button, and each is
     * shown and clicked by its channel.
     */
    private final View mboundView1;
    private final View mboundView2;

    /**
     * Each wrapper is built when first needed and then reused through setValue.
     */
    private Function0Impl0 mFunction0Impl0;
    private Function0Impl1 mFunction0Impl1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base one observable slot, slot 0, which is used for the channel list.
        super(bindingComponent, root, 1, (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass binds the click handlers and, with no channel list yet,
        // passes false to bindVisible for both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because a full rebind covers every bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id; an unknown id returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((LoginActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AhzyLoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable LoginActivity OnClickListener) {
        mOnClickListener = OnClickListener;
        synchronized (this) {
            // Only the click bit is marked, so visibility is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AhzyLoginViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // The view model bit makes the channel block re-register on the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The value of the LiveData in slot localFieldId changed: its bit is 1 << localFieldId.
        if (fieldId != BR._all) {
            // Only a change of the whole value is counted.
            return false;
        }
        synchronized (this) {
            // With localFieldId 0, 1L << 0 = 0x1, which is the channel bit.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivity onClickListener = mOnClickListener;
        AhzyLoginViewModel viewModel = mViewModel;
        // 0xa is 0x2 | 0x8. A channel-only change (0x1) gives 0x1 & 0xa = 0, so the handlers are
        // left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.bindOnClick(mboundView1, onClickListener == null ? null
                    : (mFunction0Impl0 == null ? mFunction0Impl0 = new Function0Impl0() : mFunction0Impl0).setValue(onClickListener));
            ViewBindingAdapter.bindOnClick(mboundView2, onClickListener == null ? null
                    : (mFunction0Impl1 == null ? mFunction0Impl1 = new Function0Impl1() : mFunction0Impl1).setValue(onClickListener));
        }
        // 0xd is 0x1 | 0x4 | 0x8, so a channel change, a new view model or a full rebind updates
        // visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<List<LoginChannel>> channels = viewModel == null ? null : viewModel.getLoginChannelList();
            // Moves the slot 0 observer to the current channel LiveData, or drops it when there is
            // none.
            updateLiveDataRegistration(0, channels);
            List<LoginChannel> channelsValue = channels == null ? null : channels.getValue();
            // A null list counts as no channels. For example, a list holding only QQ gives false
            // here and true for the QQ button.
            ViewBindingAdapter.bindVisible(mboundView1, channelsValue != null && channelsValue.contains(LoginChannel.WECHAT));
            ViewBindingAdapter.bindVisible(mboundView2, channelsValue != null && channelsValue.contains(LoginChannel.QQ));
        }
    }

    /**
     * Calls onClickLogin with WECHAT on the stored activity; setValue returns null for a null
     * activity.
     */
    public static class Function0Impl0 implements Function0<Unit> {
        private LoginActivity value;
        public Function0Impl0 setValue(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.onClickLogin(LoginChannel.WECHAT);
            return null;
        }
    }

    /**
     * The same as Function0Impl0, but it passes QQ.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private LoginActivity value;
        public Function0Impl1 setValue(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.onClickLogin(LoginChannel.QQ);
            return null;
        }
    }

    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
