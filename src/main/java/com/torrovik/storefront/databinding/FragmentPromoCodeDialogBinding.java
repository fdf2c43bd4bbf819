/*
 * Declares the promo-code dialog binding, which exposes the order button and the applied-message
 * text view as public fields. It also offers static factories that either inflate
 * fragment_promo_code_dialog or wrap a view that is already inflated. Each overload without a
 * component delegates to the one that takes a component and passes null.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.widget.SliceButton;

public abstract class FragmentPromoCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final SliceButton orderButton;

  @NonNull
  public final MaterialTextView promoCodeAppliedMessage;

  /**
   * Receives the views that the concrete subclass has already resolved from the layout;
   * _localFieldCount is the number of objects that binding observes.
   */
  protected FragmentPromoCodeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SliceButton orderButton, MaterialTextView promoCodeAppliedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderButton = orderButton;
    this.promoCodeAppliedMessage = promoCodeAppliedMessage;
  }

  /**
   * Inflates under an optional parent; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of this call is discarded; the delegated overload receives null as its component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoCodeDialogBinding>inflateInternal(inflater, R.layout.fragment_promo_code_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static FragmentPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoCodeDialogBinding>inflateInternal(inflater, R.layout.fragment_promo_code_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload it calls expects that view to
   * come from fragment_promo_code_dialog.
   */
  public static FragmentPromoCodeDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPromoCodeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPromoCodeDialogBinding)bind(component, view, R.layout.fragment_promo_code_dialog);
  }
}
