/*
 * Concrete binding for the saved-address list row: it keeps the five views collected by
 * mapBindings, observes one ItemSavedAddressViewModel and copies its values onto the views.
 * setViewModel, an all-properties change event and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under a lock and, when bit
 * 0x1 or 0x2 is set, reads every view-model value and writes all views in one pass. Clicks go
 * through two reusable listener objects that forward to the current view model.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torrovik.storefront.R;

public class ListitemSavedAddressOldBindingImpl extends ListitemSavedAddressOldBinding  {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views to
     * collect.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * This radio button shows isSelected and is visible only while selectEnabled() is true.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    /**
     * Tapping this image runs onClickDeleteAddress; it is GONE while deleteEnabled() is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAddressAndroidViewViewOnClickListener;
    /**
     * Like the address listener, this one is created on the first bind that has a non-null model
     * and then reused, with each pass repointing it through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickDeleteAddressAndroidViewViewOnClickListener;

    public ListitemSavedAddressOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is indexed as the other constructor casts it: 0 root layout, 1 radio button, 2
        // subtitle, 3 title, 4 delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemSavedAddressOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves a single observed slot, id 0, which setViewModel fills with
        // updateRegistration(0, ...) and onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first full bind: mDirtyFlags becomes 0x2, which passes the 0x3 mask in
        // executeBindings even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 by itself already triggers every update
                // that 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, whether 0x1 from setViewModel or 0x2 from invalidateAll, means
            // executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of viewModel
        if (11 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false so the caller learns this layout has no such variable,
            // and the value is ignored.
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel ViewModel) {
        // Moves observation of slot 0 to the new model, so later change events come from it rather
        // than from the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 11 at once, while the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered object, so any other id falls through to false.
                return onChangeViewModel((com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel ViewModel, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A specific property id sets no flag and returns false, so a single-property change does
        // not trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means flags set by another thread during
            // this pass are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectEnabledViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnClickDeleteAddressAndroidViewViewOnClickListener = null;
        boolean viewModelNoPadding = false;
        java.lang.String viewModelAddressSummary = null;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelSelectEnabled = false;
        com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel viewModel = mViewModel;
        boolean viewModelIsSelected = false;
        float mboundView0AndroidPaddingEnd = 0;
        java.lang.String viewModelTitle = null;
        int viewModelDeleteEnabledViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnClickAddressAndroidViewViewOnClickListener = null;
        float mboundView1AndroidLayoutMarginLeftFloat = 0;
        boolean viewModelDeleteEnabled = false;
        float mboundView0AndroidPaddingStart = 0;

        // Only bits 0x1 (new model or full change) and 0x2 (invalidateAll) trigger work; with
        // neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null text and listeners, radio
                // unchecked, radio and delete icon GONE, card_margin padding and a zero_dp radio
                // margin.
                if (viewModel != null) {
                    // read viewModel::onClickAddress
                    OnClickListenerImpl viewModelOnClickAddressAndroidViewViewOnClickListenerTemp = (mViewModelOnClickAddressAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAddressAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAddressAndroidViewViewOnClickListener;
                    // setValue returns the listener itself because viewModel is non-null here.
                    viewModelOnClickAddressAndroidViewViewOnClickListener = viewModelOnClickAddressAndroidViewViewOnClickListenerTemp.setValue(viewModel);
                    // read viewModel.noPadding
                    viewModelNoPadding = viewModel.getNoPadding();
                    // read viewModel.selectEnabled()
                    viewModelSelectEnabled = viewModel.selectEnabled();
                    // read viewModel::onClickDeleteAddress
                    OnClickListenerImpl1 viewModelOnClickDeleteAddressAndroidViewViewOnClickListenerTemp = (mViewModelOnClickDeleteAddressAndroidViewViewOnClickListener == null) ? (mViewModelOnClickDeleteAddressAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickDeleteAddressAndroidViewViewOnClickListener;
                    viewModelOnClickDeleteAddressAndroidViewViewOnClickListener = viewModelOnClickDeleteAddressAndroidViewViewOnClickListenerTemp.setValue(viewModel);
                    // read viewModel.addressSummary
                    viewModelAddressSummary = viewModel.getAddressSummary();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.deleteEnabled()
                    viewModelDeleteEnabled = viewModel.deleteEnabled();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
            // These bits go only into the local copy and record which side of each condition was
            // taken: 0x8/0x200 or 0x4/0x100 for noPadding, 0x80 or 0x40 for selectEnabled, 0x20 or
            // 0x10 for deleteEnabled.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelNoPadding) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelectEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDeleteEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.noPadding ? @dimen/unpad_radio : @dimen/zero_dp
                float viewModelNoPaddingUnpadRadioZeroDp = viewModelNoPadding ? mboundView1.getResources().getDimension(R.dimen.unpad_radio) : mboundView1.getResources().getDimension(R.dimen.zero_dp);
                // read viewModel.noPadding ? @dimen/zero_dp : @dimen/card_margin
                mboundView0AndroidPaddingEnd = viewModelNoPadding ? mboundView0.getResources().getDimension(R.dimen.zero_dp) : mboundView0.getResources().getDimension(R.dimen.card_margin);
                // read viewModel.selectEnabled() ? View.VISIBLE : View.GONE
                viewModelSelectEnabledViewGONEViewVISIBLE = viewModelSelectEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.deleteEnabled() ? View.VISIBLE : View.GONE
                viewModelDeleteEnabledViewGONEViewVISIBLE = viewModelDeleteEnabled ? android.view.View.VISIBLE : android.view.View.GONE;

                // Start and end padding share one value. Example: noPadding true gives zero_dp on
                // both sides and unpad_radio as the radio's start margin, while noPadding false
                // gives card_margin on both sides and a zero_dp margin.
                mboundView0AndroidPaddingStart = mboundView0AndroidPaddingEnd;
                mboundView1AndroidLayoutMarginLeftFloat = viewModelNoPaddingUnpadRadioZeroDp;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setContentDescription exists from API level 4, so the guard keeps the call off
            // older platform builds.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(viewModelAddressSummary);
            }
            // With no model the listener is null, which clears any click handler the row had
            // before.
            this.mboundView0.setOnClickListener(viewModelOnClickAddressAndroidViewViewOnClickListener);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, mboundView0AndroidPaddingStart);
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, mboundView0AndroidPaddingEnd);
            // Receives the radio margin chosen from noPadding; how it is applied is up to
            // MarginBindingAdapters.setMarginStart.
            com.torrovik.storefront.util.MarginBindingAdapters.setMarginStart(this.mboundView1, mboundView1AndroidLayoutMarginLeftFloat);
            // Checked state is reapplied from isSelected on each bind, overwriting whatever the
            // radio showed before.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsSelected);
            this.mboundView1.setVisibility(viewModelSelectEnabledViewGONEViewVISIBLE);
            this.mboundView4.setOnClickListener(viewModelOnClickDeleteAddressAndroidViewViewOnClickListener);
            this.mboundView4.setVisibility(viewModelDeleteEnabledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel value) {
            this.value = value;
            // Returning null for a null model means a view is not handed a listener whose value is
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever model the most recent setValue stored, not the one present
            // when the listener was first attached.
            this.value.onClickAddress(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel value;
        public OnClickListenerImpl1 setValue(com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The delete image gets the same forwarding, ending in onClickDeleteAddress.
            this.value.onClickDeleteAddress(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
