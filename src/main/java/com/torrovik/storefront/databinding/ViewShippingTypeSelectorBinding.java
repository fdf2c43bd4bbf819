/*
 * Declares the holder for a shipping type selector. It exposes its RadioGroup root as a final
 * field and keeps a bindable ShippingTypeSelectorDelegate slot that subclasses fill through
 * setDelegate. The static inflate overloads without a component pass the default component to the
 * overloads that take one, and those inflate R.layout.view_shipping_type_selector. bind wraps an
 * already inflated view of that layout.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.delegates.shippingdetails.ShippingTypeSelectorDelegate;

public abstract class ViewShippingTypeSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup shippingSelectorGroup;
    /**
     * Null until setDelegate runs in a subclass; getDelegate returns it as is.
     */
    @Bindable
    protected ShippingTypeSelectorDelegate mDelegate;
    protected ViewShippingTypeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioGroup shippingSelectorGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shippingSelectorGroup = shippingSelectorGroup;
    }
    public abstract void setDelegate(@Nullable ShippingTypeSelectorDelegate delegate);
    @Nullable
    public ShippingTypeSelectorDelegate getDelegate() {
        return mDelegate;
    }
    @NonNull
    public static ViewShippingTypeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShippingTypeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go straight to inflation, so attachToRoot true adds the new
        // tree to root.
        return ViewDataBinding.<ViewShippingTypeSelectorBinding>inflateInternal(inflater, R.layout.view_shipping_type_selector, root, attachToRoot, component);
    }
    @NonNull
    public static ViewShippingTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShippingTypeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent; the caller is responsible for placing the returned
        // root.
        return ViewDataBinding.<ViewShippingTypeSelectorBinding>inflateInternal(inflater, R.layout.view_shipping_type_selector, null, false, component);
    }
    public static ViewShippingTypeSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewShippingTypeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result, so the view must come from the shipping selector layout.
        return (ViewShippingTypeSelectorBinding)bind(component, view, R.layout.view_shipping_type_selector);
    }
}
