/*
 * Declares the typed handle for the order options selector layout, exposing its shipping-type text
 * view and holding two bound variables, a View and an OrderOptionsSelectorViewModel, in protected
 * fields. The static inflate and bind factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed on R.layout.fragment_order_options_selector, casting the result to
 * this type. The abstract setters are implemented by FragmentOrderOptionsSelectorBindingImpl.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.fragment.OrderOptionsSelectorViewModel;

public abstract class FragmentOrderOptionsSelectorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView orderOptionsSelectorShippingType;

    /**
     * Holds the View passed to setView; getView returns it, null until set.
     */
    protected View mView;

    /**
     * Holds the model passed to setViewModel; the implementing class reads it when bindings
     * execute and again at click time.
     */
    protected OrderOptionsSelectorViewModel mViewModel;

    /**
     * Stores the one view the subclass located; _localFieldCount goes to the base class as the
     * number of observable slots.
     */
    protected FragmentOrderOptionsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView orderOptionsSelectorShippingType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderOptionsSelectorShippingType = orderOptionsSelectorShippingType;
    }

    public abstract void setView(View view);

    public View getView() {
        return mView;
    }

    public abstract void setViewModel(OrderOptionsSelectorViewModel viewModel);

    public OrderOptionsSelectorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentOrderOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentOrderOptionsSelectorBinding>inflateInternal(inflater, R.layout.fragment_order_options_selector, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Without a parent, the overload this calls inflates with attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentOrderOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<FragmentOrderOptionsSelectorBinding>inflateInternal(inflater, R.layout.fragment_order_options_selector, null, false, component);
    }

    public static FragmentOrderOptionsSelectorBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps an already-inflated view; the base bind result for fragment_order_options_selector
        // is cast to this type.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentOrderOptionsSelectorBinding bind(@NonNull View view, Object component) {
        return (FragmentOrderOptionsSelectorBinding)bind(component, view, R.layout.fragment_order_options_selector);
    }
}
