/*
 * Holds the view fields and the delegate variable for the order details tracking layout. It offers
 * static factories that inflate or bind order_details_tracking and return the result typed as this
 * class. Three views are exposed: the purchase date text, the order id text and an expand icon.
 * Being abstract, it leaves setDelegate and the rebinding to a subclass.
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

public abstract class OrderDetailsTrackingBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderDatePurchased;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderId;
    @NonNull
    public final android.widget.ImageView orderInfoExpandIcon;
    /**
     * The OrderTrackingDetailsInfoDelegate last given to setDelegate; getDelegate returns null
     * until one is set.
     */
    @Bindable
    protected com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate mDelegate;

    /**
     * The views arrive from the subclass in the order date, id, icon, and are kept as public final
     * fields.
     */
    protected OrderDetailsTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView orderDatePurchased, com.google.android.material.textview.MaterialTextView orderId
        , android.widget.ImageView orderInfoExpandIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderDatePurchased = orderDatePurchased;
        this.orderId = orderId;
        this.orderInfoExpandIcon = orderInfoExpandIcon;
    }
    public abstract void setDelegate(@Nullable com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate Delegate);
    @Nullable
    public com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate getDelegate() {
        return mDelegate;
    }
    @NonNull
    public static OrderDetailsTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. With attachToRoot true, the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDetailsTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((OrderDetailsTrackingBinding)inflateInternal(inflater, R.layout.order_details_tracking, root, attachToRoot, component));
    }
    @NonNull
    public static OrderDetailsTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDetailsTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is not attached, and the caller must add it to
        // a hierarchy.
        return ((OrderDetailsTrackingBinding)inflateInternal(inflater, R.layout.order_details_tracking, null, false, component));
    }
    public static OrderDetailsTrackingBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderDetailsTrackingBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderDetailsTrackingBinding)bind(component, view, R.layout.order_details_tracking);
    }
}
