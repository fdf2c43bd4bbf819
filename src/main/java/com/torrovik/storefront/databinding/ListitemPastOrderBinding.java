/*
 * Declares the typed binding for one past-order list row. It holds three text views, for the order
 * date, the order items and the shop name, plus a bindable ItemPastOrderViewModel; a subclass
 * writes the model into those views. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.listitem_past_order, passing null as the
 * component when the caller gives none.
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

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemPastOrderViewModel;

public abstract class ListitemPastOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView textOrderDate;

  @NonNull
  public final MaterialTextView textOrderItems;

  @NonNull
  public final MaterialTextView textShopName;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected ItemPastOrderViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ListitemPastOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textOrderDate, MaterialTextView textOrderItems,
      MaterialTextView textShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOrderDate = textOrderDate;
    this.textOrderItems = textOrderItems;
    this.textShopName = textShopName;
  }

  public abstract void setViewModel(@Nullable ItemPastOrderViewModel viewModel);

  @Nullable
  public ItemPastOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is read and discarded, and null goes on as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListitemPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemPastOrderBinding>inflateInternal(inflater, R.layout.listitem_past_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and never attaches, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListitemPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemPastOrderBinding>inflateInternal(inflater, R.layout.listitem_past_order, null, false, component);
  }

  public static ListitemPastOrderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemPastOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.listitem_past_order.
    return (ListitemPastOrderBinding)bind(component, view, R.layout.listitem_past_order);
  }
}
