/*
 * Drives the theater list screen: the search button, the continue banner and its hide button,
 * wired to TheaterListFragment and TheaterListViewModel. Setters and LiveData callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock
 * and refreshes only the affected groups. Two LiveData slots are observed: slot 0 for banner
 * visibility and slot 1 for the last watched drama, whose title and index feed the banner text.
 * Click handlers are cached Function0 objects that forward to the fragment.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewBindingAdapter;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.elnevio.flagfreeshortplay.BR;
import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.fragment.TheaterListFragment;
import com.elnevio.flagfreeshortplay.viewmodel.TheaterListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds R.layout.fragment_theater_list to TheaterListFragment and TheaterListViewModel. Bits in mDirtyFlags: 0x1
 * visible changed, 0x2 last changed, 0x4 click target set, 0x8 view model set, 0x10 full rebind.
 */
public class FragmentTheaterListBindingImpl extends FragmentTheaterListBinding {

    /**
     * Maps the two list ids to slots 6 and 7 so mapBindings captures them although they have no
     * binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvCategory, 6);
        sViewsWithIds.put(R.id.rvDrama, 7);
    }

    private final View mboundView1;
    private final View mboundView2;
    private final TextView mboundView3;
    private final View mboundView4;
    private final View mboundView5;

    private Function0Impl0 mFunction0Impl0;
    private Function0Impl1 mFunction0Impl1;
    private Function0Impl2 mFunction0Impl2;

    public FragmentTheaterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, the five bound views at 1 to 5, the two lists at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentTheaterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the LiveData slots used for visibility and the last drama.
        super(bindingComponent, root, 2, (RecyclerView) bindings[6], (RecyclerView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (View) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (View) bindings[5];
        mboundView5.setTag(null);
        setRootTag(root);
        // Leaves only 0x10, replacing the all-ones initial value, so the first pass runs both
        // blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks in executeBindings, so this refreshes every bound view.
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
            setOnClickListener((TheaterListFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TheaterListViewModel) variable);
        } else {
            // Unknown ids change nothing and report false.
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable TheaterListFragment OnClickListener) {
        // The field is written outside the lock; only the dirty bits are synchronized.
        mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TheaterListViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
            // Slot 0 maps to 0x1 (visibility) and slot 1 to 0x2 (last drama).
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        TheaterListFragment onClickListener = mOnClickListener;
        TheaterListViewModel viewModel = mViewModel;
        // 0x14 is 0x4 or 0x10: only a new click target or a full rebind rebuilds the handlers.
        if ((dirtyFlags & 0x14L) != 0) {
            // Each non-null handler is created once and retargeted by setValue; a null fragment
            // binds null to all three views.
            ViewBindingAdapter.bindOnClick(mboundView1, onClickListener == null ? null
                    : (mFunction0Impl0 == null ? mFunction0Impl0 = new Function0Impl0() : mFunction0Impl0).setValue(onClickListener));
            ViewBindingAdapter.bindOnClick(mboundView4, onClickListener == null ? null
                    : (mFunction0Impl1 == null ? mFunction0Impl1 = new Function0Impl1() : mFunction0Impl1).setValue(onClickListener));
            ViewBindingAdapter.bindOnClick(mboundView5, onClickListener == null ? null
                    : (mFunction0Impl2 == null ? mFunction0Impl2 = new Function0Impl2() : mFunction0Impl2).setValue(onClickListener));
        }
        // 0x1b is 0x1, 0x2, 0x8 or 0x10. Either LiveData change reloads both values, because they
        // are set together below.
        if ((dirtyFlags & 0x1bL) != 0) {
            LiveData<Boolean> visible = viewModel == null ? null : viewModel.isFreezeFrameAdVisible();
            // Re-registers slot 0 on the current LiveData, or clears it when there is no view
            // model.
            updateLiveDataRegistration(0, visible);
            Boolean visibleValue = visible == null ? null : visible.getValue();
            LiveData<DJXDrama> last = viewModel == null ? null : viewModel.getLastWatchedDrama();
            // Re-registers slot 1 the same way, for the last watched drama.
            updateLiveDataRegistration(1, last);
            // Until a drama is recorded this is null, and the banner text is set to null.
            DJXDrama lastValue = last == null ? null : last.getValue();
            // The continue banner shows the last watched drama while it is visible.
            ViewBindingAdapter.bindVisible(mboundView2, safeUnbox(visibleValue));
            // Visibility and text are independent: a false or null visibility passes false to
            // bindVisible even when lastValue is set. For a drama with title "A" and index 3, both
            // "A" and 3 are concatenated into the text.
            TextViewBindingAdapter.setText(mboundView3, lastValue == null ? null
                    : "上次看到《" + lastValue.title + "》第" + lastValue.index + "集");
        }
    }

    /**
     * Handler for the search view; invoke calls clickSearch and returns null as its Unit.
     */
    public static class Function0Impl0 implements Function0<Unit> {
        private TheaterListFragment value;
        public Function0Impl0 setValue(TheaterListFragment value) {
            this.value = value;
            // A null target yields no handler; the instance is reused across rebinds, so a new
            // fragment retargets existing clicks.
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.clickSearch();
            return null;
        }
    }

    /**
     * Same pattern for the continue view, calling clickContinue.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private TheaterListFragment value;
        public Function0Impl1 setValue(TheaterListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.clickContinue();
            return null;
        }
    }

    /**
     * Same pattern for the hide view, calling clickHideLast.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        private TheaterListFragment value;
        public Function0Impl2 setValue(TheaterListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.clickHideLast();
            return null;
        }
    }

    /**
     * Initial all-ones value, overwritten with 0x10 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
