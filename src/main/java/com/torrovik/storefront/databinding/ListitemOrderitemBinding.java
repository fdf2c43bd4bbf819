/*
 * Abstract binding for the order item row. It exposes a ComposeView for the quantity adjuster, a
 * DisabledRecyclerView of selections, cost and name text views, and a bindable
 * ItemOrderItemViewModel. Its static factories inflate R.layout.listitem_orderitem or bind an
 * existing view of it; a subclass supplies setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel;
import com.torrovik.storefront.widget.recyclerview.DisabledRecyclerView;

public abstract class ListitemOrderitemBinding extends ViewDataBinding {
  /**
   * This class sets no Compose content on the view.
   */
  @NonNull
  public final ComposeView composeQuantityAdjuster;

  @NonNull
  public final DisabledRecyclerView selections;

  @NonNull
  public final MaterialTextView textCartItemCost;

  @NonNull
  public final MaterialTextView textCartItemName;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected ItemOrderItemViewModel mViewModel;

  /**
   * Views are passed in parameter order. Both MaterialTextView arguments share a type, so their
   * order decides which field gets the cost view and which gets the name view.
   */
  protected ListitemOrderitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeQuantityAdjuster, DisabledRecyclerView selections,
      MaterialTextView textCartItemCost, MaterialTextView textCartItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeQuantityAdjuster = composeQuantityAdjuster;
    this.selections = selections;
    this.textCartItemCost = textCartItemCost;
    this.textCartItemName = textCartItemName;
  }

  public abstract void setViewModel(@Nullable ItemOrderItemViewModel viewModel);

  @Nullable
  public ItemOrderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemOrderitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component, so no custom binding component takes part.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListitemOrderitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemOrderitemBinding>inflateInternal(inflater, R.layout.listitem_orderitem, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemOrderitemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListitemOrderitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so attachToRoot is false and no container layout params apply.
    return ViewDataBinding.<ListitemOrderitemBinding>inflateInternal(inflater, R.layout.listitem_orderitem, null, false, component);
  }

  /**
   * Binds an already inflated listitem_orderitem view, such as a recycled row, without inflating
   * again.
   */
  public static ListitemOrderitemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemOrderitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemOrderitemBinding)bind(component, view, R.layout.listitem_orderitem);
  }
}
