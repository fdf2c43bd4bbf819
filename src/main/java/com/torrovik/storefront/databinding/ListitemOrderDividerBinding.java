/*
 * Declares the bindable OrderTitleItem model of an order divider list item, read through getModel
 * and set by an implementation of setModel. Static factories inflate or bind the
 * listitem_order_divider layout and return the binding cast to this type. Each overload without a
 * binding component passes DataBindingUtil's default component to its deprecated twin, which does
 * the work.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.models.order.OrderTitleItem;

public abstract class ListitemOrderDividerBinding extends ViewDataBinding {
  @Bindable
  protected OrderTitleItem mModel;

  /**
   * No view references are kept here; only the model is declared.
   */
  protected ListitemOrderDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable OrderTitleItem model);

  @Nullable
  public OrderTitleItem getModel() {
    return mModel;
  }

  @NonNull
  public static ListitemOrderDividerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemOrderDividerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflates under root, attaching only when attachToRoot is true.
    return (ListitemOrderDividerBinding)ViewDataBinding.<ListitemOrderDividerBinding>inflateInternal(inflater, R.layout.listitem_order_divider, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListitemOrderDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemOrderDividerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent and no attach, so the caller places the returned root view.
    return (ListitemOrderDividerBinding)ViewDataBinding.<ListitemOrderDividerBinding>inflateInternal(inflater, R.layout.listitem_order_divider, null, false, bindingComponent);
  }

  public static ListitemOrderDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemOrderDividerBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the view was inflated from listitem_order_divider.
    return (ListitemOrderDividerBinding)bind(bindingComponent, view, R.layout.listitem_order_divider);
  }
}
