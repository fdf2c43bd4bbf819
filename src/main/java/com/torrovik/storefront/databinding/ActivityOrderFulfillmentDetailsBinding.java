/*
 * Declares the typed binding for the order fulfillment details layout. It exposes the app bar, the
 * saved-address list and the toolbar as fields, and holds the bound
 * OrderFulfillmentDetailsViewModel. Each static inflate or bind overload ends in a ViewDataBinding
 * call with this layout's resource id and casts the result to this type. The overloads without a
 * component argument pass null for it. setViewModel is abstract, so the concrete subclass decides
 * how assigning a model schedules a rebind.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.OrderFulfillmentDetailsViewModel;

public abstract class ActivityOrderFulfillmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView savedAddressesContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * a model is set.
   */
  protected OrderFulfillmentDetailsViewModel mViewModel;

  protected ActivityOrderFulfillmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView savedAddressesContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.savedAddressesContainer = savedAddressesContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(OrderFulfillmentDetailsViewModel viewModel);

  public OrderFulfillmentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderFulfillmentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderFulfillmentDetailsBinding inflate(
      @NonNull LayoutInflater inflater,
      Object component) {
    // With no parent view, the layout is created detached, and the caller must add the root view
    // to a container itself.
    return (ActivityOrderFulfillmentDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_order_fulfillment_details, null, false, component);
  }

  @NonNull
  public static ActivityOrderFulfillmentDetailsBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderFulfillmentDetailsBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup root,
      boolean attachToRoot,
      Object component) {
    // When attachToRoot is true, the inflated layout is added to root. A root with attachToRoot
    // false only supplies layout parameters.
    return (ActivityOrderFulfillmentDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_order_fulfillment_details, root, attachToRoot, component);
  }

  public static ActivityOrderFulfillmentDetailsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOrderFulfillmentDetailsBinding bind(@NonNull View view,
      Object component) {
    // Binds a view tree that already exists instead of inflating one. The layout id tells the data
    // binding mapper which binding class to create for this view.
    return (ActivityOrderFulfillmentDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_order_fulfillment_details);
  }
}
