/*
 * Declares the typed binding for the fragment_payment_method_dialog layout, which holds the
 * LinearLayout of payment methods, the ScrollView around it and the current
 * SelectablePaymentMethodsViewModel. Every bind and inflate overload passes
 * R.layout.fragment_payment_method_dialog to ViewDataBinding and casts the result; the
 * non-deprecated ones supply a null component. setViewModel is abstract and left to the layout's
 * concrete subclass.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel;

public abstract class FragmentPaymentMethodDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout paymentmethodsContainer;
    @NonNull
    public final ScrollView scrollContainer;
    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    protected SelectablePaymentMethodsViewModel mViewModel;

    /**
     * Both views arrive already located in the inflated layout; _localFieldCount is the number of
     * observable slots the subclass watches.
     */
    protected FragmentPaymentMethodDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout paymentmethodsContainer, ScrollView scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentmethodsContainer = paymentmethodsContainer;
        this.scrollContainer = scrollContainer;
    }

    public static FragmentPaymentMethodDialogBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentPaymentMethodDialogBinding bind(@NonNull View view, Object component) {
        // Looks up the binding for an existing view by the layout id and casts it to this type.
        return (FragmentPaymentMethodDialogBinding) bind(component, view, R.layout.fragment_payment_method_dialog);
    }

    @NonNull
    public static FragmentPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the new root view is added to root, which may be null.
        return (FragmentPaymentMethodDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_method_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return (FragmentPaymentMethodDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_method_dialog, null, false, component);
    }

    public abstract void setViewModel(SelectablePaymentMethodsViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public SelectablePaymentMethodsViewModel getViewModel() {
        return this.mViewModel;
    }
}
