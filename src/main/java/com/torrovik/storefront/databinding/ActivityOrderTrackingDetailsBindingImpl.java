/*
 * Binds an order-tracking screen's views to an OrderTrackingDetailsActivityViewModel and keeps
 * them in step with its LiveData values. Observed LiveData fields and included bindings report
 * changes through onFieldChange, which sets one bit per source in mDirtyFlags. A rebind runs
 * executeBindings, which takes and clears those bits, rereads only the view-model values whose
 * bits are set, writes them to the views, and then lets each included binding run its own
 * bindings. Clicks on three buttons pass through numbered callbacks into _internalCallbackOnClick,
 * which looks up the current view model at click time.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Owns the dirty-bit bookkeeping for one inflated layout and acts as the click target for the
 * three numbered callbacks created in its constructor.
 */
public class ActivityOrderTrackingDetailsBindingImpl extends ActivityOrderTrackingDetailsBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * Maps each parent view slot to the layouts included inside it, so mapBindings can build their
     * bindings into the slots named here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, 0 to 15, which is the same count passed to mapBindings and the range of
        // indexes read from the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Both layouts included in the container at slot 1 get their bindings placed in slots 11
        // and 12, which the constructor reads back as the banner binding and the rewards card.
        sIncludes.setIncludes(1, 
            new String[] {"widget_notification_opt_in_banner", "slice_rewards_card"},
            new int[] {11, 12},
            new int[] {com.torrovik.storefront.R.layout.widget_notification_opt_in_banner,
                com.torrovik.storefront.R.layout.slice_rewards_card});
        // The layout included in the card at slot 6 goes to slot 10, which becomes
        // orderTrackingDeliveryInfo.
        sIncludes.setIncludes(6, 
            new String[] {"order_delivery_tracking_details"},
            new int[] {10},
            new int[] {com.torrovik.storefront.R.layout.order_delivery_tracking_details});
        // Views found only by resource id, with no bound expression, are placed in slots 13 to 15:
        // the toolbar, the about-us scroll container and the items list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.storefront.R.id.toolbar, 13);
        sViewsWithIds.put(com.torrovik.storefront.R.id.about_us_container, 14);
        sViewsWithIds.put(com.torrovik.storefront.R.id.order_items, 15);
    }
    /**
     * Cached click function for the progress view; executeBindings creates it on first use and
     * then reuses it, only swapping the view model it points at.
     */
    private Function0Impl mViewModelOnClickTrackingInfoKotlinJvmFunctionsFunction0;
    /**
     * One bit per change source; bits 0x1 to 0x400 come from the onChange methods, 0x800 from
     * setViewModel and 0x1000 from invalidateAll. The constructor calls invalidateAll, which
     * overwrites this starting value with 0x1000 only.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.torrovik.storefront.databinding.WidgetNotificationOptInBannerBinding mboundView11;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView8;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView9;
    /**
     * Three click listeners that forward to _internalCallbackOnClick with source ids 1, 2 and 3;
     * they are created once and attached on the full rebind.
     */
    private final android.view.View.OnClickListener mCallbackContactSupportTop;
    private final android.view.View.OnClickListener mCallbackViewReceipt;
    private final android.view.View.OnClickListener mCallbackContactSupportBottom;

    /**
     * Builds the slot array from the inflated root, using the include and id tables above, and
     * then hands it to the private constructor.
     */
    public ActivityOrderTrackingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type, wires the included bindings to this one, and
     * schedules a first full bind.
     */
    private ActivityOrderTrackingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable ids, 0 to 10, which matches the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.torrovik.storefront.databinding.OrderDeliveryTrackingDetailsBinding) bindings[10]
            , (com.torrovik.storefront.widget.PermanentOrderProgressTrackingView) bindings[4]
            , (com.torrovik.storefront.databinding.SliceRewardsCardBinding) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // mboundView0 and mboundView1 are the two linear layouts at slots 0 and 1; slot 1 is the
        // container that holds the banner and rewards includes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same step repeats for each
        // bound plain view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.torrovik.storefront.databinding.WidgetNotificationOptInBannerBinding) bindings[11];
        // Registers the included banner binding as a child, so its changes are routed back here
        // under its local field id.
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (com.torrovik.storefront.widget.SliceButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.torrovik.storefront.widget.SliceButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.torrovik.storefront.widget.SliceButton) bindings[9];
        this.mboundView9.setTag(null);
        // The delivery-info and rewards bindings are registered as children, which is how their
        // changes reach onFieldChange as ids 7 and 10.
        setContainedBinding(this.orderTrackingDeliveryInfo);
        this.postOrderProgress.setTag(null);
        setContainedBinding(this.rewardsCard);
        this.shopLogo.setTag(null);
        this.shopName.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallbackContactSupportTop = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallbackViewReceipt = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallbackContactSupportBottom = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before this call, because the rebind it schedules attaches them
        // when bit 0x1000 is set.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, both here and in every included binding, and then requests a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x1000 rather than OR-ing them in. Every mask used in
        // executeBindings contains 0x1000, so this one bit alone makes each group recompute.
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        // Included bindings keep their own dirty flags, so they have to be invalidated one by one;
        // the parent's bit does not reach them.
        orderTrackingDeliveryInfo.invalidateAll();
        mboundView11.invalidateAll();
        rewardsCard.invalidateAll();
        // The rebind itself runs later. This call only schedules it, so several invalidations
        // before the next frame lead to one executeBindings.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the three included bindings still has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first under the lock; the children are checked only when none
        // of this binding's bits are set.
        if (orderTrackingDeliveryInfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (rewardsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, which tells the caller this binding
        // does not declare that variable.
        boolean variableSet = true;
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x800, which appears in every group mask below, so
     * the next rebind rereads every value from the new model.
     */
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Written under the lock because onField changes and executeBindings also read and
            // write mDirtyFlags.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included binding as well; without it, LiveData used inside those
     * layouts would not be observed with this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderTrackingDeliveryInfo.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        rewardsCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change to the handler for its local id. Ids 0 to 6, 8 and 9 are the view model's
     * LiveData, and 7 and 10 are included bindings. Each handler returns true only for fieldId 0,
     * meaning the whole object changed, and then sets its own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeepLinkRewardsItem((androidx.lifecycle.LiveData<com.torrovik.storefront.models.order.SliceRewardsItem>) object, fieldId);
            case 1 :
                return onChangeViewModelShopInfoShopName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfigurableContactUsButtonContactUsButtonLocation((androidx.lifecycle.LiveData<com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRewardsItemVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShopInfoShopLogo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeliveryInfoDelegateLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsOptInBannerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeOrderTrackingDeliveryInfo((com.torrovik.storefront.databinding.OrderDeliveryTrackingDetailsBinding) object, fieldId);
            case 8 :
                return onChangeViewModelOrderTrackingDetailsInfoDelegateOrderPurchased((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPermanentOrderTrackingProgressDelegateState((androidx.lifecycle.LiveData<com.torrovik.storefront.factories.tracking.models.OrderTrackingState>) object, fieldId);
            case 10 :
                return onChangeRewardsCard((com.torrovik.storefront.databinding.SliceRewardsCardBinding) object, fieldId);
        }
        // Unknown local ids cause no rebind.
        return false;
    }
    /**
     * Sets bit 0x1, which the masks 0x1b7f and 0x1801 pick up to reread the rewards item and pass
     * it to the rewards card.
     */
    private boolean onChangeViewModelDeepLinkRewardsItem(androidx.lifecycle.LiveData<com.torrovik.storefront.models.order.SliceRewardsItem> ViewModelDeepLinkRewardsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopInfoShopName(androidx.lifecycle.LiveData<java.lang.String> ViewModelShopInfoShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfigurableContactUsButtonContactUsButtonLocation(androidx.lifecycle.LiveData<com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation> ViewModelConfigurableContactUsButtonContactUsButtonLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRewardsItemVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRewardsItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopInfoShopLogo(androidx.lifecycle.LiveData<java.lang.String> ViewModelShopInfoShopLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryInfoDelegateLocation(androidx.lifecycle.LiveData<java.lang.String> ViewModelDeliveryInfoDelegateLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOptInBannerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOptInBannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is not part of any value mask in executeBindings. The included binding's own
     * bindings still run through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeOrderTrackingDeliveryInfo(com.torrovik.storefront.databinding.OrderDeliveryTrackingDetailsBinding OrderTrackingDeliveryInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTrackingDetailsInfoDelegateOrderPurchased(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderTrackingDetailsInfoDelegateOrderPurchased, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermanentOrderTrackingProgressDelegateState(androidx.lifecycle.LiveData<com.torrovik.storefront.factories.tracking.models.OrderTrackingState> ViewModelPermanentOrderTrackingProgressDelegateState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is handled in the same way as 0x80: it is outside the value masks, and the rewards
     * card refreshes itself through executeBindingsOn.
     */
    private boolean onChangeRewardsCard(com.torrovik.storefront.databinding.SliceRewardsCardBinding RewardsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, then recomputes only the value groups whose mask overlaps them,
     * writes those values to the views, and finally runs the included bindings. For example, if
     * only the shop name changes, dirtyFlags is 0x2: the 0x1812 and 0x1802 groups reread shopInfo
     * and its name, 0x1810 does not match so the logo is left alone, and only shopName's text is
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false, 0 or GONE-equivalent, so groups that are skipped or
        // have a missing view model leave defaults. Those defaults are written only where their
        // own mask also matched.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsRewardsItemVisibleGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation> viewModelConfigurableContactUsButtonContactUsButtonLocation = null;
        com.torrovik.storefront.models.order.OptInBanner viewModelOptInBannerDelegate = null;
        java.lang.Boolean viewModelIsRewardsItemVisibleGetValue = null;
        int viewModelContactUsButtonLocationEqualsButtonLocationBOTTOMViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptInBannerVisibleGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptInBannerVisibleGetValue = false;
        com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsOptInBannerVisibleGetValue = null;
        java.lang.String viewModelShopInfoShopLogoGetValue = null;
        java.lang.String viewModelDeliveryInfoDelegateLocationGetValue = null;
        int viewModelDeliveryInfoDelegateLocationGetValueIsEmptyViewGONEViewVISIBLE = 0;
        Function0Impl viewModelOnClickTrackingInfoViewModelJvmFunctionInfo = null;
        int viewModelContactUsButtonLocationEqualsButtonLocationTOPViewVISIBLEViewGONE = 0;
        java.lang.String viewModelShopInfoShopNameGetValue = null;
        com.torrovik.storefront.delegates.tracking.ShopInfoDelegate viewModelShopInfo = null;
        com.torrovik.storefront.models.order.SliceRewardsItem viewModelDeepLinkRewardsItemGetValue = null;
        com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate viewModelDeliveryInfoDelegate = null;
        com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate viewModelConfigurableContactUsButton = null;
        com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation viewModelConfigurableContactUsButtonContactUsButtonLocationGetValue = null;
        com.torrovik.storefront.delegates.tracking.OrderTrackingProgressDelegate viewModelPermanentOrderTrackingProgressDelegate = null;
        androidx.lifecycle.LiveData<com.torrovik.storefront.models.order.SliceRewardsItem> viewModelDeepLinkRewardsItem = null;
        com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate viewModelOrderTrackingDetailsInfoDelegate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShopInfoShopName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShopInfoShopLogo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeliveryInfoDelegateLocation = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOptInBannerVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderTrackingDetailsInfoDelegateOrderPurchased = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRewardsItemVisible = null;
        androidx.lifecycle.LiveData<com.torrovik.storefront.factories.tracking.models.OrderTrackingState> viewModelPermanentOrderTrackingProgressDelegateState = null;
        java.lang.String viewModelOrderTrackingDetailsInfoDelegateOrderPurchasedGetValue = null;
        com.torrovik.storefront.factories.tracking.models.OrderTrackingState viewModelPermanentOrderTrackingProgressDelegateStateGetValue = null;

        // 0x1b7f combines all value bits (0x1 to 0x40, 0x100, 0x200, 0x800, 0x1000) and leaves out
        // 0x80 and 0x400, which come from included bindings.
        if ((dirtyFlags & 0x1b7fL) != 0) {


            // Contact-button placement: recomputed when the location LiveData (0x4), the view
            // model (0x800) or everything (0x1000) changed.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.configurableContactUsButton
                        viewModelConfigurableContactUsButton = viewModel.getConfigurableContactUsButton();
                    }


                    if (viewModelConfigurableContactUsButton != null) {
                        // read viewModel.configurableContactUsButton.contactUsButtonLocation
                        viewModelConfigurableContactUsButtonContactUsButtonLocation = viewModelConfigurableContactUsButton.getContactUsButtonLocation();
                    }

                // Moves the observer for local id 2 to whatever LiveData was just read. A null
                // value stops observing it, so a replaced view model's old LiveData no longer
                // triggers this binding.
                updateLiveDataRegistration(2, viewModelConfigurableContactUsButtonContactUsButtonLocation);


                if (viewModelConfigurableContactUsButtonContactUsButtonLocation != null) {
                    // read viewModel.configurableContactUsButton.contactUsButtonLocation.getValue()
                    viewModelConfigurableContactUsButtonContactUsButtonLocationGetValue = viewModelConfigurableContactUsButtonContactUsButtonLocation.getValue();
                }

                // Records in the local copy which side of each location comparison held; bits from
                // 0x2000 upward are never stored back into mDirtyFlags.
                if ((dirtyFlags & 0x1804L) != 0) {
                    if ((viewModelConfigurableContactUsButtonContactUsButtonLocationGetValue) == (com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation.BOTTOM)) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    if ((viewModelConfigurableContactUsButtonContactUsButtonLocationGetValue) == (com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation.TOP)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // TOP shows the top button (mboundView5) and BOTTOM shows the bottom one
                // (mboundView9). A null or any other location leaves both GONE.
                viewModelContactUsButtonLocationEqualsButtonLocationTOPViewVISIBLEViewGONE = ((viewModelConfigurableContactUsButtonContactUsButtonLocationGetValue) == (com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation.TOP)) ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelContactUsButtonLocationEqualsButtonLocationBOTTOMViewVISIBLEViewGONE = ((viewModelConfigurableContactUsButtonContactUsButtonLocationGetValue) == (com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation.BOTTOM)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // The rewards item is read whenever bit 0x1, 0x800 or 0x1000 is set, and is then
            // registered under local id 0.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deepLinkRewardsItem
                        viewModelDeepLinkRewardsItem = viewModel.getDeepLinkRewardsItem();
                    }

                updateLiveDataRegistration(0, viewModelDeepLinkRewardsItem);


                if (viewModelDeepLinkRewardsItem != null) {
                    // read viewModel.deepLinkRewardsItem.getValue()
                    viewModelDeepLinkRewardsItemGetValue = viewModelDeepLinkRewardsItem.getValue();
                }
            }
            // Bit 0x800 or 0x1000 alone: these values are plain properties with no LiveData, so
            // only a new view model or a full invalidate rereads them.
            if ((dirtyFlags & 0x1800L) != 0) {

                    // Points the cached function at the current view model. setValue returns null
                    // when the model is null, so the progress view then gets no click handler.
                    if (viewModel != null) {
                        // read viewModel.onClickTrackingInfo
                        viewModelOnClickTrackingInfoViewModelJvmFunctionInfo = (((mViewModelOnClickTrackingInfoKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickTrackingInfoKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnClickTrackingInfoKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }


                if (viewModel != null) {
                    // read viewModel.optInBannerDelegate
                    viewModelOptInBannerDelegate = viewModel.getOptInBannerDelegate();
                }
            }
            // Shop info is shared by the name (0x2) and logo (0x10) groups, so it is read when
            // either of them, or the view model, is dirty.
            if ((dirtyFlags & 0x1812L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopInfo
                        viewModelShopInfo = viewModel.getShopInfo();
                    }


                // Within the shop group, each LiveData is reread and re-registered only when its
                // own bit or a model-wide bit is set.
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModelShopInfo != null) {
                            // read viewModel.shopInfo.shopName
                            viewModelShopInfoShopName = viewModelShopInfo.getShopName();
                        }

                    updateLiveDataRegistration(1, viewModelShopInfoShopName);


                    if (viewModelShopInfoShopName != null) {
                        // read viewModel.shopInfo.shopName.getValue()
                        viewModelShopInfoShopNameGetValue = viewModelShopInfoShopName.getValue();
                    }
                }
                // The logo LiveData is observed under local id 4, matching case 4 in
                // onFieldChange.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModelShopInfo != null) {
                            // read viewModel.shopInfo.shopLogo
                            viewModelShopInfoShopLogo = viewModelShopInfo.getShopLogo();
                        }

                    updateLiveDataRegistration(4, viewModelShopInfoShopLogo);


                    if (viewModelShopInfoShopLogo != null) {
                        // read viewModel.shopInfo.shopLogo.getValue()
                        viewModelShopInfoShopLogoGetValue = viewModelShopInfoShopLogo.getValue();
                    }
                }
            }
            // The purchase text LiveData is observed under id 8, so its changes set 0x100 and land
            // in this 0x1900 group.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTrackingDetailsInfoDelegate
                        viewModelOrderTrackingDetailsInfoDelegate = viewModel.getOrderTrackingDetailsInfoDelegate();
                    }


                if (viewModelOrderTrackingDetailsInfoDelegate != null) {
                    // read viewModel.orderTrackingDetailsInfoDelegate.orderPurchased
                    viewModelOrderTrackingDetailsInfoDelegateOrderPurchased = viewModelOrderTrackingDetailsInfoDelegate.getOrderPurchased();
                }

                updateLiveDataRegistration(8, viewModelOrderTrackingDetailsInfoDelegateOrderPurchased);


                if (viewModelOrderTrackingDetailsInfoDelegateOrderPurchased != null) {
                    // read viewModel.orderTrackingDetailsInfoDelegate.orderPurchased.getValue()
                    viewModelOrderTrackingDetailsInfoDelegateOrderPurchasedGetValue = viewModelOrderTrackingDetailsInfoDelegateOrderPurchased.getValue();
                }
            }
            // The rewards card's visibility comes from a Boolean LiveData observed under id 3.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRewardsItemVisible
                        viewModelIsRewardsItemVisible = viewModel.isRewardsItemVisible();
                    }

                updateLiveDataRegistration(3, viewModelIsRewardsItemVisible);


                if (viewModelIsRewardsItemVisible != null) {
                    // read viewModel.isRewardsItemVisible.getValue()
                    viewModelIsRewardsItemVisibleGetValue = viewModelIsRewardsItemVisible.getValue();
                }


                // safeUnbox turns a null Boolean into false before the visibility conversion, so a
                // missing value or a missing model is handled as not visible.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRewardsItemVisibleGetValueViewVISIBLEViewGONE = com.torrovik.storefront.viewmodels.util.Converters.toVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRewardsItemVisibleGetValue));
            }
            // Banner visibility follows the Boolean LiveData observed under id 6.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOptInBannerVisible
                        viewModelIsOptInBannerVisible = viewModel.isOptInBannerVisible();
                    }

                updateLiveDataRegistration(6, viewModelIsOptInBannerVisible);


                if (viewModelIsOptInBannerVisible != null) {
                    // read viewModel.isOptInBannerVisible.getValue()
                    viewModelIsOptInBannerVisibleGetValue = viewModelIsOptInBannerVisible.getValue();
                }


                // A null value unboxes to false, which gives GONE further down.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptInBannerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOptInBannerVisibleGetValue);
                // Same local branch-marking as for the contact button; only the visibility value
                // computed below is used for the view.
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptInBannerVisibleGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // true gives VISIBLE and false or null gives GONE, applied to the banner's root
                // view.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptInBannerVisibleGetValueViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptInBannerVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The delivery card's visibility depends on the location string observed under id 5.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryInfoDelegate
                        viewModelDeliveryInfoDelegate = viewModel.getDeliveryInfoDelegate();
                    }


                if (viewModelDeliveryInfoDelegate != null) {
                    // read viewModel.deliveryInfoDelegate.location
                    viewModelDeliveryInfoDelegateLocation = viewModelDeliveryInfoDelegate.getLocation();
                }

                updateLiveDataRegistration(5, viewModelDeliveryInfoDelegateLocation);


                if (viewModelDeliveryInfoDelegateLocation != null) {
                    // read viewModel.deliveryInfoDelegate.location.getValue()
                    viewModelDeliveryInfoDelegateLocationGetValue = viewModelDeliveryInfoDelegateLocation.getValue();
                }


                // read viewModel.deliveryInfoDelegate.location.getValue().isEmpty()
                viewModelDeliveryInfoDelegateLocationGetValueIsEmptyViewGONEViewVISIBLE = com.torrovik.storefront.viewmodels.util.Converters.toVisibility(!((viewModelDeliveryInfoDelegateLocationGetValue != null) ? viewModelDeliveryInfoDelegateLocationGetValue.isEmpty() : false));
            }
            // The progress state is observed under id 9, and setting bit 0x200 reruns only this
            // group and its setState call.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.permanentOrderTrackingProgressDelegate
                        viewModelPermanentOrderTrackingProgressDelegate = viewModel.getPermanentOrderTrackingProgressDelegate();
                    }


                if (viewModelPermanentOrderTrackingProgressDelegate != null) {
                    // read viewModel.permanentOrderTrackingProgressDelegate.state
                    viewModelPermanentOrderTrackingProgressDelegateState = viewModelPermanentOrderTrackingProgressDelegate.getState();
                }

                updateLiveDataRegistration(9, viewModelPermanentOrderTrackingProgressDelegateState);


                if (viewModelPermanentOrderTrackingProgressDelegateState != null) {
                    // read viewModel.permanentOrderTrackingProgressDelegate.state.getValue()
                    viewModelPermanentOrderTrackingProgressDelegateStateGetValue = viewModelPermanentOrderTrackingProgressDelegateState.getValue();
                }
            }
        }
        // From here the computed values are applied to views; each view write is guarded by the
        // same mask that produced its value.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView11.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptInBannerVisibleGetValueViewVISIBLEViewGONE);
        }
        // Model, delivery delegate and tracking-info click are set again only when the view model
        // changes or on a full invalidate.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView11.setModel(viewModelOptInBannerDelegate);
            this.orderTrackingDeliveryInfo.setDelegate(viewModelDeliveryInfoDelegate);
            this.postOrderProgress.setOnTrackingInfoClick(viewModelOnClickTrackingInfoViewModelJvmFunctionInfo);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. They
        // stay in place afterwards because each one reads the view model at click time.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView5.setOnClickListener(mCallbackContactSupportTop);
            this.mboundView8.setOnClickListener(mCallbackViewReceipt);
            this.mboundView9.setOnClickListener(mCallbackContactSupportBottom);
        }
        // Exactly one of the two contact buttons can be VISIBLE, because a single location value
        // is compared against two different constants.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView5.setVisibility(viewModelContactUsButtonLocationEqualsButtonLocationTOPViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelContactUsButtonLocationEqualsButtonLocationBOTTOMViewVISIBLEViewGONE);
        }
        // A null location gives isEmpty false, so true goes to toVisibility. An empty string sends
        // false.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView6.setVisibility(viewModelDeliveryInfoDelegateLocationGetValueIsEmptyViewGONEViewVISIBLE);
        }
        // The purchase text is set through TextViewBindingAdapter.setText with the value read from
        // the orderPurchased LiveData, which may be null.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOrderTrackingDetailsInfoDelegateOrderPurchasedGetValue);
        }
        // The progress view receives the latest OrderTrackingState, or null when the LiveData, the
        // delegate or the model is missing.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.postOrderProgress.setState(viewModelPermanentOrderTrackingProgressDelegateStateGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.rewardsCard.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRewardsItemVisibleGetValueViewVISIBLEViewGONE);
        }
        // The rewards card gets the item value itself, not the LiveData, so it updates only
        // through this binding's bit 0x1.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.rewardsCard.setModel(viewModelDeepLinkRewardsItemGetValue);
        }
        // The logo string goes through a custom adapter that is given the image view and the value
        // read from the LiveData.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setPostOrderShopImageLogo(this.shopLogo, viewModelShopInfoShopLogoGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, viewModelShopInfoShopNameGetValue);
        }
        // Included bindings run after the parent has set their models, so they bind with the
        // values just assigned.
        executeBindingsOn(orderTrackingDeliveryInfo);
        executeBindingsOn(mboundView11);
        executeBindingsOn(rewardsCard);
    }
    /**
     * Handles clicks for the three listeners built in the constructor, by source id. The view
     * model is read from mViewModel at click time, and a click made while it is null does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 1 and 3 are the top and bottom contact-support buttons and both call
        // onClickContactSupport. Id 2 is the receipt button.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel1.onClickContactSupport();
                }
                break;
            }
            case 2: {
                // viewModel
                com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel viewModel2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel2.onClickViewReceipt();
                }
                break;
            }
            case 3: {
                // viewModel
                com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel viewModel3 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel3.onClickContactSupport();
                }
                break;
            }
        }
    }
    /**
     * Kotlin function the progress view calls for tracking-info clicks. It forwards to whichever
     * view model setValue last stored.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel value;
        /**
         * Returns this for a non-null model and null otherwise. executeBindings passes that result
         * straight to the progress view, so a null model leaves it with no handler.
         */
        public Function0Impl setValue(com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls onClickTrackingInfo on the stored view model. The null return takes the place
            // of the Unit the interface declares.
            value.onClickTrackingInfo();
            return null;
        }
    }
}
