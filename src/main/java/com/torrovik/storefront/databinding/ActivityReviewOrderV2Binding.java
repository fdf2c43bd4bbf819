/*
 * Holds typed references to the views of the review-order layout and to the four view models that
 * layout binds, and creates instances from that layout. The static inflate methods build the view
 * tree from R.layout.activity_review_order_v2, while the bind methods wrap a view tree that
 * already exists. Both return this abstract type, whose concrete subclass is chosen by the data
 * binding runtime for the layout id. The constructor receives every view already resolved and
 * stores each one in a final field. The view-model setters are abstract, and the getters only read
 * protected fields that a subclass writes.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout;
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel;
import com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel;
import com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel;
import com.torrovik.storefront.widget.ReloadableNetworkErrorView;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.TermsOfServiceView;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

/**
 * Callers never construct this class directly. They obtain it through inflate or bind, which hand
 * the layout id to the ViewDataBinding machinery so that it can pick and instantiate the matching
 * subclass.
 */
public abstract class ActivityReviewOrderV2Binding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final SliceButton btnCheckout;

  /**
   * These two fields are typed as plain View rather than a widget class, so callers can only use
   * View-level methods on them without casting.
   */
  @NonNull
  public final View btnCheckoutGooglepay;

  @NonNull
  public final View btnCheckoutPaypal;

  /**
   * A ConstraintLayout Group shows or hides all the views it references together. Each fee,
   * discount and credit line therefore pairs a Group with title and value text views.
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
   * Included layouts are exposed as their own binding objects rather than as views, so the views
   * inside them are reached through this nested binding.
   */
  @NonNull
  public final IncludeAddressDetailsV2Binding includeAddressDetails;

  @NonNull
  public final Group localFeeGroup;

  @NonNull
  public final ImageView localFeeIcon;

  @NonNull
  public final MaterialTextView localFeeTitle;

  @NonNull
  public final MaterialTextView localFeeValue;

  /**
   * The order-info, personal-info and payment-info sections each pair expandable content with an
   * expand icon. The personal-info and payment-info sections also have a Lottie check animation.
   */
  @NonNull
  public final OrderDetailsExpandableLinearLayout orderInfoContent;

  @NonNull
  public final ImageView orderInfoExpandIcon;

  @NonNull
  public final IncludeOrderOptionsV2Binding orderOptionsLayout;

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
   * The sign-in banner is another nested binding for an included layout, reached the same way as
   * includeAddressDetails.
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

  /**
   * The SMS opt-in switch is exposed directly, so callers can attach listeners or read its checked
   * state without going through a view model.
   */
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
   * These four view-model fields start as null and are only written by subclass setters. Each
   * getter therefore returns null until the matching setter has run.
   */
  protected ReviewOrderViewModel mViewModel;

  protected UserInfoPersonalViewModel mPersonalViewModel;

  protected SelectablePaymentMethodsViewModel mPaymentViewModel;

  protected OrderOptionsViewModel mOrderOptionsViewModel;

  /**
   * The parameters arrive in the same alphabetical order as the fields. _localFieldCount tells the
   * base class how many observable fields it must track for change listeners.
   */
  protected ActivityReviewOrderV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LinearLayout bottomSheet, SliceButton btnCheckout,
      View btnCheckoutGooglepay, View btnCheckoutPaypal, Group couponGroup,
      MaterialTextView couponTitle, MaterialTextView couponValue, LinearLayout ctaContainer,
      Group deliveryFeeGroup, ImageView deliveryFeeIcon, MaterialTextView deliveryFeeTitle,
      MaterialTextView deliveryFeeValue, Group discountGroup, MaterialTextView discountTitle,
      MaterialTextView discountValue, TextInputEditText editEmail, TextInputEditText editFirstName,
      TextInputEditText editLastName, TextInputEditText editPhone, ReloadableNetworkErrorView errorView,
      IncludeAddressDetailsV2Binding includeAddressDetails, Group localFeeGroup,
      ImageView localFeeIcon, MaterialTextView localFeeTitle, MaterialTextView localFeeValue,
      OrderDetailsExpandableLinearLayout orderInfoContent, ImageView orderInfoExpandIcon,
      IncludeOrderOptionsV2Binding orderOptionsLayout, LinearLayout paymentDropdown,
      CardView paymentInfoCard, LottieAnimationView paymentInfoCheck,
      ExpandableLinearLayout paymentInfoContent, ImageView paymentInfoExpandIcon,
      MaterialTextView paymentMethodInfo, MaterialTextView paymentMethodSummary,
      LinearLayout paymentMethodsList, LottieAnimationView personalInfoCheck,
      ExpandableLinearLayout personalInfoContent, ImageView personalInfoExpandIcon,
      Group promoCodeGroup, MaterialTextView promoCodeTitle, MaterialTextView promoCodeValue,
      ScrollView scrollContainer, ViewSignInBannerBinding signInBanner, Group sliceCreditGroup,
      MaterialTextView sliceCreditTitle, MaterialTextView sliceCreditValue,
      MaterialTextView smsOptInLabel, MaterialTextView smsOptInTitle, SwitchCompat smsOptInToggle,
      LinearLayout smsOptInView, MaterialTextView subtotalTitle, MaterialTextView subtotalValue,
      MaterialTextView taxTitle, MaterialTextView taxValue, TermsOfServiceView termsOfServiceView,
      Group tipsGroup, MaterialTextView tipsTitle, MaterialTextView tipsValue, Toolbar toolbar) {
    // The base constructor has to run first because Java requires super() before any field
    // assignments. It records the root view that every later binding pass works from.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only copy references, so a mismatched argument order would silently wire a
    // field to the wrong view of the same type.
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
   * Each abstract setter is implemented by the concrete subclass. Only that subclass knows which
   * layout expressions depend on the view model and must be refreshed.
   */
  public abstract void setViewModel(ReviewOrderViewModel viewModel);

  /**
   * This returns the last view model stored by setViewModel, or null if none has been set yet.
   */
  public ReviewOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPersonalViewModel(UserInfoPersonalViewModel personalViewModel);

  public UserInfoPersonalViewModel getPersonalViewModel() {
    return mPersonalViewModel;
  }

  public abstract void setPaymentViewModel(
      SelectablePaymentMethodsViewModel paymentViewModel);

  public SelectablePaymentMethodsViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  public abstract void setOrderOptionsViewModel(
      OrderOptionsViewModel orderOptionsViewModel);

  public OrderOptionsViewModel getOrderOptionsViewModel() {
    return mOrderOptionsViewModel;
  }

  @NonNull
  public static ActivityReviewOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This non-deprecated overload delegates to the deprecated overload with a null component, so
    // inflation falls back to the default binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityReviewOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout id into root and applies attachToRoot as
    // LayoutInflater does. With attachToRoot false, root only supplies layout parameters and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ActivityReviewOrderV2Binding>inflateInternal(inflater, R.layout.activity_review_order_v2, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so the inflated root gets no layout parameters from a container.
   * It suits screens that pass the root view to setContentView.
   */
  @NonNull
  public static ActivityReviewOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityReviewOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflating with a null parent and attachToRoot false leaves the returned tree detached until
    // the caller places it.
    return ViewDataBinding.<ActivityReviewOrderV2Binding>inflateInternal(inflater, R.layout.activity_review_order_v2, null, false, component);
  }

  /**
   * bind works on a view tree that has already been inflated from activity_review_order_v2, for
   * example one set as the activity content. It then walks that tree rather than inflating a new
   * one.
   */
  public static ActivityReviewOrderV2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityReviewOrderV2Binding bind(@NonNull View view, Object component) {
    // The inherited bind call is given the layout id so that the runtime can match the view tree
    // to the right binding class. The cast assumes that view was inflated from this same layout.
    return (ActivityReviewOrderV2Binding)bind(component, view, R.layout.activity_review_order_v2);
  }
}
