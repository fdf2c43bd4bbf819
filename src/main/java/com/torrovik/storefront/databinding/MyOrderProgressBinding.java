/*
 * Exposes five views of the my_order_progress layout, four text views and an
 * OrderProgressTrackingView, and holds three bindable variables: a BottomNavMyOrderViewModel, an
 * Order.State and a View. Each variable has an abstract setter for a subclass to implement and a
 * getter that returns the stored field, which is null until assigned. Static inflate and bind
 * methods resolve the layout by id through ViewDataBinding and return the concrete subclass.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.remote.models.order.Order;
import com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel;
import com.torrovik.storefront.widget.OrderProgressTrackingView;

public abstract class MyOrderProgressBinding extends ViewDataBinding {

    @NonNull
    public final TextView orderMotivationText;

    @NonNull
    public final OrderProgressTrackingView orderProgressStatusView;

    @NonNull
    public final TextView orderStatusText;

    @NonNull
    public final TextView orderType;

    @NonNull
    public final TextView shopName;

    @Bindable
    protected BottomNavMyOrderViewModel mViewModel;

    /**
     * Kept apart from the view model, so the layout can be handed an order state directly through
     * setOrderState.
     */
    @Bindable
    protected Order.State mOrderState;

    /**
     * Returned unchanged by getV; null until assigned.
     */
    @Bindable
    protected View mV;

    /**
     * The views arrive already found, in this parameter order; _localFieldCount sets how many
     * observer slots ViewDataBinding reserves.
     */
    protected MyOrderProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView orderMotivationText, OrderProgressTrackingView orderProgressStatusView,
            TextView orderStatusText, TextView orderType, TextView shopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderMotivationText = orderMotivationText;
        this.orderProgressStatusView = orderProgressStatusView;
        this.orderStatusText = orderStatusText;
        this.orderType = orderType;
        this.shopName = shopName;
    }

    public abstract void setViewModel(@Nullable BottomNavMyOrderViewModel viewModel);

    @Nullable
    public BottomNavMyOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each setter is abstract, so which views a new value updates is decided by the subclass.
     */
    public abstract void setOrderState(@Nullable Order.State orderState);

    @Nullable
    public Order.State getOrderState() {
        return mOrderState;
    }

    public abstract void setV(@Nullable View v);

    @Nullable
    public View getV() {
        return mV;
    }

    @NonNull
    public static MyOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates my_order_progress and returns it typed as this class; component may be null.
        return ViewDataBinding.<MyOrderProgressBinding>inflateInternal(inflater, R.layout.my_order_progress, root, attachToRoot, component);
    }

    @NonNull
    public static MyOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MyOrderProgressBinding>inflateInternal(inflater, R.layout.my_order_progress, null, false, component);
    }

    /**
     * For views already inflated from my_order_progress, using the default component.
     */
    @NonNull
    public static MyOrderProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyOrderProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyOrderProgressBinding)bind(component, view, R.layout.my_order_progress);
    }
}
