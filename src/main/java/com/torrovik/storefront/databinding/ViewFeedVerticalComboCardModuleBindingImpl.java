/*
 * Binds a FeedShopVerticalComboCardViewModel to a combo card module. Its title, subtitle and
 * view-all flag go to the header view, and a visibility flag shows or hides the whole card.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits. The RecyclerView is only looked up and handed to the base
 * class; no data is bound to it here.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ViewFeedVerticalComboCardModuleBindingImpl extends ViewFeedVerticalComboCardModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has no binding expression, so it is found by its id and stored at index
        // 2 of the mapped array; the header and the root come from their binding tags at indexes 1
        // and 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_vertical_combo_card_shops_module_items, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewFeedVerticalComboCardModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the mapped view array: root, header and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFeedVerticalComboCardModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves observer slots for 0 viewAllButtonVisible, 1 comboCardVisible, 2
        // title and 3 subtitle, in the order used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torrovik.storefront.widget.feed.FeedModuleHeaderView) bindings[1]
            );
        // Only the header and the root have their binding tags cleared; the RecyclerView, found by
        // id, keeps its tag.
        this.headerComboCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is inside both masks tested in executeBindings, 0x3d and 0x32, so a
                // full invalidation refreshes the header and the card visibility.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the only variable id accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.feed.FeedShopVerticalComboCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.FeedShopVerticalComboCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both masks, so a new model causes all four LiveData to be read and
            // registered again on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration order: 0 viewAllButtonVisible, 1 comboCardVisible, 2 title,
        // 3 subtitle; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewAllButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelComboCardVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewAllButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewAllButtonVisible, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks bit 0x1; the following handlers
        // use 0x2, 0x4 and 0x8 in the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComboCardVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelComboCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means that updates arriving during this pass set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelViewAllButtonVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String ViewModelSubtitleAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.Boolean ViewModelViewAllButtonVisibleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = null;
        java.lang.String ViewModelTitleAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = null;
        com.torrovik.storefront.viewmodels.feed.FeedShopVerticalComboCardViewModel viewModel = mViewModel;
        java.lang.Boolean ViewModelComboCardVisibleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelComboCardVisibleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelComboCardVisible = null;
        int viewModelComboCardVisibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x3d combines 0x1, 0x4 and 0x8 with 0x10 and 0x20, so the three header fields are
            // always read together. For example, flags 0x4 after a title change reload title,
            // subtitle and the view-all flag, call moduleHeaderAttributes once, and fail the 0x32
            // test, so visibility is left alone.
            if ((dirtyFlags & 0x3dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewAllButtonVisible
                    viewModelViewAllButtonVisible = viewModel.getViewAllButtonVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // If the view model is null, all three LiveData stay null, and registering null
                // removes observers left on the previous model's LiveData.
                updateLiveDataRegistration(0, viewModelViewAllButtonVisible);
                updateLiveDataRegistration(2, viewModelTitle);
                updateLiveDataRegistration(3, viewModelSubtitle);

                if (viewModelViewAllButtonVisible != null) {
                    // read viewModel.viewAllButtonVisible.getValue()
                    ViewModelViewAllButtonVisibleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = viewModelViewAllButtonVisible.getValue();
                }
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    ViewModelTitleAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = viewModelTitle.getValue();
                }
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    ViewModelSubtitleAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.comboCardVisible
                    viewModelComboCardVisible = viewModel.getComboCardVisible();
                }
                updateLiveDataRegistration(1, viewModelComboCardVisible);

                if (viewModelComboCardVisible != null) {
                    // read viewModel.comboCardVisible.getValue()
                    ViewModelComboCardVisibleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = viewModelComboCardVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.comboCardVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelComboCardVisibleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelComboCardVisibleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelComboCardVisibleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.comboCardVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelComboCardVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelComboCardVisibleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // The second header argument is always null, and the view-all flag is passed as a
            // Boolean that may be null rather than an unboxed value.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.moduleHeaderAttributes(this.headerComboCard, null, ViewModelTitleAndroidxLifecycleMutableLiveDataJavaLangStringGetValue, ViewModelSubtitleAndroidxLifecycleMutableLiveDataJavaLangStringGetValue, ViewModelViewAllButtonVisibleAndroidxLifecycleMutableLiveDataJavaLangBooleanGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // GONE removes the whole card, header and list included, from layout so that it takes
            // no space.
            this.mboundView0.setVisibility(viewModelComboCardVisibleViewGONEViewVISIBLE);
        }
    }
}
