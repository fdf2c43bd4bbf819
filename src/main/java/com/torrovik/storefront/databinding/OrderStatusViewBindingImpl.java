/*
 * Binds an order-progress tracker layout to a view model, redrawing three status icons, three
 * labels and two divider images from the order held in the view model's LiveData. State lives in
 * the bit set mDirtyFlags: bit 0x1 marks an order change, 0x2 a new view model and 0x4 a full
 * invalidation. Setters and the LiveData callback set these bits and request a rebind, and
 * executeBindings later copies and clears them. During that pass, higher bits are set only in the
 * local copy to record which branch of each status test was taken, so each divider getter is read
 * only when its branch needs it.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.remote.models.order.Order;
import com.torrovik.remote.models.shop.ShippingType;

public class OrderStatusViewBindingImpl extends OrderStatusViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public OrderStatusViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the nine views of the layout and returns them in an array indexed by
        // view; the private constructor then takes each view out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderStatusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot, which executeBindings uses
        // for the order LiveData under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once mapBindings has located the view, since the view is now held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.orderArrivingSoon.setTag(null);
        this.orderArrivingSoonText.setTag(null);
        this.orderInProgress.setTag(null);
        this.orderInProgressText.setTag(null);
        this.orderPlaced.setTag(null);
        this.orderPlacedText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters, the LiveData callback and
        // executeBindings all touch.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted and routed to setViewModel; any other id changes nothing
        // and returns false, so the caller knows it was not applied.
        if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.OrderProgressTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.OrderProgressTrackingViewModel ViewModel) {
        // The field is written before the flag, so the rebind scheduled below reads the new view
        // model; null is allowed and renders the empty-order state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrder((androidx.lifecycle.MutableLiveData<Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrder(androidx.lifecycle.MutableLiveData<Order> ViewModelOrder, int fieldId) {
        // Only fieldId 0 marks the order dirty; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and causes another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.OrderProgressTrackingViewModel viewModel = mViewModel;
        String viewModelOrderArrivingSoonText = null;
        com.torrovik.remote.models.order.Order viewModelOrder = null;
        com.torrovik.remote.models.order.Order.State viewModelOrderStatus = null;
        com.torrovik.remote.models.shop.ShippingType viewModelOrderShippingType = null;
        boolean viewModelOrderStatusInEtaRange = false;
        boolean viewModelOrderStatusNotReceived = false;
        boolean viewModelOrderStatusCanceled = false;
        boolean viewModelOrderStatusInEtaRangeOrCanceled = false;
        boolean viewModelOrderIsShippingTypeDelivery = false;
        int viewModelLineDividerStageDashGap = 0;
        int viewModelLineDividerStageFulfill = 0;
        int viewModelOrderStatusNotReceivedDivider = 0;
        int viewModelOrderStatusInEtaRangeOrCanceledDivider = 0;

        // Any of the three stored bits forces every output below to be recomputed, since they all
        // depend on the view model and its order.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.order
                    androidx.lifecycle.LiveData<Order> viewModelOrder1 = null;
                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder1 = viewModel.getOrder();
                }
                // Registering on every pass keeps the observer on whatever LiveData the current
                // view model returns; with a null view model the slot gets null.
                updateLiveDataRegistration(0, viewModelOrder1);


                if (viewModelOrder1 != null) {
                    // read viewModel.order.getValue()
                    viewModelOrder = viewModelOrder1.getValue();
                }


                // With no order, status and shipping type stay null, so the IN_ETA_RANGE and
                // DELIVERY tests come out false but the not-RECEIVED test comes out true.
                if (viewModelOrder != null) {
                    // read viewModel.order.status
                    viewModelOrderStatus = viewModelOrder.getStatus();
                    // read viewModel.order.shippingType
                    viewModelOrderShippingType = viewModelOrder.getShippingType();
                }


                // read viewModel.order.status == Order.State.IN_ETA_RANGE
                viewModelOrderStatusInEtaRange = (viewModelOrderStatus) == (Order.State.IN_ETA_RANGE);
                // read viewModel.order.status != Order.State.RECEIVED
                viewModelOrderStatusNotReceived = (viewModelOrderStatus) != (Order.State.RECEIVED);
                // read viewModel.order.shippingType == ShippingType.DELIVERY
                viewModelOrderIsShippingTypeDelivery = (viewModelOrderShippingType) == (ShippingType.DELIVERY);
            // These bits go only into the local copy as branch markers: 0x100 or 0x80 for
            // IN_ETA_RANGE true or false, 0x10 or 0x8 for not-RECEIVED true or false, and 0x400 or
            // 0x200 for delivery true or false.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderStatusInEtaRange) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderStatusNotReceived) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderIsShippingTypeDelivery) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.order.shippingType == ShippingType.DELIVERY ? @string/order_arriving_soon : @string/order_ready_for_pickup
                viewModelOrderArrivingSoonText = ((viewModelOrderIsShippingTypeDelivery) ? (orderArrivingSoonText.getResources().getString(R.string.order_arriving_soon)) : (orderArrivingSoonText.getResources().getString(R.string.order_ready_for_pickup)));

        }
        // Bit 0x8 means the status is RECEIVED, so the first divider will use the dash-gap value.
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLineDividerStageDashGap()
                    viewModelLineDividerStageDashGap = viewModel.getLineDividerStageDashGap();
                }
        }
        // CANCELED is tested only when the status is not IN_ETA_RANGE, because otherwise the OR
        // below is already true; in that case viewModelOrderStatusCanceled stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.order.status == Order.State.CANCELED
                viewModelOrderStatusCanceled = (viewModelOrderStatus) == (Order.State.CANCELED);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLineDividerStageFulfill()
                    viewModelLineDividerStageFulfill = viewModel.getLineDividerStageFulfill();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.order.status != Order.State.RECEIVED ? viewModel.getLineDividerStageFulfill() : viewModel.getLineDividerStageDashGap()
                viewModelOrderStatusNotReceivedDivider = ((viewModelOrderStatusNotReceived) ? (viewModelLineDividerStageFulfill) : (viewModelLineDividerStageDashGap));
                // read viewModel.order.status == Order.State.IN_ETA_RANGE || viewModel.order.status == Order.State.CANCELED
                viewModelOrderStatusInEtaRangeOrCanceled = ((viewModelOrderStatusInEtaRange) || (viewModelOrderStatusCanceled));
            // A second pair of branch markers: 0x40 when the status is IN_ETA_RANGE or CANCELED
            // and 0x20 otherwise, which decides which getter is read for the second divider.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderStatusInEtaRangeOrCanceled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // These reads can repeat a getter already called for the first divider, because each
        // divider fetches only what its own branch needs.
        if ((dirtyFlags & 0x20L) != 0) {
            // read viewModel
            if (viewModel != null) {
                // read viewModel.getLineDividerStageDashGap()
                viewModelLineDividerStageDashGap = viewModel.getLineDividerStageDashGap();
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // read viewModel
            if (viewModel != null) {
                // read viewModel.getLineDividerStageFulfill()
                viewModelLineDividerStageFulfill = viewModel.getLineDividerStageFulfill();
            }
        }

            if ((dirtyFlags & 0x7L) != 0) {

                // For example, status CONFIRMED is neither IN_ETA_RANGE nor CANCELED, so bit 0x20
                // was set and the second divider takes the dash-gap value; status CANCELED takes
                // the fulfill value.
                if(viewModelOrderStatusInEtaRangeOrCanceled) {
                        viewModelOrderStatusInEtaRangeOrCanceledDivider = viewModelLineDividerStageFulfill;
                }
                else {
                        viewModelOrderStatusInEtaRangeOrCanceledDivider = viewModelLineDividerStageDashGap;
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // The divider ints from the view model go to the app's image adapter for the two image
            // views that have no field names.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImageDrawable(this.mboundView3, viewModelOrderStatusNotReceivedDivider);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImageDrawable(this.mboundView6, viewModelOrderStatusInEtaRangeOrCanceledDivider);
            // Each icon and label gets the whole order plus up to three states, padded with null.
            // The placed row gets RECEIVED, CONFIRMED and IN_ETA_RANGE, the in-progress row gets
            // CONFIRMED and IN_ETA_RANGE, and the arriving-soon row gets IN_ETA_RANGE alone.
            com.torrovik.storefront.widget.OrderProgressTrackingView.updateImageResourceByState(this.orderArrivingSoon, viewModelOrder, Order.State.IN_ETA_RANGE, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderArrivingSoonText, viewModelOrderArrivingSoonText);
            com.torrovik.storefront.widget.OrderProgressTrackingView.updateTextStyleByState(this.orderArrivingSoonText, viewModelOrder, Order.State.IN_ETA_RANGE, null, null);
            com.torrovik.storefront.widget.OrderProgressTrackingView.updateImageResourceByState(this.orderInProgress, viewModelOrder, Order.State.CONFIRMED, Order.State.IN_ETA_RANGE, null);
            com.torrovik.storefront.widget.OrderProgressTrackingView.updateTextStyleByState(this.orderInProgressText, viewModelOrder, Order.State.CONFIRMED, Order.State.IN_ETA_RANGE, null);
            com.torrovik.storefront.widget.OrderProgressTrackingView.updateImageResourceByState(this.orderPlaced, viewModelOrder, Order.State.RECEIVED, Order.State.CONFIRMED, Order.State.IN_ETA_RANGE);
            com.torrovik.storefront.widget.OrderProgressTrackingView.updateTextStyleByState(this.orderPlacedText, viewModelOrder, Order.State.RECEIVED, Order.State.CONFIRMED, Order.State.IN_ETA_RANGE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.order
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.order.status != Order.State.RECEIVED is false
        flag 4 (0x10L): viewModel.order.status != Order.State.RECEIVED is true
        flag 5 (0x20L): viewModel.order.status == Order.State.IN_ETA_RANGE || viewModel.order.status == Order.State.CANCELED is false
        flag 6 (0x40L): viewModel.order.status == Order.State.IN_ETA_RANGE || viewModel.order.status == Order.State.CANCELED is true
        flag 7 (0x80L): viewModel.order.status == Order.State.IN_ETA_RANGE is false
        flag 8 (0x100L): viewModel.order.status == Order.State.IN_ETA_RANGE is true
        flag 9 (0x200L): viewModel.order.shippingType == ShippingType.DELIVERY is false
        flag 10 (0x400L): viewModel.order.shippingType == ShippingType.DELIVERY is true
    flag mapping end*/
}
