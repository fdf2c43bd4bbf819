/*
 * Holds typed references to the views of the activity_checkout layout, including a ViewPager2 and
 * the CircleIndicator3 for its steps, plus the CheckoutViewModel bound to them. The static inflate
 * and bind methods all reach ViewDataBinding with this layout id. ActivityCheckoutBindingImpl
 * supplies the views and implements setViewModel, which also observes the model for changes.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.userinfo.CheckoutViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleIndicator3 checkoutStepIndicator;

  @NonNull
  public final ViewPager2 checkoutViewPager;

  @NonNull
  public final LinearLayout disabledStepIndicator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by ActivityCheckoutBindingImpl.setViewModel and null until then; getViewModel simply
   * returns it.
   */
  protected CheckoutViewModel mViewModel;

  /**
   * Each view is stored once in its final field; the subclass passes appBar, both indicators, the
   * pager and the toolbar from fixed slots of its bindings array.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CircleIndicator3 checkoutStepIndicator, ViewPager2 checkoutViewPager,
      LinearLayout disabledStepIndicator, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkoutStepIndicator = checkoutStepIndicator;
    this.checkoutViewPager = checkoutViewPager;
    this.disabledStepIndicator = disabledStepIndicator;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which registers the model for change notifications before storing
   * it.
   */
  public abstract void setViewModel(
      com.torrovik.storefront.viewmodels.userinfo.CheckoutViewModel viewModel);

  public com.torrovik.storefront.viewmodels.userinfo.CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload, giving a detached tree with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  /**
   * Wraps an existing view with a null component; the overload below casts the result to this
   * binding type.
   */
  public static ActivityCheckoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, Object component) {
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
