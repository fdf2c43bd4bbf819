/*
 * Base binding for the view_shop_rating layout: it exposes the RatingBar and a ShopRatingViewModel
 * field that getViewModel returns, leaves setViewModel to subclasses, and offers static inflate
 * and bind factories keyed to R.layout.view_shop_rating.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ShopRatingViewModel;

public abstract class ViewShopRatingBinding extends ViewDataBinding {

  @NonNull public final RatingBar rating;

  /**
   * Stays null until a subclass assigns it, so getViewModel may return null.
   */
  protected ShopRatingViewModel mViewModel;

  protected ViewShopRatingBinding(
      Object _bindingComponent, View _root, int _localFieldCount, RatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
  }

  /**
   * Each concrete binding decides how the view model is stored and observed.
   */
  public abstract void setViewModel(@Nullable ShopRatingViewModel viewModel);

  @Nullable
  public ShopRatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewShopRatingBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(
        inflater,
        root,
        attachToRoot,
        null);
  }

  @NonNull
  @Deprecated
  public static ViewShopRatingBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup root,
      boolean attachToRoot,
      Object component) {
    // attachToRoot controls whether the inflated view is added to root.
    return ViewDataBinding.<ViewShopRatingBinding>inflateInternal(
        inflater, R.layout.view_shop_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopRatingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewShopRatingBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewShopRatingBinding>inflateInternal(
        inflater, R.layout.view_shop_rating, null, false, component);
  }

  public static ViewShopRatingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewShopRatingBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from view_shop_rating.
    return (ViewShopRatingBinding) bind(component, view, R.layout.view_shop_rating);
  }
}
