/*
 * Gives typed references to the views of activity_cart_v2 and to its CartV2BindingModel variable,
 * so callers reach views without looking them up by id. Every static inflate and bind method ends
 * in one of two base-class calls with R.layout.activity_cart_v2, and uses the default binding
 * component when none is given. The constructor only stores what it is handed. A concrete subclass
 * finds the views in the inflated tree, passes them in and implements setModel, and getModel reads
 * back the field that setter fills.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.view.cartv2.CartV2BindingModel;
import com.torrovik.storefront.widget.ReloadableNetworkErrorView;
import com.torrovik.storefront.widget.SliceButton;

/**
 * View references and the model variable of the activity_cart_v2 layout (CartV2Activity).
 */
public abstract class ActivityCartV2Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the binding keeps the same
   * view objects for its whole life. Replacing a view in the layout means changing the field, the
   * constructor parameter and the subclass call together.
   */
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
  public final MaterialTextView deliveryLabel;

  @NonNull
  public final ComposeView discountContainerCompose;

  @NonNull
  public final MaterialTextView discountLabel;

  @NonNull
  public final LinearLayout emptyCartContainer;

  @NonNull
  public final ReloadableNetworkErrorView errorView;

  /**
   * This is not a view but the binding of an included layout; the views inside the missing-items
   * warning are reached through its own fields.
   */
  @NonNull
  public final IncludeMissingItemsWarningV2Binding includeMissingItemsWarning;

  @NonNull
  public final RecyclerView orderitemsContainer;

  @NonNull
  public final ComposeView rewardsContainerCompose;

  @NonNull
  public final ComposeView rewardsHintContainerCompose;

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

  @Bindable
  protected CartV2BindingModel mModel;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass will register.
   * The views arrive already found in the inflated tree, in the parameter order that subclass
   * uses.
   */
  protected ActivityCartV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addonsRecyclerview, AppBarLayout appBar, SliceButton cartButton,
      LinearLayout cartCheckoutContainer, SliceButton cartCheckoutCtaBtn, LinearLayout cartContainer,
      MaterialTextView deliveryLabel, ComposeView discountContainerCompose,
      MaterialTextView discountLabel, LinearLayout emptyCartContainer,
      ReloadableNetworkErrorView errorView, IncludeMissingItemsWarningV2Binding includeMissingItemsWarning,
      RecyclerView orderitemsContainer, ComposeView rewardsContainerCompose,
      ComposeView rewardsHintContainerCompose, MaterialTextView serviceFeeLabel, LinearLayout shopTitle,
      CardView subtotal, LinearLayout subtotalContainer, MaterialTextView textSubtotalCost,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonsRecyclerview = addonsRecyclerview;
    this.appBar = appBar;
    this.cartButton = cartButton;
    this.cartCheckoutContainer = cartCheckoutContainer;
    this.cartCheckoutCtaBtn = cartCheckoutCtaBtn;
    this.cartContainer = cartContainer;
    this.deliveryLabel = deliveryLabel;
    this.discountContainerCompose = discountContainerCompose;
    this.discountLabel = discountLabel;
    this.emptyCartContainer = emptyCartContainer;
    this.errorView = errorView;
    this.includeMissingItemsWarning = includeMissingItemsWarning;
    this.orderitemsContainer = orderitemsContainer;
    this.rewardsContainerCompose = rewardsContainerCompose;
    this.rewardsHintContainerCompose = rewardsHintContainerCompose;
    this.serviceFeeLabel = serviceFeeLabel;
    this.shopTitle = shopTitle;
    this.subtotal = subtotal;
    this.subtotalContainer = subtotalContainer;
    this.textSubtotalCost = textSubtotalCost;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete subclass; the parameter may be null.
   */
  public abstract void setModel(@Nullable CartV2BindingModel model);

  @Nullable
  public CartV2BindingModel getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot true also adds the inflated views to it.
   * Like the other non-deprecated overloads, this one uses the default component.
   */
  @NonNull
  public static ActivityCartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartV2Binding>inflateInternal(inflater, R.layout.activity_cart_v2, root, attachToRoot, component);
  }

  /**
   * Without a parent this inflates with a null root and attachToRoot false, so the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ActivityCartV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartV2Binding>inflateInternal(inflater, R.layout.activity_cart_v2, null, false, component);
  }

  /**
   * Takes a view tree that was already inflated from activity_cart_v2, for example by
   * setContentView, instead of inflating a new one. The cast at the end assumes the binding found
   * belongs to that layout.
   */
  public static ActivityCartV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCartV2Binding)bind(component, view, R.layout.activity_cart_v2);
  }
}
