/*
 * Defines the typed handle for the shop rating layout, exposing the rating text view and the row
 * that contains it. The handle also holds the rating view model. The static inflate and bind
 * methods resolve to this single layout resource through the library's inflate and bind calls.
 * Those calls return a concrete subclass that maps the views and implements setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.FeedShopRatingViewModel;

public abstract class ViewFeedShopRatingBinding extends ViewDataBinding {

  /**
   * Text view for the rating, assigned once in the constructor.
   */
  @NonNull
  public final MaterialTextView rating;

  /**
   * Layout that holds the rating row.
   */
  @NonNull
  public final LinearLayout shopRating;

  /**
   * Written by the subclass's setViewModel, and null until a model is bound.
   */
  protected FeedShopRatingViewModel mViewModel;

  protected ViewFeedShopRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView rating, LinearLayout shopRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.shopRating = shopRating;
  }

  public abstract void setViewModel(FeedShopRatingViewModel viewModel);

  public FeedShopRatingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ViewFeedShopRatingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the shop rating layout resource and returns its concrete binding.
   */
  @NonNull
  @Deprecated
  public static ViewFeedShopRatingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewFeedShopRatingBinding>inflateInternal(inflater, R.layout.view_feed_shop_rating, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewFeedShopRatingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewFeedShopRatingBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewFeedShopRatingBinding>inflateInternal(inflater, R.layout.view_feed_shop_rating, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, using the default component.
   */
  public static ViewFeedShopRatingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewFeedShopRatingBinding bind(@NonNull View view, Object component) {
    // The cast holds only for views inflated from the shop rating layout.
    return (ViewFeedShopRatingBinding)bind(component, view, R.layout.view_feed_shop_rating);
  }
}
