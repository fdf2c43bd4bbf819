/*
 * Binds the order-tracking screen to its view model. Each observable input owns one bit in
 * mDirtyFlags: 0x1 to 0x4 for the included bindings, 0x8 to 0x40 for LiveData values, 0x80 for a
 * new view model and 0x100 for a full rebind. Change callbacks set these bits, and executeBindings
 * takes and clears them, recomputes only the values whose masks match, and pushes the results onto
 * the views and the three included bindings. Contact-button placement, rewards visibility, the
 * bottom margin kept for the cart button and the progress state come from LiveData. The three
 * delegates are plain getters, reread only when the view model changes. Both contact buttons share
 * one click dispatcher.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class FragmentMyOrderWithTrackingBindingImpl extends FragmentMyOrderWithTrackingBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * mapBindings fills an 11-slot array; slots 8, 9 and 10 receive the nested bindings of the
     * includes placed inside the containers at slots 5 and 6.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        // The container view at slot 5 holds the delivery-details include, whose binding lands in
        // slot 8.
        sIncludes.setIncludes(5, 
            new String[] {"order_delivery_tracking_details_with_shop_name"},
            new int[] {8},
            new int[] {R.layout.order_delivery_tracking_details_with_shop_name});
        // The container at slot 6 holds two includes, order details into slot 9 and payment
        // content into slot 10, in that order.
        sIncludes.setIncludes(6, 
            new String[] {"order_details_tracking", "order_info_content"},
            new int[] {9, 10},
            new int[] {R.layout.order_details_tracking,
                R.layout.order_info_content});
        // Null means no further views are added to the bindings array by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView7;
    /**
     * The id each of these listeners carries (1 or 2) selects the case run in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentMyOrderWithTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into the 11-slot array, building the included
        // bindings from sIncludes, before the private constructor unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrderWithTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches local field ids 0 to 6 handled in onFieldChange; the casts give slots 9, 10
        // and 8 to the included bindings and slots 2 and 4 to the progress view and fragment
        // container.
        super(bindingComponent, root, 7
            , (com.torrovik.storefront.databinding.OrderDetailsTrackingBinding) bindings[9]
            , (com.torrovik.storefront.databinding.OrderInfoContentBinding) bindings[10]
            , (com.torrovik.storefront.databinding.OrderDeliveryTrackingDetailsWithShopNameBinding) bindings[8]
            , (com.torrovik.storefront.widget.OrderProgressTrackingViewV2) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each view's tag is cleared once it is taken from the array, removing the marker
        // mapBindings used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.SliceButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.torrovik.storefront.widget.SliceButton) bindings[7];
        this.mboundView7.setTag(null);
        // Makes each included binding contained in this one so it is handled as part of this
        // binding's tree.
        setContainedBinding(this.orderInfo);
        setContainedBinding(this.orderInfoContent);
        setContainedBinding(this.orderTrackingDeliveryInfo);
        this.postOrderProgress.setTag(null);
        this.rewardsPostOrderFragment.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback98 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies every value and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit 0x100, which every mask in
                // executeBindings contains, so all values are recomputed on the next pass.
                mDirtyFlags = 0x100L;
        }
        // Cascades to the included bindings before scheduling a single rebind for this one.
        orderTrackingDeliveryInfo.invalidateAll();
        orderInfo.invalidateAll();
        orderInfoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit counts as pending work; the lock guards only this binding's flags,
            // and each included binding is then asked separately.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderTrackingDeliveryInfo.hasPendingBindings()) {
            return true;
        }
        if (orderInfo.hasPendingBindings()) {
            return true;
        }
        if (orderInfoContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the view-model id return false so the caller can tell the variable does
        // not belong to this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderTrackingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 lies in every recompute mask, so a new view model refreshes all derived
            // values, but without 0x100 the click listeners are not reattached.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        // requestRebind defers the view updates instead of running executeBindings here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to each included binding because LiveData in binding expressions is observed
        // only while a lifecycle owner is set; without one, values are read at bind time but later
        // changes are not picked up.
        orderTrackingDeliveryInfo.setLifecycleOwner(lifecycleOwner);
        orderInfo.setLifecycleOwner(lifecycleOwner);
        orderInfoContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the object that changed: 0 to 2 are the included bindings, 3
        // the button location, 4 cart-button visibility, 5 the progress state and 6 rewards
        // availability. A true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInfo((com.torrovik.storefront.databinding.OrderDetailsTrackingBinding) object, fieldId);
            case 1 :
                return onChangeOrderInfoContent((com.torrovik.storefront.databinding.OrderInfoContentBinding) object, fieldId);
            case 2 :
                return onChangeOrderTrackingDeliveryInfo((com.torrovik.storefront.databinding.OrderDeliveryTrackingDetailsWithShopNameBinding) object, fieldId);
            case 3 :
                return onChangeViewModelConfigurableContactUsButtonContactUsButtonLocation((androidx.lifecycle.MutableLiveData<com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCartCTAButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressDelegateState((androidx.lifecycle.LiveData<com.torrovik.storefront.factories.tracking.models.OrderTrackingState>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRewardsSectionAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Events from unknown slots are ignored.
        return false;
    }
    /**
     * Each onChange handler reacts only to field id 0, a change of the whole object, by setting
     * its slot's bit (0x1 here, up to 0x40 for rewards); any other field id returns false and
     * causes no rebind.
     */
    private boolean onChangeOrderInfo(com.torrovik.storefront.databinding.OrderDetailsTrackingBinding OrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderInfoContent(com.torrovik.storefront.databinding.OrderInfoContentBinding OrderInfoContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderTrackingDeliveryInfo(com.torrovik.storefront.databinding.OrderDeliveryTrackingDetailsWithShopNameBinding OrderTrackingDeliveryInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is matched by the 0x188 mask, which decides which contact button is visible.
     */
    private boolean onChangeViewModelConfigurableContactUsButtonContactUsButtonLocation(androidx.lifecycle.MutableLiveData<com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation> ViewModelConfigurableContactUsButtonContactUsButtonLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCartCTAButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCartCTAButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is matched only by the 0x1a0 mask, so a new tracking state updates just the
     * progress widget.
     */
    private boolean onChangeViewModelProgressDelegateState(androidx.lifecycle.LiveData<com.torrovik.storefront.factories.tracking.models.OrderTrackingState> ViewModelProgressDelegateState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRewardsSectionAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRewardsSectionAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while binding sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model or a LiveData is null, the branches below yield GONE for both
        // contact buttons and the rewards container, a zero bottom margin, a null progress state
        // and null delegates.
        int viewModelConfigurableContactUsButtonIsTopButtonVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelConfigurableContactUsButtonIsBottom = false;
        boolean viewModelConfigurableContactUsButtonIsTop = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartCTAButtonVisible = false;
        com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate viewModelDeliveryInfoDelegate = null;
        float mboundView1AndroidDimenCp_margin_50Mboundview1Dimen = 0;
        int viewModelConfigurableContactUsButtonIsBottomButtonVisibleViewGONEViewVISIBLE = 0;
        com.torrovik.storefront.factories.tracking.models.OrderTrackingState viewModelProgressDelegateStateGetValue = null;
        com.torrovik.storefront.delegates.tracking.OrderTrackingPaymentDelegate viewModelOrderPaymentDetailsDelegate = null;
        boolean viewModelIsRewardsSectionAvailableGetValue = false;
        int viewModelIsRewardsSectionAvailableVisibilityGONEViewVISIBLE = 0;
        com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate viewModelOrderInfoDelegate = null;
        com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderTrackingViewModel viewModel = mViewModel;
        com.torrovik.storefront.delegates.tracking.OrderTrackingProgressDelegate viewModelProgressDelegate = null;
        androidx.lifecycle.LiveData<com.torrovik.storefront.factories.tracking.models.OrderTrackingState> viewModelProgressDelegateState = null;
        com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate viewModelConfigurableContactUsButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isRewardsSectionAvailable = null;
        androidx.lifecycle.LiveData<com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation> viewModelConfigurableContactUsButtonContactUsButtonLocation = null;
        com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation viewModelConfigurableContactUsButtonContactUsButtonLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isCartCTAButtonVisible = null;

        // 0x1f8 is the union of bits 0x8 to 0x100, every input that depends on the view model; if
        // only the included-binding bits 0x1 to 0x4 are set, recomputation is skipped and only the
        // nested bindings run.
        if ((dirtyFlags & 0x1f8L) != 0) {


            // 0x188 combines full rebind, new view model and new button location.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.configurableContactUsButton
                        viewModelConfigurableContactUsButton = viewModel.getConfigurableContactUsButton();
                    }


                    if (viewModelConfigurableContactUsButton != null) {
                        // read viewModel.configurableContactUsButton.contactUsButtonLocation
                        viewModelConfigurableContactUsButtonContactUsButtonLocation = viewModelConfigurableContactUsButton.getContactUsButtonLocation();
                    }
                // Moves the slot-3 observer to the current location LiveData, or drops it when
                // that is null, so a replaced delegate's old LiveData stops causing rebinds.
                updateLiveDataRegistration(3, viewModelConfigurableContactUsButtonContactUsButtonLocation);


                    if (viewModelConfigurableContactUsButtonContactUsButtonLocation != null) {
                        // read viewModel.configurableContactUsButton.contactUsButtonLocation.getValue()
                        viewModelConfigurableContactUsButtonContactUsButtonLocationGetValue = viewModelConfigurableContactUsButtonContactUsButtonLocation.getValue();
                    }

                // the contact us button is shown either above (TOP) or below (BOTTOM) the order details
                viewModelConfigurableContactUsButtonIsBottom = viewModelConfigurableContactUsButtonContactUsButtonLocationGetValue == com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation.BOTTOM;
                // A null location makes both comparisons false, hiding both buttons; for BOTTOM,
                // IsBottom is true and IsTop false, so only mboundView7 turns VISIBLE.
                viewModelConfigurableContactUsButtonIsTop = viewModelConfigurableContactUsButtonContactUsButtonLocationGetValue == com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate.ButtonLocation.TOP;
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelConfigurableContactUsButtonIsBottom) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelConfigurableContactUsButtonIsTop) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    viewModelConfigurableContactUsButtonIsBottomButtonVisibleViewGONEViewVISIBLE = (viewModelConfigurableContactUsButtonIsBottom) ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelConfigurableContactUsButtonIsTopButtonVisibleViewGONEViewVISIBLE = (viewModelConfigurableContactUsButtonIsTop) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x180 is full rebind or new view model; the delegates are not observable, so only
            // these bits make them reread.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderInfoDelegate
                        viewModelOrderInfoDelegate = viewModel.getOrderInfoDelegate();
                        // read viewModel.orderPaymentDetailsDelegate
                        viewModelOrderPaymentDetailsDelegate = viewModel.getOrderPaymentDetailsDelegate();
                        // read viewModel.deliveryInfoDelegate
                        viewModelDeliveryInfoDelegate = viewModel.getDeliveryInfoDelegate();
                    }
            }
            // 0x1a0 adds the progress-state bit, so a new OrderTrackingState value reaches this
            // read without the other branches running.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progressDelegate
                        viewModelProgressDelegate = viewModel.getProgressDelegate();
                    }


                    if (viewModelProgressDelegate != null) {
                        // read viewModel.progressDelegate.state
                        viewModelProgressDelegateState = viewModelProgressDelegate.getState();
                    }
                // Slot 5 follows the progress delegate's state LiveData, swapping the observer if
                // the delegate returns a different instance.
                updateLiveDataRegistration(5, viewModelProgressDelegateState);


                    if (viewModelProgressDelegateState != null) {
                        // read viewModel.progressDelegate.state.getValue()
                        viewModelProgressDelegateStateGetValue = viewModelProgressDelegateState.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCartCTAButtonVisible()
                        isCartCTAButtonVisible = viewModel.isCartCTAButtonVisible();
                    }
                // Slot 4 follows the cart-button visibility LiveData.
                updateLiveDataRegistration(4, isCartCTAButtonVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCartCTAButtonVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartCTAButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(isCartCTAButtonVisible != null ? isCartCTAButtonVisible.getValue() : null);
                    if((dirtyFlags & 0x190L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartCTAButtonVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                // getDimension returns pixels as a float; when the cart button is visible the
                // bottom margin is the cp_margin_50 size, otherwise zero_dp.
                mboundView1AndroidDimenCp_margin_50Mboundview1Dimen = mboundView1.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCartCTAButtonVisible ? R.dimen.cp_margin_50 : R.dimen.zero_dp);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRewardsSectionAvailable()
                        isRewardsSectionAvailable = viewModel.isRewardsSectionAvailable();
                    }
                // Slot 6 follows the rewards-availability LiveData.
                updateLiveDataRegistration(6, isRewardsSectionAvailable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRewardsSectionAvailable().getValue())
                viewModelIsRewardsSectionAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isRewardsSectionAvailable != null ? isRewardsSectionAvailable.getValue() : null);
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelIsRewardsSectionAvailableGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                // A null or false availability hides the rewards fragment container.
                viewModelIsRewardsSectionAvailableVisibilityGONEViewVISIBLE = viewModelIsRewardsSectionAvailableGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // mboundView3 is the top contact button and mboundView7 the bottom one; at most one of
            // them is VISIBLE.
            this.mboundView3.setVisibility(viewModelConfigurableContactUsButtonIsTopButtonVisibleViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelConfigurableContactUsButtonIsBottomButtonVisibleViewGONEViewVISIBLE);
        }
        // Listeners are set only on a full rebind; a view-model swap alone (0x80) keeps the ones
        // attached after the constructor's invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView3.setOnClickListener(mCallback97);
            this.mboundView7.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.rewardsPostOrderFragment.setVisibility(viewModelIsRewardsSectionAvailableVisibilityGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The pixel value computed above is applied through the app's MarginBindingAdapters
            // helper.
            com.torrovik.storefront.util.MarginBindingAdapters.setMarginBottom(this.mboundView1, mboundView1AndroidDimenCp_margin_50Mboundview1Dimen);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.postOrderProgress.setState(viewModelProgressDelegateStateGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Delegates go to the included bindings before those bindings execute below, so each
            // one binds against the current view model's delegates in the same pass.
            this.orderInfo.setDelegate(viewModelOrderInfoDelegate);
            this.orderInfoContent.setDelegate(viewModelOrderPaymentDetailsDelegate);
            this.orderTrackingDeliveryInfo.setDelegate(viewModelDeliveryInfoDelegate);
        }
        // Runs the pending bindings of each included layout now, keeping them in step with this
        // binding's pass.
        executeBindingsOn(orderTrackingDeliveryInfo);
        executeBindingsOn(orderInfo);
        executeBindingsOn(orderInfoContent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read when the click happens, so the view model current at press time
        // handles it.
        com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderTrackingViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;



        // sourceId 1 comes from the top button and 2 from the bottom; both call
        // onClickContactSupport, and with no view model set a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.onClickContactSupport();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.onClickContactSupport();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100;
     * elsewhere only bits 0x1 to 0x100 are set.
     */
    private  long mDirtyFlags = -1L;
}
