/*
 * Gives callers typed access to the views of the fragment_user_info_payment layout: final
 * references to the Stripe card number, expiry date, CVC and postal code fields, a submit Button,
 * a CardView and a FrameLayout, plus a protected UserInfoPaymentViewModel slot. Every static
 * inflate and bind overload resolves through ViewDataBinding with
 * R.layout.fragment_user_info_payment, and the current overloads use
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to a subclass, which decides how the
 * model reaches these views, while getViewModel returns the stored value.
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

public abstract class FragmentUserInfoPaymentBinding extends ViewDataBinding {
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

  /**
   * Holds the PostalCodeEditText argument despite its field name.
   */
  @NonNull
  public final PostalCodeEditText zipCodeEditText;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected UserInfoPaymentViewModel mViewModel;

  /**
   * Each argument is stored as given in the field of the same name, and _localFieldCount passes to
   * ViewDataBinding untouched.
   */
  protected FragmentUserInfoPaymentBinding(Object _bindingComponent, View _root,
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

  /**
   * Uses the default component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static FragmentUserInfoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentUserInfoPaymentBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentUserInfoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths name R.layout.fragment_user_info_payment, which fixes the layout this
    // class stands for.
    return ViewDataBinding.<FragmentUserInfoPaymentBinding>inflateInternal(inflater, R.layout.fragment_user_info_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentUserInfoPaymentBinding#inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentUserInfoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentUserInfoPaymentBinding>inflateInternal(inflater, R.layout.fragment_user_info_payment, null, false, component);
  }

  public static FragmentUserInfoPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentUserInfoPaymentBinding#bind(View)} instead.
   */
  @Deprecated
  public static FragmentUserInfoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from fragment_user_info_payment.
    return (FragmentUserInfoPaymentBinding)bind(component, view, R.layout.fragment_user_info_payment);
  }
}
