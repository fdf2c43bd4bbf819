/*
 * Binding for the permanent_view_order_tracking layout, which has no binding variables. It keeps
 * five views as public final fields (two LinearLayouts and three text views) so other code can
 * fill them directly. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component unless a component is passed.
 */
package com.torrovik.storefront.databinding;

public abstract class PermanentViewOrderTrackingBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout orderStatesContainer;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView orderTrackingEtaCaption;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView orderTrackingInfo;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView orderTrackingState;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout orderTrackingStateTitles;

    protected PermanentViewOrderTrackingBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout orderStatesContainer
        , com.google.android.material.textview.MaterialTextView orderTrackingEtaCaption
        , com.google.android.material.textview.MaterialTextView orderTrackingInfo
        , com.google.android.material.textview.MaterialTextView orderTrackingState
        , android.widget.LinearLayout orderTrackingStateTitles
    ) {
        // The base class is set up before the fields are assigned; the views arrive already cast
        // from the layout mapping.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderStatesContainer = orderStatesContainer;
        this.orderTrackingEtaCaption = orderTrackingEtaCaption;
        this.orderTrackingInfo = orderTrackingInfo;
        this.orderTrackingState = orderTrackingState;
        this.orderTrackingStateTitles = orderTrackingStateTitles;
    }

    @androidx.annotation.NonNull
    public static PermanentViewOrderTrackingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Defers to the overload that takes a component, using DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PermanentViewOrderTrackingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // With attachToRoot true the inflated view is added to root.
        return (PermanentViewOrderTrackingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.storefront.R.layout.permanent_view_order_tracking, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static PermanentViewOrderTrackingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PermanentViewOrderTrackingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates with no parent and leaves the view detached for the caller to place.
        return (PermanentViewOrderTrackingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.storefront.R.layout.permanent_view_order_tracking, null, false, component);
    }
    public static PermanentViewOrderTrackingBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps an existing view inflated from permanent_view_order_tracking.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PermanentViewOrderTrackingBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The layout id passed here selects which binding ViewDataBinding.bind creates for the
        // view.
        return (PermanentViewOrderTrackingBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.torrovik.storefront.R.layout.permanent_view_order_tracking);
    }
}
