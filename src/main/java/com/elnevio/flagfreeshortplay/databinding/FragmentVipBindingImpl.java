/*
 * Wires the VIP screen's close, two pay-channel and pay views to VipFragment and colors the
 * channel texts from VipViewModel. Setters and the LiveData callback OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under synchronized(this) and
 * refreshes only the affected groups. Unlike the theater bindings, clicks use cached
 * View.OnClickListener objects that pass the clicked view on to the fragment. The selected channel
 * LiveData is observed in slot 0.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewBindingAdapter;
import com.elnevio.flagfreeshortplay.BR;
import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.fragment.VipFragment;
import com.elnevio.flagfreeshortplay.viewmodel.VipViewModel;
import com.welsalia.common.data.bean.PayChannel;

/**
 * Binds R.layout.fragment_vip to VipFragment and VipViewModel. Bits in mDirtyFlags: 0x1 channel changed, 0x2
 * click target set, 0x4 view model set, 0x8 full rebind.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding {

    /**
     * Maps the three unbound views' ids to slots 5 to 7 so mapBindings captures them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvVip, 5);
        sViewsWithIds.put(R.id.protocol, 6);
        sViewsWithIds.put(R.id.tvRecheckVip, 7);
    }

    private final View mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final View mboundView4;

    private OnClickListenerImpl0 mOnClickListenerImpl0;
    private OnClickListenerImpl1 mOnClickListenerImpl1;
    private OnClickListenerImpl2 mOnClickListenerImpl2;
    private OnClickListenerImpl3 mOnClickListenerImpl3;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, the four bound views at 1 to 4, the three id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the LiveData slot for the selected pay channel.
        super(bindingComponent, root, 1, (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (View) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only 0x8, replacing the all-ones initial value, so the first pass runs both
        // blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks in executeBindings, so every bound view is refreshed.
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((VipFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        } else {
            // Ids this layout does not declare change nothing.
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable VipFragment OnClickListener) {
        // Written outside the lock; only the dirty bits are synchronized.
        mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The value of the LiveData in slot localFieldId changed: its bit is 1 << localFieldId.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Slot 0 is the selected pay channel, so a channel change sets 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        VipFragment onClickListener = mOnClickListener;
        VipViewModel viewModel = mViewModel;
        // 0xa is 0x2 or 0x8: handlers are rebuilt only for a new click target or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            // mboundView1 goes to close, 2 to the first channel, 3 to the second, and 4 to pay. A
            // null fragment binds null to all four.
            ViewBindingAdapter.bindOnClickListener(mboundView1, onClickListener == null ? null
                    : (mOnClickListenerImpl0 == null ? mOnClickListenerImpl0 = new OnClickListenerImpl0() : mOnClickListenerImpl0).setValue(onClickListener));
            ViewBindingAdapter.bindOnClickListener(mboundView2, onClickListener == null ? null
                    : (mOnClickListenerImpl1 == null ? mOnClickListenerImpl1 = new OnClickListenerImpl1() : mOnClickListenerImpl1).setValue(onClickListener));
            ViewBindingAdapter.bindOnClickListener(mboundView3, onClickListener == null ? null
                    : (mOnClickListenerImpl2 == null ? mOnClickListenerImpl2 = new OnClickListenerImpl2() : mOnClickListenerImpl2).setValue(onClickListener));
            ViewBindingAdapter.bindOnClickListener(mboundView4, onClickListener == null ? null
                    : (mOnClickListenerImpl3 == null ? mOnClickListenerImpl3 = new OnClickListenerImpl3() : mOnClickListenerImpl3).setValue(onClickListener));
        }
        // 0xd is 0x1, 0x4 or 0x8: channel change, new view model or full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<PayChannel> channel = viewModel == null ? null : viewModel.getSelectedPayChannel();
            // Re-registers slot 0 on the current LiveData, or clears it when there is no view
            // model.
            updateLiveDataRegistration(0, channel);
            // Colors compare by reference against the two constants. For WEPAY the first text is
            // accented and the second grey; ALIPAY reverses that; null or any other channel greys
            // both.
            PayChannel channelValue = channel == null ? null : channel.getValue();
            // The selected pay channel is highlighted.
            mboundView2.setTextColor(mboundView2.getContext().getColor(channelValue == PayChannel.WEPAY ? R.color.screen_accent : R.color.screen_text_grey));
            mboundView3.setTextColor(mboundView3.getContext().getColor(channelValue == PayChannel.ALIPAY ? R.color.screen_accent : R.color.screen_text_grey));
        }
    }

    /**
     * Handler for mboundView1; onClick passes the view to close.
     */
    public static class OnClickListenerImpl0 implements View.OnClickListener {
        private VipFragment value;
        public OnClickListenerImpl0 setValue(VipFragment value) {
            this.value = value;
            // A null target gives no handler; the instance is reused, so setting a new fragment
            // retargets clicks already bound.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.close(view);
        }
    }

    /**
     * Same pattern, calling onClickWechat.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VipFragment value;
        public OnClickListenerImpl1 setValue(VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.onClickWechat(view);
        }
    }

    /**
     * Same pattern, calling onClickAlipay.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private VipFragment value;
        public OnClickListenerImpl2 setValue(VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.onClickAlipay(view);
        }
    }

    /**
     * Same pattern for mboundView4, calling pay.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private VipFragment value;
        public OnClickListenerImpl3 setValue(VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.pay(view);
        }
    }

    /**
     * Initial all-ones value, replaced by 0x8 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
