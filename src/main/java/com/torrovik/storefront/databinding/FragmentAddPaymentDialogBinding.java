/*
 * Declares the binding type for the fragment_add_payment_dialog layout, exposing its single
 * FrameLayout. Its static inflate and bind methods all resolve to
 * R.layout.fragment_add_payment_dialog through ViewDataBinding helpers.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public abstract class FragmentAddPaymentDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout paymentFragmentContainer;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observer slots from it.
   */
  protected FragmentAddPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout paymentFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentFragmentContainer = paymentFragmentContainer;
  }

  @NonNull
  public static FragmentAddPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with a null component, so the view is inflated
    // without a parent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAddPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by id and returns the binding for its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentAddPaymentDialogBinding>inflateInternal(inflater, R.layout.fragment_add_payment_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        Object component) {
    // Equivalent to the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentAddPaymentDialogBinding>inflateInternal(inflater, R.layout.fragment_add_payment_dialog, null, false, component);
  }

  public static FragmentAddPaymentDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAddPaymentDialogBinding bind(@NonNull View view, Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, then casts the result
    // to this binding type.
    return (FragmentAddPaymentDialogBinding)bind(component, view, R.layout.fragment_add_payment_dialog);
  }
}
