/*
 * Declares the binding for the listitem_active_order row. It holds a
 * PermanentOrderProgressTrackingView, a shop logo ImageView, a shop name text view and a bindable
 * ActiveOrderItem model. Static inflate and bind factories tie instances to the
 * listitem_active_order layout id, and setModel is left to a subclass. The overloads without a
 * component pass DataBindingUtil's default to the deprecated overloads.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.models.order.ActiveOrderItem;
import com.torrovik.storefront.widget.PermanentOrderProgressTrackingView;

public abstract class ListitemActiveOrderBinding extends ViewDataBinding {
  @NonNull
  public final PermanentOrderProgressTrackingView postOrderProgress;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final MaterialTextView shopName;

  @Bindable
  protected ActiveOrderItem mModel;

  /**
   * Keeps the three child views located during inflation. The local field count is forwarded to
   * ViewDataBinding.
   */
  protected ListitemActiveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PermanentOrderProgressTrackingView postOrderProgress, ImageView shopLogo,
      MaterialTextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postOrderProgress = postOrderProgress;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
  }

  public abstract void setModel(@Nullable ActiveOrderItem model);

  @Nullable
  public ActiveOrderItem getModel() {
    return mModel;
  }

  /**
   * attachToRoot true adds the row to root. With false, root only provides layout parameters.
   */
  @NonNull
  public static ListitemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemActiveOrderBinding>inflateInternal(inflater, R.layout.listitem_active_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemActiveOrderBinding>inflateInternal(inflater, R.layout.listitem_active_order, null, false, component);
  }

  @NonNull
  public static ListitemActiveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemActiveOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemActiveOrderBinding)bind(component, view, R.layout.listitem_active_order);
  }
}
