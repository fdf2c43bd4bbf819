/*
 * Gives typed access to the views of the include_order_options_v2 layout (tip amount, promo code
 * entry, expandable options card) and holds the OrderOptionsViewModel bound to it. Callers get an
 * instance from the static inflate methods, which create the view tree from the layout, or from
 * bind, which wraps a view that already exists. All of these pass through ViewDataBinding, which
 * fills the final view fields through the constructor. The view model is then supplied through the
 * abstract setter.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

public abstract class IncludeOrderOptionsV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customTipAmount;

  @NonNull
  public final EditText editTipAmount;

  @NonNull
  public final CardView orderOptions;

  @NonNull
  public final LottieAnimationView orderOptionsCheck;

  @NonNull
  public final ExpandableLinearLayout orderOptionsContent;

  @NonNull
  public final ImageView orderOptionsExpandIcon;

  @NonNull
  public final SliceButton promoButton;

  @NonNull
  public final EditText promoCodeField;

  @NonNull
  public final MaterialTextView promoErrorMessage;

  @NonNull
  public final LinearLayout promoSection;

  /**
   * Backs getOrderOptionsViewModel and is null until assigned. Nothing in this class writes it, so
   * assignment is left to subclasses or same-package code.
   */
  protected OrderOptionsViewModel mOrderOptionsViewModel;

  protected IncludeOrderOptionsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customTipAmount, EditText editTipAmount, CardView orderOptions,
      LottieAnimationView orderOptionsCheck, ExpandableLinearLayout orderOptionsContent,
      ImageView orderOptionsExpandIcon, SliceButton promoButton, EditText promoCodeField,
      MaterialTextView promoErrorMessage, LinearLayout promoSection) {
    // Java requires the super call first; the base class receives the binding component, root view
    // and local field count before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.customTipAmount = customTipAmount;
    this.editTipAmount = editTipAmount;
    this.orderOptions = orderOptions;
    this.orderOptionsCheck = orderOptionsCheck;
    this.orderOptionsContent = orderOptionsContent;
    this.orderOptionsExpandIcon = orderOptionsExpandIcon;
    this.promoButton = promoButton;
    this.promoCodeField = promoCodeField;
    this.promoErrorMessage = promoErrorMessage;
    this.promoSection = promoSection;
  }

  /**
   * Declared abstract, so how the model is stored and pushed into the views is left to the
   * concrete subclass.
   */
  public abstract void setOrderOptionsViewModel(@Nullable OrderOptionsViewModel orderOptionsViewModel);

  @Nullable
  public OrderOptionsViewModel getOrderOptionsViewModel() {
    return mOrderOptionsViewModel;
  }

  @NonNull
  public static IncludeOrderOptionsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderOptionsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderOptionsV2Binding>inflateInternal(inflater, R.layout.include_order_options_v2, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderOptionsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderOptionsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the inflated tree has no parent yet, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<IncludeOrderOptionsV2Binding>inflateInternal(inflater, R.layout.include_order_options_v2, null, false, component);
  }

  public static IncludeOrderOptionsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderOptionsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_order_options_v2, which is the layout id
    // passed to the base bind call.
    return (IncludeOrderOptionsV2Binding)bind(component, view, R.layout.include_order_options_v2);
  }
}
