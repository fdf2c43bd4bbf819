/*
 * Abstract data-binding class for the include_missing_items_warning_v2 layout, holding final
 * references to the warning's LinearLayout, its two ImageViews and its MaterialTextView. Unlike
 * IncludeMissingItemsWarningBinding, it declares no view-model variable, so these views are its
 * only state. Every static inflate and bind method reaches ViewDataBinding's inflateInternal or
 * bind with R.layout.include_missing_items_warning_v2, and the overloads without a component
 * argument use null.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;

public abstract class IncludeMissingItemsWarningV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout missingItemsWarning;

  @NonNull
  public final ImageView missingItemsWarningDismiss;

  @NonNull
  public final ImageView missingItemsWarningIcon;

  @NonNull
  public final MaterialTextView missingItemsWarningText;

  /**
   * Stores views resolved by IncludeMissingItemsWarningV2BindingImpl, which passes 0 for
   * _localFieldCount because nothing here is observed.
   */
  protected IncludeMissingItemsWarningV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout missingItemsWarning, ImageView missingItemsWarningDismiss,
      ImageView missingItemsWarningIcon, MaterialTextView missingItemsWarningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.missingItemsWarning = missingItemsWarning;
    this.missingItemsWarningDismiss = missingItemsWarningDismiss;
    this.missingItemsWarningIcon = missingItemsWarningIcon;
    this.missingItemsWarningText = missingItemsWarningText;
  }

  @NonNull
  public static IncludeMissingItemsWarningV2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses the deprecated overload with a null component, so the view has no parent view.
    return inflate(inflater, null);
  }

  @NonNull
  public static IncludeMissingItemsWarningV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root gives layout params, and attachToRoot decides whether the result is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static IncludeMissingItemsWarningV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<IncludeMissingItemsWarningV2Binding>inflateInternal(inflater, R.layout.include_missing_items_warning_v2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IncludeMissingItemsWarningV2Binding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With root null and attachToRoot false, the caller must add the returned root view.
    return ViewDataBinding.<IncludeMissingItemsWarningV2Binding>inflateInternal(inflater, R.layout.include_missing_items_warning_v2, null, false, bindingComponent);
  }

  public static IncludeMissingItemsWarningV2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static IncludeMissingItemsWarningV2Binding bind(@NonNull View view, Object bindingComponent) {
    // The cast relies on the view having been inflated from the V2 layout.
    return (IncludeMissingItemsWarningV2Binding)bind(bindingComponent, view, R.layout.include_missing_items_warning_v2);
  }
}
