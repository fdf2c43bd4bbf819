/*
 * Defines the typed binding for the activity_payment_methods layout, exposing its app bar, payment
 * method RecyclerView and toolbar plus a bindable ListPaymentMethodsViewModel. The static inflate
 * and bind methods build an instance through the ViewDataBinding base class. A subclass supplies
 * setViewModel, which fills mViewModel for getViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ListPaymentMethodsViewModel;

public abstract class ActivityPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView paymentmethodsContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected ListPaymentMethodsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView paymentmethodsContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.paymentmethodsContainer = paymentmethodsContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ListPaymentMethodsViewModel viewModel);

  @Nullable
  public ListPaymentMethodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is left unattached.
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, null, false, component);
  }

  public static ActivityPaymentMethodsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPaymentMethodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from activity_payment_methods; the result is cast to this type.
    return (ActivityPaymentMethodsBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_methods);
  }
}
