/*
 * Binds fifteen views of one screen: seven clickable groups call methods of a MineFragment host,
 * and an image, four text views and two visibility toggles show the drama held in the view model's
 * selected-drama LiveData. The setters store the host or view model, set a bit in mDirtyFlags and
 * ask for a rebind, and LiveData changes reach onFieldChange and set their own bits.
 * executeBindings later takes and clears the flags under the lock and refreshes only the view
 * groups whose mask bits are set. The bits are 0x1 for a history value change, 0x2 for a
 * teenager-mode value change, 0x4 for a new host, 0x8 for a new view model and 0x10 for a full
 * invalidation.
 */
package com.elnevio.flagfreeshortplay.databinding;

import com.elnevio.flagfreeshortplay.BR;
import util.AdBridgeEvents;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ViewBindingAdapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id, so
     * every bound view is taken from the bindings array by its index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener;
    /**
     * Listener stubs cached across rebinds: each is created the first time a non-null host is
     * bound and is later only re-pointed through setValue.
     */
    private OnClickListenerImpl1 mOnClickListenerOnClickContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener;
    private Function0Impl mOnClickListenerClickMoreHistoryKotlinJvmFunctionsFunction0;
    private Function0Impl1 mOnClickListenerClickTeenagerKotlinJvmFunctionsFunction0;
    private Function0Impl2 mOnClickListenerClickHistoryKotlinJvmFunctionsFunction0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of bound views, indices 0 to 14, matching the mboundView fields filled
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: id 0 is the selected-drama LiveData and id 1
        // the teenager-mode LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the index marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every group, including the
        // one-time call that only runs on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches the masks 0x14, 0x19 and 0x10, so
                // all groups run, and the all-ones starting value is replaced here.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and LiveData callbacks use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.elnevio.flagfreeshortplay.ui.fragment.MineFragment) variable);
        }
        else if (BR.teenagerMode == variableId) {
            setTeenagerMode((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.elnevio.flagfreeshortplay.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.elnevio.flagfreeshortplay.ui.fragment.MineFragment OnClickListener) {
        // The field is written before the bit is set, so the pass that sees 0x4 also sees the new
        // host.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // Only schedules a pass; the views change when executeBindings later runs.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.elnevio.flagfreeshortplay.viewmodel.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTeenagerMode(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> TeenagerMode) {
        // Only stores the reference; unlike the other two setters it sets no dirty bit and
        // requests no rebind.
        this.mTeenagerMode = TeenagerMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and any unknown id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistory((androidx.lifecycle.MutableLiveData<com.bytedance.sdk.djx.model.DJXDrama>) object, fieldId);
            case 1 :
                return onChangeTeenagerMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistory(androidx.lifecycle.MutableLiveData<com.bytedance.sdk.djx.model.DJXDrama> ViewModelHistory, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeenagerMode(androidx.lifecycle.LiveData<java.lang.Boolean> TeenagerMode, int fieldId) {
        // Same rule as the history handler, but it sets bit 0x2, which none of the masks in
        // executeBindings include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a copy and zeroing the field under the lock means a change that arrives during
        // this pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValueBoolean12 = false;
        int viewModelHistoryGetValueIndex = 0;
        int viewModelHistoryGetValueTotal = 0;
        int viewModelHistoryGetValueStatus = 0;
        java.lang.String viewModelHistoryGetValueCoverImage = null;
        java.lang.String stringFormatViewModelHistoryGetValueTotal = null;
        java.lang.String stringFormatViewModelHistoryGetValueIndex = null;
        java.lang.String viewModelHistoryGetValueIndexCollect = null;
        java.lang.String viewModelHistoryGetValueTotalCollect = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValueBoolean125 = null;
        androidx.lifecycle.MutableLiveData<com.bytedance.sdk.djx.model.DJXDrama> viewModelHistory = null;
        com.bytedance.sdk.djx.model.DJXDrama viewModelHistoryValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValue = false;
        java.lang.String viewModelHistoryGetValueTitle = null;
        boolean viewModelHistoryValueNull2 = false;
        com.elnevio.flagfreeshortplay.ui.fragment.MineFragment onClickListener = mOnClickListener;
        com.elnevio.flagfreeshortplay.viewmodel.MineViewModel viewModel = mViewModel;
        OnClickListenerImpl onClickListenerOnClickUpdateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 onClickListenerOnClickContactAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 onClickListenerOnClickFeedbackAndroidViewViewOnClickListener = null;
        Function0Impl onClickListenerClickMoreHistoryKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 onClickListenerClickTeenagerKotlinJvmFunctionsFunction0 = null;
        Function0Impl2 onClickListenerClickHistoryKotlinJvmFunctionsFunction0 = null;
        OnClickListenerImpl3 onClickListenerOnClickPrivacyListAndroidViewViewOnClickListener = null;

        // 0x14 means the host changed (0x4) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null host every listener local stays null and null is passed to the click
                // adapters below.
                if (onClickListener != null) {
                    // read onClickListener::onClickUpdate
                    onClickListenerOnClickUpdateAndroidViewViewOnClickListener = (((mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener).setValue(onClickListener));
                    // read onClickListener::onClickContact
                    onClickListenerOnClickContactAndroidViewViewOnClickListener = (((mOnClickListenerOnClickContactAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOnClickListenerOnClickContactAndroidViewViewOnClickListener).setValue(onClickListener));
                    // read onClickListener::onClickFeedback
                    onClickListenerOnClickFeedbackAndroidViewViewOnClickListener = (((mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener).setValue(onClickListener));
                    // read onClickListener::clickMoreHistory
                    onClickListenerClickMoreHistoryKotlinJvmFunctionsFunction0 = (((mOnClickListenerClickMoreHistoryKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickMoreHistoryKotlinJvmFunctionsFunction0 = new Function0Impl()) : mOnClickListenerClickMoreHistoryKotlinJvmFunctionsFunction0).setValue(onClickListener));
                    // read onClickListener::clickTeenager
                    onClickListenerClickTeenagerKotlinJvmFunctionsFunction0 = (((mOnClickListenerClickTeenagerKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickTeenagerKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mOnClickListenerClickTeenagerKotlinJvmFunctionsFunction0).setValue(onClickListener));
                    // read onClickListener::clickHistory
                    onClickListenerClickHistoryKotlinJvmFunctionsFunction0 = (((mOnClickListenerClickHistoryKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickHistoryKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mOnClickListenerClickHistoryKotlinJvmFunctionsFunction0).setValue(onClickListener));
                    // read onClickListener::onClickPrivacyList
                    onClickListenerOnClickPrivacyListAndroidViewViewOnClickListener = (((mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        // 0x19 means the drama value changed (0x1), the view model changed (0x8) or everything was
        // invalidated (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.history
                    viewModelHistory = viewModel.getSelectedDrama();
                }
                // Runs even when the LiveData is null, so observed field 0 always follows the
                // current view model's LiveData, or none.
                updateLiveDataRegistration(0, viewModelHistory);


                if (viewModelHistory != null) {
                    // read viewModel.history.getValue()
                    viewModelHistoryValue = viewModelHistory.getValue();
                }


                // read viewModel.history.getValue() == null
                viewModelHistoryValueNull2 = (viewModelHistoryValue) == (null);
                // read !(viewModel.history.getValue() == null)
                androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValueBoolean12 = !viewModelHistoryValueNull2;

            // With no drama the defaults stay: index 0, total 0, null cover and title, status 0.
            if (viewModelHistoryValue != null) {
                // read viewModel.history.getValue().index
                viewModelHistoryGetValueIndex = viewModelHistoryValue.index;
                // read viewModel.history.getValue().total
                viewModelHistoryGetValueTotal = viewModelHistoryValue.total;
                // read viewModel.history.getValue().coverImage
                viewModelHistoryGetValueCoverImage = viewModelHistoryValue.coverImage;
                // read viewModel.history.getValue().title
                viewModelHistoryGetValueTitle = viewModelHistoryValue.title;
                // read viewModel.history.getValue().status
                viewModelHistoryGetValueStatus = viewModelHistoryValue.status;
            }
                stringFormatViewModelHistoryGetValueIndex = AdBridgeEvents.format("上次观看至第", viewModelHistoryGetValueIndex);
                stringFormatViewModelHistoryGetValueTotal = AdBridgeEvents.format("全", viewModelHistoryGetValueTotal);
                // a missing history counts as status 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValue = viewModelHistoryGetValueStatus == 0;
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.history.getValue().status == 0 ? "已完结" : "更新中"
                androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValueBoolean125 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValue) ? ("已完结") : ("更新中"));
                viewModelHistoryGetValueIndexCollect = stringFormatViewModelHistoryGetValueIndex + "集";
                viewModelHistoryGetValueTotalCollect = stringFormatViewModelHistoryGetValueTotal + "集";
        }

        // Runs only on a full invalidation (the first bind or invalidateAll), not when the host or
        // view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

                    com.elnevio.flagfreeshortplay.databinding.DataBindingAdapterKt.isShowOnlyInOnLine(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Views 10, 2 and 3 take Kotlin Function0 handlers through bindOnClick, and views 11
            // to 14 take View.OnClickListener stubs.
            ViewBindingAdapter.bindOnClick(this.mboundView10, onClickListenerClickTeenagerKotlinJvmFunctionsFunction0);
            ViewBindingAdapter.bindOnClickListener(this.mboundView11, onClickListenerOnClickPrivacyListAndroidViewViewOnClickListener);
            ViewBindingAdapter.bindOnClickListener(this.mboundView12, onClickListenerOnClickContactAndroidViewViewOnClickListener);
            ViewBindingAdapter.bindOnClickListener(this.mboundView13, onClickListenerOnClickFeedbackAndroidViewViewOnClickListener);
            ViewBindingAdapter.bindOnClickListener(this.mboundView14, onClickListenerOnClickUpdateAndroidViewViewOnClickListener);
            ViewBindingAdapter.bindOnClick(this.mboundView2, onClickListenerClickMoreHistoryKotlinJvmFunctionsFunction0);
            ViewBindingAdapter.bindOnClick(this.mboundView3, onClickListenerClickHistoryKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two groups get opposite flags: with a drama, view 3 gets true and view 9 gets
            // false, and the reverse when there is none.
            ViewBindingAdapter.bindVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValueBoolean12);
            // The cover string is passed through as is, so null is passed when there is no drama.
            ViewBindingAdapter.showImage(this.mboundView4, viewModelHistoryGetValueCoverImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHistoryGetValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHistoryGetValueTotalCollect);
            // Status 0, including a missing drama, selects the first of the two fixed labels, and
            // any other status, such as 1, selects the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryGetValueBoolean125);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelHistoryGetValueIndexCollect);
            ViewBindingAdapter.bindVisible(this.mboundView9, viewModelHistoryValueNull2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value;
        /**
         * Returns null for a null host, so executeBindings passes a null listener, while the stub
         * still keeps the null value.
         */
        public OnClickListenerImpl setValue(com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) { 
            // Forwards to the host first, then reports the click to the Sensors analytics helper.
            this.value.onClickUpdate(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value;
        public OnClickListenerImpl1 setValue(com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) { 
            this.value.onClickContact(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value;
        public OnClickListenerImpl2 setValue(com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) { 
            this.value.onClickFeedback(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Adapts a host method to Kotlin's Function0 for bindOnClick; invoke returns null rather than
     * Unit.INSTANCE.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value;
        public Function0Impl setValue(com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() { 
            this.value.clickMoreHistory();
            return null;
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value;
        public Function0Impl1 setValue(com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() { 
            this.value.clickTeenager();
            return null;
        }
    }
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value;
        public Function0Impl2 setValue(com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() { 
            this.value.clickHistory();
            return null;
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value;
        public OnClickListenerImpl3 setValue(com.elnevio.flagfreeshortplay.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) { 
            this.value.onClickPrivacyList(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
