/*
 * Drives the home screen's two tab labels and its search view from HomeFragment and HomeViewModel.
 * Setting the click target or the view model sets a dirty bit, notifies property listeners and
 * requests a rebind. A change in the view model's selected-tab LiveData arrives through
 * onFieldChange as bit 0x1. executeBindings swaps the bits out under the lock, re-wires the three
 * click handlers when needed, and recolours both tab labels when needed. Each click handler is a
 * reusable Function0 object that is re-pointed at the current fragment.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import adapter.ViewBindingAdapter;
import com.elnevio.flagfreeshortplay.BR;
import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.fragment.HomeFragment;
import com.elnevio.flagfreeshortplay.viewmodel.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds R.layout.fragment_home to HomeFragment and HomeViewModel. Bits in mDirtyFlags: 0x1 tab changed, 0x2
 * click target set, 0x4 view model set, 0x8 full rebind.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * vpHome takes index 4, after the root at 0 and the three tagged views at 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vpHome, 4);
    }

    /**
     * mboundView1 and mboundView2 are the labels for tabs 0 and 1; mboundView3 is the view that
     * triggers clickSearch.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final View mboundView3;

    /**
     * Created on first use and then reused; every click rebind re-points them at the current
     * fragment.
     */
    private Function0Impl0 mFunction0Impl0;
    private Function0Impl1 mFunction0Impl1;
    private Function0Impl2 mFunction0Impl2;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three tagged views and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the selected-tab LiveData, which executeBindings
        // registers.
        super(bindingComponent, root, 1, (ViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (View) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        // The constructor ends with bits at 0x8 (full rebind), which both masks in executeBindings
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setOnClickListener((HomeFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable HomeFragment OnClickListener) {
        mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // Only schedules the rebind; the new target reaches the views when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x4 makes the next rebind re-register slot 0 against the new view model's LiveData.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The value of the LiveData in slot localFieldId changed: its bit is 1 << localFieldId.
        if (fieldId != BR._all) {
            // Only a whole-value change (BR._all) counts; returning true lets the base class
            // schedule a rebind.
            return false;
        }
        synchronized (this) {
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
        HomeFragment onClickListener = mOnClickListener;
        HomeViewModel viewModel = mViewModel;
        // 0xa is the click target (0x2) or a full rebind (0x8). For example, after only
        // setViewModel the bits are 0x4, and 0x4 & 0xa is 0, so the handlers stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.bindOnClick(mboundView1, onClickListener == null ? null
                    : (mFunction0Impl0 == null ? mFunction0Impl0 = new Function0Impl0() : mFunction0Impl0).setValue(onClickListener));
            ViewBindingAdapter.bindOnClick(mboundView2, onClickListener == null ? null
                    : (mFunction0Impl1 == null ? mFunction0Impl1 = new Function0Impl1() : mFunction0Impl1).setValue(onClickListener));
            ViewBindingAdapter.bindOnClick(mboundView3, onClickListener == null ? null
                    : (mFunction0Impl2 == null ? mFunction0Impl2 = new Function0Impl2() : mFunction0Impl2).setValue(onClickListener));
        }
        // 0xd covers the tab (0x1), the view model (0x4) and a full rebind (0x8). A tab change
        // alone gives 0x1 & 0xd = 1, which recolours the labels without touching the handlers.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> tab = viewModel == null ? null : viewModel.getSelectedTab();
            // Re-registering slot 0 moves the observer to this LiveData, or drops the old one when
            // tab is null.
            updateLiveDataRegistration(0, tab);
            Integer tabValue = tab == null ? null : tab.getValue();
            // The selected tab text is highlighted.
            mboundView1.setTextColor(mboundView1.getContext().getColor(safeUnbox(tabValue) == 0 ? R.color.screen_accent : R.color.screen_text_grey));
            // safeUnbox turns null into 0, so with no view model or no value yet, tab 0 is
            // highlighted. For example, a value of 1 turns label 1 accent and label 0 grey.
            mboundView2.setTextColor(mboundView2.getContext().getColor(safeUnbox(tabValue) == 1 ? R.color.screen_accent : R.color.screen_text_grey));
        }
    }

    /**
     * Click action for tab 0; invoke needs setValue to have been given a non-null fragment.
     */
    public static class Function0Impl0 implements Function0<Unit> {
        private HomeFragment value;
        public Function0Impl0 setValue(HomeFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no handler is passed on; otherwise returns this
            // same reused object.
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.selectTab(0);
            return null;
        }
    }

    /**
     * Click action for tab 1, reused the same way as Function0Impl0.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private HomeFragment value;
        public Function0Impl1 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.selectTab(1);
            return null;
        }
    }

    /**
     * Click action for the search view; it calls clickSearch on the stored fragment.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        private HomeFragment value;
        public Function0Impl2 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.clickSearch();
            return null;
        }
    }

    /**
     * invalidateAll in the constructor replaces this start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
