/*
 * Gives typed access to the receipt bottom-sheet layout. Its fields hold the grabber view, the
 * close icon and the bindings of three included order sections, and mViewModel holds the view
 * model that a subclass stores in setViewModel. Each static inflate and bind overload ends in the
 * base class's inflateInternal or bind with R.layout.modal_view_receipt. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ViewReceiptBottomSheetModalViewModel;

public abstract class ModalViewReceiptBinding extends ViewDataBinding {

    @NonNull
    public final View grabber;
    @NonNull
    public final OrderDetailsTrackingBinding orderInfo;
    @NonNull
    public final OrderInfoContentBinding orderInfoContent;
    @NonNull
    public final OrderDeliveryTrackingDetailsWithShopNameBinding orderTrackingDeliveryInfo;
    @NonNull
    public final RelativeLayout xIcn;
    /**
     * getViewModel returns this field as last stored; it is null until setViewModel has run.
     */
    @Bindable
    protected ViewReceiptBottomSheetModalViewModel mViewModel;

    protected ModalViewReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, View grabber, OrderDetailsTrackingBinding orderInfo, OrderInfoContentBinding orderInfoContent, OrderDeliveryTrackingDetailsWithShopNameBinding orderTrackingDeliveryInfo, RelativeLayout xIcn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grabber = grabber;
        this.orderInfo = orderInfo;
        this.orderInfoContent = orderInfoContent;
        this.orderTrackingDeliveryInfo = orderTrackingDeliveryInfo;
        this.xIcn = xIcn;
    }

    public abstract void setViewModel(@Nullable ViewReceiptBottomSheetModalViewModel viewModel);

    @Nullable
    public ViewReceiptBottomSheetModalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModalViewReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModalViewReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ModalViewReceiptBinding>inflateInternal(inflater, R.layout.modal_view_receipt, parent, attachToParent, component);
    }
    @NonNull
    public static ModalViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModalViewReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ModalViewReceiptBinding>inflateInternal(inflater, R.layout.modal_view_receipt, null, false, component);
    }
    public static ModalViewReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModalViewReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a modal_view_receipt layout, and the result is cast to this
        // type.
        return (ModalViewReceiptBinding)bind(component, view, R.layout.modal_view_receipt);
    }
}
