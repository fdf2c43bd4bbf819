/*
 * Connects the receipt bottom sheet to its view model. Three order sections are included layouts,
 * and each of their bindings receives a delegate read from the view model; the close icon forwards
 * clicks to dismissBottomSheetModal. Dirty bits, guarded by this binding's lock, record changes
 * from each included binding (0x1, 0x2, 0x4), a new view model (0x8) and invalidate-all (0x10).
 * executeBindings takes and clears the bits, reassigns delegates, attaches the click listener only
 * on invalidate-all, then runs the included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach all three included bindings.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ModalViewReceiptBindingImpl extends ModalViewReceiptBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three included layouts sit inside view slot 2, the LinearLayout. Their bindings fill
        // slots 3, 4 and 5 of the seven-slot array, in the order named here.
        sIncludes.setIncludes(2, 
            new String[] {"order_delivery_tracking_details_with_shop_name", "order_details_tracking", "order_info_content"},
            new int[] {3, 4, 5},
            new int[] {R.layout.order_delivery_tracking_details_with_shop_name,
                R.layout.order_details_tracking,
                R.layout.order_info_content});
        sViewsWithIds = new SparseIntArray();
        // The grabber is found by id and placed in slot 6; slot 0 is the root and slot 1 the close
        // icon.
        sViewsWithIds.put(R.id.grabber, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ModalViewReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModalViewReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, numbered 0 to 2
        // as in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (com.torrovik.storefront.databinding.OrderDetailsTrackingBinding) bindings[4]
            , (com.torrovik.storefront.databinding.OrderInfoContentBinding) bindings[5]
            , (com.torrovik.storefront.databinding.OrderDeliveryTrackingDetailsWithShopNameBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.orderInfo);
        setContainedBinding(this.orderInfoContent);
        setContainedBinding(this.orderTrackingDeliveryInfo);
        this.xIcn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with 0x10, which matches both masks in executeBindings. A
                // full pass therefore reassigns the delegates and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so the executeBindingsOn calls at the end
        // of the next pass rebuild them too.
        orderTrackingDeliveryInfo.invalidateAll();
        orderInfo.invalidateAll();
        orderInfoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ViewReceiptBottomSheetModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ViewReceiptBottomSheetModalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches the 0x18 mask, so the next pass reads all three delegates again. It
            // does not match 0x10, so the click listener is left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so LiveData inside the included layouts follows the same
        // lifecycle as this binding.
        orderTrackingDeliveryInfo.setLifecycleOwner(lifecycleOwner);
        orderInfo.setLifecycleOwner(lifecycleOwner);
        orderInfoContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderTrackingDeliveryInfo((com.torrovik.storefront.databinding.OrderDeliveryTrackingDetailsWithShopNameBinding) object, fieldId);
            case 1 :
                return onChangeOrderInfo((com.torrovik.storefront.databinding.OrderDetailsTrackingBinding) object, fieldId);
            case 2 :
                return onChangeOrderInfoContent((com.torrovik.storefront.databinding.OrderInfoContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderTrackingDeliveryInfo(com.torrovik.storefront.databinding.OrderDeliveryTrackingDetailsWithShopNameBinding OrderTrackingDeliveryInfo, int fieldId) {
        // Only fieldId 0 counts. Each of the three handlers sets its own bit (0x1, 0x2 or 0x4) and
        // returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderInfo(com.torrovik.storefront.databinding.OrderDetailsTrackingBinding OrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderInfoContent(com.torrovik.storefront.databinding.OrderInfoContentBinding OrderInfoContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate orderInfoDelegate = null;
        com.torrovik.storefront.delegates.tracking.OrderTrackingPaymentDelegate orderPaymentDetailsDelegate = null;
        com.torrovik.storefront.viewmodels.ViewReceiptBottomSheetModalViewModel viewModel = mViewModel;
        com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate deliveryInfoDelegate = null;

        // 0x18 is the view-model bit 0x8 plus the invalidate-all bit 0x10. For example, after
        // setViewModel the bits are 0x8, and 0x8 & 0x18 is nonzero. Bits 0x1 to 0x4 match no mask
        // here, so a pass caused only by them just runs the included bindings at the end.
        if ((dirtyFlags & 0x18L) != 0) {


                // With no view model, all three delegates stay null and are still pushed below,
                // which clears the sections' earlier delegates.
                if (viewModel != null) {
                    // read viewModel.orderInfoDelegate
                    orderInfoDelegate = viewModel.getOrderInfoDelegate();
                    // read viewModel.orderPaymentDetailsDelegate
                    orderPaymentDetailsDelegate = viewModel.getOrderPaymentDetailsDelegate();
                    // read viewModel.deliveryInfoDelegate
                    deliveryInfoDelegate = viewModel.getDeliveryInfoDelegate();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Delegates go to sections crosswise by name: the info delegate to orderInfo, the
            // payment delegate to orderInfoContent, and the delivery delegate to
            // orderTrackingDeliveryInfo.
            this.orderInfo.setDelegate(orderInfoDelegate);
            this.orderInfoContent.setDelegate(orderPaymentDetailsDelegate);
            this.orderTrackingDeliveryInfo.setDelegate(deliveryInfoDelegate);
        }
        // The listener reads mViewModel only when clicked, so it is attached once rather than on
        // each view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.xIcn.setOnClickListener(mCallback48);
        }
        // These run after the delegates are set, so the included bindings apply the new delegates
        // in this same pass.
        executeBindingsOn(orderTrackingDeliveryInfo);
        executeBindingsOn(orderInfo);
        executeBindingsOn(orderInfoContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.ViewReceiptBottomSheetModalViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.dismissBottomSheetModal();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderTrackingDeliveryInfo
        flag 1 (0x2L): orderInfo
        flag 2 (0x4L): orderInfoContent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
