/*
 * Declares the binding for the promo-code entry screen: it exposes no view fields, only a bindable
 * view model slot for the screen_promo_code_entry layout. Static inflate and bind methods build
 * instances through the base class. A subclass implements setViewModel, storing into mViewModel so
 * getViewModel can return it.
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
import com.torrovik.storefront.viewmodels.guidedorder.PromoCodeEntryViewModel;

public abstract class ScreenPromoCodeEntryBinding extends ViewDataBinding {
  @Bindable
  protected PromoCodeEntryViewModel mViewModel;

  /**
   * No bound views are handed up, so callers reach the layout only through the root view.
   */
  protected ScreenPromoCodeEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PromoCodeEntryViewModel viewModel);

  @Nullable
  public PromoCodeEntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenPromoCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads use DataBindingUtil's default component, so every path ends in
    // inflateInternal with this screen's layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPromoCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenPromoCodeEntryBinding>inflateInternal(inflater, R.layout.screen_promo_code_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPromoCodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPromoCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is not attached to any parent.
    return ViewDataBinding.<ScreenPromoCodeEntryBinding>inflateInternal(inflater, R.layout.screen_promo_code_entry, null, false, component);
  }

  public static ScreenPromoCodeEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScreenPromoCodeEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from screen_promo_code_entry instead of inflating a new
    // one.
    return (ScreenPromoCodeEntryBinding)bind(component, view, R.layout.screen_promo_code_entry);
  }
}
