/*
 * Base binding for the listitem_radio layout, exposing the divider view and the radio button as
 * fields and offering static inflate and bind factories. The factories differ only in parent,
 * attachment and component, and each ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.listitem_radio.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public abstract class ListitemRadioBinding extends ViewDataBinding {

  @NonNull public final View divider;

  @NonNull public final RadioButton listItemOption;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views arrive already located
   * by the subclass.
   */
  protected ListitemRadioBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      View divider,
      RadioButton listItemOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.listItemOption = listItemOption;
  }

  @NonNull
  public static ListitemRadioBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(
        inflater,
        root,
        attachToRoot,
        null);
  }

  @NonNull
  @Deprecated
  public static ListitemRadioBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup root,
      boolean attachToRoot,
      Object component) {
    // attachToRoot decides whether the inflated row is added to root; root may be null when not
    // attaching.
    return ViewDataBinding.<ListitemRadioBinding>inflateInternal(
        inflater, R.layout.listitem_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListitemRadioBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListitemRadioBinding>inflateInternal(
        inflater, R.layout.listitem_radio, null, false, component);
  }

  public static ListitemRadioBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemRadioBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view having been inflated from listitem_radio.
    return (ListitemRadioBinding) bind(component, view, R.layout.listitem_radio);
  }
}
