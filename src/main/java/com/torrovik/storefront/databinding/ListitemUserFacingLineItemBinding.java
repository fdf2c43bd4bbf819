/*
 * Base binding for the listitem_user_facing_line_item layout, exposing its name and value text
 * views as fields. The static factories differ only in parent, attachment and component, and all
 * end in ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;

public abstract class ListitemUserFacingLineItemBinding extends ViewDataBinding {

  @NonNull public final MaterialTextView name;

  @NonNull public final MaterialTextView value;

  protected ListitemUserFacingLineItemBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialTextView name,
      MaterialTextView value) {
    // _localFieldCount goes straight to ViewDataBinding; the two text views arrive already located
    // by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  @NonNull
  public static ListitemUserFacingLineItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; the call continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(
        inflater,
        root,
        attachToRoot,
        null);
  }

  @NonNull
  @Deprecated
  public static ListitemUserFacingLineItemBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup root,
      boolean attachToRoot,
      Object component) {
    // With attachToRoot true the inflated row is added to root; root may be null when not
    // attaching.
    return ViewDataBinding.<ListitemUserFacingLineItemBinding>inflateInternal(
        inflater, R.layout.listitem_user_facing_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemUserFacingLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListitemUserFacingLineItemBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListitemUserFacingLineItemBinding>inflateInternal(
        inflater, R.layout.listitem_user_facing_line_item, null, false, component);
  }

  public static ListitemUserFacingLineItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemUserFacingLineItemBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view came from listitem_user_facing_line_item.
    return (ListitemUserFacingLineItemBinding)
        bind(component, view, R.layout.listitem_user_facing_line_item);
  }
}
