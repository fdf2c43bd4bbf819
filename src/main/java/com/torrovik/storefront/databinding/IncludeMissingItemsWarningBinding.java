/*
 * Abstract data-binding class for the include_missing_items_warning layout. It keeps final
 * references to the warning's LinearLayout, two ImageViews and a MaterialTextView, plus a
 * CartViewModel variable whose setter is left to the concrete subclass. Its static inflate and
 * bind methods pass R.layout.include_missing_items_warning to ViewDataBinding's inflateInternal or
 * bind, and the overloads without a component argument use null as the binding component.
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
import com.torrovik.storefront.viewmodels.CartViewModel;

public abstract class IncludeMissingItemsWarningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout missingItemsWarning;

  @NonNull
  public final ImageView missingItemsWarningDismiss;

  @NonNull
  public final ImageView missingItemsWarningIcon;

  @NonNull
  public final MaterialTextView missingItemsWarningText;

  /**
   * Returned by getViewModel; protected so that the concrete setter can assign it.
   */
  protected CartViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observer slots by it; the four
   * views arrive already resolved by the subclass.
   */
  protected IncludeMissingItemsWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout missingItemsWarning, ImageView missingItemsWarningDismiss,
      ImageView missingItemsWarningIcon, MaterialTextView missingItemsWarningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.missingItemsWarning = missingItemsWarning;
    this.missingItemsWarningDismiss = missingItemsWarningDismiss;
    this.missingItemsWarningIcon = missingItemsWarningIcon;
    this.missingItemsWarningText = missingItemsWarningText;
  }

  /**
   * IncludeMissingItemsWarningBindingImpl implements this by registering the model in observer
   * slot 0, storing it and requesting a rebind.
   */
  public abstract void setViewModel(CartViewModel viewModel);

  public CartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeMissingItemsWarningBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Routes to the deprecated overload with a null component, so the view is inflated with no
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static IncludeMissingItemsWarningBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static IncludeMissingItemsWarningBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The library inflates the layout by id and returns the binding class it maps to that layout.
    return ViewDataBinding.<IncludeMissingItemsWarningBinding>inflateInternal(inflater, R.layout.include_missing_items_warning, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IncludeMissingItemsWarningBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With root null and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<IncludeMissingItemsWarningBinding>inflateInternal(inflater, R.layout.include_missing_items_warning, null, false, bindingComponent);
  }

  public static IncludeMissingItemsWarningBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static IncludeMissingItemsWarningBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast relies on the view having been inflated from include_missing_items_warning.
    return (IncludeMissingItemsWarningBinding)bind(bindingComponent, view, R.layout.include_missing_items_warning);
  }
}
