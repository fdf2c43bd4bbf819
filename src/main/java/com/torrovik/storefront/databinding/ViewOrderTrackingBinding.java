/*
 * Gives typed access to five views of the view_order_tracking layout, stored once by the
 * constructor. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.view_order_tracking. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;

public abstract class ViewOrderTrackingBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView orderProgress;

  @NonNull
  public final MaterialTextView orderTrackingDelivery;

  @NonNull
  public final MaterialTextView orderTrackingDeliveryCaption;

  @NonNull
  public final MaterialTextView orderTrackingState;

  @NonNull
  public final LinearLayout orderTrackingStateTitles;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are kept in final fields in
   * the order given.
   */
  protected ViewOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderProgress, MaterialTextView orderTrackingDelivery,
      MaterialTextView orderTrackingDeliveryCaption, MaterialTextView orderTrackingState,
      LinearLayout orderTrackingStateTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderProgress = orderProgress;
    this.orderTrackingDelivery = orderTrackingDelivery;
    this.orderTrackingDeliveryCaption = orderTrackingDeliveryCaption;
    this.orderTrackingState = orderTrackingState;
    this.orderTrackingStateTitles = orderTrackingStateTitles;
  }

  @NonNull
  public static ViewOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ViewOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ViewOrderTrackingBinding>inflateInternal(inflater, R.layout.view_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ViewOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ViewOrderTrackingBinding>inflateInternal(inflater, R.layout.view_order_tracking, null, false, component);
  }

  public static ViewOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ViewOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_order_tracking, whose layout id is handed to bind
    // to choose the binding.
    return (ViewOrderTrackingBinding)bind(component, view, R.layout.view_order_tracking);
  }
}
