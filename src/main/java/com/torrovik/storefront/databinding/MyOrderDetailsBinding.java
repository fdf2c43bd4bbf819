/*
 * Exposes the three views of the my_order_details layout, two text labels and an action image, and
 * holds the BottomNavMyOrderViewModel they show. Instances come from the static inflate or bind
 * methods, which resolve the layout by id through ViewDataBinding. MyOrderDetailsBindingImpl
 * supplies the concrete setViewModel and copies model values into the views.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel;

public abstract class MyOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView orderShippingType;

    @NonNull
    public final TextView orderType;

    @NonNull
    public final ImageView orderTypeActionButton;

    /**
     * Written by MyOrderDetailsBindingImpl.setViewModel before it requests a rebind;
     * executeBindings and the click callback each copy it into a local once.
     */
    @Bindable
    protected BottomNavMyOrderViewModel mViewModel;

    protected MyOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView orderShippingType, TextView orderType, ImageView orderTypeActionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderShippingType = orderShippingType;
        this.orderType = orderType;
        this.orderTypeActionButton = orderTypeActionButton;
    }

    /**
     * Implemented in MyOrderDetailsBindingImpl, which stores the model, sets dirty bit 0x8,
     * notifies id 24 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BottomNavMyOrderViewModel viewModel);

    @Nullable
    public BottomNavMyOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; the layout is always my_order_details.
     */
    @NonNull
    public static MyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyOrderDetailsBinding>inflateInternal(inflater, R.layout.my_order_details, root, attachToRoot, component);
    }

    @NonNull
    public static MyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MyOrderDetailsBinding>inflateInternal(inflater, R.layout.my_order_details, null, false, component);
    }

    /**
     * Attaches to an already inflated my_order_details view rather than creating one.
     */
    @NonNull
    public static MyOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyOrderDetailsBinding)bind(component, view, R.layout.my_order_details);
    }
}
