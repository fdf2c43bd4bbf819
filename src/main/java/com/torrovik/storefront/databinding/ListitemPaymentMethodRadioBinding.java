/*
 * Typed binding for the listitem_payment_method_radio layout that holds one
 * ItemPaymentMethodRadioViewModel for a subclass to apply to the row. The inflate and bind
 * factories all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id and cast the result back to this type. Overloads without a binding component pass null for
 * it. The concrete subclass implements setViewModel and keeps the model in mViewModel, which
 * getViewModel returns.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemPaymentMethodRadioViewModel;

public abstract class ListitemPaymentMethodRadioBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel is called, and holds null again after a null model is set.
     */
    protected ItemPaymentMethodRadioViewModel mViewModel;

    protected ListitemPaymentMethodRadioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemPaymentMethodRadioViewModel viewModel);

    @Nullable
    public ItemPaymentMethodRadioViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemPaymentMethodRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ListitemPaymentMethodRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListitemPaymentMethodRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_payment_method_radio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemPaymentMethodRadioBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ListitemPaymentMethodRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListitemPaymentMethodRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_payment_method_radio, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from listitem_payment_method_radio: binds it in place rather
     * than inflating a fresh copy.
     */
    public static ListitemPaymentMethodRadioBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ListitemPaymentMethodRadioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListitemPaymentMethodRadioBinding)bind(bindingComponent, view, com.torrovik.storefront.R.layout.listitem_payment_method_radio);
    }
}
