/*
 * Typed binding for the listitem_payment_method_radio_old layout, holding one
 * OldItemPaymentMethodRadioViewModel for a subclass to apply to the views. All inflate and bind
 * factories pass through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id and cast the result to this type. Variants that take no binding component supply null.
 * setViewModel is abstract, so the subclass decides how the model reaches the views, storing it in
 * mViewModel for getViewModel to return.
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
import com.torrovik.storefront.viewmodels.OldItemPaymentMethodRadioViewModel;

public abstract class ListitemPaymentMethodRadioOldBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setViewModel assigns it, and null again after a null model is set.
     */
    protected OldItemPaymentMethodRadioViewModel mViewModel;

    protected ListitemPaymentMethodRadioOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable OldItemPaymentMethodRadioViewModel viewModel);

    @Nullable
    public OldItemPaymentMethodRadioViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemPaymentMethodRadioOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ListitemPaymentMethodRadioOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListitemPaymentMethodRadioOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_payment_method_radio_old, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemPaymentMethodRadioOldBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ListitemPaymentMethodRadioOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListitemPaymentMethodRadioOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_payment_method_radio_old, null, false, bindingComponent);
    }
    /**
     * Binds an existing view inflated from listitem_payment_method_radio_old without inflating a
     * new one.
     */
    public static ListitemPaymentMethodRadioOldBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ListitemPaymentMethodRadioOldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListitemPaymentMethodRadioOldBinding)bind(bindingComponent, view, com.torrovik.storefront.R.layout.listitem_payment_method_radio_old);
    }
}
