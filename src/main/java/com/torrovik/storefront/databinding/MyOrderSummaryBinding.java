/*
 * Declares the binding for the my_order_summary layout. It holds the four views that have ids and
 * the bindable view model, and leaves setViewModel to a subclass. Its static inflate and bind
 * methods all end in the data-binding library's inflateInternal or bind for that layout.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

public abstract class MyOrderSummaryBinding extends ViewDataBinding {

     /**
      * Protected so a subclass's setViewModel can store it; getViewModel returns it as is.
      */
     @Bindable
    protected BottomNavMyOrderViewModel mViewModel;
    @NonNull public final TextView orderId;
    @NonNull public final ExpandableLinearLayout orderInfoContent;
    @NonNull public final ImageView orderInfoExpandIcon;
    @NonNull public final LinearLayout orderItems;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass may register.
     */
    protected  MyOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView orderId
        , ExpandableLinearLayout orderInfoContent
        , ImageView orderInfoExpandIcon
        , LinearLayout orderItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderId = orderId;
        this.orderInfoContent = orderInfoContent;
        this.orderInfoExpandIcon = orderInfoExpandIcon;
        this.orderItems = orderItems;
    }

    public BottomNavMyOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract; the subclass decides how a new view model updates the views.
     */
    public abstract void setViewModel(@Nullable BottomNavMyOrderViewModel viewModel);

    @NonNull
    public static MyOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set for the app, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyOrderSummaryBinding>inflateInternal(inflater, R.layout.my_order_summary, root, attachToRoot, component);
    }
    @NonNull
    public static MyOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a parent itself.
        return ViewDataBinding.<MyOrderSummaryBinding>inflateInternal(inflater, R.layout.my_order_summary, null, false, component);
    }
    public static MyOrderSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated my_order_summary view; the cast is needed because the library
        // method returns a general ViewDataBinding.
        return (MyOrderSummaryBinding)bind(component, view, R.layout.my_order_summary);
    }
}
