/*
 * Declares the typed binding for the Stripe card-entry layout: it holds the layout's views (card
 * number, expiry, CVC and postal code fields, the submit button, the card and the frame) and the
 * bound view model, while a concrete subclass implements setViewModel. Static inflate and bind
 * factories create the binding through ViewDataBinding using the fragment_user_info_payment_stripe
 * layout. The non-deprecated overloads call the deprecated ones with a null component.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

public abstract class FragmentUserInfoPaymentStripeBinding extends ViewDataBinding {
  @NonNull
  public final CardNumberEditText cardNumberEditText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CvcEditText cvcEditText;

  @NonNull
  public final ExpiryDateEditText expiryDateEditText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final PostalCodeEditText zipCodeEditText;

  /**
   * Holds the bound view model; it is written by the subclass's setViewModel and read through
   * getViewModel.
   */
  @Bindable
  protected UserInfoPaymentViewModel mViewModel;

  /**
   * The field count is handed to ViewDataBinding and gives the number of observed fields the
   * subclass can register.
   */
  protected FragmentUserInfoPaymentStripeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardNumberEditText cardNumberEditText, CardView cardView,
      FrameLayout content, CvcEditText cvcEditText, ExpiryDateEditText expiryDateEditText,
      Button submitButton, PostalCodeEditText zipCodeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberEditText = cardNumberEditText;
    this.cardView = cardView;
    this.content = content;
    this.cvcEditText = cvcEditText;
    this.expiryDateEditText = expiryDateEditText;
    this.submitButton = submitButton;
    this.zipCodeEditText = zipCodeEditText;
  }

  public abstract void setViewModel(@Nullable UserInfoPaymentViewModel viewModel);

  @Nullable
  public UserInfoPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserInfoPaymentStripeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is not used; the two-argument overload below receives null instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUserInfoPaymentStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view is returned standalone.
    return ViewDataBinding.<FragmentUserInfoPaymentStripeBinding>inflateInternal(inflater, R.layout.fragment_user_info_payment_stripe, null, false, component);
  }

  @NonNull
  public static FragmentUserInfoPaymentStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUserInfoPaymentStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentUserInfoPaymentStripeBinding>inflateInternal(inflater, R.layout.fragment_user_info_payment_stripe, root, attachToRoot, component);
  }

  public static FragmentUserInfoPaymentStripeBinding bind(@NonNull View view) {
    // As in inflate, the default component is fetched but unused, and null is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentUserInfoPaymentStripeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding to build for an already inflated view, and the result is
    // cast to this type.
    return (FragmentUserInfoPaymentStripeBinding)bind(component, view, R.layout.fragment_user_info_payment_stripe);
  }
}
