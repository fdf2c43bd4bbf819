/*
 * Binds a FeedShopRatingViewModel's four LiveData values to a shop rating row. A text style is
 * applied to three text views, a rating value and a rating count are shown as text, and a Boolean
 * swaps which of two views is visible. setViewModel, invalidateAll and the per-field change
 * callbacks each set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits were set. The constructor ends with
 * invalidateAll so that the first pass binds everything.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ViewFeedShopRatingBindingImpl extends ViewFeedShopRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null, so mapBindings resolves every view of this layout from its
        // binding tags rather than from an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewFeedShopRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array, indexes 0 to 4, with
        // one entry per bound view; the private constructor then takes each view from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFeedShopRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves one observer slot each for textStyleResource, ratingValue,
        // ratingCount and shouldDisplayRating, numbered 0 to 3 as in updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each mapped view's tag is set to null, which removes the binding marker that mapBindings
        // used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rating.setTag(null);
        this.shopRating.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies inside every mask tested in executeBindings (0x31, 0x32, 0x34,
                // 0x38), so all four view groups refresh; the assignment overwrites any bits
                // already pending rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the -1 the field starts with before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the only variable id this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.FeedShopRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.FeedShopRatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the whole view model as replaced; like 0x20 it is in every mask, so
            // the next pass reads all four LiveData from the new model and registers them again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0
        // textStyleResource, 1 ratingValue, 2 ratingCount, 3 shouldDisplayRating; an unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextStyleResource((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRatingValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRatingCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShouldDisplayRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextStyleResource(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextStyleResource, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets bit 0x1; the other three
        // handlers follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRatingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRatingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldDisplayRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock, so a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextStyleResource = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextStyleResourceLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRatingValue = null;
        java.lang.String ViewModelRatingValueAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = null;
        com.torrovik.storefront.viewmodels.FeedShopRatingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldDisplayRating = null;
        android.content.res.Resources mboundView2AndroidResourcesResources = null;
        java.lang.Boolean ViewModelShouldDisplayRatingAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = null;
        boolean viewModelShouldDisplayRatingSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRatingCount = null;
        java.lang.String ViewModelRatingCountAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = null;
        java.lang.String mboundView2AndroidStringAccessibilityRatingViewModelRatingValueAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = null;
        int shopRatingAndroidxDatabindingViewDataBindingSafeUnboxShopRatingAndroidxLifecycleMutableLiveDataJavaLangIntegerGetValue1 = 0;
        int shopRatingAndroidxDatabindingViewDataBindingSafeUnboxShopRatingAndroidxLifecycleMutableLiveDataJavaLangIntegerGetValue = 0;

        // Each view group pairs its own bit with 0x10 and 0x20: 0x31 style, 0x32 rating text, 0x34
        // count, 0x38 visibility. For example, flags 0x8 after only shouldDisplayRating changes
        // pass the 0x38 test alone, so the style, rating text and count blocks are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textStyleResource
                    viewModelTextStyleResourceLiveData = viewModel.getTextStyleResource();
                }
                // If the view model is null, the LiveData stays null, registering null in slot 0
                // drops any observer on the earlier model's LiveData, and safeUnbox turns the
                // missing value into 0.
                updateLiveDataRegistration(0, viewModelTextStyleResourceLiveData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textStyleResource.getValue())
                viewModelTextStyleResource = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextStyleResourceLiveData != null ? viewModelTextStyleResourceLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ratingValue
                    viewModelRatingValue = viewModel.getRatingValue();
                }
                updateLiveDataRegistration(1, viewModelRatingValue);

                if (viewModelRatingValue != null) {
                    // read viewModel.ratingValue.getValue()
                    ViewModelRatingValueAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = viewModelRatingValue.getValue();
                }

                // read mboundView2.getResources()
                mboundView2AndroidResourcesResources = mboundView2.getResources();

                // read mboundView2.getResources().getString(R.string.accessibility_rating, viewModel.ratingValue.getValue())
                mboundView2AndroidStringAccessibilityRatingViewModelRatingValueAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = mboundView2AndroidResourcesResources.getString(R.string.accessibility_rating, ViewModelRatingValueAndroidxLifecycleMutableLiveDataJavaLangStringGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ratingCount
                    viewModelRatingCount = viewModel.getRatingCount();
                }
                updateLiveDataRegistration(2, viewModelRatingCount);

                if (viewModelRatingCount != null) {
                    // read viewModel.ratingCount.getValue()
                    ViewModelRatingCountAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = viewModelRatingCount.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shouldDisplayRating
                    viewModelShouldDisplayRating = viewModel.getShouldDisplayRating();
                }
                updateLiveDataRegistration(3, viewModelShouldDisplayRating);

                if (viewModelShouldDisplayRating != null) {
                    // read viewModel.shouldDisplayRating.getValue()
                    ViewModelShouldDisplayRatingAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = viewModelShouldDisplayRating.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldDisplayRating.getValue())
                viewModelShouldDisplayRatingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShouldDisplayRatingAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue);
                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShouldDisplayRatingSafeUnbox) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldDisplayRating.getValue()) ? 0 : 8
                shopRatingAndroidxDatabindingViewDataBindingSafeUnboxShopRatingAndroidxLifecycleMutableLiveDataJavaLangIntegerGetValue = ((viewModelShouldDisplayRatingSafeUnbox) ? (0) : (8));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldDisplayRating.getValue()) ? 8 : 0
                shopRatingAndroidxDatabindingViewDataBindingSafeUnboxShopRatingAndroidxLifecycleMutableLiveDataJavaLangIntegerGetValue1 = ((viewModelShouldDisplayRatingSafeUnbox) ? (8) : (0));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // All three text views receive the same style resource, so they always share one
            // appearance; a missing value passes 0 to setStyle.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setStyle(this.mboundView2, viewModelTextStyleResource);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setStyle(this.mboundView3, viewModelTextStyleResource);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setStyle(this.rating, viewModelTextStyleResource);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelRatingValueAndroidxLifecycleMutableLiveDataJavaLangStringGetValue);
            // setContentDescription is called only when getBuildSdkInt reports API level 4 or
            // higher; otherwise only the text is updated.
            if(getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(mboundView2AndroidStringAccessibilityRatingViewModelRatingValueAndroidxLifecycleMutableLiveDataJavaLangStringGetValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null count, or a null view model, passes null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelRatingCountAndroidxLifecycleMutableLiveDataJavaLangStringGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.rating.setVisibility(shopRatingAndroidxDatabindingViewDataBindingSafeUnboxShopRatingAndroidxLifecycleMutableLiveDataJavaLangIntegerGetValue1);
            this.shopRating.setVisibility(shopRatingAndroidxDatabindingViewDataBindingSafeUnboxShopRatingAndroidxLifecycleMutableLiveDataJavaLangIntegerGetValue);
        }
    }
}
