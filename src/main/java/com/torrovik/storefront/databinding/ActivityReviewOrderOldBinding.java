/*
 * Holds direct references to the views of the activity_review_order_old layout, together with four
 * view models attached to that layout. The constructor receives each view already located by the
 * data binding runtime and stores it in a public final field, so callers use the views without any
 * lookup by id. The static inflate methods build the view tree from the layout resource, and the
 * bind methods wrap a view tree that already exists; every path ends in ViewDataBinding with the
 * same layout resource. The view model setters are abstract, so a concrete subclass decides how a
 * new model reaches the views, while the getters only return the protected fields.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout;
import com.torrovik.storefront.viewmodels.OldReviewOrderViewModel;
import com.torrovik.storefront.viewmodels.OldSelectablePaymentMethodsViewModel;
import com.torrovik.storefront.viewmodels.OrderOptionsViewModel;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel;
import com.torrovik.storefront.widget.PizzaSpinnerView;
import com.torrovik.storefront.widget.ReloadableNetworkErrorView;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.TermsOfServiceView;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

/**
 * Abstract because the four view model setters have no body here. Callers get instances only
 * through the static inflate and bind methods, which hand back a concrete subclass typed as this
 * class.
 */
public abstract class ActivityReviewOrderOldBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final SliceButton btnCheckout;

  /**
   * This field is typed as a plain View, as is btnCheckoutPaypal. Only View methods such as
   * setVisibility or setOnClickListener can be used on it without a cast.
   */
  @NonNull
  public final View btnCheckoutGooglepay;

  @NonNull
  public final View btnCheckoutPaypal;

  /**
   * A ConstraintLayout Group. Changing its visibility shows or hides all of the views it
   * references at once. The other Group fields here work the same way for the fee, discount,
   * promo, credit and tip rows.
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
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final ReloadableNetworkErrorView errorView;

  @NonNull
  public final Group localFeeGroup;

  @NonNull
  public final ImageView localFeeIcon;

  @NonNull
  public final MaterialTextView localFeeTitle;

  @NonNull
  public final MaterialTextView localFeeValue;

  /**
   * Hosts Jetpack Compose content inside this classic view hierarchy. It shows nothing until
   * content is given to it through setContent.
   */
  @NonNull
  public final ComposeView orderDetailsComposeView;

  @NonNull
  public final OrderDetailsExpandableLinearLayout orderInfoContent;

  @NonNull
  public final ImageView orderInfoExpandIcon;

  /**
   * A nested binding for an included layout rather than a View. Its own views are reached through
   * its fields, and it arrives in the constructor already built.
   */
  @NonNull
  public final IncludeOrderOptionsOldBinding orderOptionsLayout;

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
  public final MaterialTextView paymentMethodAddNewCreditCard;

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
  public final LinearLayout savedAddressesContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LottieAnimationView shippingInfoCheck;

  @NonNull
  public final ExpandableLinearLayout shippingInfoContent;

  @NonNull
  public final ImageView shippingInfoExpandIcon;

  @NonNull
  public final MaterialTextView shippingMethodSummary;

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
   * The opt-in state lives in this switch's checked flag. Read it with isChecked and change it
   * with setChecked.
   */
  @NonNull
  public final SwitchCompat smsOptInToggle;

  @NonNull
  public final LinearLayout smsOptInView;

  @NonNull
  public final PizzaSpinnerView spinner;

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

  protected OldReviewOrderViewModel mViewModel;

  protected UserInfoPersonalViewModel mPersonalViewModel;

  protected OldSelectablePaymentMethodsViewModel mPaymentViewModel;

  protected OrderOptionsViewModel mOrderOptionsViewModel;

  /**
   * Every argument is positional and is assigned unchanged to the field of the same name. Adding
   * or reordering a view means changing this signature and its callers together. _localFieldCount
   * goes to ViewDataBinding, which uses it to size its array of observed local fields.
   */
  protected ActivityReviewOrderOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LinearLayout bottomSheet, SliceButton btnCheckout,
      View btnCheckoutGooglepay, View btnCheckoutPaypal, Group couponGroup,
      MaterialTextView couponTitle, MaterialTextView couponValue, LinearLayout ctaContainer,
      Group deliveryFeeGroup, ImageView deliveryFeeIcon, MaterialTextView deliveryFeeTitle,
      MaterialTextView deliveryFeeValue, Group discountGroup, MaterialTextView discountTitle,
      MaterialTextView discountValue, TextInputEditText editFirstName,
      TextInputEditText editLastName, TextInputEditText editPhone, ReloadableNetworkErrorView errorView,
      Group localFeeGroup, ImageView localFeeIcon, MaterialTextView localFeeTitle,
      MaterialTextView localFeeValue, ComposeView orderDetailsComposeView,
      OrderDetailsExpandableLinearLayout orderInfoContent, ImageView orderInfoExpandIcon,
      IncludeOrderOptionsOldBinding orderOptionsLayout, LinearLayout paymentDropdown,
      CardView paymentInfoCard, LottieAnimationView paymentInfoCheck,
      ExpandableLinearLayout paymentInfoContent, ImageView paymentInfoExpandIcon,
      MaterialTextView paymentMethodAddNewCreditCard, MaterialTextView paymentMethodInfo,
      MaterialTextView paymentMethodSummary, LinearLayout paymentMethodsList,
      LottieAnimationView personalInfoCheck, ExpandableLinearLayout personalInfoContent,
      ImageView personalInfoExpandIcon, Group promoCodeGroup, MaterialTextView promoCodeTitle,
      MaterialTextView promoCodeValue, LinearLayout savedAddressesContainer,
      ScrollView scrollContainer, LottieAnimationView shippingInfoCheck,
      ExpandableLinearLayout shippingInfoContent, ImageView shippingInfoExpandIcon,
      MaterialTextView shippingMethodSummary, Group sliceCreditGroup,
      MaterialTextView sliceCreditTitle, MaterialTextView sliceCreditValue,
      MaterialTextView smsOptInLabel, MaterialTextView smsOptInTitle, SwitchCompat smsOptInToggle,
      LinearLayout smsOptInView, PizzaSpinnerView spinner, MaterialTextView subtotalTitle,
      MaterialTextView subtotalValue, MaterialTextView taxTitle, MaterialTextView taxValue,
      TermsOfServiceView termsOfServiceView, Group tipsGroup, MaterialTextView tipsTitle,
      MaterialTextView tipsValue, Toolbar toolbar) {
    // Java requires this call to come first. It hands the binding component, root view and local
    // field count to ViewDataBinding before any view field is filled.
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
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPhone = editPhone;
    this.errorView = errorView;
    this.localFeeGroup = localFeeGroup;
    this.localFeeIcon = localFeeIcon;
    this.localFeeTitle = localFeeTitle;
    this.localFeeValue = localFeeValue;
    this.orderDetailsComposeView = orderDetailsComposeView;
    this.orderInfoContent = orderInfoContent;
    this.orderInfoExpandIcon = orderInfoExpandIcon;
    this.orderOptionsLayout = orderOptionsLayout;
    this.paymentDropdown = paymentDropdown;
    this.paymentInfoCard = paymentInfoCard;
    this.paymentInfoCheck = paymentInfoCheck;
    this.paymentInfoContent = paymentInfoContent;
    this.paymentInfoExpandIcon = paymentInfoExpandIcon;
    this.paymentMethodAddNewCreditCard = paymentMethodAddNewCreditCard;
    this.paymentMethodInfo = paymentMethodInfo;
    this.paymentMethodSummary = paymentMethodSummary;
    this.paymentMethodsList = paymentMethodsList;
    this.personalInfoCheck = personalInfoCheck;
    this.personalInfoContent = personalInfoContent;
    this.personalInfoExpandIcon = personalInfoExpandIcon;
    this.promoCodeGroup = promoCodeGroup;
    this.promoCodeTitle = promoCodeTitle;
    this.promoCodeValue = promoCodeValue;
    this.savedAddressesContainer = savedAddressesContainer;
    this.scrollContainer = scrollContainer;
    this.shippingInfoCheck = shippingInfoCheck;
    this.shippingInfoContent = shippingInfoContent;
    this.shippingInfoExpandIcon = shippingInfoExpandIcon;
    this.shippingMethodSummary = shippingMethodSummary;
    this.sliceCreditGroup = sliceCreditGroup;
    this.sliceCreditTitle = sliceCreditTitle;
    this.sliceCreditValue = sliceCreditValue;
    this.smsOptInLabel = smsOptInLabel;
    this.smsOptInTitle = smsOptInTitle;
    this.smsOptInToggle = smsOptInToggle;
    this.smsOptInView = smsOptInView;
    this.spinner = spinner;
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
   * Abstract, so the concrete subclass decides what happens to the views when the model changes.
   * It accepts null.
   */
  public abstract void setViewModel(@Nullable OldReviewOrderViewModel viewModel);

  /**
   * Returns the protected field with no side effect. The value is null if no setter has stored a
   * model.
   */
  public OldReviewOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the personal details model read back by
   * getPersonalViewModel.
   */
  public abstract void setPersonalViewModel(@Nullable UserInfoPersonalViewModel personalViewModel);

  public UserInfoPersonalViewModel getPersonalViewModel() {
    return mPersonalViewModel;
  }

  /**
   * Same contract, for the payment methods model read back by getPaymentViewModel.
   */
  public abstract void setPaymentViewModel(
      @Nullable OldSelectablePaymentMethodsViewModel paymentViewModel);

  public OldSelectablePaymentMethodsViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  /**
   * Same contract, for the order options model read back by getOrderOptionsViewModel.
   */
  public abstract void setOrderOptionsViewModel(
      @Nullable OrderOptionsViewModel orderOptionsViewModel);

  public OrderOptionsViewModel getOrderOptionsViewModel() {
    return mOrderOptionsViewModel;
  }

  /**
   * Passes a null component on to the four-argument overload. When root is non-null, its layout
   * parameters are applied to the inflated root. When attachToRoot is also true, the new view is
   * added to root.
   */
  @NonNull
  public static ActivityReviewOrderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflateInternal inflates R.layout.activity_review_order_old with the given parent and attach
   * flag, using the supplied component. It then returns the binding for the new root, typed by the
   * explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityReviewOrderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewOrderOldBinding>inflateInternal(inflater, R.layout.activity_review_order_old, root, attachToRoot, component);
  }

  /**
   * Inflates detached. The two-argument overload calls inflateInternal with a null parent and
   * attachToRoot false, so no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityReviewOrderOldBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityReviewOrderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are fixed here. The caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityReviewOrderOldBinding>inflateInternal(inflater, R.layout.activity_review_order_old, null, false, component);
  }

  /**
   * Used when the layout is already inflated, for example by an activity. Passes a null component
   * on to the two-argument form.
   */
  public static ActivityReviewOrderOldBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityReviewOrderOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. It assumes view is
    // the root of the activity_review_order_old layout.
    return (ActivityReviewOrderOldBinding)bind(component, view, R.layout.activity_review_order_old);
  }
}
