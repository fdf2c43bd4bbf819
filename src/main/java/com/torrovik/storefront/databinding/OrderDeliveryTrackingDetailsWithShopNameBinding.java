/*
 * Holds the view fields and the delegate variable for the delivery-tracking row that also shows a
 * shop name. It offers static factories that inflate or bind the
 * order_delivery_tracking_details_with_shop_name layout and return it typed as this class. Being
 * abstract, it leaves setDelegate and all rebinding to a subclass and only keeps the references it
 * is given.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;

public abstract class OrderDeliveryTrackingDetailsWithShopNameBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderShippingType;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderType;
    @NonNull
    public final ImageView orderTypeActionButton;
    @NonNull
    public final MaterialTextView titleShopName;
    @Bindable
    protected com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate mDelegate;

    /**
     * Stores the four view references handed in by the subclass. _localFieldCount tells the base
     * class how many observable fields will be tracked.
     */
    protected OrderDeliveryTrackingDetailsWithShopNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView orderShippingType, com.google.android.material.textview.MaterialTextView orderType
        , ImageView orderTypeActionButton, MaterialTextView titleShopName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderShippingType = orderShippingType;
        this.orderType = orderType;
        this.orderTypeActionButton = orderTypeActionButton;
        this.titleShopName = titleShopName;
    }
    public abstract void setDelegate(@Nullable com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate Delegate);
    @Nullable
    public com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate getDelegate() {
        return mDelegate;
    }
    @NonNull
    public static OrderDeliveryTrackingDetailsWithShopNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true, the inflated view is added
        // to root, following LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryTrackingDetailsWithShopNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((OrderDeliveryTrackingDetailsWithShopNameBinding)inflateInternal(inflater, R.layout.order_delivery_tracking_details_with_shop_name, root, attachToRoot, component));
    }
    @NonNull
    public static OrderDeliveryTrackingDetailsWithShopNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryTrackingDetailsWithShopNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned
        // binding's root to a view hierarchy itself.
        return ((OrderDeliveryTrackingDetailsWithShopNameBinding)inflateInternal(inflater, R.layout.order_delivery_tracking_details_with_shop_name, null, false, component));
    }
    public static OrderDeliveryTrackingDetailsWithShopNameBinding bind(@NonNull View view) {
        // Wraps a view already created from this layout, instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderDeliveryTrackingDetailsWithShopNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderDeliveryTrackingDetailsWithShopNameBinding)bind(component, view, R.layout.order_delivery_tracking_details_with_shop_name);
    }
}
