/*
 * Gives typed access to the view_order_fulfillment_toolbar layout: a LinearLayout container and a
 * ComposeView, plus a slot for an OrderFulfillmentToolbarViewModel. Each static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * and casts the result to this type. The non-deprecated overloads fetch the default component,
 * discard it and delegate with a null component. A subclass must supply setViewModel, which writes
 * the shared mViewModel field that getViewModel returns.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel;

public abstract class ViewOrderFulfillmentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView addressAndOrderManagementToolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a view model is
   * set.
   */
  protected OrderFulfillmentToolbarViewModel mViewModel;

  protected ViewOrderFulfillmentToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView addressAndOrderManagementToolbar,
      LinearLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAndOrderManagementToolbar = addressAndOrderManagementToolbar;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setViewModel(@Nullable OrderFulfillmentToolbarViewModel viewModel);

  @Nullable
  public OrderFulfillmentToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOrderFulfillmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched but the result is discarded; null is what gets passed on as
    // the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewOrderFulfillmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root's layout params are not resolved against a container and
    // the view comes back unattached, so the caller must add it.
    return (ViewOrderFulfillmentToolbarBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_order_fulfillment_toolbar, null, false, component);
  }

  @NonNull
  public static ViewOrderFulfillmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewOrderFulfillmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return (ViewOrderFulfillmentToolbarBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_order_fulfillment_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderFulfillmentToolbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewOrderFulfillmentToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a view_order_fulfillment_toolbar layout for the cast to this type
    // to hold.
    return (ViewOrderFulfillmentToolbarBinding)bind(component, view, R.layout.view_order_fulfillment_toolbar);
  }
}
