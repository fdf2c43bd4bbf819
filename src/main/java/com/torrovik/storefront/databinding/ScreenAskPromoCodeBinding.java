/*
 * Declares the binding surface for the promo-code question screen: the no and yes buttons of the
 * screen_ask_promo_code layout and a bindable view model slot. Static inflate and bind methods
 * build an instance through the base class. A subclass supplies setViewModel, which must store
 * into mViewModel for getViewModel to return it.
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
import com.torrovik.storefront.viewmodels.guidedorder.AskPromoCodeViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class ScreenAskPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final SliceButton noButton;

  @NonNull
  public final SliceButton yesButton;

  @Bindable
  protected AskPromoCodeViewModel mViewModel;

  /**
   * A subclass passes in the two buttons already located in the inflated layout, along with how
   * many observable fields it will track.
   */
  protected ScreenAskPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliceButton noButton, SliceButton yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  public abstract void setViewModel(@Nullable AskPromoCodeViewModel viewModel);

  @Nullable
  public AskPromoCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenAskPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads forward with DataBindingUtil's default component, so every inflation
    // path ends in inflateInternal with this screen's layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAskPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenAskPromoCodeBinding>inflateInternal(inflater, R.layout.screen_ask_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenAskPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAskPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view tree is not attached to any
    // parent.
    return ViewDataBinding.<ScreenAskPromoCodeBinding>inflateInternal(inflater, R.layout.screen_ask_promo_code, null, false, component);
  }

  public static ScreenAskPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScreenAskPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from screen_ask_promo_code instead of inflating a new
    // one.
    return (ScreenAskPromoCodeBinding)bind(component, view, R.layout.screen_ask_promo_code);
  }
}
