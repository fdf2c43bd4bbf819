/*
 * Maps layout resource ids and root-view tag strings to the binding classes that wrap an inflated
 * layout, for 233 layouts. A binding request first turns the R.layout id into a small positive
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that local id, checks the root
 * view's tag against one exact string, and either constructs the matching binding class or throws.
 * getLayoutId runs the reverse path, from a tag string to an R.layout id that can go straight back
 * into getDataBinder. All tables are static, filled once during class initialization and only read
 * after that, and two nested holder classes put off building the string tables until they are
 * first used.
 */
package com.torrovik.storefront;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.databinding.ActivityAboutBindingImpl;
import com.torrovik.storefront.databinding.ActivityBundleWizardFlowBindingImpl;
import com.torrovik.storefront.databinding.ActivityCartBindingImpl;
import com.torrovik.storefront.databinding.ActivityCartV2BindingImpl;
import com.torrovik.storefront.databinding.ActivityCheckoutBindingImpl;
import com.torrovik.storefront.databinding.ActivityCreateAddressBindingImpl;
import com.torrovik.storefront.databinding.ActivityDeveloperSettingsBindingImpl;
import com.torrovik.storefront.databinding.ActivityEditAddressBindingImpl;
import com.torrovik.storefront.databinding.ActivityEditInfoBindingImpl;
import com.torrovik.storefront.databinding.ActivityFeedSearchBindingImpl;
import com.torrovik.storefront.databinding.ActivityForgotPasswordBindingImpl;
import com.torrovik.storefront.databinding.ActivityGuidedOrderFlowBindingImpl;
import com.torrovik.storefront.databinding.ActivityHomeBindingImpl;
import com.torrovik.storefront.databinding.ActivityItemDetailsBindingImpl;
import com.torrovik.storefront.databinding.ActivityItemDetailsV2BindingImpl;
import com.torrovik.storefront.databinding.ActivityModifyAddressBindingImpl;
import com.torrovik.storefront.databinding.ActivityNotificationPreferencesBindingImpl;
import com.torrovik.storefront.databinding.ActivityOnboardingBindingImpl;
import com.torrovik.storefront.databinding.ActivityOrderFulfillmentDetailsBindingImpl;
import com.torrovik.storefront.databinding.ActivityOrderTrackingDetailsBindingImpl;
import com.torrovik.storefront.databinding.ActivityPastOrderDetailsBindingImpl;
import com.torrovik.storefront.databinding.ActivityPastOrdersBindingImpl;
import com.torrovik.storefront.databinding.ActivityPaymentMethodsBindingImpl;
import com.torrovik.storefront.databinding.ActivityPaypalAuthorizeBindingImpl;
import com.torrovik.storefront.databinding.ActivityRequestAPizzeriaBindingImpl;
import com.torrovik.storefront.databinding.ActivityReviewOrderBindingImpl;
import com.torrovik.storefront.databinding.ActivityReviewOrderOldBindingImpl;
import com.torrovik.storefront.databinding.ActivityReviewOrderV2BindingImpl;
import com.torrovik.storefront.databinding.ActivitySavedAddressesBindingImpl;
import com.torrovik.storefront.databinding.ActivitySearchBindingImpl;
import com.torrovik.storefront.databinding.ActivityShopDealsBindingImpl;
import com.torrovik.storefront.databinding.ActivityShopsListBindingImpl;
import com.torrovik.storefront.databinding.ActivityShopsOnMapBindingImpl;
import com.torrovik.storefront.databinding.ActivitySupportBindingImpl;
import com.torrovik.storefront.databinding.ActivityViewReceiptBindingImpl;
import com.torrovik.storefront.databinding.ActivityWeb3dSecureBindingImpl;
import com.torrovik.storefront.databinding.ActivityWebPageBindingImpl;
import com.torrovik.storefront.databinding.AuthenticationActivitySignInBindingImpl;
import com.torrovik.storefront.databinding.AuthenticationBottomSheetModalBindingImpl;
import com.torrovik.storefront.databinding.CartCtaButtonBindingImpl;
import com.torrovik.storefront.databinding.FragmentAccountBindingImpl;
import com.torrovik.storefront.databinding.FragmentAddPaymentDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentAddressEntryBindingImpl;
import com.torrovik.storefront.databinding.FragmentAddressSearchBindingImpl;
import com.torrovik.storefront.databinding.FragmentAlertErrorBindingImpl;
import com.torrovik.storefront.databinding.FragmentAuthenticationBindingImpl;
import com.torrovik.storefront.databinding.FragmentBottomnavSearchByProductCategoryBindingImpl;
import com.torrovik.storefront.databinding.FragmentCardVerificationDeletionDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentCardVerificationDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentClearCartDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentDialogConfirmCancelBindingImpl;
import com.torrovik.storefront.databinding.FragmentEnablePushModalBindingImpl;
import com.torrovik.storefront.databinding.FragmentEnablePushV2DialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentEnterAddressSearchBindingImpl;
import com.torrovik.storefront.databinding.FragmentErrorDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentFeeInfoBindingImpl;
import com.torrovik.storefront.databinding.FragmentFeedSearchBindingImpl;
import com.torrovik.storefront.databinding.FragmentFeedbackDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentForceUpdateDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentGuestRewardsBindingImpl;
import com.torrovik.storefront.databinding.FragmentHostRewardsBindingImpl;
import com.torrovik.storefront.databinding.FragmentInProgressRewardsBindingImpl;
import com.torrovik.storefront.databinding.FragmentOnboardingLocationSettingsDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentOrderFulfillmentWhenDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentPaymentMethodDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentPointsSummaryBindingImpl;
import com.torrovik.storefront.databinding.FragmentPositiveFeedbackSubmittedV2DialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentPromoCodeDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentRedeemableRewardsBindingImpl;
import com.torrovik.storefront.databinding.FragmentRequestThisPizzeriaDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentReviewPromptDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentRewardsBindingImpl;
import com.torrovik.storefront.databinding.FragmentRewardsPopupModalBindingImpl;
import com.torrovik.storefront.databinding.FragmentShippingTypeSelectorBindingImpl;
import com.torrovik.storefront.databinding.FragmentSortSelectDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentStarsChoiceSurveyBindingImpl;
import com.torrovik.storefront.databinding.FragmentSubmitActionDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentSubmitActionV2DialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentSurveyHostBindingImpl;
import com.torrovik.storefront.databinding.FragmentTermsOfServiceBindingImpl;
import com.torrovik.storefront.databinding.FragmentTipSelectorDialogBindingImpl;
import com.torrovik.storefront.databinding.FragmentUserInfoLocationBindingImpl;
import com.torrovik.storefront.databinding.FragmentUserInfoPaymentAdyenBindingImpl;
import com.torrovik.storefront.databinding.FragmentUserInfoPaymentSelectorBindingImpl;
import com.torrovik.storefront.databinding.FragmentUserInfoPaymentStripeBindingImpl;
import com.torrovik.storefront.databinding.FragmentUserInfoPersonalBindingImpl;
import com.torrovik.storefront.databinding.FragmentVoidedCreditMessageBindingImpl;
import com.torrovik.storefront.databinding.HeaderLocationPermissionOffBindingImpl;
import com.torrovik.storefront.databinding.HeaderSearchByNameBindingImpl;
import com.torrovik.storefront.databinding.HeaderUnaquiredShopsBindingImpl;
import com.torrovik.storefront.databinding.HorizontalItemProgressTrackingBindingImpl;
import com.torrovik.storefront.databinding.IncludeAddressDetailsBindingImpl;
import com.torrovik.storefront.databinding.IncludeAddressDetailsV2BindingImpl;
import com.torrovik.storefront.databinding.IncludeMissingItemsWarningV2BindingImpl;
import com.torrovik.storefront.databinding.IncludeOrderOptionsBindingImpl;
import com.torrovik.storefront.databinding.IncludeOrderOptionsOldBindingImpl;
import com.torrovik.storefront.databinding.IncludeOrderOptionsV2BindingImpl;
import com.torrovik.storefront.databinding.InfoBackgroundBindingImpl;
import com.torrovik.storefront.databinding.InfoTooltipBottomSheetModalBindingImpl;
import com.torrovik.storefront.databinding.ItemCallPhoneShopBindingImpl;
import com.torrovik.storefront.databinding.ItemProgressTrackingBindingImpl;
import com.torrovik.storefront.databinding.LastHorizontalItemProgressTrackingBindingImpl;
import com.torrovik.storefront.databinding.ListitemActiveOrderBindingImpl;
import com.torrovik.storefront.databinding.ListitemAddressBindingImpl;
import com.torrovik.storefront.databinding.ListitemAddressAutocompleteResultBindingImpl;
import com.torrovik.storefront.databinding.ListitemAddressLabelBindingImpl;
import com.torrovik.storefront.databinding.ListitemAddressSelectedBindingImpl;
import com.torrovik.storefront.databinding.ListitemChoiceQuestionAnswerBindingImpl;
import com.torrovik.storefront.databinding.ListitemChoiceTextInputAnswerBindingImpl;
import com.torrovik.storefront.databinding.ListitemCurrentLocationBindingImpl;
import com.torrovik.storefront.databinding.ListitemFeedCategoryFilterBindingImpl;
import com.torrovik.storefront.databinding.ListitemFeedProductBindingImpl;
import com.torrovik.storefront.databinding.ListitemHorizontalScrollModuleBindingImpl;
import com.torrovik.storefront.databinding.ListitemHorizontalScrollModuleRedesignBindingImpl;
import com.torrovik.storefront.databinding.ListitemHoursBindingImpl;
import com.torrovik.storefront.databinding.ListitemMenuCategoryBindingImpl;
import com.torrovik.storefront.databinding.ListitemOrderDividerBindingImpl;
import com.torrovik.storefront.databinding.ListitemOrderitemBindingImpl;
import com.torrovik.storefront.databinding.ListitemOrderitemRevieworderBindingImpl;
import com.torrovik.storefront.databinding.ListitemOrderitemSelectionsBindingImpl;
import com.torrovik.storefront.databinding.ListitemOrderitemV2BindingImpl;
import com.torrovik.storefront.databinding.ListitemPastOrderBindingImpl;
import com.torrovik.storefront.databinding.ListitemPastOrderNewBindingImpl;
import com.torrovik.storefront.databinding.ListitemPaymentMethodBindingImpl;
import com.torrovik.storefront.databinding.ListitemPaymentMethodRadioBindingImpl;
import com.torrovik.storefront.databinding.ListitemPaymentMethodRadioOldBindingImpl;
import com.torrovik.storefront.databinding.ListitemPostOrderItemBindingImpl;
import com.torrovik.storefront.databinding.ListitemPredictionBindingImpl;
import com.torrovik.storefront.databinding.ListitemProductAddonListBindingImpl;
import com.torrovik.storefront.databinding.ListitemProductSelectionBindingImpl;
import com.torrovik.storefront.databinding.ListitemProductTypesBindingImpl;
import com.torrovik.storefront.databinding.ListitemRadioBindingImpl;
import com.torrovik.storefront.databinding.ListitemRecentlySearchedItemBindingImpl;
import com.torrovik.storefront.databinding.ListitemRedeemableShopBindingImpl;
import com.torrovik.storefront.databinding.ListitemRedeemableShopEmptyStateBindingImpl;
import com.torrovik.storefront.databinding.ListitemReorderModuleBindingImpl;
import com.torrovik.storefront.databinding.ListitemRewardsHowItWorksFaqsBindingImpl;
import com.torrovik.storefront.databinding.ListitemRewardsHowItWorksStepsLeftAlignedImageBindingImpl;
import com.torrovik.storefront.databinding.ListitemRewardsHowItWorksStepsRightAlignedImageBindingImpl;
import com.torrovik.storefront.databinding.ListitemRewardsInProgressInfoBindingImpl;
import com.torrovik.storefront.databinding.ListitemSavedAddressBindingImpl;
import com.torrovik.storefront.databinding.ListitemSavedAddressOldBindingImpl;
import com.torrovik.storefront.databinding.ListitemScheduledOrderBindingImpl;
import com.torrovik.storefront.databinding.ListitemSeeFullMenuBindingImpl;
import com.torrovik.storefront.databinding.ListitemShopAddonBindingImpl;
import com.torrovik.storefront.databinding.ListitemShopAddonV2BindingImpl;
import com.torrovik.storefront.databinding.ListitemShopDealBundleBindingImpl;
import com.torrovik.storefront.databinding.ListitemShopDealCouponBindingImpl;
import com.torrovik.storefront.databinding.ListitemUserFacingLineItemBindingImpl;
import com.torrovik.storefront.databinding.ListitemV2ModifierBindingImpl;
import com.torrovik.storefront.databinding.ListitemV2ModifierGroupBindingImpl;
import com.torrovik.storefront.databinding.ListitemVerticalComboCardModuleShopBindingImpl;
import com.torrovik.storefront.databinding.ListitemVerticalScrollModuleBindingImpl;
import com.torrovik.storefront.databinding.ListitemVerticalScrollModuleRedesignBindingImpl;
import com.torrovik.storefront.databinding.ModalViewReceiptBindingImpl;
import com.torrovik.storefront.databinding.OrderDeliveryTrackingDetailsBindingImpl;
import com.torrovik.storefront.databinding.OrderDeliveryTrackingDetailsWithShopNameBindingImpl;
import com.torrovik.storefront.databinding.OrderDetailsTrackingBindingImpl;
import com.torrovik.storefront.databinding.OrderInfoContentBindingImpl;
import com.torrovik.storefront.databinding.OrderStatusViewBindingImpl;
import com.torrovik.storefront.databinding.PageHeroImageBindingImpl;
import com.torrovik.storefront.databinding.PageTestimonialBindingImpl;
import com.torrovik.storefront.databinding.PermanentViewOrderTrackingBindingImpl;
import com.torrovik.storefront.databinding.PrivacyPolicyLinkViewBindingImpl;
import com.torrovik.storefront.databinding.ProgressButtonBindingImpl;
import com.torrovik.storefront.databinding.RedeemRewardItemFragmentBindingImpl;
import com.torrovik.storefront.databinding.RewardsHowItWorksFragmentBindingImpl;
import com.torrovik.storefront.databinding.ScreenAskLocationPermissionBindingImpl;
import com.torrovik.storefront.databinding.ScreenAskPromoCodeBindingImpl;
import com.torrovik.storefront.databinding.ScreenBundleWizardBindingImpl;
import com.torrovik.storefront.databinding.ScreenEnterAddressBindingImpl;
import com.torrovik.storefront.databinding.ScreenFindPromptBindingImpl;
import com.torrovik.storefront.databinding.ScreenGuidedOrderLocationBindingImpl;
import com.torrovik.storefront.databinding.ScreenGuidedOrderLocationManualInputBindingImpl;
import com.torrovik.storefront.databinding.ScreenGuidedOrderNotificationsOptInDetailedBindingImpl;
import com.torrovik.storefront.databinding.ScreenGuidedOrderNotificationsOptInSummarizedBindingImpl;
import com.torrovik.storefront.databinding.ScreenGuidedOrderWelcomeSsoBindingImpl;
import com.torrovik.storefront.databinding.ScreenPromoCodeEntryBindingImpl;
import com.torrovik.storefront.databinding.SearchBoxEditTextBindingImpl;
import com.torrovik.storefront.databinding.ShopDetailsCardBindingImpl;
import com.torrovik.storefront.databinding.SliceRewardsCardBindingImpl;
import com.torrovik.storefront.databinding.ViewCategoriesBindingImpl;
import com.torrovik.storefront.databinding.ViewFeedAnnouncementCardModuleBindingImpl;
import com.torrovik.storefront.databinding.ViewFeedEmptyBindingImpl;
import com.torrovik.storefront.databinding.ViewFeedHorizontalShopsModuleBindingImpl;
import com.torrovik.storefront.databinding.ViewFeedProductsModuleBindingImpl;
import com.torrovik.storefront.databinding.ViewFeedShopRatingBindingImpl;
import com.torrovik.storefront.databinding.ViewFeedVerticalComboCardModuleBindingImpl;
import com.torrovik.storefront.databinding.ViewFeedVerticalShopsModuleBindingImpl;
import com.torrovik.storefront.databinding.ViewGreetingBindingImpl;
import com.torrovik.storefront.databinding.ViewModuleHeaderBindingImpl;
import com.torrovik.storefront.databinding.ViewOrderFulfillmentToolbarBindingImpl;
import com.torrovik.storefront.databinding.ViewOrderTrackingBindingImpl;
import com.torrovik.storefront.databinding.ViewReloadableNetworkErrorViewBindingImpl;
import com.torrovik.storefront.databinding.ViewShippingTypeSelectorBindingImpl;
import com.torrovik.storefront.databinding.ViewShopRatingBindingImpl;
import com.torrovik.storefront.databinding.ViewSignInBannerBindingImpl;
import com.torrovik.storefront.databinding.ViewSpinnerWithMessageBindingImpl;
import com.torrovik.storefront.databinding.WarningLayoutBindingImpl;
import com.torrovik.storefront.databinding.WarningLayoutExtraPaddingBindingImpl;
import com.torrovik.storefront.databinding.WelcomeInterstitialLoadingSpinnerBindingImpl;
import com.torrovik.storefront.databinding.WidgetBannerContentBindingImpl;
import com.torrovik.storefront.databinding.WidgetNotificationOptInBannerBindingImpl;
import com.torrovik.storefront.databinding.WidgetPointsSummaryBindingImpl;
import com.torrovik.storefront.databinding.WidgetTermsOfServiceBindingImpl;
import com.torrovik.storefront.databinding.WidgetToastContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the data binding library's DataBinderMapper. Every field is static, so it holds no
 * instance state, and any number of instances share the same tables. For a layout to be fully
 * handled, three entries must agree: a LAYOUT_ constant with its INTERNAL_LAYOUT_ID_LOOKUP put, a
 * case with the matching tag literal in the single-view switch, and a key for that same literal in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to one of the LAYOUT_ constants below. Its initial capacity of 233 is the
   * number of layouts registered in the static block, so filling it does not force a resize.
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not one of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(233);

  /**
   * Local ids are arbitrary labels that must be above zero and distinct from one another. The > 0
   * guard in getDataBinder drops anything else, and Java refuses to compile a switch with two
   * equal case labels. 86 is neither an index nor a position: R.layout.activity_about maps to it,
   * and its case builds ActivityAboutBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 86;

  /**
   * 1 is the smallest local id in use, and it is valid because the guard rejects only 0 and below.
   * 0 has to stay unused, since SparseIntArray.get also returns 0 for a resource id that was never
   * put.
   */
  private static final int LAYOUT_ACTIVITYBUNDLEWIZARDFLOW = 1;

  /**
   * activity_cart gets 2 and activity_cart_v2 gets 230, so related layouts need no neighbouring
   * ids. No code computes one local id from another; each value only has to select its own case.
   */
  private static final int LAYOUT_ACTIVITYCART = 2;

  /**
   * Trace for this id: R.layout.activity_cart_v2 looks up to 230, the switch picks this constant,
   * and the view's tag must be layout/activity_cart_v2_0. A view tagged for activity_cart reaches
   * that case's throw instead, so it is never bound as the wrong layout.
   */
  private static final int LAYOUT_ACTIVITYCARTV2 = 230;

  /**
   * Local id 3. The checkout case compares against layout/activity_checkout_0 and builds
   * ActivityCheckoutBindingImpl. Nothing else in this class reads the value 3, so it could be
   * renumbered as long as the new value stays positive and unused.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUT = 3;

  /**
   * 87 for activity_create_address, next to 5 for activity_edit_address and 93 for
   * activity_modify_address. These three address-editing layouts have unrelated values, separate
   * tags and separate binding classes, and none of them can stand in for another.
   */
  private static final int LAYOUT_ACTIVITYCREATEADDRESS = 87;

  private static final int LAYOUT_ACTIVITYDEVELOPERSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 5;

  private static final int LAYOUT_ACTIVITYEDITINFO = 6;

  private static final int LAYOUT_ACTIVITYFEEDSEARCH = 7;
  /**
   * Declared right after the constant worth 7, yet set to 241. Declaration order has no effect:
   * the static block pairs resource ids with constants by name, and a switch dispatches on the
   * value, not on where a label sits.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 241;


  /**
   * 89 and 90 here are consecutive by value only. No code steps from one local id to the next or
   * loops over a range of them, so gaps and runs mean nothing.
   */
  private static final int LAYOUT_ACTIVITYGUIDEDORDERFLOW = 89;

  private static final int LAYOUT_ACTIVITYHOME = 90;

  private static final int LAYOUT_ACTIVITYITEMDETAILS = 8;

  /**
   * activity_item_details (8) and activity_item_details_v2 (91) stay apart in every table. Each
   * has its own key in the SparseIntArray, its own case and its own tag literal, so a v2 view
   * passed with the older resource id throws rather than binding.
   */
  private static final int LAYOUT_ACTIVITYITEMDETAILSV2 = 91;
  /**
   * 281 is well above the count of 233 layouts. That causes no trouble: local ids are stored as
   * SparseIntArray values, not keys, and otherwise serve only as case labels, so their size has no
   * bearing on capacity or lookup cost.
   */
  private static final int LAYOUT_ACTIVITYLANDINGPAGE = 281;


  private static final int LAYOUT_ACTIVITYMODIFYADDRESS = 93;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONPREFERENCES = 9;
  /**
   * 233 equals the layout count by value only; nothing reads this constant as a size. Any unused
   * positive int would work as well, as long as the put and the case keep naming this constant
   * rather than a literal number.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 233;
  /**
   * 240, along with 234 and 235 nearby, belongs to the high values scattered through this list.
   * Only their distinctness is checked, and the switch checks it when compiling; their order and
   * spacing are never inspected.
   */
  private static final int LAYOUT_ACTIVITYORDERFULFILLMENTDETAILS = 240;

  private static final int LAYOUT_ACTIVITYORDERTRACKINGDETAILS = 234;
  private static final int LAYOUT_ACTIVITYPASTORDERDETAILS = 235;




  /**
   * The past-orders list gets 96 and the past-order details layout gets 235. Mixing them up at the
   * call site fails loudly, because the resource id picks one case and the root view's tag must
   * then name that same layout.
   */
  private static final int LAYOUT_ACTIVITYPASTORDERS = 96;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 10;

  private static final int LAYOUT_ACTIVITYPAYPALAUTHORIZE = 11;

  /**
   * 97 for activity_request_a_pizzeria. Its tag literal keeps the single-letter segment a exactly
   * as the resource name has it; each tag literal repeats the resource name between layout/ and
   * _0.
   */
  private static final int LAYOUT_ACTIVITYREQUESTAPIZZERIA = 97;

  /**
   * Three review-order layouts hold 12, 229 and 98. Each has its own tag string and binding class,
   * so passing one layout's resource id with a view inflated from another throws
   * IllegalArgumentException instead of building a mismatched binding.
   */
  private static final int LAYOUT_ACTIVITYREVIEWORDER = 12;

  private static final int LAYOUT_ACTIVITYREVIEWORDEROLD = 229;

  private static final int LAYOUT_ACTIVITYREVIEWORDERV2 = 98;

  /**
   * 99 for saved addresses. Ids from 1 to 99 are mixed in this list with values above 200. The mix
   * carries no meaning for lookup, since neither table sorts or scans local ids.
   */
  private static final int LAYOUT_ACTIVITYSAVEDADDRESSES = 99;

  private static final int LAYOUT_ACTIVITYSEARCH = 14;

  private static final int LAYOUT_ACTIVITYSHOPDEALS = 15;
  /**
   * 263 for activity_shop_menu, whose case names its binding class by its full package name. The
   * constant behaves like any other; only the way the constructor's class is written differs.
   */
  private static final int LAYOUT_ACTIVITYSHOPMENU = 263;


  private static final int LAYOUT_ACTIVITYSHOPSLIST = 16;
  /**
   * 242 for activity_shops_on_map, beside 16 for activity_shops_list. The two resource names
   * differ only after activity_shops_, and their tag literals differ at the same point, so neither
   * case accepts the other's view.
   */
  private static final int LAYOUT_ACTIVITYSHOPSONMAP = 242;


  private static final int LAYOUT_ACTIVITYSUPPORT = 17;
  /**
   * 236 for activity_view_receipt, while modal_view_receipt further down has 239. The two receipt
   * layouts have two different resource ids as keys, so the SparseIntArray holds both and neither
   * put overwrites the other.
   */
  private static final int LAYOUT_ACTIVITYVIEWRECEIPT = 236;


  /**
   * activity_web_3d_secure has digits in its resource name, and its tag literal repeats them as
   * layout/activity_web_3d_secure_0. Tag comparison is exact, so the digits and the underscores
   * around them must match character for character.
   */
  private static final int LAYOUT_ACTIVITYWEB3DSECURE = 18;

  private static final int LAYOUT_ACTIVITYWEBPAGE = 19;
  /**
   * 247 for authentication_activity_sign_in. The authentication_ prefix is part of the tag as
   * well, so a view tagged layout/activity_sign_in_0 would not satisfy this case even though the
   * rest of the name matches.
   */
  private static final int LAYOUT_AUTHENTICATIONACTIVITYSIGNIN = 247;


  private static final int LAYOUT_AUTHENTICATIONBOTTOMSHEETMODAL = 104;

  /**
   * 105 for cart_cta_button. Its binding is built through the single-view overload, as for every
   * layout except progress_button and view_order_tracking, which alone also have a View[] case.
   */
  private static final int LAYOUT_CARTCTABUTTON = 105;

  private static final int LAYOUT_FRAGMENTACCOUNT = 20;

  private static final int LAYOUT_FRAGMENTADDPAYMENTDIALOG = 21;

  private static final int LAYOUT_FRAGMENTADDRESSENTRY = 106;

  private static final int LAYOUT_FRAGMENTADDRESSSEARCH = 107;

  private static final int LAYOUT_FRAGMENTALERTERROR = 22;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 23;
  private static final int LAYOUT_FRAGMENTBOTTOMNAVSEARCHBYPRODUCTCATEGORY = 237;


  private static final int LAYOUT_FRAGMENTCARDVERIFICATIONDELETIONDIALOG = 24;

  private static final int LAYOUT_FRAGMENTCARDVERIFICATIONDIALOG = 25;
  /**
   * 264 for fragment_choice_question_survey, whose case names its class by full package name. The
   * related fragment_stars_choice_survey (138) and fragment_survey_host (142) are built from
   * imported classes; all three go through identical tag checks.
   */
  private static final int LAYOUT_FRAGMENTCHOICEQUESTIONSURVEY = 264;


  private static final int LAYOUT_FRAGMENTCLEARCARTDIALOG = 26;

  private static final int LAYOUT_FRAGMENTDIALOGCONFIRMCANCEL = 27;

  /**
   * 110 and 111 for the two enable-push layouts. The modal and the v2 dialog are separate
   * resources with separate tags, so a view from one cannot be bound through the other's resource
   * id.
   */
  private static final int LAYOUT_FRAGMENTENABLEPUSHMODAL = 110;

  private static final int LAYOUT_FRAGMENTENABLEPUSHV2DIALOG = 111;

  private static final int LAYOUT_FRAGMENTENTERADDRESSSEARCH = 112;

  private static final int LAYOUT_FRAGMENTERRORDIALOG = 28;

  private static final int LAYOUT_FRAGMENTFEEDBACKDIALOG = 113;

  /**
   * fragment_feed_search (30) is declared before fragment_fee_info (29), and their puts come in
   * the opposite order. Both orders are harmless, because each put and each case names the
   * constant rather than its numeric value.
   */
  private static final int LAYOUT_FRAGMENTFEEDSEARCH = 30;

  private static final int LAYOUT_FRAGMENTFEEINFO = 29;

  private static final int LAYOUT_FRAGMENTFORCEUPDATEDIALOG = 114;

  private static final int LAYOUT_FRAGMENTGUESTREWARDS = 115;
  /**
   * 268 for fragment_home, while activity_home has 90. An activity layout and a fragment layout
   * with the same base name still need distinct local ids, since both are values in one
   * SparseIntArray and labels in one switch.
   */
  private static final int LAYOUT_FRAGMENTHOME = 268;

  private static final int LAYOUT_FRAGMENTHOSTREWARDS = 244;
  private static final int LAYOUT_FRAGMENTINPROGRESSREWARDS = 245;
  /**
   * The three my-order fragments use 275, 282 and 272, and the three my_order_* layouts further
   * down use 276, 277 and 278. The grouping of values is incidental; nothing reads local ids as a
   * block.
   */
  private static final int LAYOUT_FRAGMENTMYORDER = 275;
  private static final int LAYOUT_FRAGMENTMYORDERV2 = 282;


  private static final int LAYOUT_FRAGMENTMYORDERWITHTRACKING = 272;




  private static final int LAYOUT_FRAGMENTONBOARDINGLOCATIONSETTINGSDIALOG = 122;
  private static final int LAYOUT_FRAGMENTORDERFULFILLMENTWHENDIALOG = 238;
  /**
   * 259 for fragment_order_options_selector, while the include_order_options layouts use 40, 41
   * and 152. Each is its own key-value pair, and a fragment shares nothing with an included layout
   * of a similar name.
   */
  private static final int LAYOUT_FRAGMENTORDEROPTIONSSELECTOR = 259;
  private static final int LAYOUT_FRAGMENTORDERS = 265;




  private static final int LAYOUT_FRAGMENTPAYMENTMETHODDIALOG = 31;
  private static final int LAYOUT_FRAGMENTPOINTSSUMMARY = 246;
  /**
   * 273 for the favourites feedback dialog and 128 for the submitted v2 dialog. Both names begin
   * with fragment_positive_feedback, so their tag literals share a long prefix; String.equals
   * compares the whole string, so the shared start never causes a match.
   */
  private static final int LAYOUT_FRAGMENTPOSITIVEFEEDBACKFAVORITESDIALOG = 273;



  private static final int LAYOUT_FRAGMENTPOSITIVEFEEDBACKSUBMITTEDV2DIALOG = 128;

  private static final int LAYOUT_FRAGMENTPROMOCODEDIALOG = 32;

  private static final int LAYOUT_FRAGMENTREDEEMABLEREWARDS = 129;

  private static final int LAYOUT_FRAGMENTREQUESTTHISPIZZERIADIALOG = 130;

  private static final int LAYOUT_FRAGMENTREVIEWPROMPTDIALOG = 131;

  private static final int LAYOUT_FRAGMENTREWARDS = 132;

  private static final int LAYOUT_FRAGMENTREWARDSPOPUPMODAL = 133;
  /**
   * 279 for fragment_rewards_post_order, beside 132 and 133 for other rewards fragments. The value
   * only has to be unused elsewhere in this class; rewards layouts share no range.
   */
  private static final int LAYOUT_FRAGMENTREWARDSPOSTORDER = 279;

  /**
   * 258 for fragment_shipping_details_bottom_sheet and 136 for fragment_shipping_type_selector.
   * view_shipping_type_selector further down has 219, a third separate entry despite the
   * overlapping name.
   */
  private static final int LAYOUT_FRAGMENTSHIPPINGDETAILSBOTTOMSHEET = 258;


  private static final int LAYOUT_FRAGMENTSHIPPINGTYPESELECTOR = 136;

  private static final int LAYOUT_FRAGMENTSORTSELECTDIALOG = 137;

  private static final int LAYOUT_FRAGMENTSTARSCHOICESURVEY = 138;

  private static final int LAYOUT_FRAGMENTSUBMITACTIONDIALOG = 139;

  private static final int LAYOUT_FRAGMENTSUBMITACTIONV2DIALOG = 140;
  /**
   * 266 for fragment_survey_complete. When a new local id is picked, every value already declared
   * here has to be avoided, whether or not the numbers near it look free.
   */
  private static final int LAYOUT_FRAGMENTSURVEYCOMPLETE = 266;


  private static final int LAYOUT_FRAGMENTSURVEYHOST = 142;

  private static final int LAYOUT_FRAGMENTTERMSOFSERVICE = 143;

  /**
   * 33 for the tip selector dialog. Low values like this one and high ones like 266 coexist
   * freely, since SparseIntArray values and switch labels accept any int.
   */
  private static final int LAYOUT_FRAGMENTTIPSELECTORDIALOG = 33;

  private static final int LAYOUT_FRAGMENTUSERINFOLOCATION = 34;
  private static final int LAYOUT_FRAGMENTUSERINFOPAYMENT = 280;


  private static final int LAYOUT_FRAGMENTUSERINFOPAYMENTADYEN = 35;

  private static final int LAYOUT_FRAGMENTUSERINFOPAYMENTSELECTOR = 36;

  private static final int LAYOUT_FRAGMENTUSERINFOPAYMENTSTRIPE = 37;

  private static final int LAYOUT_FRAGMENTUSERINFOPERSONAL = 38;

  private static final int LAYOUT_FRAGMENTVOIDEDCREDITMESSAGE = 145;

  private static final int LAYOUT_HEADERLOCATIONPERMISSIONOFF = 146;

  private static final int LAYOUT_HEADERSEARCHBYNAME = 147;

  private static final int LAYOUT_HEADERUNAQUIREDSHOPS = 148;

  private static final int LAYOUT_HORIZONTALITEMPROGRESSTRACKING = 149;

  private static final int LAYOUT_INCLUDEADDRESSDETAILS = 39;

  /**
   * include_address_details keeps 39 and its v2 keeps 232. A new v2 layout needs its own constant,
   * put, case and tag key; if its constant reused 39, the switch would fail to compile with a
   * duplicate label.
   */
  private static final int LAYOUT_INCLUDEADDRESSDETAILSV2 = 232;
  /**
   * 283 for include_missing_items_warning and 151 for its v2 just below. The two cases build
   * different classes, and the plain one is written with its full package name.
   */
  private static final int LAYOUT_INCLUDEMISSINGITEMSWARNING = 283;


  private static final int LAYOUT_INCLUDEMISSINGITEMSWARNINGV2 = 151;

  private static final int LAYOUT_INCLUDEORDEROPTIONS = 40;

  private static final int LAYOUT_INCLUDEORDEROPTIONSOLD = 41;

  private static final int LAYOUT_INCLUDEORDEROPTIONSV2 = 152;

  private static final int LAYOUT_INFOBACKGROUND = 153;

  /**
   * 231 for the tooltip bottom sheet modal, while the authentication bottom sheet modal uses 104.
   * Modals receive ids like any other layout, with no reserved range.
   */
  private static final int LAYOUT_INFOTOOLTIPBOTTOMSHEETMODAL = 231;

  private static final int LAYOUT_ITEMCALLPHONESHOP = 154;

  private static final int LAYOUT_ITEMPROGRESSTRACKING = 155;

  private static final int LAYOUT_LASTHORIZONTALITEMPROGRESSTRACKING = 156;

  /**
   * From here the listitem_* constants take values from 157 upward, mixed with lower ones between
   * 42 and 62. A list row's binding is built through the same single-view path as an activity's.
   */
  private static final int LAYOUT_LISTITEMACTIVEORDER = 157;

  private static final int LAYOUT_LISTITEMADDRESS = 158;

  private static final int LAYOUT_LISTITEMADDRESSAUTOCOMPLETERESULT = 159;

  private static final int LAYOUT_LISTITEMADDRESSLABEL = 160;

  private static final int LAYOUT_LISTITEMADDRESSSELECTED = 161;

  private static final int LAYOUT_LISTITEMCHOICEQUESTIONANSWER = 162;

  private static final int LAYOUT_LISTITEMCHOICETEXTINPUTANSWER = 163;

  private static final int LAYOUT_LISTITEMCURRENTLOCATION = 164;

  private static final int LAYOUT_LISTITEMFEEDCATEGORYFILTER = 165;

  /**
   * 42 for listitem_feed_product, distinct from listitem_product (267) and
   * listitem_product_favoriting (274) further down. These three product-row layouts each get their
   * own key, case and tag.
   */
  private static final int LAYOUT_LISTITEMFEEDPRODUCT = 42;

  private static final int LAYOUT_LISTITEMHORIZONTALSCROLLMODULE = 43;

  private static final int LAYOUT_LISTITEMHORIZONTALSCROLLMODULEREDESIGN = 166;

  private static final int LAYOUT_LISTITEMHOURS = 44;

  private static final int LAYOUT_LISTITEMMENUCATEGORY = 167;

  private static final int LAYOUT_LISTITEMORDERDIVIDER = 168;

  private static final int LAYOUT_LISTITEMORDERITEM = 45;

  private static final int LAYOUT_LISTITEMORDERITEMREVIEWORDER = 46;

  private static final int LAYOUT_LISTITEMORDERITEMSELECTIONS = 47;

  /**
   * The order-item rows take 45, 46, 47 and 169. Each tag carries the full resource name, so
   * layout/listitem_orderitem_0 and layout/listitem_orderitem_v2_0 never match each other's case.
   */
  private static final int LAYOUT_LISTITEMORDERITEMV2 = 169;

  private static final int LAYOUT_LISTITEMPASTORDER = 170;

  private static final int LAYOUT_LISTITEMPASTORDERNEW = 171;

  private static final int LAYOUT_LISTITEMPAYMENTMETHOD = 48;

  private static final int LAYOUT_LISTITEMPAYMENTMETHODRADIO = 49;

  private static final int LAYOUT_LISTITEMPAYMENTMETHODRADIOOLD = 50;

  private static final int LAYOUT_LISTITEMPOSTORDERITEM = 172;

  private static final int LAYOUT_LISTITEMPREDICTION = 51;
  /**
   * 267 for listitem_product, whose case names its class by full package name, while
   * listitem_product_addon_list (52) just below uses an import. Both construct their binding the
   * same way.
   */
  private static final int LAYOUT_LISTITEMPRODUCT = 267;


  private static final int LAYOUT_LISTITEMPRODUCTADDONLIST = 52;
  private static final int LAYOUT_LISTITEMPRODUCTFAVORITING = 274;


  private static final int LAYOUT_LISTITEMPRODUCTSELECTION = 53;

  private static final int LAYOUT_LISTITEMPRODUCTTYPES = 54;

  private static final int LAYOUT_LISTITEMRADIO = 173;

  private static final int LAYOUT_LISTITEMRECENTLYSEARCHEDITEM = 174;

  private static final int LAYOUT_LISTITEMREDEEMABLESHOP = 175;

  private static final int LAYOUT_LISTITEMREDEEMABLESHOPEMPTYSTATE = 176;

  private static final int LAYOUT_LISTITEMREORDERMODULE = 55;

  private static final int LAYOUT_LISTITEMREWARDSHOWITWORKSFAQS = 177;

  private static final int LAYOUT_LISTITEMREWARDSHOWITWORKSSTEPSLEFTALIGNEDIMAGE = 178;

  private static final int LAYOUT_LISTITEMREWARDSHOWITWORKSSTEPSRIGHTALIGNEDIMAGE = 179;

  private static final int LAYOUT_LISTITEMREWARDSINPROGRESSINFO = 180;

  private static final int LAYOUT_LISTITEMSAVEDADDRESS = 56;

  private static final int LAYOUT_LISTITEMSAVEDADDRESSOLD = 181;
  /**
   * 243 for listitem_scheduled_order, beside 56 and 181 for the saved-address rows. Declarations
   * here run by name rather than by value, and neither order matters to the code.
   */
  private static final int LAYOUT_LISTITEMSCHEDULEDORDER = 243;


  private static final int LAYOUT_LISTITEMSEEFULLMENU = 57;

  private static final int LAYOUT_LISTITEMSHOPADDON = 58;

  private static final int LAYOUT_LISTITEMSHOPADDONV2 = 183;

  private static final int LAYOUT_LISTITEMSHOPDEALBUNDLE = 59;

  private static final int LAYOUT_LISTITEMSHOPDEALCOUPON = 60;

  private static final int LAYOUT_LISTITEMUSERFACINGLINEITEM = 184;

  /**
   * 224 for listitem_v2_modifier and 185 for listitem_v2_modifier_group. v2 sits inside these
   * names rather than at the end, and the tags keep that order, as in
   * layout/listitem_v2_modifier_0.
   */
  private static final int LAYOUT_LISTITEMV2MODIFIER = 224;

  private static final int LAYOUT_LISTITEMV2MODIFIERGROUP = 185;

  private static final int LAYOUT_LISTITEMVERTICALCOMBOCARDMODULESHOP = 61;

  private static final int LAYOUT_LISTITEMVERTICALSCROLLMODULE = 62;

  private static final int LAYOUT_LISTITEMVERTICALSCROLLMODULEREDESIGN = 186;
  private static final int LAYOUT_MODALVIEWRECEIPT = 239;
  /**
   * 276, 277 and 278 for the my_order_* layouts are consecutive. Their three cases build
   * MyOrderDetailsBindingImpl, MyOrderProgressBindingImpl and MyOrderSummaryBindingImpl, each
   * written with its full package name.
   */
  private static final int LAYOUT_MYORDERDETAILS = 276;
  private static final int LAYOUT_MYORDERPROGRESS = 277;
  private static final int LAYOUT_MYORDERSUMMARY = 278;





  private static final int LAYOUT_ORDERDELIVERYTRACKINGDETAILS = 191;

  private static final int LAYOUT_ORDERDELIVERYTRACKINGDETAILSWITHSHOPNAME = 192;

  private static final int LAYOUT_ORDERDETAILSTRACKING = 193;

  private static final int LAYOUT_ORDERINFOCONTENT = 194;

  private static final int LAYOUT_ORDERSTATUSVIEW = 195;

  private static final int LAYOUT_PAGEHEROIMAGE = 196;

  private static final int LAYOUT_PAGETESTIMONIAL = 63;

  private static final int LAYOUT_PERMANENTVIEWORDERTRACKING = 197;

  private static final int LAYOUT_PRIVACYPOLICYLINKVIEW = 64;

  /**
   * 65 for progress_button, one of two local ids the View[] overload also switches on. Both
   * overloads read this same constant, so changing its value changes both paths together.
   */
  private static final int LAYOUT_PROGRESSBUTTON = 65;

  private static final int LAYOUT_REDEEMREWARDITEMFRAGMENT = 66;

  private static final int LAYOUT_REWARDSHOWITWORKSFRAGMENT = 198;
  /**
   * The screen_* ids from 248 to 257 run in sequence, except screen_bundle_wizard at 67. No code
   * relies on the sequence; each layout still resolves through its own put and case.
   */
  private static final int LAYOUT_SCREENASKLOCATIONPERMISSION = 248;
  private static final int LAYOUT_SCREENASKPROMOCODE = 249;



  private static final int LAYOUT_SCREENBUNDLEWIZARD = 67;
  private static final int LAYOUT_SCREENENTERADDRESS = 250;
  private static final int LAYOUT_SCREENFINDPROMPT = 251;
  private static final int LAYOUT_SCREENGUIDEDORDERLOCATION = 252;
  private static final int LAYOUT_SCREENGUIDEDORDERLOCATIONMANUALINPUT = 253;
  private static final int LAYOUT_SCREENGUIDEDORDERNOTIFICATIONSOPTINDETAILED = 254;
  private static final int LAYOUT_SCREENGUIDEDORDERNOTIFICATIONSOPTINSUMMARIZED = 255;
  private static final int LAYOUT_SCREENGUIDEDORDERWELCOMESSO = 256;
  private static final int LAYOUT_SCREENPROMOCODEENTRY = 257;









  private static final int LAYOUT_SEARCHBOXEDITTEXT = 68;
  /**
   * 261 and 262 for search_results_map_preview and search_results_map_preview_layout. One resource
   * name is a prefix of the other, but the tags differ where it counts: the first ends preview_0
   * and the second ends preview_layout_0.
   */
  private static final int LAYOUT_SEARCHRESULTSMAPPREVIEW = 261;
  private static final int LAYOUT_SEARCHRESULTSMAPPREVIEWLAYOUT = 262;



  private static final int LAYOUT_SHOPDETAILSCARD = 211;

  private static final int LAYOUT_SLICEREWARDSCARD = 212;
  /**
   * 284 is the largest local id. It is far from int overflow, and no arithmetic is ever done on
   * local ids, so only positivity and uniqueness matter.
   */
  private static final int LAYOUT_STARTSCREENTESTIMONIAL = 284;


  private static final int LAYOUT_VIEWCATEGORIES = 213;
  /**
   * 269 for view_customer_support, while activity_support has 17. Layouts whose names share words
   * are still separate keys, with separate tags.
   */
  private static final int LAYOUT_VIEWCUSTOMERSUPPORT = 269;


  private static final int LAYOUT_VIEWFEEDANNOUNCEMENTCARDMODULE = 214;

  private static final int LAYOUT_VIEWFEEDEMPTY = 69;

  private static final int LAYOUT_VIEWFEEDHORIZONTALSHOPSMODULE = 70;

  private static final int LAYOUT_VIEWFEEDPRODUCTSMODULE = 71;
  private static final int LAYOUT_VIEWFEEDRECENTREORDERMODULE = 270;
  private static final int LAYOUT_VIEWFEEDREWARDS = 271;



  private static final int LAYOUT_VIEWFEEDSHOPRATING = 72;

  private static final int LAYOUT_VIEWFEEDVERTICALCOMBOCARDMODULE = 73;

  /**
   * 227, 225 and 226 for the next three view constants are close in value but out of step with the
   * names. The switch does not need its labels sorted, and nothing else compares local ids.
   */
  private static final int LAYOUT_VIEWFEEDVERTICALSHOPSMODULE = 227;

  private static final int LAYOUT_VIEWGREETING = 225;

  private static final int LAYOUT_VIEWMODULEHEADER = 226;

  private static final int LAYOUT_VIEWORDERFULFILLMENTTOOLBAR = 77;

  /**
   * 217 for view_order_tracking, the second layout the View[] overload handles.
   * permanent_view_order_tracking (197) is a different layout, and its case passes a single view
   * rather than an array.
   */
  private static final int LAYOUT_VIEWORDERTRACKING = 217;
  /**
   * 260 for view_recently_searched_items, separate from listitem_recently_searched_item at 174.
   * The container layout and the row layout are two different keys with two different bindings.
   */
  private static final int LAYOUT_VIEWRECENTLYSEARCHEDITEMS = 260;


  private static final int LAYOUT_VIEWRELOADABLENETWORKERRORVIEW = 78;

  private static final int LAYOUT_VIEWSHIPPINGTYPESELECTOR = 219;

  private static final int LAYOUT_VIEWSHOPRATING = 220;

  private static final int LAYOUT_VIEWSIGNINBANNER = 79;

  private static final int LAYOUT_VIEWSPINNERWITHMESSAGE = 80;

  /**
   * 81 and 82 for warning_layout and warning_layout_extra_padding. Here too one name is a prefix
   * of the other, and exact tag matching keeps the two cases apart.
   */
  private static final int LAYOUT_WARNINGLAYOUT = 81;

  private static final int LAYOUT_WARNINGLAYOUTEXTRAPADDING = 82;

  private static final int LAYOUT_WELCOMEINTERSTITIALLOADINGSPINNER = 83;

  private static final int LAYOUT_WIDGETBANNERCONTENT = 221;

  private static final int LAYOUT_WIDGETNOTIFICATIONOPTINBANNER = 222;

  private static final int LAYOUT_WIDGETPOINTSSUMMARY = 223;

  private static final int LAYOUT_WIDGETTERMSOFSERVICE = 84;

  /**
   * The last constant. A new layout needs a value no constant above uses. The compiler flags a
   * reused value as a duplicate case label, but only once the new constant has also been written
   * into the switch.
   */
  private static final int LAYOUT_WIDGETTOASTCONTENT = 85;

  static {
    // Keys are layout resource ids and values are local ids. A put whose key is already present
    // replaces the stored value, so two lines with the same resource id would leave only the later
    // local id reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bundle_wizard_flow, LAYOUT_ACTIVITYBUNDLEWIZARDFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    // Example: R.layout.activity_cart_v2 maps to 230. getDataBinder(component, view,
    // R.layout.activity_cart_v2) reads 230 from here, passes the > 0 guard and reaches case
    // LAYOUT_ACTIVITYCARTV2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_v2, LAYOUT_ACTIVITYCARTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_address, LAYOUT_ACTIVITYCREATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developer_settings, LAYOUT_ACTIVITYDEVELOPERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_search, LAYOUT_ACTIVITYFEEDSEARCH);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups; only the pairing of each resource id with its constant does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guided_order_flow, LAYOUT_ACTIVITYGUIDEDORDERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_details, LAYOUT_ACTIVITYITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_details_v2, LAYOUT_ACTIVITYITEMDETAILSV2);
    // R.layout.activity_landing_page maps to 281 here. Its InnerLayoutIdLookup key is
    // layout/activity_landing_page_0, which is also the literal its case checks, so all three
    // entries describe the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_page, LAYOUT_ACTIVITYLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_address, LAYOUT_ACTIVITYMODIFYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_preferences, LAYOUT_ACTIVITYNOTIFICATIONPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_fulfillment_details, LAYOUT_ACTIVITYORDERFULFILLMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_tracking_details, LAYOUT_ACTIVITYORDERTRACKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_past_order_details, LAYOUT_ACTIVITYPASTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_past_orders, LAYOUT_ACTIVITYPASTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paypal_authorize, LAYOUT_ACTIVITYPAYPALAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_a_pizzeria, LAYOUT_ACTIVITYREQUESTAPIZZERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_order, LAYOUT_ACTIVITYREVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_order_old, LAYOUT_ACTIVITYREVIEWORDEROLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_order_v2, LAYOUT_ACTIVITYREVIEWORDERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_addresses, LAYOUT_ACTIVITYSAVEDADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_deals, LAYOUT_ACTIVITYSHOPDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_menu, LAYOUT_ACTIVITYSHOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shops_list, LAYOUT_ACTIVITYSHOPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shops_on_map, LAYOUT_ACTIVITYSHOPSONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_receipt, LAYOUT_ACTIVITYVIEWRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_3d_secure, LAYOUT_ACTIVITYWEB3DSECURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authentication_activity_sign_in, LAYOUT_AUTHENTICATIONACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authentication_bottom_sheet_modal, LAYOUT_AUTHENTICATIONBOTTOMSHEETMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_cta_button, LAYOUT_CARTCTABUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment_dialog, LAYOUT_FRAGMENTADDPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_entry, LAYOUT_FRAGMENTADDRESSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_search, LAYOUT_FRAGMENTADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_error, LAYOUT_FRAGMENTALERTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomnav_search_by_product_category, LAYOUT_FRAGMENTBOTTOMNAVSEARCHBYPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_verification_deletion_dialog, LAYOUT_FRAGMENTCARDVERIFICATIONDELETIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_verification_dialog, LAYOUT_FRAGMENTCARDVERIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choice_question_survey, LAYOUT_FRAGMENTCHOICEQUESTIONSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clear_cart_dialog, LAYOUT_FRAGMENTCLEARCARTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_confirm_cancel, LAYOUT_FRAGMENTDIALOGCONFIRMCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enable_push_modal, LAYOUT_FRAGMENTENABLEPUSHMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enable_push_v2_dialog, LAYOUT_FRAGMENTENABLEPUSHV2DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_address_search, LAYOUT_FRAGMENTENTERADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_dialog, LAYOUT_FRAGMENTERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_dialog, LAYOUT_FRAGMENTFEEDBACKDIALOG);
    // fragment_fee_info is put before fragment_feed_search, the reverse of their declaration
    // order. The finished map is the same either way, since each key stores the constant it names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fee_info, LAYOUT_FRAGMENTFEEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_search, LAYOUT_FRAGMENTFEEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_force_update_dialog, LAYOUT_FRAGMENTFORCEUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_rewards, LAYOUT_FRAGMENTGUESTREWARDS);
    // fragment_home and activity_home are both keys here. Their resource ids differ, so neither
    // put replaces the other, and each leads to its own local id, 268 and 90.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_host_rewards, LAYOUT_FRAGMENTHOSTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_progress_rewards, LAYOUT_FRAGMENTINPROGRESSREWARDS);
    // The three my-order fragment puts run in name order and store 275, 282 and 272. The stored
    // values come from the constants, not from the position of each line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order_v2, LAYOUT_FRAGMENTMYORDERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order_with_tracking, LAYOUT_FRAGMENTMYORDERWITHTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_location_settings_dialog, LAYOUT_FRAGMENTONBOARDINGLOCATIONSETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_fulfillment_when_dialog, LAYOUT_FRAGMENTORDERFULFILLMENTWHENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_options_selector, LAYOUT_FRAGMENTORDEROPTIONSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method_dialog, LAYOUT_FRAGMENTPAYMENTMETHODDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_summary, LAYOUT_FRAGMENTPOINTSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_positive_feedback_favorites_dialog, LAYOUT_FRAGMENTPOSITIVEFEEDBACKFAVORITESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_positive_feedback_submitted_v2_dialog, LAYOUT_FRAGMENTPOSITIVEFEEDBACKSUBMITTEDV2DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_code_dialog, LAYOUT_FRAGMENTPROMOCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeemable_rewards, LAYOUT_FRAGMENTREDEEMABLEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_this_pizzeria_dialog, LAYOUT_FRAGMENTREQUESTTHISPIZZERIADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_prompt_dialog, LAYOUT_FRAGMENTREVIEWPROMPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_popup_modal, LAYOUT_FRAGMENTREWARDSPOPUPMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_post_order, LAYOUT_FRAGMENTREWARDSPOSTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_details_bottom_sheet, LAYOUT_FRAGMENTSHIPPINGDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_type_selector, LAYOUT_FRAGMENTSHIPPINGTYPESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_select_dialog, LAYOUT_FRAGMENTSORTSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stars_choice_survey, LAYOUT_FRAGMENTSTARSCHOICESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_action_dialog, LAYOUT_FRAGMENTSUBMITACTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_action_v2_dialog, LAYOUT_FRAGMENTSUBMITACTIONV2DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_complete, LAYOUT_FRAGMENTSURVEYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_host, LAYOUT_FRAGMENTSURVEYHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_service, LAYOUT_FRAGMENTTERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tip_selector_dialog, LAYOUT_FRAGMENTTIPSELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_location, LAYOUT_FRAGMENTUSERINFOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_payment, LAYOUT_FRAGMENTUSERINFOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_payment_adyen, LAYOUT_FRAGMENTUSERINFOPAYMENTADYEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_payment_selector, LAYOUT_FRAGMENTUSERINFOPAYMENTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_payment_stripe, LAYOUT_FRAGMENTUSERINFOPAYMENTSTRIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_personal, LAYOUT_FRAGMENTUSERINFOPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voided_credit_message, LAYOUT_FRAGMENTVOIDEDCREDITMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_location_permission_off, LAYOUT_HEADERLOCATIONPERMISSIONOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_search_by_name, LAYOUT_HEADERSEARCHBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_unaquired_shops, LAYOUT_HEADERUNAQUIREDSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_item_progress_tracking, LAYOUT_HORIZONTALITEMPROGRESSTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_address_details, LAYOUT_INCLUDEADDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_address_details_v2, LAYOUT_INCLUDEADDRESSDETAILSV2);
    // include_missing_items_warning maps to 283 and its v2 maps to 151. Each key names its own
    // resource, so both entries survive in the map.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_missing_items_warning, LAYOUT_INCLUDEMISSINGITEMSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_missing_items_warning_v2, LAYOUT_INCLUDEMISSINGITEMSWARNINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_options, LAYOUT_INCLUDEORDEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_options_old, LAYOUT_INCLUDEORDEROPTIONSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_options_v2, LAYOUT_INCLUDEORDEROPTIONSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_background, LAYOUT_INFOBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_tooltip_bottom_sheet_modal, LAYOUT_INFOTOOLTIPBOTTOMSHEETMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_phone_shop, LAYOUT_ITEMCALLPHONESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_tracking, LAYOUT_ITEMPROGRESSTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_horizontal_item_progress_tracking, LAYOUT_LASTHORIZONTALITEMPROGRESSTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_active_order, LAYOUT_LISTITEMACTIVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_address, LAYOUT_LISTITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_address_autocomplete_result, LAYOUT_LISTITEMADDRESSAUTOCOMPLETERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_address_label, LAYOUT_LISTITEMADDRESSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_address_selected, LAYOUT_LISTITEMADDRESSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_choice_question_answer, LAYOUT_LISTITEMCHOICEQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_choice_text_input_answer, LAYOUT_LISTITEMCHOICETEXTINPUTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_current_location, LAYOUT_LISTITEMCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_category_filter, LAYOUT_LISTITEMFEEDCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_feed_product, LAYOUT_LISTITEMFEEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_horizontal_scroll_module, LAYOUT_LISTITEMHORIZONTALSCROLLMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_horizontal_scroll_module_redesign, LAYOUT_LISTITEMHORIZONTALSCROLLMODULEREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_hours, LAYOUT_LISTITEMHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_menu_category, LAYOUT_LISTITEMMENUCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_order_divider, LAYOUT_LISTITEMORDERDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_orderitem, LAYOUT_LISTITEMORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_orderitem_revieworder, LAYOUT_LISTITEMORDERITEMREVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_orderitem_selections, LAYOUT_LISTITEMORDERITEMSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_orderitem_v2, LAYOUT_LISTITEMORDERITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_past_order, LAYOUT_LISTITEMPASTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_past_order_new, LAYOUT_LISTITEMPASTORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_payment_method, LAYOUT_LISTITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_payment_method_radio, LAYOUT_LISTITEMPAYMENTMETHODRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_payment_method_radio_old, LAYOUT_LISTITEMPAYMENTMETHODRADIOOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_post_order_item, LAYOUT_LISTITEMPOSTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_prediction, LAYOUT_LISTITEMPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_product, LAYOUT_LISTITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_product_addon_list, LAYOUT_LISTITEMPRODUCTADDONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_product_favoriting, LAYOUT_LISTITEMPRODUCTFAVORITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_product_selection, LAYOUT_LISTITEMPRODUCTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_product_types, LAYOUT_LISTITEMPRODUCTTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_radio, LAYOUT_LISTITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_recently_searched_item, LAYOUT_LISTITEMRECENTLYSEARCHEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_redeemable_shop, LAYOUT_LISTITEMREDEEMABLESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_redeemable_shop_empty_state, LAYOUT_LISTITEMREDEEMABLESHOPEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_reorder_module, LAYOUT_LISTITEMREORDERMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_rewards_how_it_works_faqs, LAYOUT_LISTITEMREWARDSHOWITWORKSFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_rewards_how_it_works_steps_left_aligned_image, LAYOUT_LISTITEMREWARDSHOWITWORKSSTEPSLEFTALIGNEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_rewards_how_it_works_steps_right_aligned_image, LAYOUT_LISTITEMREWARDSHOWITWORKSSTEPSRIGHTALIGNEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_rewards_in_progress_info, LAYOUT_LISTITEMREWARDSINPROGRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_saved_address, LAYOUT_LISTITEMSAVEDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_saved_address_old, LAYOUT_LISTITEMSAVEDADDRESSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_scheduled_order, LAYOUT_LISTITEMSCHEDULEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_see_full_menu, LAYOUT_LISTITEMSEEFULLMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_shop_addon, LAYOUT_LISTITEMSHOPADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_shop_addon_v2, LAYOUT_LISTITEMSHOPADDONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_shop_deal_bundle, LAYOUT_LISTITEMSHOPDEALBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_shop_deal_coupon, LAYOUT_LISTITEMSHOPDEALCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_user_facing_line_item, LAYOUT_LISTITEMUSERFACINGLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_v2_modifier, LAYOUT_LISTITEMV2MODIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_v2_modifier_group, LAYOUT_LISTITEMV2MODIFIERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vertical_combo_card_module_shop, LAYOUT_LISTITEMVERTICALCOMBOCARDMODULESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vertical_scroll_module, LAYOUT_LISTITEMVERTICALSCROLLMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vertical_scroll_module_redesign, LAYOUT_LISTITEMVERTICALSCROLLMODULEREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_view_receipt, LAYOUT_MODALVIEWRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_details, LAYOUT_MYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_progress, LAYOUT_MYORDERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_summary, LAYOUT_MYORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_delivery_tracking_details, LAYOUT_ORDERDELIVERYTRACKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_delivery_tracking_details_with_shop_name, LAYOUT_ORDERDELIVERYTRACKINGDETAILSWITHSHOPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_tracking, LAYOUT_ORDERDETAILSTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_info_content, LAYOUT_ORDERINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_view, LAYOUT_ORDERSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_hero_image, LAYOUT_PAGEHEROIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_testimonial, LAYOUT_PAGETESTIMONIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permanent_view_order_tracking, LAYOUT_PERMANENTVIEWORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policy_link_view, LAYOUT_PRIVACYPOLICYLINKVIEW);
    // progress_button maps to 65. Both getDataBinder overloads consult this entry before their own
    // switch, so this one line serves the single-view path and the View[] path alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_button, LAYOUT_PROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_reward_item_fragment, LAYOUT_REDEEMREWARDITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_how_it_works_fragment, LAYOUT_REWARDSHOWITWORKSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_ask_location_permission, LAYOUT_SCREENASKLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_ask_promo_code, LAYOUT_SCREENASKPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_bundle_wizard, LAYOUT_SCREENBUNDLEWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_enter_address, LAYOUT_SCREENENTERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_find_prompt, LAYOUT_SCREENFINDPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_guided_order_location, LAYOUT_SCREENGUIDEDORDERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_guided_order_location_manual_input, LAYOUT_SCREENGUIDEDORDERLOCATIONMANUALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_guided_order_notifications_opt_in_detailed, LAYOUT_SCREENGUIDEDORDERNOTIFICATIONSOPTINDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_guided_order_notifications_opt_in_summarized, LAYOUT_SCREENGUIDEDORDERNOTIFICATIONSOPTINSUMMARIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_guided_order_welcome_sso, LAYOUT_SCREENGUIDEDORDERWELCOMESSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_promo_code_entry, LAYOUT_SCREENPROMOCODEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_box_edit_text, LAYOUT_SEARCHBOXEDITTEXT);
    // Both map-preview layouts are put. The longer resource name is a separate key with its own
    // resource id, not an extension of the shorter one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_map_preview, LAYOUT_SEARCHRESULTSMAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_map_preview_layout, LAYOUT_SEARCHRESULTSMAPPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_details_card, LAYOUT_SHOPDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slice_rewards_card, LAYOUT_SLICEREWARDSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_screen_testimonial, LAYOUT_STARTSCREENTESTIMONIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_categories, LAYOUT_VIEWCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_customer_support, LAYOUT_VIEWCUSTOMERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_announcement_card_module, LAYOUT_VIEWFEEDANNOUNCEMENTCARDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_empty, LAYOUT_VIEWFEEDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_horizontal_shops_module, LAYOUT_VIEWFEEDHORIZONTALSHOPSMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_products_module, LAYOUT_VIEWFEEDPRODUCTSMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_recent_reorder_module, LAYOUT_VIEWFEEDRECENTREORDERMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_rewards, LAYOUT_VIEWFEEDREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_shop_rating, LAYOUT_VIEWFEEDSHOPRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_vertical_combo_card_module, LAYOUT_VIEWFEEDVERTICALCOMBOCARDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_vertical_shops_module, LAYOUT_VIEWFEEDVERTICALSHOPSMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_greeting, LAYOUT_VIEWGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_module_header, LAYOUT_VIEWMODULEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_fulfillment_toolbar, LAYOUT_VIEWORDERFULFILLMENTTOOLBAR);
    // view_order_tracking maps to 217, the other entry read by both overloads before they branch
    // apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_tracking, LAYOUT_VIEWORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recently_searched_items, LAYOUT_VIEWRECENTLYSEARCHEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reloadable_network_error_view, LAYOUT_VIEWRELOADABLENETWORKERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shipping_type_selector, LAYOUT_VIEWSHIPPINGTYPESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_rating, LAYOUT_VIEWSHOPRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sign_in_banner, LAYOUT_VIEWSIGNINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spinner_with_message, LAYOUT_VIEWSPINNERWITHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_layout, LAYOUT_WARNINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_layout_extra_padding, LAYOUT_WARNINGLAYOUTEXTRAPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_interstitial_loading_spinner, LAYOUT_WELCOMEINTERSTITIALLOADINGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_banner_content, LAYOUT_WIDGETBANNERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_notification_opt_in_banner, LAYOUT_WIDGETNOTIFICATIONOPTINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_points_summary, LAYOUT_WIDGETPOINTSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_terms_of_service, LAYOUT_WIDGETTERMSOFSERVICE);
    // A layout missing from this block makes getDataBinder return null for it, even if a case for
    // it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_toast_content, LAYOUT_WIDGETTOASTCONTENT);
  }

  /**
   * Builds the binding for a single root view. The result comes from two steps in a row: the
   * resource id becomes a local id, then the local id selects a constructor guarded by an exact
   * tag match. The method returns null when the resource id is not one of these 233 layouts, and
   * throws when the id is known but the view's tag is null or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put, including 0, yields the SparseIntArray default of 0.
    // Example: R.layout.activity_cart gives 2, while an id from another module gives 0 and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The guard runs before getTag, so an unknown layout returns null even when the view has no
    // tag. A tag is demanded only once the layout is known to belong here.
    if(localizedLayoutId > 0) {
      // Only the view passed in is inspected, not its children. Its tag is the single string that
      // ties this view to the layout the caller named.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not an IllegalArgumentException like the wrong-tag
        // cases, so a caller that catches only IllegalArgumentException still sees this one
        // propagate.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape: compare the tag to that layout's literal, construct
      // the binding on a match, otherwise throw IllegalArgumentException. No case falls through to
      // the next one, because every branch ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal sits on the left of equals, so a tag that is not a String, such as an
          // Integer, compares false and reaches the throw rather than causing a
          // ClassCastException. The match is exact and case-sensitive.
          if ("layout/activity_about_0".equals(tag)) {
            // component and view go straight to the binding constructor. This mapper keeps no
            // reference to either and builds a new binding object on every call, even for the same
            // view.
            return new ActivityAboutBindingImpl(component, view);
          }
          // String concatenation turns the tag into text with String.valueOf. The message
          // therefore shows whatever the tag's toString returns, such as another layout's tag when
          // a resource id and a view are mismatched.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Each case body is a braced block, which keeps its if and throw local to that case and
        // lets the next case reuse the same shape without clashing.
        case  LAYOUT_ACTIVITYBUNDLEWIZARDFLOW: {
          if ("layout/activity_bundle_wizard_flow_0".equals(tag)) {
            return new ActivityBundleWizardFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundle_wizard_flow is invalid. Received: " + tag);
        }
        // Local id 2. If the root tag reads layout/activity_cart_v2_0 here, the caller named
        // activity_cart but inflated activity_cart_v2, and the throw reports that tag.
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARTV2: {
          if ("layout/activity_cart_v2_0".equals(tag)) {
            return new ActivityCartV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEADDRESS: {
          if ("layout/activity_create_address_0".equals(tag)) {
            return new ActivityCreateAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVELOPERSETTINGS: {
          if ("layout/activity_developer_settings_0".equals(tag)) {
            return new ActivityDeveloperSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_developer_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDSEARCH: {
          if ("layout/activity_feed_search_0".equals(tag)) {
            return new ActivityFeedSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_search is invalid. Received: " + tag);
        }
        // 241 lands here even though its constant was declared far from its neighbours; Java
        // matches the case by value alone.
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEDORDERFLOW: {
          if ("layout/activity_guided_order_flow_0".equals(tag)) {
            return new ActivityGuidedOrderFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guided_order_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMDETAILS: {
          if ("layout/activity_item_details_0".equals(tag)) {
            return new ActivityItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMDETAILSV2: {
          if ("layout/activity_item_details_v2_0".equals(tag)) {
            return new ActivityItemDetailsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_details_v2 is invalid. Received: " + tag);
        }
        // The landing-page binding is written with its full package name instead of an import. It
        // lives in the same databinding package as the imported classes, so the constructor call
        // behaves like every other case.
        case  LAYOUT_ACTIVITYLANDINGPAGE: {
          if ("layout/activity_landing_page_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.ActivityLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYADDRESS: {
          if ("layout/activity_modify_address_0".equals(tag)) {
            return new ActivityModifyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONPREFERENCES: {
          if ("layout/activity_notification_preferences_0".equals(tag)) {
            return new ActivityNotificationPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        // Both the literal and the message carry the resource name
        // activity_order_fulfillment_details. The message string is built only on the failing
        // path, after equals has returned false.
        case  LAYOUT_ACTIVITYORDERFULFILLMENTDETAILS: {
          if ("layout/activity_order_fulfillment_details_0".equals(tag)) {
            return new ActivityOrderFulfillmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_fulfillment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERTRACKINGDETAILS: {
          if ("layout/activity_order_tracking_details_0".equals(tag)) {
            return new ActivityOrderTrackingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_tracking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASTORDERDETAILS: {
          if ("layout/activity_past_order_details_0".equals(tag)) {
            return new ActivityPastOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_past_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASTORDERS: {
          if ("layout/activity_past_orders_0".equals(tag)) {
            return new ActivityPastOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_past_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHODS: {
          if ("layout/activity_payment_methods_0".equals(tag)) {
            return new ActivityPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPALAUTHORIZE: {
          if ("layout/activity_paypal_authorize_0".equals(tag)) {
            return new ActivityPaypalAuthorizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paypal_authorize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTAPIZZERIA: {
          if ("layout/activity_request_a_pizzeria_0".equals(tag)) {
            return new ActivityRequestAPizzeriaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_a_pizzeria is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWORDER: {
          if ("layout/activity_review_order_0".equals(tag)) {
            return new ActivityReviewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_order is invalid. Received: " + tag);
        }
        // For review_order_old the tag must end in old_0. A view tagged
        // layout/activity_review_order_0 fails this case, even though the plain review-order case
        // would accept it.
        case  LAYOUT_ACTIVITYREVIEWORDEROLD: {
          if ("layout/activity_review_order_old_0".equals(tag)) {
            return new ActivityReviewOrderOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_order_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWORDERV2: {
          if ("layout/activity_review_order_v2_0".equals(tag)) {
            return new ActivityReviewOrderV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_order_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEDADDRESSES: {
          if ("layout/activity_saved_addresses_0".equals(tag)) {
            return new ActivitySavedAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDEALS: {
          if ("layout/activity_shop_deals_0".equals(tag)) {
            return new ActivityShopDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMENU: {
          if ("layout/activity_shop_menu_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.ActivityShopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSLIST: {
          if ("layout/activity_shops_list_0".equals(tag)) {
            return new ActivityShopsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shops_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSONMAP: {
          if ("layout/activity_shops_on_map_0".equals(tag)) {
            return new ActivityShopsOnMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shops_on_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWRECEIPT: {
          if ("layout/activity_view_receipt_0".equals(tag)) {
            return new ActivityViewReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB3DSECURE: {
          if ("layout/activity_web_3d_secure_0".equals(tag)) {
            return new ActivityWeb3dSecureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_3d_secure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAGE: {
          if ("layout/activity_web_page_0".equals(tag)) {
            return new ActivityWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHENTICATIONACTIVITYSIGNIN: {
          if ("layout/authentication_activity_sign_in_0".equals(tag)) {
            return new AuthenticationActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHENTICATIONBOTTOMSHEETMODAL: {
          if ("layout/authentication_bottom_sheet_modal_0".equals(tag)) {
            return new AuthenticationBottomSheetModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_bottom_sheet_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTCTABUTTON: {
          if ("layout/cart_cta_button_0".equals(tag)) {
            return new CartCtaButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_cta_button is invalid. Received: " + tag);
        }
        // The fragment layouts start here and go through the same tag check as the activities,
        // because the mapper sees nothing but a root view and a resource id.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPAYMENTDIALOG: {
          if ("layout/fragment_add_payment_dialog_0".equals(tag)) {
            return new FragmentAddPaymentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_payment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSENTRY: {
          if ("layout/fragment_address_entry_0".equals(tag)) {
            return new FragmentAddressEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSSEARCH: {
          if ("layout/fragment_address_search_0".equals(tag)) {
            return new FragmentAddressSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTERROR: {
          if ("layout/fragment_alert_error_0".equals(tag)) {
            return new FragmentAlertErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATION: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            return new FragmentAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMNAVSEARCHBYPRODUCTCATEGORY: {
          if ("layout/fragment_bottomnav_search_by_product_category_0".equals(tag)) {
            return new FragmentBottomnavSearchByProductCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomnav_search_by_product_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDVERIFICATIONDELETIONDIALOG: {
          if ("layout/fragment_card_verification_deletion_dialog_0".equals(tag)) {
            return new FragmentCardVerificationDeletionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_verification_deletion_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDVERIFICATIONDIALOG: {
          if ("layout/fragment_card_verification_dialog_0".equals(tag)) {
            return new FragmentCardVerificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_verification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOICEQUESTIONSURVEY: {
          if ("layout/fragment_choice_question_survey_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.FragmentChoiceQuestionSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choice_question_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEARCARTDIALOG: {
          if ("layout/fragment_clear_cart_dialog_0".equals(tag)) {
            return new FragmentClearCartDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clear_cart_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCONFIRMCANCEL: {
          if ("layout/fragment_dialog_confirm_cancel_0".equals(tag)) {
            return new FragmentDialogConfirmCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_confirm_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENABLEPUSHMODAL: {
          if ("layout/fragment_enable_push_modal_0".equals(tag)) {
            return new FragmentEnablePushModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enable_push_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENABLEPUSHV2DIALOG: {
          if ("layout/fragment_enable_push_v2_dialog_0".equals(tag)) {
            return new FragmentEnablePushV2DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enable_push_v2_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERADDRESSSEARCH: {
          if ("layout/fragment_enter_address_search_0".equals(tag)) {
            return new FragmentEnterAddressSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_address_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORDIALOG: {
          if ("layout/fragment_error_dialog_0".equals(tag)) {
            return new FragmentErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKDIALOG: {
          if ("layout/fragment_feedback_dialog_0".equals(tag)) {
            return new FragmentFeedbackDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_dialog is invalid. Received: " + tag);
        }
        // Case 29 comes after case 30 and after case 113 in this switch. A switch on an int jumps
        // by value, so case order matters only to a reader.
        case  LAYOUT_FRAGMENTFEEINFO: {
          if ("layout/fragment_fee_info_0".equals(tag)) {
            return new FragmentFeeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fee_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDSEARCH: {
          if ("layout/fragment_feed_search_0".equals(tag)) {
            return new FragmentFeedSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORCEUPDATEDIALOG: {
          if ("layout/fragment_force_update_dialog_0".equals(tag)) {
            return new FragmentForceUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_force_update_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTREWARDS: {
          if ("layout/fragment_guest_rewards_0".equals(tag)) {
            return new FragmentGuestRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_rewards is invalid. Received: " + tag);
        }
        // Reached for local id 268. The resource id for fragment_home maps here and never to the
        // activity_home case at 90, even though the two tags share the word home.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSTREWARDS: {
          if ("layout/fragment_host_rewards_0".equals(tag)) {
            return new FragmentHostRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_host_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPROGRESSREWARDS: {
          if ("layout/fragment_in_progress_rewards_0".equals(tag)) {
            return new FragmentInProgressRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_progress_rewards is invalid. Received: " + tag);
        }
        // The three my-order fragment cases follow one another: 275, 282 and 272. Each one checks
        // its own tag and builds its own class, written with its full package name.
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDERV2: {
          if ("layout/fragment_my_order_v2_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.FragmentMyOrderV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDERWITHTRACKING: {
          if ("layout/fragment_my_order_with_tracking_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.FragmentMyOrderWithTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order_with_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGLOCATIONSETTINGSDIALOG: {
          if ("layout/fragment_onboarding_location_settings_dialog_0".equals(tag)) {
            return new FragmentOnboardingLocationSettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_location_settings_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERFULFILLMENTWHENDIALOG: {
          if ("layout/fragment_order_fulfillment_when_dialog_0".equals(tag)) {
            return new FragmentOrderFulfillmentWhenDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_fulfillment_when_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDEROPTIONSSELECTOR: {
          if ("layout/fragment_order_options_selector_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.FragmentOrderOptionsSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_options_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODDIALOG: {
          if ("layout/fragment_payment_method_dialog_0".equals(tag)) {
            return new FragmentPaymentMethodDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSSUMMARY: {
          if ("layout/fragment_points_summary_0".equals(tag)) {
            return new FragmentPointsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_summary is invalid. Received: " + tag);
        }
        // The literal for the favourites feedback dialog and the one for the submitted v2 dialog
        // just below share a long prefix. equals compares every character, so only the exact full
        // tag reaches the constructor.
        case  LAYOUT_FRAGMENTPOSITIVEFEEDBACKFAVORITESDIALOG: {
          if ("layout/fragment_positive_feedback_favorites_dialog_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.FragmentPositiveFeedbackFavoritesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_positive_feedback_favorites_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITIVEFEEDBACKSUBMITTEDV2DIALOG: {
          if ("layout/fragment_positive_feedback_submitted_v2_dialog_0".equals(tag)) {
            return new FragmentPositiveFeedbackSubmittedV2DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_positive_feedback_submitted_v2_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOCODEDIALOG: {
          if ("layout/fragment_promo_code_dialog_0".equals(tag)) {
            return new FragmentPromoCodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMABLEREWARDS: {
          if ("layout/fragment_redeemable_rewards_0".equals(tag)) {
            return new FragmentRedeemableRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeemable_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTTHISPIZZERIADIALOG: {
          if ("layout/fragment_request_this_pizzeria_dialog_0".equals(tag)) {
            return new FragmentRequestThisPizzeriaDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_this_pizzeria_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWPROMPTDIALOG: {
          if ("layout/fragment_review_prompt_dialog_0".equals(tag)) {
            return new FragmentReviewPromptDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_prompt_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSPOPUPMODAL: {
          if ("layout/fragment_rewards_popup_modal_0".equals(tag)) {
            return new FragmentRewardsPopupModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_popup_modal is invalid. Received: " + tag);
        }
        // Local id 279. A post-order rewards view must carry layout/fragment_rewards_post_order_0;
        // a tag from fragment_rewards reaches the throw here, even though that case sits only a
        // few labels above.
        case  LAYOUT_FRAGMENTREWARDSPOSTORDER: {
          if ("layout/fragment_rewards_post_order_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.FragmentRewardsPostOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_post_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGDETAILSBOTTOMSHEET: {
          if ("layout/fragment_shipping_details_bottom_sheet_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.FragmentShippingDetailsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGTYPESELECTOR: {
          if ("layout/fragment_shipping_type_selector_0".equals(tag)) {
            return new FragmentShippingTypeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_type_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTSELECTDIALOG: {
          if ("layout/fragment_sort_select_dialog_0".equals(tag)) {
            return new FragmentSortSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARSCHOICESURVEY: {
          if ("layout/fragment_stars_choice_survey_0".equals(tag)) {
            return new FragmentStarsChoiceSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stars_choice_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITACTIONDIALOG: {
          if ("layout/fragment_submit_action_dialog_0".equals(tag)) {
            return new FragmentSubmitActionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_action_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITACTIONV2DIALOG: {
          if ("layout/fragment_submit_action_v2_dialog_0".equals(tag)) {
            return new FragmentSubmitActionV2DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_action_v2_dialog is invalid. Received: " + tag);
        }
        // Local id 266 leads here. A view tagged layout/fragment_survey_host_0 passed with this
        // resource id throws, because the host and the complete screen are separate layouts with
        // separate bindings.
        case  LAYOUT_FRAGMENTSURVEYCOMPLETE: {
          if ("layout/fragment_survey_complete_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.FragmentSurveyCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYHOST: {
          if ("layout/fragment_survey_host_0".equals(tag)) {
            return new FragmentSurveyHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSOFSERVICE: {
          if ("layout/fragment_terms_of_service_0".equals(tag)) {
            return new FragmentTermsOfServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_of_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPSELECTORDIALOG: {
          if ("layout/fragment_tip_selector_dialog_0".equals(tag)) {
            return new FragmentTipSelectorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tip_selector_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFOLOCATION: {
          if ("layout/fragment_user_info_location_0".equals(tag)) {
            return new FragmentUserInfoLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFOPAYMENT: {
          if ("layout/fragment_user_info_payment_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.FragmentUserInfoPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFOPAYMENTADYEN: {
          if ("layout/fragment_user_info_payment_adyen_0".equals(tag)) {
            return new FragmentUserInfoPaymentAdyenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_payment_adyen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFOPAYMENTSELECTOR: {
          if ("layout/fragment_user_info_payment_selector_0".equals(tag)) {
            return new FragmentUserInfoPaymentSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_payment_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFOPAYMENTSTRIPE: {
          if ("layout/fragment_user_info_payment_stripe_0".equals(tag)) {
            return new FragmentUserInfoPaymentStripeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_payment_stripe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFOPERSONAL: {
          if ("layout/fragment_user_info_personal_0".equals(tag)) {
            return new FragmentUserInfoPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOIDEDCREDITMESSAGE: {
          if ("layout/fragment_voided_credit_message_0".equals(tag)) {
            return new FragmentVoidedCreditMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voided_credit_message is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLOCATIONPERMISSIONOFF: {
          if ("layout/header_location_permission_off_0".equals(tag)) {
            return new HeaderLocationPermissionOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_location_permission_off is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSEARCHBYNAME: {
          if ("layout/header_search_by_name_0".equals(tag)) {
            return new HeaderSearchByNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_search_by_name is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERUNAQUIREDSHOPS: {
          if ("layout/header_unaquired_shops_0".equals(tag)) {
            return new HeaderUnaquiredShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_unaquired_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALITEMPROGRESSTRACKING: {
          if ("layout/horizontal_item_progress_tracking_0".equals(tag)) {
            return new HorizontalItemProgressTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_item_progress_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEADDRESSDETAILS: {
          if ("layout/include_address_details_0".equals(tag)) {
            return new IncludeAddressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_address_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEADDRESSDETAILSV2: {
          if ("layout/include_address_details_v2_0".equals(tag)) {
            return new IncludeAddressDetailsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_address_details_v2 is invalid. Received: " + tag);
        }
        // Local id 283, the plain missing-items warning. Its v2 sibling at 151 has its own case
        // right below, and the two literals differ only by the v2 segment before _0.
        case  LAYOUT_INCLUDEMISSINGITEMSWARNING: {
          if ("layout/include_missing_items_warning_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.IncludeMissingItemsWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_missing_items_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMISSINGITEMSWARNINGV2: {
          if ("layout/include_missing_items_warning_v2_0".equals(tag)) {
            return new IncludeMissingItemsWarningV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_missing_items_warning_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDEROPTIONS: {
          if ("layout/include_order_options_0".equals(tag)) {
            return new IncludeOrderOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_options is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDEROPTIONSOLD: {
          if ("layout/include_order_options_old_0".equals(tag)) {
            return new IncludeOrderOptionsOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_options_old is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDEROPTIONSV2: {
          if ("layout/include_order_options_v2_0".equals(tag)) {
            return new IncludeOrderOptionsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_options_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOBACKGROUND: {
          if ("layout/info_background_0".equals(tag)) {
            return new InfoBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_background is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOTOOLTIPBOTTOMSHEETMODAL: {
          if ("layout/info_tooltip_bottom_sheet_modal_0".equals(tag)) {
            return new InfoTooltipBottomSheetModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_tooltip_bottom_sheet_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLPHONESHOP: {
          if ("layout/item_call_phone_shop_0".equals(tag)) {
            return new ItemCallPhoneShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_phone_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESSTRACKING: {
          if ("layout/item_progress_tracking_0".equals(tag)) {
            return new ItemProgressTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTHORIZONTALITEMPROGRESSTRACKING: {
          if ("layout/last_horizontal_item_progress_tracking_0".equals(tag)) {
            return new LastHorizontalItemProgressTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_horizontal_item_progress_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACTIVEORDER: {
          if ("layout/listitem_active_order_0".equals(tag)) {
            return new ListitemActiveOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_active_order is invalid. Received: " + tag);
        }
        // List-row layouts take the same path as screens. Each call returns a new binding object
        // for the view it is given.
        case  LAYOUT_LISTITEMADDRESS: {
          if ("layout/listitem_address_0".equals(tag)) {
            return new ListitemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDRESSAUTOCOMPLETERESULT: {
          if ("layout/listitem_address_autocomplete_result_0".equals(tag)) {
            return new ListitemAddressAutocompleteResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_address_autocomplete_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDRESSLABEL: {
          if ("layout/listitem_address_label_0".equals(tag)) {
            return new ListitemAddressLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_address_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDRESSSELECTED: {
          if ("layout/listitem_address_selected_0".equals(tag)) {
            return new ListitemAddressSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_address_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHOICEQUESTIONANSWER: {
          if ("layout/listitem_choice_question_answer_0".equals(tag)) {
            return new ListitemChoiceQuestionAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_choice_question_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHOICETEXTINPUTANSWER: {
          if ("layout/listitem_choice_text_input_answer_0".equals(tag)) {
            return new ListitemChoiceTextInputAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_choice_text_input_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCURRENTLOCATION: {
          if ("layout/listitem_current_location_0".equals(tag)) {
            return new ListitemCurrentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_current_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDCATEGORYFILTER: {
          if ("layout/listitem_feed_category_filter_0".equals(tag)) {
            return new ListitemFeedCategoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_category_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFEEDPRODUCT: {
          if ("layout/listitem_feed_product_0".equals(tag)) {
            return new ListitemFeedProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_feed_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHORIZONTALSCROLLMODULE: {
          if ("layout/listitem_horizontal_scroll_module_0".equals(tag)) {
            return new ListitemHorizontalScrollModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_horizontal_scroll_module is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHORIZONTALSCROLLMODULEREDESIGN: {
          if ("layout/listitem_horizontal_scroll_module_redesign_0".equals(tag)) {
            return new ListitemHorizontalScrollModuleRedesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_horizontal_scroll_module_redesign is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOURS: {
          if ("layout/listitem_hours_0".equals(tag)) {
            return new ListitemHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMENUCATEGORY: {
          if ("layout/listitem_menu_category_0".equals(tag)) {
            return new ListitemMenuCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_menu_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERDIVIDER: {
          if ("layout/listitem_order_divider_0".equals(tag)) {
            return new ListitemOrderDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_order_divider is invalid. Received: " + tag);
        }
        // Local id 45. A row tagged layout/listitem_orderitem_revieworder_0 fails here, because
        // equals rejects the longer string even though it begins with this literal's text.
        case  LAYOUT_LISTITEMORDERITEM: {
          if ("layout/listitem_orderitem_0".equals(tag)) {
            return new ListitemOrderitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_orderitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERITEMREVIEWORDER: {
          if ("layout/listitem_orderitem_revieworder_0".equals(tag)) {
            return new ListitemOrderitemRevieworderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_orderitem_revieworder is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERITEMSELECTIONS: {
          if ("layout/listitem_orderitem_selections_0".equals(tag)) {
            return new ListitemOrderitemSelectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_orderitem_selections is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERITEMV2: {
          if ("layout/listitem_orderitem_v2_0".equals(tag)) {
            return new ListitemOrderitemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_orderitem_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPASTORDER: {
          if ("layout/listitem_past_order_0".equals(tag)) {
            return new ListitemPastOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_past_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPASTORDERNEW: {
          if ("layout/listitem_past_order_new_0".equals(tag)) {
            return new ListitemPastOrderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_past_order_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTMETHOD: {
          if ("layout/listitem_payment_method_0".equals(tag)) {
            return new ListitemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTMETHODRADIO: {
          if ("layout/listitem_payment_method_radio_0".equals(tag)) {
            return new ListitemPaymentMethodRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_payment_method_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTMETHODRADIOOLD: {
          if ("layout/listitem_payment_method_radio_old_0".equals(tag)) {
            return new ListitemPaymentMethodRadioOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_payment_method_radio_old is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOSTORDERITEM: {
          if ("layout/listitem_post_order_item_0".equals(tag)) {
            return new ListitemPostOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_post_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPREDICTION: {
          if ("layout/listitem_prediction_0".equals(tag)) {
            return new ListitemPredictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_prediction is invalid. Received: " + tag);
        }
        // Local id 267 for listitem_product. The next case after this one, at 52, is for
        // listitem_product_addon_list; they are adjacent in the switch but unrelated in value.
        case  LAYOUT_LISTITEMPRODUCT: {
          if ("layout/listitem_product_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.ListitemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTADDONLIST: {
          if ("layout/listitem_product_addon_list_0".equals(tag)) {
            return new ListitemProductAddonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_product_addon_list is invalid. Received: " + tag);
        }
        // Local id 274. The favouriting row's tag must end favoriting_0; a tag for the plain
        // product row throws here.
        case  LAYOUT_LISTITEMPRODUCTFAVORITING: {
          if ("layout/listitem_product_favoriting_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.ListitemProductFavoritingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_product_favoriting is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTSELECTION: {
          if ("layout/listitem_product_selection_0".equals(tag)) {
            return new ListitemProductSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_product_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTTYPES: {
          if ("layout/listitem_product_types_0".equals(tag)) {
            return new ListitemProductTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_product_types is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRADIO: {
          if ("layout/listitem_radio_0".equals(tag)) {
            return new ListitemRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRECENTLYSEARCHEDITEM: {
          if ("layout/listitem_recently_searched_item_0".equals(tag)) {
            return new ListitemRecentlySearchedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_recently_searched_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREDEEMABLESHOP: {
          if ("layout/listitem_redeemable_shop_0".equals(tag)) {
            return new ListitemRedeemableShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_redeemable_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREDEEMABLESHOPEMPTYSTATE: {
          if ("layout/listitem_redeemable_shop_empty_state_0".equals(tag)) {
            return new ListitemRedeemableShopEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_redeemable_shop_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREORDERMODULE: {
          if ("layout/listitem_reorder_module_0".equals(tag)) {
            return new ListitemReorderModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_reorder_module is invalid. Received: " + tag);
        }
        // The three rewards how-it-works row layouts have cases at 177, 178 and 179. The
        // left-aligned and right-aligned tags differ only in the words left and right.
        case  LAYOUT_LISTITEMREWARDSHOWITWORKSFAQS: {
          if ("layout/listitem_rewards_how_it_works_faqs_0".equals(tag)) {
            return new ListitemRewardsHowItWorksFaqsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_rewards_how_it_works_faqs is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREWARDSHOWITWORKSSTEPSLEFTALIGNEDIMAGE: {
          if ("layout/listitem_rewards_how_it_works_steps_left_aligned_image_0".equals(tag)) {
            return new ListitemRewardsHowItWorksStepsLeftAlignedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_rewards_how_it_works_steps_left_aligned_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREWARDSHOWITWORKSSTEPSRIGHTALIGNEDIMAGE: {
          if ("layout/listitem_rewards_how_it_works_steps_right_aligned_image_0".equals(tag)) {
            return new ListitemRewardsHowItWorksStepsRightAlignedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_rewards_how_it_works_steps_right_aligned_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREWARDSINPROGRESSINFO: {
          if ("layout/listitem_rewards_in_progress_info_0".equals(tag)) {
            return new ListitemRewardsInProgressInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_rewards_in_progress_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSAVEDADDRESS: {
          if ("layout/listitem_saved_address_0".equals(tag)) {
            return new ListitemSavedAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_saved_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSAVEDADDRESSOLD: {
          if ("layout/listitem_saved_address_old_0".equals(tag)) {
            return new ListitemSavedAddressOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_saved_address_old is invalid. Received: " + tag);
        }
        // Local id 243. A scheduled-order row builds ListitemScheduledOrderBindingImpl only when
        // its tag matches exactly; otherwise the throw names this layout and the tag received.
        case  LAYOUT_LISTITEMSCHEDULEDORDER: {
          if ("layout/listitem_scheduled_order_0".equals(tag)) {
            return new ListitemScheduledOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_scheduled_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEEFULLMENU: {
          if ("layout/listitem_see_full_menu_0".equals(tag)) {
            return new ListitemSeeFullMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_see_full_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPADDON: {
          if ("layout/listitem_shop_addon_0".equals(tag)) {
            return new ListitemShopAddonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_shop_addon is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPADDONV2: {
          if ("layout/listitem_shop_addon_v2_0".equals(tag)) {
            return new ListitemShopAddonV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_shop_addon_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPDEALBUNDLE: {
          if ("layout/listitem_shop_deal_bundle_0".equals(tag)) {
            return new ListitemShopDealBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_shop_deal_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPDEALCOUPON: {
          if ("layout/listitem_shop_deal_coupon_0".equals(tag)) {
            return new ListitemShopDealCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_shop_deal_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSERFACINGLINEITEM: {
          if ("layout/listitem_user_facing_line_item_0".equals(tag)) {
            return new ListitemUserFacingLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_user_facing_line_item is invalid. Received: " + tag);
        }
        // Local id 224. Because the group layout's name extends this one, equals is what keeps
        // layout/listitem_v2_modifier_group_0 out of this case.
        case  LAYOUT_LISTITEMV2MODIFIER: {
          if ("layout/listitem_v2_modifier_0".equals(tag)) {
            return new ListitemV2ModifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_v2_modifier is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMV2MODIFIERGROUP: {
          if ("layout/listitem_v2_modifier_group_0".equals(tag)) {
            return new ListitemV2ModifierGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_v2_modifier_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVERTICALCOMBOCARDMODULESHOP: {
          if ("layout/listitem_vertical_combo_card_module_shop_0".equals(tag)) {
            return new ListitemVerticalComboCardModuleShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vertical_combo_card_module_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVERTICALSCROLLMODULE: {
          if ("layout/listitem_vertical_scroll_module_0".equals(tag)) {
            return new ListitemVerticalScrollModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vertical_scroll_module is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVERTICALSCROLLMODULEREDESIGN: {
          if ("layout/listitem_vertical_scroll_module_redesign_0".equals(tag)) {
            return new ListitemVerticalScrollModuleRedesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vertical_scroll_module_redesign is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALVIEWRECEIPT: {
          if ("layout/modal_view_receipt_0".equals(tag)) {
            return new ModalViewReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_view_receipt is invalid. Received: " + tag);
        }
        // Local ids 276, 277 and 278 pass through these three cases in a row, each with its own
        // literal and its own class.
        case  LAYOUT_MYORDERDETAILS: {
          if ("layout/my_order_details_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.MyOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERPROGRESS: {
          if ("layout/my_order_progress_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.MyOrderProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_order_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERSUMMARY: {
          if ("layout/my_order_summary_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.MyOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDELIVERYTRACKINGDETAILS: {
          if ("layout/order_delivery_tracking_details_0".equals(tag)) {
            return new OrderDeliveryTrackingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_delivery_tracking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDELIVERYTRACKINGDETAILSWITHSHOPNAME: {
          if ("layout/order_delivery_tracking_details_with_shop_name_0".equals(tag)) {
            return new OrderDeliveryTrackingDetailsWithShopNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_delivery_tracking_details_with_shop_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSTRACKING: {
          if ("layout/order_details_tracking_0".equals(tag)) {
            return new OrderDetailsTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERINFOCONTENT: {
          if ("layout/order_info_content_0".equals(tag)) {
            return new OrderInfoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_info_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSVIEW: {
          if ("layout/order_status_view_0".equals(tag)) {
            return new OrderStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHEROIMAGE: {
          if ("layout/page_hero_image_0".equals(tag)) {
            return new PageHeroImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_hero_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETESTIMONIAL: {
          if ("layout/page_testimonial_0".equals(tag)) {
            return new PageTestimonialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_testimonial is invalid. Received: " + tag);
        }
        // permanent_view_order_tracking is built from the single view, like most layouts. Only
        // view_order_tracking, a different resource, goes through an array.
        case  LAYOUT_PERMANENTVIEWORDERTRACKING: {
          if ("layout/permanent_view_order_tracking_0".equals(tag)) {
            return new PermanentViewOrderTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permanent_view_order_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYPOLICYLINKVIEW: {
          if ("layout/privacy_policy_link_view_0".equals(tag)) {
            return new PrivacyPolicyLinkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_policy_link_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBUTTON: {
          if ("layout/progress_button_0".equals(tag)) {
            // progress_button and view_order_tracking are the layouts whose binding constructor takes
            // an array of root views. This single-view path therefore wraps the view in a one-element array. The
            // View[] overload below handles the same layout when several roots are passed.
            return new ProgressButtonBindingImpl(component, new View[]{view});
          }
          // This message has the same wording as the one in the View[] overload, so a bad tag
          // reads the same whichever overload was called.
          throw new IllegalArgumentException("The tag for progress_button is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMREWARDITEMFRAGMENT: {
          if ("layout/redeem_reward_item_fragment_0".equals(tag)) {
            return new RedeemRewardItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_reward_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSHOWITWORKSFRAGMENT: {
          if ("layout/rewards_how_it_works_fragment_0".equals(tag)) {
            return new RewardsHowItWorksFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_how_it_works_fragment is invalid. Received: " + tag);
        }
        // Local id 248, the first of the run of screen ids. It is reached only through its own
        // put; neighbouring values give no fallback if the resource id is wrong.
        case  LAYOUT_SCREENASKLOCATIONPERMISSION: {
          if ("layout/screen_ask_location_permission_0".equals(tag)) {
            return new ScreenAskLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_ask_location_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENASKPROMOCODE: {
          if ("layout/screen_ask_promo_code_0".equals(tag)) {
            return new ScreenAskPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_ask_promo_code is invalid. Received: " + tag);
        }
        // Local id 67. screen_bundle_wizard sits apart from the 248 to 257 screen run, yet
        // resolves the same way.
        case  LAYOUT_SCREENBUNDLEWIZARD: {
          if ("layout/screen_bundle_wizard_0".equals(tag)) {
            return new ScreenBundleWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_bundle_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENENTERADDRESS: {
          if ("layout/screen_enter_address_0".equals(tag)) {
            return new ScreenEnterAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_enter_address is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENFINDPROMPT: {
          if ("layout/screen_find_prompt_0".equals(tag)) {
            return new ScreenFindPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_find_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENGUIDEDORDERLOCATION: {
          if ("layout/screen_guided_order_location_0".equals(tag)) {
            return new ScreenGuidedOrderLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_guided_order_location is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENGUIDEDORDERLOCATIONMANUALINPUT: {
          if ("layout/screen_guided_order_location_manual_input_0".equals(tag)) {
            return new ScreenGuidedOrderLocationManualInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_guided_order_location_manual_input is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENGUIDEDORDERNOTIFICATIONSOPTINDETAILED: {
          if ("layout/screen_guided_order_notifications_opt_in_detailed_0".equals(tag)) {
            return new ScreenGuidedOrderNotificationsOptInDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_guided_order_notifications_opt_in_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENGUIDEDORDERNOTIFICATIONSOPTINSUMMARIZED: {
          if ("layout/screen_guided_order_notifications_opt_in_summarized_0".equals(tag)) {
            return new ScreenGuidedOrderNotificationsOptInSummarizedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_guided_order_notifications_opt_in_summarized is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENGUIDEDORDERWELCOMESSO: {
          if ("layout/screen_guided_order_welcome_sso_0".equals(tag)) {
            return new ScreenGuidedOrderWelcomeSsoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_guided_order_welcome_sso is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENPROMOCODEENTRY: {
          if ("layout/screen_promo_code_entry_0".equals(tag)) {
            return new ScreenPromoCodeEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_promo_code_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBOXEDITTEXT: {
          if ("layout/search_box_edit_text_0".equals(tag)) {
            return new SearchBoxEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_box_edit_text is invalid. Received: " + tag);
        }
        // Local id 261. A view tagged layout/search_results_map_preview_layout_0 fails this case
        // and belongs to the next one, at 262.
        case  LAYOUT_SEARCHRESULTSMAPPREVIEW: {
          if ("layout/search_results_map_preview_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.SearchResultsMapPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_map_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSMAPPREVIEWLAYOUT: {
          if ("layout/search_results_map_preview_layout_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.SearchResultsMapPreviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_map_preview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPDETAILSCARD: {
          if ("layout/shop_details_card_0".equals(tag)) {
            return new ShopDetailsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_details_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SLICEREWARDSCARD: {
          if ("layout/slice_rewards_card_0".equals(tag)) {
            return new SliceRewardsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slice_rewards_card is invalid. Received: " + tag);
        }
        // Local id 284, the largest. It is dispatched like every other label; a switch over widely
        // spaced values still selects by exact match.
        case  LAYOUT_STARTSCREENTESTIMONIAL: {
          if ("layout/start_screen_testimonial_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.StartScreenTestimonialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_screen_testimonial is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORIES: {
          if ("layout/view_categories_0".equals(tag)) {
            return new ViewCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_categories is invalid. Received: " + tag);
        }
        // Local id 269. The binding class is written with its full package name, and the tag
        // literal carries the resource name view_customer_support.
        case  LAYOUT_VIEWCUSTOMERSUPPORT: {
          if ("layout/view_customer_support_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.ViewCustomerSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_customer_support is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDANNOUNCEMENTCARDMODULE: {
          if ("layout/view_feed_announcement_card_module_0".equals(tag)) {
            return new ViewFeedAnnouncementCardModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_announcement_card_module is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDEMPTY: {
          if ("layout/view_feed_empty_0".equals(tag)) {
            return new ViewFeedEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDHORIZONTALSHOPSMODULE: {
          if ("layout/view_feed_horizontal_shops_module_0".equals(tag)) {
            return new ViewFeedHorizontalShopsModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_horizontal_shops_module is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDPRODUCTSMODULE: {
          if ("layout/view_feed_products_module_0".equals(tag)) {
            return new ViewFeedProductsModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_products_module is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDRECENTREORDERMODULE: {
          if ("layout/view_feed_recent_reorder_module_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.ViewFeedRecentReorderModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_recent_reorder_module is invalid. Received: " + tag);
        }
        // Local id 271. The feed-rewards binding is built only for its exact tag; a view from
        // fragment_rewards or view_feed_recent_reorder_module is rejected here.
        case  LAYOUT_VIEWFEEDREWARDS: {
          if ("layout/view_feed_rewards_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.ViewFeedRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDSHOPRATING: {
          if ("layout/view_feed_shop_rating_0".equals(tag)) {
            return new ViewFeedShopRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_shop_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDVERTICALCOMBOCARDMODULE: {
          if ("layout/view_feed_vertical_combo_card_module_0".equals(tag)) {
            return new ViewFeedVerticalComboCardModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_vertical_combo_card_module is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDVERTICALSHOPSMODULE: {
          if ("layout/view_feed_vertical_shops_module_0".equals(tag)) {
            return new ViewFeedVerticalShopsModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_vertical_shops_module is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGREETING: {
          if ("layout/view_greeting_0".equals(tag)) {
            return new ViewGreetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_greeting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMODULEHEADER: {
          if ("layout/view_module_header_0".equals(tag)) {
            return new ViewModuleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_module_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERFULFILLMENTTOOLBAR: {
          if ("layout/view_order_fulfillment_toolbar_0".equals(tag)) {
            return new ViewOrderFulfillmentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_fulfillment_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERTRACKING: {
          if ("layout/view_order_tracking_0".equals(tag)) {
            // Wrapped in a one-element array, the same as progress_button. The View[] overload
            // reaches this constructor with the caller's own array, so a view passed here alone
            // produces a binding over just one root.
            return new ViewOrderTrackingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_order_tracking is invalid. Received: " + tag);
        }
        // Local id 260. This container layout and the listitem_recently_searched_item row at 174
        // are separate cases, and each tag names its own resource.
        case  LAYOUT_VIEWRECENTLYSEARCHEDITEMS: {
          if ("layout/view_recently_searched_items_0".equals(tag)) {
            return new com.torrovik.storefront.databinding.ViewRecentlySearchedItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recently_searched_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRELOADABLENETWORKERRORVIEW: {
          if ("layout/view_reloadable_network_error_view_0".equals(tag)) {
            return new ViewReloadableNetworkErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reloadable_network_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHIPPINGTYPESELECTOR: {
          if ("layout/view_shipping_type_selector_0".equals(tag)) {
            return new ViewShippingTypeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shipping_type_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPRATING: {
          if ("layout/view_shop_rating_0".equals(tag)) {
            return new ViewShopRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shop_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIGNINBANNER: {
          if ("layout/view_sign_in_banner_0".equals(tag)) {
            return new ViewSignInBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sign_in_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPINNERWITHMESSAGE: {
          if ("layout/view_spinner_with_message_0".equals(tag)) {
            return new ViewSpinnerWithMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_spinner_with_message is invalid. Received: " + tag);
        }
        // Local id 81. The extra-padding variant at 82 is the next case; a tag ending
        // extra_padding_0 never equals this shorter literal.
        case  LAYOUT_WARNINGLAYOUT: {
          if ("layout/warning_layout_0".equals(tag)) {
            return new WarningLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warning_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WARNINGLAYOUTEXTRAPADDING: {
          if ("layout/warning_layout_extra_padding_0".equals(tag)) {
            return new WarningLayoutExtraPaddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warning_layout_extra_padding is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMEINTERSTITIALLOADINGSPINNER: {
          if ("layout/welcome_interstitial_loading_spinner_0".equals(tag)) {
            return new WelcomeInterstitialLoadingSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_interstitial_loading_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBANNERCONTENT: {
          if ("layout/widget_banner_content_0".equals(tag)) {
            return new WidgetBannerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_banner_content is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNOTIFICATIONOPTINBANNER: {
          if ("layout/widget_notification_opt_in_banner_0".equals(tag)) {
            return new WidgetNotificationOptInBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_notification_opt_in_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPOINTSSUMMARY: {
          if ("layout/widget_points_summary_0".equals(tag)) {
            return new WidgetPointsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_points_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTERMSOFSERVICE: {
          if ("layout/widget_terms_of_service_0".equals(tag)) {
            return new WidgetTermsOfServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_terms_of_service is invalid. Received: " + tag);
        }
        // The last case, local id 85. Any new layout's case can go anywhere in this switch, since
        // order does not affect dispatch.
        case  LAYOUT_WIDGETTOASTCONTENT: {
          if ("layout/widget_toast_content_0".equals(tag)) {
            return new WidgetToastContentBindingImpl(component, view);
          }
          // After this throw the switch ends. Every case above leaves the method, so control
          // reaches the return below only when the guard failed.
          throw new IllegalArgumentException("The tag for widget_toast_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0: each local id put into the table has a case above, and
    // each case returns or throws. The null tells the caller that this mapper does not know the
    // layout.
    return null;
  }

  /**
   * Creates the binding for a layout inflated into several root views. Only progress_button and
   * view_order_tracking are listed here; every other layout, known or not, gets null from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] below is never read from an empty array. A null or
    // empty array gives null even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same table the single-view overload uses, so both overloads turn a resource id
    // into the same local id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The tags of views[1] onward are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same RuntimeException as in the single-view overload, thrown for a known layout
        // whose first root has no tag.
        throw new RuntimeException("view must have a tag");
      }
      // Any local id other than these two falls out of this switch and returns null.
      // So a single-root layout passed through this overload is never bound here, even when its
      // tag is valid.
      switch(localizedLayoutId) {
        case  LAYOUT_PROGRESSBUTTON: {
          if ("layout/progress_button_0".equals(tag)) {
            // The caller's array goes to the constructor unchanged. Its length is whatever the
            // caller passed, and the check above guarantees at least one element.
            return new ProgressButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for progress_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERTRACKING: {
          if ("layout/view_order_tracking_0".equals(tag)) {
            // Here the caller's array is passed through, where the single-view overload builds a
            // one-element array for the same class.
            return new ViewOrderTrackingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_order_tracking is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown resource id and for a known one without a case here. So unlike the
    // single-view overload, a null from here does not mean the layout is outside this mapper.
    return null;
  }

  /**
   * Reverses the first step of getDataBinder, going from a root-view tag to the layout resource
   * id. Example: layout/activity_cart_0 returns R.layout.activity_cart, which getDataBinder then
   * turns into local id 2. Null or an unknown string returns 0, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP gives for an unknown id.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also yield null here. The early return just spares a null tag from
    // loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first builds its map. The holder class is
    // initialized by the JVM on first use, so the 233 string keys are not created until a tag
    // lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only in the non-null branch, so a missing key yields 0 without a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric id from InnerBrLookup back into its name; ids 0 to 10 are known. Example: 10
   * gives viewModel and 5 gives orderOptionsViewModel. Any other id, negatives included, returns
   * null, because SparseArray.get returns null for a missing key and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block. Later calls only read the
    // filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper from the library's baseAdapters
   * package. A caller that combines mappers can consult that one for layouts or ids this class
   * does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single entry added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested static class it is
   * initialized on first use, not together with the outer class. The JVM runs its static block
   * once and finishes it before any thread can read sKeys, and nothing writes to the array after
   * that.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 11 matches the 11 entries put below, ids 0 through 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to _all. Like the other names, it is only stored and returned here, never
      // parsed.
      sKeys.put(0, "_all");
      // Names are stored exactly as written, including the capital letters in
      // AddressValidationUtils. Lookups go by int key, so the text of a name never affects which
      // entry is found.
      sKeys.put(1, "AddressValidationUtils");
      sKeys.put(2, "clickLocation");
      sKeys.put(3, "itemCostSummaryHTMLFormat");
      sKeys.put(4, "orderFulfillmentToolbarViewModel");
      sKeys.put(5, "orderOptionsViewModel");
      sKeys.put(6, "paymentViewModel");
      sKeys.put(7, "personalViewModel");
      sKeys.put(8, "searchViewModel");
      sKeys.put(9, "selectorViewModel");
      // 10 is the highest id, so 11 or more returns null from convertBrIdToString. A new id needs
      // a new put here; the capacity above need not change, since SparseArray grows on demand.
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Its keys are the same strings the
   * getDataBinder cases compare against, so each key here must be identical to the literal in its
   * case or the two directions disagree about that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 233 rounds up to a table of 256 buckets. At HashMap's default load
     * factor of 0.75, that table holds 192 entries before growing, so the 233 tags grow it once,
     * to 512 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(233);

    static {
      // The key is the full tag string and the value is the layout resource id, not the local id;
      // getLayoutId returns the value as it is. HashMap compares keys with String.equals, so this
      // key must match the tag exactly, including case.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_bundle_wizard_flow_0", R.layout.activity_bundle_wizard_flow);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      // layout/activity_cart_v2_0 gives R.layout.activity_cart_v2, which the SparseIntArray then
      // maps to 230. The two lookups chain: getDataBinder(component, view, getLayoutId(tag))
      // reaches the case for this same tag.
      sKeys.put("layout/activity_cart_v2_0", R.layout.activity_cart_v2);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_create_address_0", R.layout.activity_create_address);
      sKeys.put("layout/activity_developer_settings_0", R.layout.activity_developer_settings);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_feed_search_0", R.layout.activity_feed_search);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_guided_order_flow_0", R.layout.activity_guided_order_flow);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_item_details_0", R.layout.activity_item_details);
      sKeys.put("layout/activity_item_details_v2_0", R.layout.activity_item_details_v2);
      // Only what each table yields differs: the case for this tag builds a binding, while this
      // entry just returns R.layout.activity_landing_page.
      sKeys.put("layout/activity_landing_page_0", R.layout.activity_landing_page);
      sKeys.put("layout/activity_modify_address_0", R.layout.activity_modify_address);
      sKeys.put("layout/activity_notification_preferences_0", R.layout.activity_notification_preferences);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_order_fulfillment_details_0", R.layout.activity_order_fulfillment_details);
      sKeys.put("layout/activity_order_tracking_details_0", R.layout.activity_order_tracking_details);
      sKeys.put("layout/activity_past_order_details_0", R.layout.activity_past_order_details);
      sKeys.put("layout/activity_past_orders_0", R.layout.activity_past_orders);
      sKeys.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
      sKeys.put("layout/activity_paypal_authorize_0", R.layout.activity_paypal_authorize);
      sKeys.put("layout/activity_request_a_pizzeria_0", R.layout.activity_request_a_pizzeria);
      sKeys.put("layout/activity_review_order_0", R.layout.activity_review_order);
      sKeys.put("layout/activity_review_order_old_0", R.layout.activity_review_order_old);
      sKeys.put("layout/activity_review_order_v2_0", R.layout.activity_review_order_v2);
      sKeys.put("layout/activity_saved_addresses_0", R.layout.activity_saved_addresses);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_shop_deals_0", R.layout.activity_shop_deals);
      sKeys.put("layout/activity_shop_menu_0", R.layout.activity_shop_menu);
      sKeys.put("layout/activity_shops_list_0", R.layout.activity_shops_list);
      sKeys.put("layout/activity_shops_on_map_0", R.layout.activity_shops_on_map);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_view_receipt_0", R.layout.activity_view_receipt);
      sKeys.put("layout/activity_web_3d_secure_0", R.layout.activity_web_3d_secure);
      sKeys.put("layout/activity_web_page_0", R.layout.activity_web_page);
      sKeys.put("layout/authentication_activity_sign_in_0", R.layout.authentication_activity_sign_in);
      sKeys.put("layout/authentication_bottom_sheet_modal_0", R.layout.authentication_bottom_sheet_modal);
      sKeys.put("layout/cart_cta_button_0", R.layout.cart_cta_button);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_add_payment_dialog_0", R.layout.fragment_add_payment_dialog);
      sKeys.put("layout/fragment_address_entry_0", R.layout.fragment_address_entry);
      sKeys.put("layout/fragment_address_search_0", R.layout.fragment_address_search);
      sKeys.put("layout/fragment_alert_error_0", R.layout.fragment_alert_error);
      sKeys.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      sKeys.put("layout/fragment_bottomnav_search_by_product_category_0", R.layout.fragment_bottomnav_search_by_product_category);
      sKeys.put("layout/fragment_card_verification_deletion_dialog_0", R.layout.fragment_card_verification_deletion_dialog);
      sKeys.put("layout/fragment_card_verification_dialog_0", R.layout.fragment_card_verification_dialog);
      sKeys.put("layout/fragment_choice_question_survey_0", R.layout.fragment_choice_question_survey);
      sKeys.put("layout/fragment_clear_cart_dialog_0", R.layout.fragment_clear_cart_dialog);
      sKeys.put("layout/fragment_dialog_confirm_cancel_0", R.layout.fragment_dialog_confirm_cancel);
      sKeys.put("layout/fragment_enable_push_modal_0", R.layout.fragment_enable_push_modal);
      sKeys.put("layout/fragment_enable_push_v2_dialog_0", R.layout.fragment_enable_push_v2_dialog);
      sKeys.put("layout/fragment_enter_address_search_0", R.layout.fragment_enter_address_search);
      sKeys.put("layout/fragment_error_dialog_0", R.layout.fragment_error_dialog);
      sKeys.put("layout/fragment_fee_info_0", R.layout.fragment_fee_info);
      sKeys.put("layout/fragment_feed_search_0", R.layout.fragment_feed_search);
      sKeys.put("layout/fragment_feedback_dialog_0", R.layout.fragment_feedback_dialog);
      sKeys.put("layout/fragment_force_update_dialog_0", R.layout.fragment_force_update_dialog);
      sKeys.put("layout/fragment_guest_rewards_0", R.layout.fragment_guest_rewards);
      // layout/fragment_home_0 and layout/activity_home_0 are distinct keys. HashMap goes by
      // hashCode and equals on the whole string, so the shared word home has no effect.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_host_rewards_0", R.layout.fragment_host_rewards);
      sKeys.put("layout/fragment_in_progress_rewards_0", R.layout.fragment_in_progress_rewards);
      // The three my-order fragment tags map to three different resource ids. Each one, passed to
      // getDataBinder, selects its own case at 275, 282 or 272.
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_my_order_v2_0", R.layout.fragment_my_order_v2);
      sKeys.put("layout/fragment_my_order_with_tracking_0", R.layout.fragment_my_order_with_tracking);
      sKeys.put("layout/fragment_onboarding_location_settings_dialog_0", R.layout.fragment_onboarding_location_settings_dialog);
      sKeys.put("layout/fragment_order_fulfillment_when_dialog_0", R.layout.fragment_order_fulfillment_when_dialog);
      sKeys.put("layout/fragment_order_options_selector_0", R.layout.fragment_order_options_selector);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_payment_method_dialog_0", R.layout.fragment_payment_method_dialog);
      sKeys.put("layout/fragment_points_summary_0", R.layout.fragment_points_summary);
      sKeys.put("layout/fragment_positive_feedback_favorites_dialog_0", R.layout.fragment_positive_feedback_favorites_dialog);
      sKeys.put("layout/fragment_positive_feedback_submitted_v2_dialog_0", R.layout.fragment_positive_feedback_submitted_v2_dialog);
      sKeys.put("layout/fragment_promo_code_dialog_0", R.layout.fragment_promo_code_dialog);
      sKeys.put("layout/fragment_redeemable_rewards_0", R.layout.fragment_redeemable_rewards);
      sKeys.put("layout/fragment_request_this_pizzeria_dialog_0", R.layout.fragment_request_this_pizzeria_dialog);
      sKeys.put("layout/fragment_review_prompt_dialog_0", R.layout.fragment_review_prompt_dialog);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_rewards_popup_modal_0", R.layout.fragment_rewards_popup_modal);
      sKeys.put("layout/fragment_rewards_post_order_0", R.layout.fragment_rewards_post_order);
      sKeys.put("layout/fragment_shipping_details_bottom_sheet_0", R.layout.fragment_shipping_details_bottom_sheet);
      sKeys.put("layout/fragment_shipping_type_selector_0", R.layout.fragment_shipping_type_selector);
      sKeys.put("layout/fragment_sort_select_dialog_0", R.layout.fragment_sort_select_dialog);
      sKeys.put("layout/fragment_stars_choice_survey_0", R.layout.fragment_stars_choice_survey);
      sKeys.put("layout/fragment_submit_action_dialog_0", R.layout.fragment_submit_action_dialog);
      sKeys.put("layout/fragment_submit_action_v2_dialog_0", R.layout.fragment_submit_action_v2_dialog);
      sKeys.put("layout/fragment_survey_complete_0", R.layout.fragment_survey_complete);
      sKeys.put("layout/fragment_survey_host_0", R.layout.fragment_survey_host);
      sKeys.put("layout/fragment_terms_of_service_0", R.layout.fragment_terms_of_service);
      sKeys.put("layout/fragment_tip_selector_dialog_0", R.layout.fragment_tip_selector_dialog);
      sKeys.put("layout/fragment_user_info_location_0", R.layout.fragment_user_info_location);
      sKeys.put("layout/fragment_user_info_payment_0", R.layout.fragment_user_info_payment);
      sKeys.put("layout/fragment_user_info_payment_adyen_0", R.layout.fragment_user_info_payment_adyen);
      sKeys.put("layout/fragment_user_info_payment_selector_0", R.layout.fragment_user_info_payment_selector);
      sKeys.put("layout/fragment_user_info_payment_stripe_0", R.layout.fragment_user_info_payment_stripe);
      sKeys.put("layout/fragment_user_info_personal_0", R.layout.fragment_user_info_personal);
      sKeys.put("layout/fragment_voided_credit_message_0", R.layout.fragment_voided_credit_message);
      sKeys.put("layout/header_location_permission_off_0", R.layout.header_location_permission_off);
      sKeys.put("layout/header_search_by_name_0", R.layout.header_search_by_name);
      sKeys.put("layout/header_unaquired_shops_0", R.layout.header_unaquired_shops);
      sKeys.put("layout/horizontal_item_progress_tracking_0", R.layout.horizontal_item_progress_tracking);
      sKeys.put("layout/include_address_details_0", R.layout.include_address_details);
      sKeys.put("layout/include_address_details_v2_0", R.layout.include_address_details_v2);
      // The plain and v2 missing-items tags are two keys. An unknown variant such as one ending _1
      // is not found and yields 0.
      sKeys.put("layout/include_missing_items_warning_0", R.layout.include_missing_items_warning);
      sKeys.put("layout/include_missing_items_warning_v2_0", R.layout.include_missing_items_warning_v2);
      sKeys.put("layout/include_order_options_0", R.layout.include_order_options);
      sKeys.put("layout/include_order_options_old_0", R.layout.include_order_options_old);
      sKeys.put("layout/include_order_options_v2_0", R.layout.include_order_options_v2);
      sKeys.put("layout/info_background_0", R.layout.info_background);
      sKeys.put("layout/info_tooltip_bottom_sheet_modal_0", R.layout.info_tooltip_bottom_sheet_modal);
      sKeys.put("layout/item_call_phone_shop_0", R.layout.item_call_phone_shop);
      sKeys.put("layout/item_progress_tracking_0", R.layout.item_progress_tracking);
      sKeys.put("layout/last_horizontal_item_progress_tracking_0", R.layout.last_horizontal_item_progress_tracking);
      sKeys.put("layout/listitem_active_order_0", R.layout.listitem_active_order);
      sKeys.put("layout/listitem_address_0", R.layout.listitem_address);
      sKeys.put("layout/listitem_address_autocomplete_result_0", R.layout.listitem_address_autocomplete_result);
      sKeys.put("layout/listitem_address_label_0", R.layout.listitem_address_label);
      sKeys.put("layout/listitem_address_selected_0", R.layout.listitem_address_selected);
      sKeys.put("layout/listitem_choice_question_answer_0", R.layout.listitem_choice_question_answer);
      sKeys.put("layout/listitem_choice_text_input_answer_0", R.layout.listitem_choice_text_input_answer);
      sKeys.put("layout/listitem_current_location_0", R.layout.listitem_current_location);
      sKeys.put("layout/listitem_feed_category_filter_0", R.layout.listitem_feed_category_filter);
      sKeys.put("layout/listitem_feed_product_0", R.layout.listitem_feed_product);
      sKeys.put("layout/listitem_horizontal_scroll_module_0", R.layout.listitem_horizontal_scroll_module);
      sKeys.put("layout/listitem_horizontal_scroll_module_redesign_0", R.layout.listitem_horizontal_scroll_module_redesign);
      sKeys.put("layout/listitem_hours_0", R.layout.listitem_hours);
      sKeys.put("layout/listitem_menu_category_0", R.layout.listitem_menu_category);
      sKeys.put("layout/listitem_order_divider_0", R.layout.listitem_order_divider);
      sKeys.put("layout/listitem_orderitem_0", R.layout.listitem_orderitem);
      sKeys.put("layout/listitem_orderitem_revieworder_0", R.layout.listitem_orderitem_revieworder);
      sKeys.put("layout/listitem_orderitem_selections_0", R.layout.listitem_orderitem_selections);
      sKeys.put("layout/listitem_orderitem_v2_0", R.layout.listitem_orderitem_v2);
      sKeys.put("layout/listitem_past_order_0", R.layout.listitem_past_order);
      sKeys.put("layout/listitem_past_order_new_0", R.layout.listitem_past_order_new);
      sKeys.put("layout/listitem_payment_method_0", R.layout.listitem_payment_method);
      sKeys.put("layout/listitem_payment_method_radio_0", R.layout.listitem_payment_method_radio);
      sKeys.put("layout/listitem_payment_method_radio_old_0", R.layout.listitem_payment_method_radio_old);
      sKeys.put("layout/listitem_post_order_item_0", R.layout.listitem_post_order_item);
      sKeys.put("layout/listitem_prediction_0", R.layout.listitem_prediction);
      // getLayoutId("layout/listitem_product_0") returns R.layout.listitem_product, while
      // getLayoutId("layout/listitem_product") without the _0 returns 0, because only exact keys
      // are found.
      sKeys.put("layout/listitem_product_0", R.layout.listitem_product);
      sKeys.put("layout/listitem_product_addon_list_0", R.layout.listitem_product_addon_list);
      sKeys.put("layout/listitem_product_favoriting_0", R.layout.listitem_product_favoriting);
      sKeys.put("layout/listitem_product_selection_0", R.layout.listitem_product_selection);
      sKeys.put("layout/listitem_product_types_0", R.layout.listitem_product_types);
      sKeys.put("layout/listitem_radio_0", R.layout.listitem_radio);
      sKeys.put("layout/listitem_recently_searched_item_0", R.layout.listitem_recently_searched_item);
      sKeys.put("layout/listitem_redeemable_shop_0", R.layout.listitem_redeemable_shop);
      sKeys.put("layout/listitem_redeemable_shop_empty_state_0", R.layout.listitem_redeemable_shop_empty_state);
      sKeys.put("layout/listitem_reorder_module_0", R.layout.listitem_reorder_module);
      sKeys.put("layout/listitem_rewards_how_it_works_faqs_0", R.layout.listitem_rewards_how_it_works_faqs);
      sKeys.put("layout/listitem_rewards_how_it_works_steps_left_aligned_image_0", R.layout.listitem_rewards_how_it_works_steps_left_aligned_image);
      sKeys.put("layout/listitem_rewards_how_it_works_steps_right_aligned_image_0", R.layout.listitem_rewards_how_it_works_steps_right_aligned_image);
      sKeys.put("layout/listitem_rewards_in_progress_info_0", R.layout.listitem_rewards_in_progress_info);
      sKeys.put("layout/listitem_saved_address_0", R.layout.listitem_saved_address);
      sKeys.put("layout/listitem_saved_address_old_0", R.layout.listitem_saved_address_old);
      sKeys.put("layout/listitem_scheduled_order_0", R.layout.listitem_scheduled_order);
      sKeys.put("layout/listitem_see_full_menu_0", R.layout.listitem_see_full_menu);
      sKeys.put("layout/listitem_shop_addon_0", R.layout.listitem_shop_addon);
      sKeys.put("layout/listitem_shop_addon_v2_0", R.layout.listitem_shop_addon_v2);
      sKeys.put("layout/listitem_shop_deal_bundle_0", R.layout.listitem_shop_deal_bundle);
      sKeys.put("layout/listitem_shop_deal_coupon_0", R.layout.listitem_shop_deal_coupon);
      sKeys.put("layout/listitem_user_facing_line_item_0", R.layout.listitem_user_facing_line_item);
      sKeys.put("layout/listitem_v2_modifier_0", R.layout.listitem_v2_modifier);
      sKeys.put("layout/listitem_v2_modifier_group_0", R.layout.listitem_v2_modifier_group);
      sKeys.put("layout/listitem_vertical_combo_card_module_shop_0", R.layout.listitem_vertical_combo_card_module_shop);
      sKeys.put("layout/listitem_vertical_scroll_module_0", R.layout.listitem_vertical_scroll_module);
      sKeys.put("layout/listitem_vertical_scroll_module_redesign_0", R.layout.listitem_vertical_scroll_module_redesign);
      sKeys.put("layout/modal_view_receipt_0", R.layout.modal_view_receipt);
      sKeys.put("layout/my_order_details_0", R.layout.my_order_details);
      sKeys.put("layout/my_order_progress_0", R.layout.my_order_progress);
      sKeys.put("layout/my_order_summary_0", R.layout.my_order_summary);
      sKeys.put("layout/order_delivery_tracking_details_0", R.layout.order_delivery_tracking_details);
      sKeys.put("layout/order_delivery_tracking_details_with_shop_name_0", R.layout.order_delivery_tracking_details_with_shop_name);
      sKeys.put("layout/order_details_tracking_0", R.layout.order_details_tracking);
      sKeys.put("layout/order_info_content_0", R.layout.order_info_content);
      sKeys.put("layout/order_status_view_0", R.layout.order_status_view);
      sKeys.put("layout/page_hero_image_0", R.layout.page_hero_image);
      sKeys.put("layout/page_testimonial_0", R.layout.page_testimonial);
      sKeys.put("layout/permanent_view_order_tracking_0", R.layout.permanent_view_order_tracking);
      sKeys.put("layout/privacy_policy_link_view_0", R.layout.privacy_policy_link_view);
      // For this tag getLayoutId returns R.layout.progress_button, whichever getDataBinder
      // overload that id is later passed to.
      sKeys.put("layout/progress_button_0", R.layout.progress_button);
      sKeys.put("layout/redeem_reward_item_fragment_0", R.layout.redeem_reward_item_fragment);
      sKeys.put("layout/rewards_how_it_works_fragment_0", R.layout.rewards_how_it_works_fragment);
      sKeys.put("layout/screen_ask_location_permission_0", R.layout.screen_ask_location_permission);
      sKeys.put("layout/screen_ask_promo_code_0", R.layout.screen_ask_promo_code);
      sKeys.put("layout/screen_bundle_wizard_0", R.layout.screen_bundle_wizard);
      sKeys.put("layout/screen_enter_address_0", R.layout.screen_enter_address);
      sKeys.put("layout/screen_find_prompt_0", R.layout.screen_find_prompt);
      sKeys.put("layout/screen_guided_order_location_0", R.layout.screen_guided_order_location);
      sKeys.put("layout/screen_guided_order_location_manual_input_0", R.layout.screen_guided_order_location_manual_input);
      sKeys.put("layout/screen_guided_order_notifications_opt_in_detailed_0", R.layout.screen_guided_order_notifications_opt_in_detailed);
      sKeys.put("layout/screen_guided_order_notifications_opt_in_summarized_0", R.layout.screen_guided_order_notifications_opt_in_summarized);
      sKeys.put("layout/screen_guided_order_welcome_sso_0", R.layout.screen_guided_order_welcome_sso);
      sKeys.put("layout/screen_promo_code_entry_0", R.layout.screen_promo_code_entry);
      sKeys.put("layout/search_box_edit_text_0", R.layout.search_box_edit_text);
      // The two map-preview keys are separate strings. A lookup for one never returns the other's
      // resource id, even though one name begins with the other.
      sKeys.put("layout/search_results_map_preview_0", R.layout.search_results_map_preview);
      sKeys.put("layout/search_results_map_preview_layout_0", R.layout.search_results_map_preview_layout);
      sKeys.put("layout/shop_details_card_0", R.layout.shop_details_card);
      sKeys.put("layout/slice_rewards_card_0", R.layout.slice_rewards_card);
      sKeys.put("layout/start_screen_testimonial_0", R.layout.start_screen_testimonial);
      sKeys.put("layout/view_categories_0", R.layout.view_categories);
      sKeys.put("layout/view_customer_support_0", R.layout.view_customer_support);
      sKeys.put("layout/view_feed_announcement_card_module_0", R.layout.view_feed_announcement_card_module);
      sKeys.put("layout/view_feed_empty_0", R.layout.view_feed_empty);
      sKeys.put("layout/view_feed_horizontal_shops_module_0", R.layout.view_feed_horizontal_shops_module);
      sKeys.put("layout/view_feed_products_module_0", R.layout.view_feed_products_module);
      sKeys.put("layout/view_feed_recent_reorder_module_0", R.layout.view_feed_recent_reorder_module);
      sKeys.put("layout/view_feed_rewards_0", R.layout.view_feed_rewards);
      sKeys.put("layout/view_feed_shop_rating_0", R.layout.view_feed_shop_rating);
      sKeys.put("layout/view_feed_vertical_combo_card_module_0", R.layout.view_feed_vertical_combo_card_module);
      sKeys.put("layout/view_feed_vertical_shops_module_0", R.layout.view_feed_vertical_shops_module);
      sKeys.put("layout/view_greeting_0", R.layout.view_greeting);
      sKeys.put("layout/view_module_header_0", R.layout.view_module_header);
      sKeys.put("layout/view_order_fulfillment_toolbar_0", R.layout.view_order_fulfillment_toolbar);
      // Maps back to R.layout.view_order_tracking, which both getDataBinder overloads accept; the
      // View[] overload needs the array form, the other takes a single view.
      sKeys.put("layout/view_order_tracking_0", R.layout.view_order_tracking);
      sKeys.put("layout/view_recently_searched_items_0", R.layout.view_recently_searched_items);
      sKeys.put("layout/view_reloadable_network_error_view_0", R.layout.view_reloadable_network_error_view);
      sKeys.put("layout/view_shipping_type_selector_0", R.layout.view_shipping_type_selector);
      sKeys.put("layout/view_shop_rating_0", R.layout.view_shop_rating);
      sKeys.put("layout/view_sign_in_banner_0", R.layout.view_sign_in_banner);
      sKeys.put("layout/view_spinner_with_message_0", R.layout.view_spinner_with_message);
      sKeys.put("layout/warning_layout_0", R.layout.warning_layout);
      sKeys.put("layout/warning_layout_extra_padding_0", R.layout.warning_layout_extra_padding);
      sKeys.put("layout/welcome_interstitial_loading_spinner_0", R.layout.welcome_interstitial_loading_spinner);
      sKeys.put("layout/widget_banner_content_0", R.layout.widget_banner_content);
      sKeys.put("layout/widget_notification_opt_in_banner_0", R.layout.widget_notification_opt_in_banner);
      sKeys.put("layout/widget_points_summary_0", R.layout.widget_points_summary);
      sKeys.put("layout/widget_terms_of_service_0", R.layout.widget_terms_of_service);
      // One entry for each local id and each put into INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
      // one table and not to the others makes getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/widget_toast_content_0", R.layout.widget_toast_content);
    }
  }
}
