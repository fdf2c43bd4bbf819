/*
 * Declares the binding for the cart_cta_button layout. It exposes four of the layout's views as
 * final fields, holds the bindable view model, and offers static inflate and bind factories.
 * CartCtaButtonBindingImpl fills the fields through the protected constructor and implements
 * setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.CartCTAButtonViewModel;

public abstract class CartCtaButtonBinding extends ViewDataBinding {

  public final RelativeLayout cartCtaBtn;

  public final FrameLayout cartCtaQuantity;

  public final ImageView cartIcon;

  public final LinearLayout llCtaText;

  /**
   * The subclass's setViewModel stores into this field. It is null until a view model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected CartCTAButtonViewModel mViewModel;

  @SuppressWarnings("unchecked")
  protected CartCtaButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cartCtaBtn, FrameLayout cartCtaQuantity, ImageView cartIcon,
      LinearLayout llCtaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCtaBtn = cartCtaBtn;
    this.cartCtaQuantity = cartCtaQuantity;
    this.cartIcon = cartIcon;
    this.llCtaText = llCtaText;
  }

  public abstract void setViewModel(@Nullable CartCTAButtonViewModel viewModel);

  @Nullable
  public CartCTAButtonViewModel getViewModel() {
    return mViewModel;
  }

  public static CartCtaButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartCtaButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartCtaButtonBinding>inflateInternal(inflater, R.layout.cart_cta_button, root, attachToRoot, component);
  }

  public static CartCtaButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartCtaButtonBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<CartCtaButtonBinding>inflateInternal(inflater, R.layout.cart_cta_button, null, false, component);
  }

  public static CartCtaButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartCtaButtonBinding bind(View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.cart_cta_button.
    return (CartCtaButtonBinding)bind(component, view, R.layout.cart_cta_button);
  }
}
