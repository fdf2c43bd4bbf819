/*
 * Typed binding for the listitem_payment_method layout that carries one ItemPaymentMethodViewModel
 * for a subclass to push into the row's views. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The overloads without a binding component pass null for it. setViewModel is
 * abstract, so the concrete subclass stores the model in mViewModel, where getViewModel reads it
 * back.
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
import com.torrovik.storefront.viewmodels.ItemPaymentMethodViewModel;

public abstract class ListitemPaymentMethodBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs, and null again whenever a null model is passed in.
     */
    protected ItemPaymentMethodViewModel mViewModel;

    protected ListitemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemPaymentMethodViewModel viewModel);

    @Nullable
    public ItemPaymentMethodViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ListitemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListitemPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_payment_method, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ListitemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListitemPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_payment_method, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ListitemPaymentMethodBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ListitemPaymentMethodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListitemPaymentMethodBinding)bind(bindingComponent, view, com.torrovik.storefront.R.layout.listitem_payment_method);
    }
}
