/*
 * Abstract binding for the order_info_content layout, backed by an OrderTrackingPaymentDelegate.
 * It exposes the expandable root layout and two RecyclerViews as public final fields and keeps the
 * delegate in mDelegate. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.order_info_content. The
 * implementing subclass supplies setDelegate and the view updates.
 */
package com.torrovik.storefront.databinding;

public abstract class OrderInfoContentBinding extends androidx.databinding.ViewDataBinding {
    // variables
    protected com.torrovik.storefront.delegates.tracking.OrderTrackingPaymentDelegate mDelegate;

    // views
    @androidx.annotation.NonNull
    public final com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout orderInfoContent;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView orderItems;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView orderPaymentDetails;

    protected OrderInfoContentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout orderInfoContent
        , androidx.recyclerview.widget.RecyclerView orderItems
        , androidx.recyclerview.widget.RecyclerView orderPaymentDetails
    ) {
        // _localFieldCount is the number of observable slots the subclass will register; the views
        // are stored after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderInfoContent = orderInfoContent;
        this.orderItems = orderItems;
        this.orderPaymentDetails = orderPaymentDetails;
    }

    //getters and abstract setters
    public abstract void setDelegate(@androidx.annotation.Nullable com.torrovik.storefront.delegates.tracking.OrderTrackingPaymentDelegate Delegate);

    @androidx.annotation.Nullable
    public com.torrovik.storefront.delegates.tracking.OrderTrackingPaymentDelegate getDelegate() {
        // Returns whatever setDelegate last stored, or null if it was never called.
        return mDelegate;
    }

    @androidx.annotation.NonNull
    public static OrderInfoContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, then defers to the overload
        // that takes a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static OrderInfoContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // With attachToRoot true the new view is added to root. The cast depends on
        // order_info_content being bound to this type.
        return (OrderInfoContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.storefront.R.layout.order_info_content, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static OrderInfoContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static OrderInfoContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates with no parent and does not attach, so the root view gets no layout params from
        // a container.
        return (OrderInfoContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.storefront.R.layout.order_info_content, null, false, component);
    }
    public static OrderInfoContentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view already inflated from order_info_content, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderInfoContentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The layout id tells ViewDataBinding.bind which binding class to build for the given
        // view.
        return (OrderInfoContentBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.torrovik.storefront.R.layout.order_info_content);
    }
}
