/*
 * Declares the binding for the review-order layout. It exposes each view that has an id as a
 * public final field, along with four bindable view models: order review, personal info,
 * selectable payment methods and order options. Three fields are nested bindings for included
 * layouts, so their inner views are reached through those objects. The constructor only stores
 * what a concrete subclass passes in, and the abstract setters are where that subclass decides how
 * each model drives the views. Every static inflate and bind overload uses
 * R.layout.activity_review_order, so the returned object matches this field set.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout;
import com.torrovik.storefront.viewmodels.OrderOptionsViewModel;
import com.torrovik.storefront.viewmodels.ReviewOrderViewModel;
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel;
import com.torrovik.storefront.widget.ReloadableNetworkErrorView;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.TermsOfServiceView;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

public abstract class ActivityReviewOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final SliceButton btnCheckout;

  /**
   * Typed as a plain View, so callers get only View methods for this button and for the PayPal one
   * below.
   */
  @NonNull
  public final View btnCheckoutGooglepay;

  @NonNull
  public final View btnCheckoutPaypal;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Hiding this
   * field, or any other Group field here, hides the views the layout lists for it in one call.
   */
  @NonNull
  public final Group couponGroup;

  @NonNull
  public final MaterialTextView couponTitle;

  @NonNull
  public final MaterialTextView couponValue;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final Group deliveryFeeGroup;

  @NonNull
  public final ImageView deliveryFeeIcon;

  @NonNull
  public final MaterialTextView deliveryFeeTitle;

  @NonNull
  public final MaterialTextView deliveryFeeValue;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final MaterialTextView discountTitle;

  @NonNull
  public final MaterialTextView discountValue;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final ReloadableNetworkErrorView errorView;

  /**
   * Nested binding for an included layout. Its own views and variables are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final IncludeAddressDetailsBinding includeAddressDetails;

  @NonNull
  public final Group localFeeGroup;

  @NonNull
  public final ImageView localFeeIcon;

  @NonNull
  public final MaterialTextView localFeeTitle;

  @NonNull
  public final MaterialTextView localFeeValue;

  @NonNull
  public final OrderDetailsExpandableLinearLayout orderInfoContent;

  @NonNull
  public final ImageView orderInfoExpandIcon;

  /**
   * Another included layout's binding. Its variables are set on it directly, separately from
   * setOrderOptionsViewModel here.
   */
  @NonNull
  public final IncludeOrderOptionsBinding orderOptionsLayout;

  @NonNull
  public final LinearLayout paymentDropdown;

  @NonNull
  public final CardView paymentInfoCard;

  @NonNull
  public final LottieAnimationView paymentInfoCheck;

  @NonNull
  public final ExpandableLinearLayout paymentInfoContent;

  @NonNull
  public final ImageView paymentInfoExpandIcon;

  @NonNull
  public final MaterialTextView paymentMethodInfo;

  @NonNull
  public final MaterialTextView paymentMethodSummary;

  @NonNull
  public final LinearLayout paymentMethodsList;

  @NonNull
  public final LottieAnimationView personalInfoCheck;

  @NonNull
  public final ExpandableLinearLayout personalInfoContent;

  @NonNull
  public final ImageView personalInfoExpandIcon;

  @NonNull
  public final Group promoCodeGroup;

  @NonNull
  public final MaterialTextView promoCodeTitle;

  @NonNull
  public final MaterialTextView promoCodeValue;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Included sign-in banner binding, handled the same way as the other nested bindings.
   */
  @NonNull
  public final ViewSignInBannerBinding signInBanner;

  @NonNull
  public final Group sliceCreditGroup;

  @NonNull
  public final MaterialTextView sliceCreditTitle;

  @NonNull
  public final MaterialTextView sliceCreditValue;

  @NonNull
  public final MaterialTextView smsOptInLabel;

  @NonNull
  public final MaterialTextView smsOptInTitle;

  @NonNull
  public final SwitchCompat smsOptInToggle;

  @NonNull
  public final LinearLayout smsOptInView;

  @NonNull
  public final MaterialTextView subtotalTitle;

  @NonNull
  public final MaterialTextView subtotalValue;

  @NonNull
  public final MaterialTextView taxTitle;

  @NonNull
  public final MaterialTextView taxValue;

  @NonNull
  public final TermsOfServiceView termsOfServiceView;

  @NonNull
  public final Group tipsGroup;

  @NonNull
  public final MaterialTextView tipsTitle;

  @NonNull
  public final MaterialTextView tipsValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four models are protected and are written only by subclass setters. The getters return
   * them exactly as last stored, possibly null.
   */
  @Bindable
  protected ReviewOrderViewModel mViewModel;

  @Bindable
  protected UserInfoPersonalViewModel mPersonalViewModel;

  @Bindable
  protected SelectablePaymentMethodsViewModel mPaymentViewModel;

  @Bindable
  protected OrderOptionsViewModel mOrderOptionsViewModel;

  /**
   * The int is the number of observable slots the concrete subclass registers. The views arrive in
   * the same order as the fields are declared, and each is stored unchanged. A caller must keep
   * this order, because swapping two arguments of the same type compiles but binds the wrong
   * views.
   */
  protected ActivityReviewOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LinearLayout bottomSheet, SliceButton btnCheckout,
      View btnCheckoutGooglepay, View btnCheckoutPaypal, Group couponGroup,
      MaterialTextView couponTitle, MaterialTextView couponValue, LinearLayout ctaContainer,
      Group deliveryFeeGroup, ImageView deliveryFeeIcon, MaterialTextView deliveryFeeTitle,
      MaterialTextView deliveryFeeValue, Group discountGroup, MaterialTextView discountTitle,
      MaterialTextView discountValue, TextInputEditText editEmail, TextInputEditText editFirstName,
      TextInputEditText editLastName, TextInputEditText editPhone,
      ReloadableNetworkErrorView errorView, IncludeAddressDetailsBinding includeAddressDetails,
      Group localFeeGroup, ImageView localFeeIcon, MaterialTextView localFeeTitle,
      MaterialTextView localFeeValue, OrderDetailsExpandableLinearLayout orderInfoContent,
      ImageView orderInfoExpandIcon, IncludeOrderOptionsBinding orderOptionsLayout,
      LinearLayout paymentDropdown, CardView paymentInfoCard,
      LottieAnimationView paymentInfoCheck, ExpandableLinearLayout paymentInfoContent,
      ImageView paymentInfoExpandIcon, MaterialTextView paymentMethodInfo,
      MaterialTextView paymentMethodSummary, LinearLayout paymentMethodsList,
      LottieAnimationView personalInfoCheck, ExpandableLinearLayout personalInfoContent,
      ImageView personalInfoExpandIcon, Group promoCodeGroup, MaterialTextView promoCodeTitle,
      MaterialTextView promoCodeValue, ScrollView scrollContainer,
      ViewSignInBannerBinding signInBanner, Group sliceCreditGroup,
      MaterialTextView sliceCreditTitle, MaterialTextView sliceCreditValue,
      MaterialTextView smsOptInLabel, MaterialTextView smsOptInTitle, SwitchCompat smsOptInToggle,
      LinearLayout smsOptInView, MaterialTextView subtotalTitle, MaterialTextView subtotalValue,
      MaterialTextView taxTitle, MaterialTextView taxValue, TermsOfServiceView termsOfServiceView,
      Group tipsGroup, MaterialTextView tipsTitle, MaterialTextView tipsValue, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomSheet = bottomSheet;
    this.btnCheckout = btnCheckout;
    this.btnCheckoutGooglepay = btnCheckoutGooglepay;
    this.btnCheckoutPaypal = btnCheckoutPaypal;
    this.couponGroup = couponGroup;
    this.couponTitle = couponTitle;
    this.couponValue = couponValue;
    this.ctaContainer = ctaContainer;
    this.deliveryFeeGroup = deliveryFeeGroup;
    this.deliveryFeeIcon = deliveryFeeIcon;
    this.deliveryFeeTitle = deliveryFeeTitle;
    this.deliveryFeeValue = deliveryFeeValue;
    this.discountGroup = discountGroup;
    this.discountTitle = discountTitle;
    this.discountValue = discountValue;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPhone = editPhone;
    this.errorView = errorView;
    this.includeAddressDetails = includeAddressDetails;
    this.localFeeGroup = localFeeGroup;
    this.localFeeIcon = localFeeIcon;
    this.localFeeTitle = localFeeTitle;
    this.localFeeValue = localFeeValue;
    this.orderInfoContent = orderInfoContent;
    this.orderInfoExpandIcon = orderInfoExpandIcon;
    this.orderOptionsLayout = orderOptionsLayout;
    this.paymentDropdown = paymentDropdown;
    this.paymentInfoCard = paymentInfoCard;
    this.paymentInfoCheck = paymentInfoCheck;
    this.paymentInfoContent = paymentInfoContent;
    this.paymentInfoExpandIcon = paymentInfoExpandIcon;
    this.paymentMethodInfo = paymentMethodInfo;
    this.paymentMethodSummary = paymentMethodSummary;
    this.paymentMethodsList = paymentMethodsList;
    this.personalInfoCheck = personalInfoCheck;
    this.personalInfoContent = personalInfoContent;
    this.personalInfoExpandIcon = personalInfoExpandIcon;
    this.promoCodeGroup = promoCodeGroup;
    this.promoCodeTitle = promoCodeTitle;
    this.promoCodeValue = promoCodeValue;
    this.scrollContainer = scrollContainer;
    this.signInBanner = signInBanner;
    this.sliceCreditGroup = sliceCreditGroup;
    this.sliceCreditTitle = sliceCreditTitle;
    this.sliceCreditValue = sliceCreditValue;
    this.smsOptInLabel = smsOptInLabel;
    this.smsOptInTitle = smsOptInTitle;
    this.smsOptInToggle = smsOptInToggle;
    this.smsOptInView = smsOptInView;
    this.subtotalTitle = subtotalTitle;
    this.subtotalValue = subtotalValue;
    this.taxTitle = taxTitle;
    this.taxValue = taxValue;
    this.termsOfServiceView = termsOfServiceView;
    this.tipsGroup = tipsGroup;
    this.tipsTitle = tipsTitle;
    this.tipsValue = tipsValue;
    this.toolbar = toolbar;
  }

  /**
   * Each abstract setter is implemented by a concrete subclass, which decides whether storing the
   * model also observes it and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ReviewOrderViewModel viewModel);

  @Nullable
  public ReviewOrderViewModel getViewModel() {
    // Returns the last stored model, or null until setViewModel has run.
    return mViewModel;
  }

  public abstract void setPersonalViewModel(@Nullable UserInfoPersonalViewModel personalViewModel);

  @Nullable
  public UserInfoPersonalViewModel getPersonalViewModel() {
    // Null until setPersonalViewModel has run.
    return mPersonalViewModel;
  }

  public abstract void setPaymentViewModel(@Nullable SelectablePaymentMethodsViewModel paymentViewModel);

  @Nullable
  public SelectablePaymentMethodsViewModel getPaymentViewModel() {
    // Null until setPaymentViewModel has run.
    return mPaymentViewModel;
  }

  public abstract void setOrderOptionsViewModel(@Nullable OrderOptionsViewModel orderOptionsViewModel);

  @Nullable
  public OrderOptionsViewModel getOrderOptionsViewModel() {
    // Null until setOrderOptionsViewModel has run.
    return mOrderOptionsViewModel;
  }

  @NonNull
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths meet here. The library inflates the layout resource and returns its
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<ActivityReviewOrderBinding>inflateInternal(inflater, R.layout.activity_review_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload with a null component, which inflates without a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityReviewOrderBinding>inflateInternal(inflater, R.layout.activity_review_order, null, false, component);
  }

  public static ActivityReviewOrderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityReviewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from this layout. The cast assumes that the library returned
    // this layout's binding for the view.
    return (ActivityReviewOrderBinding)bind(component, view, R.layout.activity_review_order);
  }
}
