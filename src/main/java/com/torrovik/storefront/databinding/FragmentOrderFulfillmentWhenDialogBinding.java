/*
 * Defines the typed data binding for the fragment_order_fulfillment_when_dialog layout. It exposes
 * the mode picker group and the two toggle buttons, holds the bound view model, and offers inflate
 * and bind entry points. Every inflate path ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind path ends in ViewDataBinding.bind, which create the concrete subclass.
 * setViewModel is left to that subclass so it can mark its bindings dirty.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.OrderFulfillmentWhenViewModel;
import com.torrovik.storefront.widget.ToggleRadioButton;

public abstract class FragmentOrderFulfillmentWhenDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup fulfillmentModePicker;

  @NonNull
  public final ToggleRadioButton radioAsap;

  @NonNull
  public final ToggleRadioButton radioLater;

  /**
   * Written by the subclass setter and read by getViewModel and by the binding pass; null until a
   * view model is set.
   */
  protected OrderFulfillmentWhenViewModel mViewModel;

  protected FragmentOrderFulfillmentWhenDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup fulfillmentModePicker, ToggleRadioButton radioAsap,
      ToggleRadioButton radioLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fulfillmentModePicker = fulfillmentModePicker;
    this.radioAsap = radioAsap;
    this.radioLater = radioLater;
  }

  public abstract void setViewModel(@Nullable OrderFulfillmentWhenViewModel viewModel);

  @Nullable
  public OrderFulfillmentWhenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderFulfillmentWhenDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload below, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentOrderFulfillmentWhenDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFulfillmentWhenDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFulfillmentWhenDialogBinding>inflateInternal(inflater, R.layout.fragment_order_fulfillment_when_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFulfillmentWhenDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the returned view has no parent and gets no layout params from
    // one.
    return ViewDataBinding.<FragmentOrderFulfillmentWhenDialogBinding>inflateInternal(inflater, R.layout.fragment_order_fulfillment_when_dialog, null, false, component);
  }

  public static FragmentOrderFulfillmentWhenDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOrderFulfillmentWhenDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding class the library expects for the view.
    return (FragmentOrderFulfillmentWhenDialogBinding)bind(component, view, R.layout.fragment_order_fulfillment_when_dialog);
  }
}
