/*
 * Connects the my-order screen to a BottomNavMyOrderViewModel: it sets the points banner message,
 * a bottom margin picked from the cart call-to-action flag, and the visibility and click handler
 * of the contact-support button, and it passes the view model to three included sub-bindings.
 * State is kept in the mDirtyFlags bit mask; LiveData values use local slots 1, 2 and 5, and the
 * switch in onFieldChange assigns slots 0, 3 and 4 to the sub-bindings. executeBindings first
 * writes this layout's own views and then runs the sub-bindings' pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass the same call on to all three sub-bindings.
 */
package com.torrovik.storefront.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrovik.storefront.R;

public class FragmentMyOrderBindingImpl extends FragmentMyOrderBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 8 matches the bindings array; setIncludes places the three included layouts
        // inside the view at index 1 and gives them indexes 4, 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        String[] includedLayoutNames = new String[]{"my_order_progress", "my_order_details", "my_order_summary"};
        int[] includedIndexes = new int[]{4, 5, 6};
        int[] includedLayoutIds = new int[]{R.layout.my_order_progress, R.layout.my_order_details, R.layout.my_order_summary};
        sIncludes.setIncludes(1, includedLayoutNames, includedIndexes, includedLayoutIds);
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 7, the fragment container, is the only view found by its id rather than read from
        // the included layouts or set up below.
        sViewsWithIds.put(R.id.rewards_post_order_fragment, 7);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView3;
    @NonNull
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Every bit stays set only until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local slots match cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (com.torrovik.storefront.databinding.MyOrderDetailsBinding) bindings[5]
                , (com.torrovik.storefront.databinding.MyOrderProgressBinding) bindings[4]
                , (com.torrovik.storefront.databinding.MyOrderSummaryBinding) bindings[6]
                , (com.torrovik.storefront.widget.BannerView) bindings[2]
                , (androidx.fragment.app.FragmentContainerView) bindings[7]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.SliceButton) bindings[3];
        this.mboundView3.setTag(null);
        // Links each included binding to this one, so rebind requests coming from them pass
        // through this binding.
        setContainedBinding(this.myOderDetails);
        setContainedBinding(this.myOderProgress);
        setContainedBinding(this.myOrderSummary);
        this.pointsSummaryVisual.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-rebind bit, and it appears in every mask in executeBindings
            // (0x1a6, 0x182, 0x184, 0x1a0, 0x180, 0x100), so the next pass rewrites every view and
            // attaches the listener.
            mDirtyFlags = 0x100L;
        }
        // The sub-bindings are invalidated as well, so they also rewrite all their views on the
        // next pass.
        myOderProgress.invalidateAll();
        myOderDetails.invalidateAll();
        myOrderSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this binding, even when its
        // own mask is zero.
        if (myOderProgress.hasPendingBindings()) {
            return true;
        }
        if (myOderDetails.hasPendingBindings()) {
            return true;
        }
        if (myOrderSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // v
        if (20 == variableId) {
            setV((android.view.View) variable);
        // viewModel
        } else if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View V) {
        // Only stores the value: it sets no dirty bit, sends no property notification and requests
        // no rebind.
        this.mV = V;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 appears in masks 0x182, 0x184, 0x1a0 and 0x180, so a new view model rereads the
            // banner, cart and support values and is passed to the sub-bindings; the listener is
            // not touched, because it reads mViewModel at click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each sub-binding lets their LiveData observation follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        myOderProgress.setLifecycleOwner(lifecycleOwner);
        myOderDetails.setLifecycleOwner(lifecycleOwner);
        myOrderSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot map: 0 progress binding, 1 bannerMessage, 2 isCartCTAButtonVisible, 3 summary
        // binding, 4 details binding, 5 contactSupportVisibility; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMyOderProgress((com.torrovik.storefront.databinding.MyOrderProgressBinding) object, fieldId);
            case 1:
                return onChangeViewModelBannerMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsCartCTAButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeMyOrderSummary((com.torrovik.storefront.databinding.MyOrderSummaryBinding) object, fieldId);
            case 4:
                return onChangeMyOderDetails((com.torrovik.storefront.databinding.MyOrderDetailsBinding) object, fieldId);
            case 5:
                return onChangeViewModelContactSupportVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMyOderProgress(com.torrovik.storefront.databinding.MyOrderProgressBinding MyOderProgress, int fieldId) {
        // Only fieldId 0 sets the bit; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBannerMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBannerMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCartCTAButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCartCTAButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMyOrderSummary(com.torrovik.storefront.databinding.MyOrderSummaryBinding MyOrderSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMyOderDetails(com.torrovik.storefront.databinding.MyOrderDetailsBinding MyOderDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactSupportVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContactSupportVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelBannerMessage = null;
        java.lang.String viewModelBannerMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCartCTAButtonVisible = null;
        java.lang.Boolean viewModelIsCartCTAButtonVisibleValue = null;
        boolean viewModelIsCartCTAButtonVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelContactSupportVisibility = null;
        int viewModelContactSupportVisibilityViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelContactSupportVisibilityValue = null;
        boolean viewModelContactSupportVisibilityGetValue = false;
        float mboundView1MarginBottom = 0f;
        com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1a6L) != 0) {


            // 0x182 is bannerMessage (0x2), view model (0x80) and full rebind (0x100).
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bannerMessage
                    viewModelBannerMessage = viewModel.getBannerMessage();
                }
                // Slot 1 sends later banner changes to onChangeViewModelBannerMessage; passing
                // null drops the slot's earlier registration.
                updateLiveDataRegistration(1, viewModelBannerMessage);


                if (viewModelBannerMessage != null) {
                    // read viewModel.bannerMessage.getValue()
                    viewModelBannerMessageGetValue = viewModelBannerMessage.getValue();
                }
            }
            // 0x184 is isCartCTAButtonVisible (0x4), view model and full rebind.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCartCTAButtonVisible
                    viewModelIsCartCTAButtonVisible = viewModel.isCartCTAButtonVisible();
                }
                updateLiveDataRegistration(2, viewModelIsCartCTAButtonVisible);


                if (viewModelIsCartCTAButtonVisible != null) {
                    // read viewModel.isCartCTAButtonVisible.getValue()
                    viewModelIsCartCTAButtonVisibleValue = viewModelIsCartCTAButtonVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCartCTAButtonVisible.getValue())
                viewModelIsCartCTAButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCartCTAButtonVisibleValue);
                if ((dirtyFlags & 0x184L) != 0) {
                    // True selects cp_margin_50 and false or null selects zero_dp; getDimension
                    // turns the chosen resource into pixels for the bottom margin of the view at
                    // index 1.
                    if (viewModelIsCartCTAButtonVisibleGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCartCTAButtonVisible.getValue()) ? @dimen/cp_margin_50 : @dimen/zero_dp
                mboundView1MarginBottom = this.mboundView1.getResources().getDimension((viewModelIsCartCTAButtonVisibleGetValue) ? (R.dimen.cp_margin_50) : (R.dimen.zero_dp));
            }
            // 0x1a0 is contactSupportVisibility (0x20), view model and full rebind.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactSupportVisibility
                    viewModelContactSupportVisibility = viewModel.getContactSupportVisibility();
                }
                updateLiveDataRegistration(5, viewModelContactSupportVisibility);


                if (viewModelContactSupportVisibility != null) {
                    // read viewModel.contactSupportVisibility.getValue()
                    viewModelContactSupportVisibilityValue = viewModelContactSupportVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contactSupportVisibility.getValue())
                viewModelContactSupportVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactSupportVisibilityValue);
                // True makes the contact support button VISIBLE. False or a null value makes it
                // GONE.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelContactSupportVisibilityGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contactSupportVisibility.getValue()) ? View.VISIBLE : View.GONE
                viewModelContactSupportVisibilityViewGONEViewVISIBLE = ((viewModelContactSupportVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same mask as the read, so the margin is written only after it has been
        // recomputed.
        if ((dirtyFlags & 0x184L) != 0) {

            com.torrovik.storefront.util.MarginBindingAdapters.setMarginBottom(this.mboundView1, mboundView1MarginBottom);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView3.setVisibility(viewModelContactSupportVisibilityViewGONEViewVISIBLE);
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView3.setOnClickListener(mCallback55);
        }
        // On a new view model or a full rebind, all three sub-bindings receive the same instance
        // before their own bindings run below.
        if ((dirtyFlags & 0x180L) != 0) {

            this.myOderDetails.setViewModel(viewModel);
            this.myOderProgress.setViewModel(viewModel);
            this.myOrderSummary.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The message may be null when there is no view model or the LiveData holds no value.
            com.torrovik.storefront.widget.BannerView.setBannerMessage(this.pointsSummaryVisual, viewModelBannerMessageGetValue);
        }
        // Running the children after their setViewModel calls lets them apply the new view model
        // in this same pass.
        executeBindingsOn(myOderProgress);
        executeBindingsOn(myOderDetails);
        executeBindingsOn(myOrderSummary);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A click that comes before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickContactSupport();
        }
    }
}
