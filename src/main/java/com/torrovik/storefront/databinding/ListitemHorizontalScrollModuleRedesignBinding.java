/*
 * Declares the binding for a horizontally scrolling shop item. It holds @NonNull references to
 * sixteen views of the layout listitem_horizontal_scroll_module_redesign and one bindable
 * BaseItemFeedViewModel. The constructor only stores the views passed in by a subclass. The static
 * inflate and bind methods obtain an instance through the data binding library, either by
 * inflating the layout or by wrapping an existing view. How the view model reaches the views is
 * left to the subclass through setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel;
import com.torrovik.storefront.widget.CustomImageView;
import com.torrovik.storefront.widget.FeedShopRatingView;

public abstract class ListitemHorizontalScrollModuleRedesignBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clWrapper;

  @NonNull
  public final ImageView closedShopLogo;

  @NonNull
  public final ImageView imageEta;

  @NonNull
  public final CustomImageView imageShop;

  @NonNull
  public final ImageView imageShopLogo;

  @NonNull
  public final RelativeLayout imageShopLogoBackground;

  @NonNull
  public final TextView orderEta;

  @NonNull
  public final RelativeLayout ratingClosedShopInfoHolder;

  @NonNull
  public final RelativeLayout rlShopWrapper;

  @NonNull
  public final TextView shippingTypeText;

  @NonNull
  public final LinearLayout shopDetailsCard;

  @NonNull
  public final TextView shopDistance;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final FeedShopRatingView shopRatingComboCard;

  @NonNull
  public final LottieAnimationView star4;

  @NonNull
  public final TextView textClosedShop;

  /**
   * Set only through the abstract setViewModel; getViewModel returns it exactly as stored, which
   * may be null.
   */
  @Bindable
  protected BaseItemFeedViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * Each view argument is stored in a final field, so the references are fixed for the life of the
   * binding.
   */
  protected ListitemHorizontalScrollModuleRedesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clWrapper, ImageView closedShopLogo, ImageView imageEta,
      CustomImageView imageShop, ImageView imageShopLogo, RelativeLayout imageShopLogoBackground,
      TextView orderEta, RelativeLayout ratingClosedShopInfoHolder, RelativeLayout rlShopWrapper,
      TextView shippingTypeText, LinearLayout shopDetailsCard, TextView shopDistance,
      TextView shopName, FeedShopRatingView shopRatingComboCard, LottieAnimationView star4,
      TextView textClosedShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWrapper = clWrapper;
    this.closedShopLogo = closedShopLogo;
    this.imageEta = imageEta;
    this.imageShop = imageShop;
    this.imageShopLogo = imageShopLogo;
    this.imageShopLogoBackground = imageShopLogoBackground;
    this.orderEta = orderEta;
    this.ratingClosedShopInfoHolder = ratingClosedShopInfoHolder;
    this.rlShopWrapper = rlShopWrapper;
    this.shippingTypeText = shippingTypeText;
    this.shopDetailsCard = shopDetailsCard;
    this.shopDistance = shopDistance;
    this.shopName = shopName;
    this.shopRatingComboCard = shopRatingComboCard;
    this.star4 = star4;
    this.textClosedShop = textClosedShop;
  }

  /**
   * Implemented by the subclass and accepts null.
   */
  public abstract void setViewModel(@Nullable BaseItemFeedViewModel viewModel);

  @Nullable
  public BaseItemFeedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated item is added to
   * root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ListitemHorizontalScrollModuleRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHorizontalScrollModuleRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates through the library with an explicit component, which may be null.
    return ViewDataBinding.<ListitemHorizontalScrollModuleRedesignBinding>inflateInternal(inflater, R.layout.listitem_horizontal_scroll_module_redesign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  public static ListitemHorizontalScrollModuleRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHorizontalScrollModuleRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached.
    return ViewDataBinding.<ListitemHorizontalScrollModuleRedesignBinding>inflateInternal(inflater, R.layout.listitem_horizontal_scroll_module_redesign, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, instead of
   * inflating a new one.
   */
  public static ListitemHorizontalScrollModuleRedesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHorizontalScrollModuleRedesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type; the layout id tells the library which layout the
    // view came from.
    return (ListitemHorizontalScrollModuleRedesignBinding)bind(component, view, R.layout.listitem_horizontal_scroll_module_redesign);
  }
}
