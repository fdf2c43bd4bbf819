/*
 * Holds typed references to the views of the activity_cart layout together with the CartViewModel
 * assigned to it. Static inflate and bind entry points all end in ViewDataBinding with this layout
 * id. Callers get the view tree either freshly inflated or wrapped around an existing view, then
 * attach a model through setViewModel, which a concrete subclass implements.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.CartViewModel;
import com.torrovik.storefront.widget.ReloadableNetworkErrorView;
import com.torrovik.storefront.widget.SliceButton;

public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addonsRecyclerview;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SliceButton cartButton;

  @NonNull
  public final LinearLayout cartCheckoutContainer;

  @NonNull
  public final SliceButton cartCheckoutCtaBtn;

  @NonNull
  public final LinearLayout cartContainer;

  @NonNull
  public final ComposeView couponContainerCompose;

  @NonNull
  public final MaterialTextView deliveryLabel;

  @NonNull
  public final ComposeView discountContainerCompose;

  @NonNull
  public final MaterialTextView discountLabel;

  @NonNull
  public final LinearLayout emptyCartContainer;

  @NonNull
  public final ReloadableNetworkErrorView errorView;

  @NonNull
  public final RecyclerView orderitemsContainer;

  @NonNull
  public final FragmentContainerView redeemRewardFragment;

  @NonNull
  public final MaterialTextView serviceFeeLabel;

  @NonNull
  public final LinearLayout shopTitle;

  @NonNull
  public final CardView subtotal;

  @NonNull
  public final LinearLayout subtotalContainer;

  @NonNull
  public final MaterialTextView textSubtotalCost;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until the concrete subclass's setViewModel stores a model; getViewModel returns whatever
   * was stored last, without checking it.
   */
  protected CartViewModel mViewModel;

  /**
   * Arguments are copied into the final fields in parameter order. Several neighbours share a type
   * (two RecyclerViews, two SliceButtons, two ComposeViews, and several LinearLayouts and
   * MaterialTextViews), so a caller that swaps two of them still compiles but wires each field to
   * the wrong view.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addonsRecyclerview, AppBarLayout appBar, SliceButton cartButton,
      LinearLayout cartCheckoutContainer, SliceButton cartCheckoutCtaBtn,
      LinearLayout cartContainer, ComposeView couponContainerCompose,
      MaterialTextView deliveryLabel, ComposeView discountContainerCompose,
      MaterialTextView discountLabel, LinearLayout emptyCartContainer,
      ReloadableNetworkErrorView errorView, RecyclerView orderitemsContainer,
      FragmentContainerView redeemRewardFragment, MaterialTextView serviceFeeLabel,
      LinearLayout shopTitle, CardView subtotal, LinearLayout subtotalContainer,
      MaterialTextView textSubtotalCost, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonsRecyclerview = addonsRecyclerview;
    this.appBar = appBar;
    this.cartButton = cartButton;
    this.cartCheckoutContainer = cartCheckoutContainer;
    this.cartCheckoutCtaBtn = cartCheckoutCtaBtn;
    this.cartContainer = cartContainer;
    this.couponContainerCompose = couponContainerCompose;
    this.deliveryLabel = deliveryLabel;
    this.discountContainerCompose = discountContainerCompose;
    this.discountLabel = discountLabel;
    this.emptyCartContainer = emptyCartContainer;
    this.errorView = errorView;
    this.orderitemsContainer = orderitemsContainer;
    this.redeemRewardFragment = redeemRewardFragment;
    this.serviceFeeLabel = serviceFeeLabel;
    this.shopTitle = shopTitle;
    this.subtotal = subtotal;
    this.subtotalContainer = subtotalContainer;
    this.textSubtotalCost = textSubtotalCost;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here; getViewModel only reflects a model if the implementing class writes it into
   * mViewModel.
   */
  public abstract void setViewModel(CartViewModel viewModel);

  public CartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with a null component; root may be null, and
   * attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Reads the layout resource R.layout.activity_cart; changing that layout's views requires
    // matching fields and constructor arguments here.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the call lands in the two-argument overload, which passes a null
   * root and attachToRoot false.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Uses the same layout id as the other entry points, so every path yields a binding of the
    // activity_cart tree.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of building a new tree; the overload below casts the
   * base class result to ActivityCartBinding.
   */
  public static ActivityCartBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, Object component) {
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
