/*
 * Keeps the drama search views in step with DramaSearchActivity and DramaSearchViewModel. The
 * setters and the observed keyword LiveData OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and redoes only the blocks whose
 * masks match. The three clickable views get Kotlin Function0 wrappers that call back into the
 * activity. The EditText works both ways: its watcher writes typed text into the keyword, and
 * keyword changes are written back into the EditText.
 */
package com.elnevio.flagfreeshortplay.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewBindingAdapter;
import com.elnevio.flagfreeshortplay.BR;
import com.elnevio.flagfreeshortplay.R;
import com.elnevio.flagfreeshortplay.ui.activity.DramaSearchActivity;
import com.elnevio.flagfreeshortplay.viewmodel.DramaSearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds R.layout.activity_drama_search to DramaSearchActivity and DramaSearchViewModel. Bits in mDirtyFlags: 0x1
 * keyword changed, 0x2 click target set, 0x4 view model set, 0x8 full rebind.
 */
public class ActivityDramaSearchBindingImpl extends ActivityDramaSearchBinding {

    /**
     * Maps the views that have ids to slots 5 and 6 of the bindings array; slots 0 to 4 hold the
     * root and the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvHistory, 5);
        sViewsWithIds.put(R.id.rvDrams, 6);
    }

    /**
     * Tagged views with no id, read from bindings[1] to bindings[4]; views 1, 3 and 4 take clicks,
     * and view 2 is the keyword box.
     */
    private final View mboundView1;
    private final EditText mboundView2;
    private final View mboundView3;
    private final View mboundView4;

    /**
     * Each wrapper is created on first need and reused on later rebinds, and setValue points it at
     * the current listener.
     */
    private Function0Impl0 mFunction0Impl0;
    private Function0Impl1 mFunction0Impl1;
    private Function0Impl2 mFunction0Impl2;

    public ActivityDramaSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-slot array by tag and by id, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityDramaSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, slot 0, which is used for the keyword
        // LiveData.
        super(bindingComponent, root, 1, (RecyclerView) bindings[5], (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (View) bindings[1];
        // The tag only marked the view for mapBindings, so it is cleared once the view is held in
        // a field.
        mboundView1.setTag(null);
        mboundView2 = (EditText) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (View) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (View) bindings[4];
        mboundView4.setTag(null);
        // Two-way: what is typed goes into viewModel.keyword.
        mboundView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the view model once into a local; while no view model is set, typed text
                // is not stored anywhere.
                DramaSearchViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getKeyword().setValue(s.toString());
                }
            }
        });
        setRootTag(root);
        // Sets 0x8 so the first executeBindings runs both blocks, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because a full rebind already covers every other bit.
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
        // Lets generic code set a variable by its BR id; an unknown id returns false and changes
        // nothing, and a wrong type for a known id fails the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((DramaSearchActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DramaSearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable DramaSearchActivity OnClickListener) {
        mOnClickListener = OnClickListener;
        synchronized (this) {
            // Only the click bit is marked, so the next pass rebinds the three click handlers and
            // leaves the text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DramaSearchViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // The view model bit selects the keyword block and not the click block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The value of the LiveData in slot localFieldId changed: its bit is 1 << localFieldId.
        if (fieldId != BR._all) {
            // Only a change of the whole value is counted; any other field id is ignored.
            return false;
        }
        synchronized (this) {
            // With localFieldId 0 the bit is 1L << 0 = 0x1, the keyword bit; returning true tells
            // the base that a rebind is needed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are read and zeroed inside the lock, a change made during the pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DramaSearchActivity onClickListener = mOnClickListener;
        DramaSearchViewModel viewModel = mViewModel;
        // 0xa is 0x2 | 0x8, meaning the click target was set or a full rebind is due. For example,
        // if only the keyword changed the flags are 0x1, 0x1 & 0xa = 0, and the click handlers are
        // kept.
        if ((dirtyFlags & 0xaL) != 0) {
            // When the listener is null, null is passed to bindOnClick for each of the three
            // views.
            ViewBindingAdapter.bindOnClick(mboundView1, onClickListener == null ? null
                    : (mFunction0Impl0 == null ? mFunction0Impl0 = new Function0Impl0() : mFunction0Impl0).setValue(onClickListener));
            ViewBindingAdapter.bindOnClick(mboundView3, onClickListener == null ? null
                    : (mFunction0Impl1 == null ? mFunction0Impl1 = new Function0Impl1() : mFunction0Impl1).setValue(onClickListener));
            ViewBindingAdapter.bindOnClick(mboundView4, onClickListener == null ? null
                    : (mFunction0Impl2 == null ? mFunction0Impl2 = new Function0Impl2() : mFunction0Impl2).setValue(onClickListener));
        }
        // 0xd is 0x1 | 0x4 | 0x8, meaning the keyword changed, the view model was set or a full
        // rebind is due. With flags 0x1, 0x1 & 0xd = 0x1, so the text is rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> keyword = viewModel == null ? null : viewModel.getKeyword();
            // Moves the slot 0 observer to the current keyword LiveData, or drops it when there is
            // none, so later values mark bit 0x1.
            updateLiveDataRegistration(0, keyword);
            String keywordValue = keyword == null ? null : keyword.getValue();
            // TextViewBindingAdapter.setText returns without touching the EditText when the text
            // is unchanged, so a value the watcher has just written is not written back into the
            // box.
            TextViewBindingAdapter.setText(mboundView2, keywordValue);
        }
    }

    /**
     * A Function0 that calls clickBack on the stored activity; setValue returns null for a null
     * activity and the wrapper itself otherwise.
     */
    public static class Function0Impl0 implements Function0<Unit> {
        private DramaSearchActivity value;
        public Function0Impl0 setValue(DramaSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.clickBack();
            return null;
        }
    }

    /**
     * The same pattern as Function0Impl0, but it calls clickSearch.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private DramaSearchActivity value;
        public Function0Impl1 setValue(DramaSearchActivity value) {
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
     * The same pattern again, calling clickClearHistory.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        private DramaSearchActivity value;
        public Function0Impl2 setValue(DramaSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.clickClearHistory();
            return null;
        }
    }

    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
