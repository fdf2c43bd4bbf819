/*
 * Abstract binding for the horizontal scroll module item layout. It exposes thirteen views of a
 * shop card, including the shop image, the logo and its background, the name, distance, rating
 * view, ETA icon and text, next opening, shipping type, and the wrapper layouts, plus a bindable
 * BaseItemFeedViewModel. Its static factories either inflate
 * R.layout.listitem_horizontal_scroll_module or bind an existing view of it. Every path ends in
 * ViewDataBinding.inflateInternal or bind with that layout id; a subclass supplies setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel;
import com.torrovik.storefront.widget.CustomImageView;
import com.torrovik.storefront.widget.FeedShopRatingView;

public abstract class ListitemHorizontalScrollModuleBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked NonNull, so callers can use it
   * without a null check once the binding exists.
   */
  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final ImageView imageEta;

  @NonNull
  public final CustomImageView imageShop;

  @NonNull
  public final ImageView imageShopLogo;

  @NonNull
  public final RelativeLayout imageShopLogoBackground;

  @NonNull
  public final MaterialTextView nextOpening;

  @NonNull
  public final MaterialTextView orderEta;

  @NonNull
  public final RelativeLayout rlShopWrapper;

  @NonNull
  public final MaterialTextView shippingTypeText;

  @NonNull
  public final LinearLayout shopDetailsCard;

  @NonNull
  public final MaterialTextView shopDistance;

  @NonNull
  public final MaterialTextView shopName;

  @NonNull
  public final FeedShopRatingView shopRatingComboCard;

  /**
   * Typed as the base feed view model, so any subclass instance can be set; it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected BaseItemFeedViewModel mViewModel;

  /**
   * Views must be passed in parameter order. Swapping two of the same type, such as the
   * MaterialTextView ones, would still compile but wire the wrong view to a field.
   */
  protected ListitemHorizontalScrollModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWrapper, ImageView imageEta, CustomImageView imageShop,
      ImageView imageShopLogo, RelativeLayout imageShopLogoBackground, MaterialTextView nextOpening,
      MaterialTextView orderEta, RelativeLayout rlShopWrapper, MaterialTextView shippingTypeText,
      LinearLayout shopDetailsCard, MaterialTextView shopDistance, MaterialTextView shopName,
      FeedShopRatingView shopRatingComboCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWrapper = clWrapper;
    this.imageEta = imageEta;
    this.imageShop = imageShop;
    this.imageShopLogo = imageShopLogo;
    this.imageShopLogoBackground = imageShopLogoBackground;
    this.nextOpening = nextOpening;
    this.orderEta = orderEta;
    this.rlShopWrapper = rlShopWrapper;
    this.shippingTypeText = shippingTypeText;
    this.shopDetailsCard = shopDetailsCard;
    this.shopDistance = shopDistance;
    this.shopName = shopName;
    this.shopRatingComboCard = shopRatingComboCard;
  }

  public abstract void setViewModel(@Nullable BaseItemFeedViewModel viewModel);

  @Nullable
  public BaseItemFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemHorizontalScrollModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListitemHorizontalScrollModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemHorizontalScrollModuleBinding>inflateInternal(inflater, R.layout.listitem_horizontal_scroll_module, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHorizontalScrollModuleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListitemHorizontalScrollModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHorizontalScrollModuleBinding>inflateInternal(inflater, R.layout.listitem_horizontal_scroll_module, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a recycled item, so no new inflation
   * happens.
   */
  public static ListitemHorizontalScrollModuleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemHorizontalScrollModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemHorizontalScrollModuleBinding)bind(component, view, R.layout.listitem_horizontal_scroll_module);
  }
}
