/*
 * Declares the address-label list item binding: it holds the bindable AddressLabelItem and offers
 * static inflate and bind factories, all ending in ViewDataBinding.inflateInternal or bind with
 * the listitem_address_label layout. The concrete subclass implements setModel.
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
import com.torrovik.storefront.models.AddressLabelItem;

public abstract class ListitemAddressLabelBinding extends ViewDataBinding {
  /**
   * getModel reads this field back; the subclass setter stores into it and schedules a rebind.
   */
  @Bindable
  protected AddressLabelItem mModel;

  protected ListitemAddressLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AddressLabelItem model);

  @Nullable
  public AddressLabelItem getModel() {
    return mModel;
  }

  @NonNull
  public static ListitemAddressLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAddressLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListitemAddressLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_address_label, null, false, component);
  }

  @NonNull
  public static ListitemAddressLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAddressLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ListitemAddressLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_address_label, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ListitemAddressLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListitemAddressLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemAddressLabelBinding)bind(component, view, R.layout.listitem_address_label);
  }
}
