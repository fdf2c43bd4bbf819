/*
 * Holds the views of the redeemable-shop list item as final fields and offers static inflate and
 * bind methods that create or attach a binding for R.layout.listitem_redeemable_shop. The view
 * model is kept in mViewModel: the concrete subclass sets it through setViewModel, and
 * getViewModel reads it back.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemRedeemableShopViewModel;
import com.torrovik.storefront.widget.FeedShopRatingView;
import com.torrovik.storefront.widget.SliceButton;

public abstract class ListitemRedeemableShopBinding extends ViewDataBinding {
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ImageView imageEta;

  @NonNull
  public final MaterialTextView orderEta;

  @NonNull
  public final SliceButton redeemButton;

  @NonNull
  public final LinearLayout redeemableShopRatingSection;

  @NonNull
  public final SliceButton scheduleButton;

  @NonNull
  public final LinearLayout shopDetailsCard;

  @NonNull
  public final MaterialTextView shopDistance;

  @NonNull
  public final AppCompatTextView shopName;

  @NonNull
  public final FeedShopRatingView shopRatingCard;

  /**
   * Stays null until setViewModel is called on the concrete binding; getViewModel returns it as
   * is.
   */
  protected ItemRedeemableShopViewModel mViewModel;

  protected ListitemRedeemableShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier buttonBarrier, ImageView imageEta, MaterialTextView orderEta, SliceButton redeemButton,
      LinearLayout redeemableShopRatingSection, SliceButton scheduleButton,
      LinearLayout shopDetailsCard, MaterialTextView shopDistance, AppCompatTextView shopName,
      FeedShopRatingView shopRatingCard) {
    // _localFieldCount is the number of observable slots the concrete binding watches. The view
    // arguments are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBarrier = buttonBarrier;
    this.imageEta = imageEta;
    this.orderEta = orderEta;
    this.redeemButton = redeemButton;
    this.redeemableShopRatingSection = redeemableShopRatingSection;
    this.scheduleButton = scheduleButton;
    this.shopDetailsCard = shopDetailsCard;
    this.shopDistance = shopDistance;
    this.shopName = shopName;
    this.shopRatingCard = shopRatingCard;
  }

  public abstract void setViewModel(ItemRedeemableShopViewModel viewModel);

  public ItemRedeemableShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemRedeemableShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and a null component, so the inflated root is not attached to any
    // view group.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ListitemRedeemableShopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ListitemRedeemableShopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates listitem_redeemable_shop and returns its binding. attachToParent
    // takes effect only with a non-null parent.
    return ViewDataBinding.<ListitemRedeemableShopBinding>inflateInternal(inflater, R.layout.listitem_redeemable_shop, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListitemRedeemableShopBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ListitemRedeemableShopBinding>inflateInternal(inflater, R.layout.listitem_redeemable_shop, null, false, component);
  }

  public static ListitemRedeemableShopBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemRedeemableShopBinding bind(@NonNull View view, Object component) {
    // Binds an already inflated view. The cast assumes the view came from
    // listitem_redeemable_shop.
    return (ListitemRedeemableShopBinding)bind(component, view, R.layout.listitem_redeemable_shop);
  }
}
