/*
 * Gives typed access to the order delivery tracking layout. Its fields hold the shipping-type and
 * order-type text views and an ImageView, and mDelegate holds an OrderTrackingDeliveryInfoDelegate
 * that a subclass stores in setDelegate. Each static inflate and bind overload ends in the base
 * class's inflateInternal or bind with R.layout.order_delivery_tracking_details. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate;

public abstract class OrderDeliveryTrackingDetailsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderShippingType;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderType;
    @NonNull
    public final android.widget.ImageView orderTypeActionButton;
    /**
     * getDelegate returns this field as last stored; it is null until setDelegate has run.
     */
    @Bindable
    protected OrderTrackingDeliveryInfoDelegate mDelegate;

    /**
     * _localFieldCount goes to the base class as the number of observed fields the subclass
     * tracks. The three views arrive already located in the inflated layout.
     */
    protected OrderDeliveryTrackingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView orderShippingType, com.google.android.material.textview.MaterialTextView orderType, android.widget.ImageView orderTypeActionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderShippingType = orderShippingType;
        this.orderType = orderType;
        this.orderTypeActionButton = orderTypeActionButton;
    }

    public abstract void setDelegate(@Nullable OrderTrackingDeliveryInfoDelegate delegate);

    @Nullable
    public OrderTrackingDeliveryInfoDelegate getDelegate() {
        return mDelegate;
    }

    @NonNull
    public static OrderDeliveryTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<OrderDeliveryTrackingDetailsBinding>inflateInternal(inflater, R.layout.order_delivery_tracking_details, parent, attachToParent, component);
    }
    @NonNull
    public static OrderDeliveryTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<OrderDeliveryTrackingDetailsBinding>inflateInternal(inflater, R.layout.order_delivery_tracking_details, null, false, component);
    }
    public static OrderDeliveryTrackingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderDeliveryTrackingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an order_delivery_tracking_details layout, and the result
        // is cast to this type.
        return (OrderDeliveryTrackingDetailsBinding)bind(component, view, R.layout.order_delivery_tracking_details);
    }
}
