/*
 * Drives the favourites screen from CollectFragment and CollectViewModel. It wires four click
 * views and toggles three of them from the view model's loading flag and favourites list. Setting
 * the fragment or the view model sets a dirty bit, notifies property listeners and requests a
 * rebind. Changes in the two observed LiveData arrive through onFieldChange as bits 0x1 and 0x2.
 * executeBindings swaps the bits out under the lock, then re-wires the handlers or re-reads both
 * LiveData values, depending on which masks match. The handlers are reusable Function0 objects
 * re-pointed at the current fragment.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewBindingAdapter;
import com.elnevio.flagfreeshortplay.BR;
import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.data.entity.FollowDrama;
import com.elnevio.flagfreeshortplay.ui.fragment.CollectFragment;
import com.elnevio.flagfreeshortplay.viewmodel.CollectViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds R.layout.fragment_my_follow to CollectFragment and CollectViewModel. Bits in mDirtyFlags: 0x1 loading
 * changed, 0x2 favorites changed, 0x4 click target set, 0x8 view model set, 0x10 full rebind.
 */
public class FragmentMyFollowBindingImpl extends FragmentMyFollowBinding {

    /**
     * The two lists take indexes 5 and 6, after the root at 0 and the four tagged views at 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvFollow, 5);
        sViewsWithIds.put(R.id.rvHistory, 6);
    }

    /**
     * The click targets are mboundView1 for clickEdit, mboundView2 for clickDel, mboundView3 for
     * clickFollow and mboundView4 for clickClear.
     */
    private final View mboundView1;
    private final View mboundView2;
    private final View mboundView3;
    private final View mboundView4;

    /**
     * Created on first use, then reused; every click rebind re-points each one at the current
     * fragment.
     */
    private Function0Impl0 mFunction0Impl0;
    private Function0Impl1 mFunction0Impl1;
    private Function0Impl2 mFunction0Impl2;
    private Function0Impl3 mFunction0Impl3;

    public FragmentMyFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four tagged views and two RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMyFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for loading and slot 1 for favorites, matching dirty bits 0x1
        // and 0x2.
        super(bindingComponent, root, 2, (RecyclerView) bindings[5], (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (View) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (View) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        // Leaves the bits at 0x10, which both masks in executeBindings include, so the first
        // rebind does everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setOnClickListener((CollectFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CollectViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable CollectFragment OnClickListener) {
        mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // Only schedules the rebind; the handlers change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CollectViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x8 falls inside 0x1b, so the next rebind re-registers both slots against the new
        // view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The value of the LiveData in slot localFieldId changed: its bit is 1 << localFieldId.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // For example, a favorites change in slot 1 sets 1L << 1, which is 0x2.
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
        CollectFragment onClickListener = mOnClickListener;
        CollectViewModel viewModel = mViewModel;
        // 0x14 is the click target (0x4) or a full rebind (0x10). A favorites change alone gives
        // 0x2 & 0x14 = 0, so the handlers are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.bindOnClick(mboundView1, onClickListener == null ? null
                    : (mFunction0Impl0 == null ? mFunction0Impl0 = new Function0Impl0() : mFunction0Impl0).setValue(onClickListener));
            ViewBindingAdapter.bindOnClick(mboundView2, onClickListener == null ? null
                    : (mFunction0Impl1 == null ? mFunction0Impl1 = new Function0Impl1() : mFunction0Impl1).setValue(onClickListener));
            ViewBindingAdapter.bindOnClick(mboundView3, onClickListener == null ? null
                    : (mFunction0Impl2 == null ? mFunction0Impl2 = new Function0Impl2() : mFunction0Impl2).setValue(onClickListener));
            ViewBindingAdapter.bindOnClick(mboundView4, onClickListener == null ? null
                    : (mFunction0Impl3 == null ? mFunction0Impl3 = new Function0Impl3() : mFunction0Impl3).setValue(onClickListener));
        }
        // 0x1b covers loading (0x1), favorites (0x2), the view model (0x8) and a full rebind
        // (0x10), but not 0x4. Setting only the fragment therefore leaves the visibility as it is.
        if ((dirtyFlags & 0x1bL) != 0) {
            LiveData<Boolean> loading = viewModel == null ? null : viewModel.getLoading();
            // With a null view model this passes null, which drops any observer left on slot 0.
            updateLiveDataRegistration(0, loading);
            Boolean loadingValue = loading == null ? null : loading.getValue();
            LiveData<List<FollowDrama>> favorites = viewModel == null ? null : viewModel.getFavorites();
            updateLiveDataRegistration(1, favorites);
            // This is null when there is no view model or the LiveData holds no value yet.
            List<FollowDrama> favoritesValue = favorites == null ? null : favorites.getValue();
            // loading is the edit mode: edit shows outside it, delete inside it; "go follow" while there are no favourites.
            ViewBindingAdapter.bindVisible(mboundView1, !safeUnbox(loadingValue));
            // A null loading value unboxes to false, so by default the edit view shows and the
            // delete view does not.
            ViewBindingAdapter.bindVisible(mboundView2, safeUnbox(loadingValue));
            // A null list counts as empty, so the go-follow view shows before the first list
            // arrives. mboundView4 only gets a click handler; its visibility is not set here.
            ViewBindingAdapter.bindVisible(mboundView3, favoritesValue == null || favoritesValue.isEmpty());
        }
    }

    /**
     * Handler for mboundView1 that calls clickEdit.
     */
    public static class Function0Impl0 implements Function0<Unit> {
        private CollectFragment value;
        public Function0Impl0 setValue(CollectFragment value) {
            this.value = value;
            // Returns null for a null fragment so no handler is passed on; otherwise returns this
            // reused object.
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.clickEdit();
            return null;
        }
    }

    /**
     * Handler for mboundView2 that calls clickDel on the stored fragment.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private CollectFragment value;
        public Function0Impl1 setValue(CollectFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.clickDel();
            return null;
        }
    }

    /**
     * Handler for mboundView3 that calls clickFollow on the stored fragment.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        private CollectFragment value;
        public Function0Impl2 setValue(CollectFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.clickFollow();
            return null;
        }
    }

    /**
     * Handler for mboundView4 that calls clickClear on the stored fragment.
     */
    public static class Function0Impl3 implements Function0<Unit> {
        private CollectFragment value;
        public Function0Impl3 setValue(CollectFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.clickClear();
            return null;
        }
    }

    /**
     * invalidateAll in the constructor replaces this start value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
