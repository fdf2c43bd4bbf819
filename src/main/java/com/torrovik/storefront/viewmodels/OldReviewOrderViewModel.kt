/*
 * Backs the checkout review screen: it copies cart, shop, user and payment state into data-binding
 * fields, keeps the shipping, personal and payment sections validated, and submits the order. The
 * init block assigns every field, then starts the cart-state and saved-address loads, and two
 * BehaviorSubjects together decide when the spinner hides. Shipping checks run
 * updateShippingDetails, then validateShippingDetails, which either waits for shop hours through
 * fetchShopHours or sets shippingErrorMessage and rebuilds the summary. A checkout click goes
 * through checkoutClicked and setupBindings to submitOrder, which branches by payment method and
 * ends in finishSubmittingOrder, then a 3-D Secure web view or completeOrderSubmission.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.airbnb.lottie.LottieAnimationView
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Location
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.usecases.smsoptin.SmsOptInSubscribeUseCase
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OldReviewOrderActivity
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.FlowableSubscribeProxy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlowable
import android.text.SpannedString
import androidx.databinding.Observable
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryEstimateState
import com.torrovik.storefront.R
import com.torrovik.storefront.util.PhoneNumberUtil
import com.torrovik.storefront.viewmodels.util.Converters
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.rx2.rxMaybe
import android.app.Activity
import android.content.Intent
import com.torrovik.core.exceptions.NoShopException
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.paymentprovider.PaymentData
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.payment.PaymentMethodData
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.util.DefaultOnError
import com.torrovik.storefront.util.ViewExtensions
import io.reactivex.Flowable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.util.extensions.isCouponValid
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.core.util.extensions.hasThirdPartyDeliveryProvider
import com.torrovik.feature.shop.presentation.toShopStatusData
import com.torrovik.feature.thirdpartydelivery.domain.model.DropOffAddress
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryRequest
import com.torrovik.feature.thirdpartydelivery.presentation.mapper.buildProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.mapper.buildScheduledProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.model.ProviderEtaData
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storefront.databinding.ListitemSavedAddressBinding
import com.torrovik.storefront.mappers.order.OrderShippingDetailsMapper
import com.torrovik.storefront.util.SliceExpandableLayoutListener
import com.torrovik.storefront.view.review.OrderShippingToggleData
import kotlinx.coroutines.withContext
import android.text.format.DateUtils
import com.torrovik.core.managers.analytic.event.SelectedShippingTypeEvent
import com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZ
import com.torrovik.core.util.extensions.subtotalWithBundle
import com.torrovik.core.util.extensions.equalsExceptStateCode
import com.torrovik.core.util.extensions.equalsLocation
import com.torrovik.core.util.extensions.isValid
import com.torrovik.core.util.extensions.summary
import com.torrovik.storefront.viewmodels.OldReviewOrderViewModel.SavedAddressItemGeneralBindingComponents.Companion.toSharedBindingComponents
import com.torrovik.core.util.extensions.isBundle
import com.torrovik.feature.shopmenu.presentation.mappers.getShopServiceFee
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.shop.newShippingType
import com.torrovik.storefront.mappers.order.DeliveryAddressMapper
import com.torrovik.storefront.view.FeeInfoDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.fragment.app.DialogFragment
import com.torrovik.core.managers.analytic.event.ClickedDatePickerSelectorEvent
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.validation.StructuredErrorCode
import com.torrovik.storefront.util.extension.childrenSequence
import com.torrovik.storefront.view.userinfo.AddAddressDialogFragment
import com.torrovik.remote.models.order.OrderOptionTypeRequest
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.payment.paypal.PayPalPaymentData
import com.torrovik.storefront.util.url.URLUtils
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.torrovik.core.exceptions.CardVerificationException
import com.torrovik.core.exceptions.CardVerificationException.TriggerType.CARD_DELETION_EXCEPTION
import com.torrovik.core.exceptions.CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT
import com.torrovik.core.exceptions.CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT
import com.torrovik.core.exceptions.CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.util.extensions.shopAvailability
import com.torrovik.remote.models.shop.ShopAvailability
import com.torrovik.storefront.ui.home.ShopHomeActivity
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.utils.extensions.safeSubscribe
import com.torrovik.remote.models.delivery.DeliveryAddressResponse
import com.torrovik.storefront.util.extension.hasDeliveryTimes
import com.torrovik.storefront.util.extension.hasPickupTimes
import io.reactivex.Maybe
import java.net.HttpURLConnection
import java.util.Calendar
import androidx.annotation.VisibleForTesting
import androidx.core.text.HtmlCompat
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.PaymentMethodType
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.payment.CardForm
import androidx.databinding.ViewDataBinding
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

/**
 * Multiplier that turns the cart subtotal into whole cents for the third-party delivery request;
 * BigDecimal.toInt drops any fraction, so 12.345 becomes 1234.5 and then 1234.
 */
private const val CENTS_PER_DOLLAR: Int = 100

// View model driving the order review (checkout) screen.
// This file shows one part of the OldReviewOrderViewModel class: the shipping state,
// delivery address checks, shop hours lookups and the related error handling.
// Members declared in the other parts that this part uses:
//   private fun getShop(): Shop
//   private fun getCartCalculator(): CartCalculator
//   fun checkDeliveryAddress(): Disposable
//   fun getShippingInfoChecking(): ObservableField<Boolean>
//   fun getShopObservable(): ObservableField<Optional<Shop>>
//   fun getShopStatusObservable(): ObservableField<Optional<ShopStatus>>
//   fun getShopHoursObservable(): ObservableField<Optional<ShopHours>>
//   suspend fun fetchThirdPartyDeliveryEstimate(): Boolean
//   fun notifyChange()
//   private fun updateShippingSummary()
//   fun updateErrorMessage()
//   private fun checkShippingUnavailableError(shopStatus: ShopStatus): Int?
//   private fun onNewAddressSelected(address: Address)
//   OldReviewOrderViewModel.SavedAddressItemGeneralBindingComponents
/**
 * This view model holds view references and a large set of lateinit fields. Every lateinit field
 * must be initialized before the first binding or callback reads it, or the access throws.
 *
 * State for the review-order screen, also acting as listener for the form, reload and card
 * verification dialogs. The lateinit fields must be assigned before any callback or update runs,
 * or Kotlin throws UninitializedPropertyAccessException.
 */
class OldReviewOrderViewModel(
    val activity: OldReviewOrderActivity,
    private val layoutInflater: DataBindingLayoutInflater,
    private val personalViewModel: UserInfoPersonalViewModel,
    private val paymentMethodsViewModel: OldSelectablePaymentMethodsViewModel,
    private val scrollContainer: ScrollView,
    private val shippingInfoCheck: LottieAnimationView,
    private val shippingInfoContent: ExpandableLinearLayout,
    private val shippingInfoExpandIcon: ImageView,
    private val savedAddressesContainer: LinearLayout,
    private val personalInfoCheck: LottieAnimationView,
    private val personalInfoContent: ExpandableLinearLayout,
    private val personalInfoExpandIcon: ImageView,
    private val paymentInfoCheck: LottieAnimationView,
    private val paymentInfoContent: ExpandableLinearLayout,
    private val paymentInfoExpandIcon: ImageView,
    private val orderInfoContent: OrderDetailsExpandableLinearLayout,
    private val orderInfoExpandIcon: ImageView,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val googlePayManager: GooglePayManager,
    private val payPalManager: PayPalManager,
    private val stripeProvider: StripeProvider,
    val storefrontDelegate: StorefrontActivity.StorefrontDelegate = activity.storefrontDelegate,
    private val smsOptInSubscribeUseCase: SmsOptInSubscribeUseCase,
    private val ordersRepository: OrdersRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val changeShippingTypeUseCase: ChangeShippingTypeUseCase,
    paymentProviderManagerFactory: PaymentProviderManagerFactory,
    private val orderRepository: OrderRepository,
    private val addressRepository: AddressRepository,
    private val cartRepository: CartRepository,
    private val shopRepository: ShopRepository,
    val logErrorUseCase: LogErrorWithFilteringUseCase,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val localStorage: LocalStorage,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase,
    private val deliveryTimeRepository: DeliveryTimeRepository,
    private val refreshLoyaltyUseCase: RefreshLoyaltyUseCase,
    private val orderOptionsRepository: OrderOptionsRepository,
    private val disclosureFeesManager: DisclosureFeesManager,
    private val getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase,
    private val thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository
) : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel, OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {
    // A PublishProcessor replays nothing, so clicks emitted before a subscriber attaches are lost.
    // A PublishProcessor delivers only to subscribers attached at the moment of emission. Clicks
    // emitted before anything subscribes are dropped.
    var checkoutClicked: PublishProcessor<Any> = PublishProcessor.create<Any>()

    // Cart the screen reads and writes: init reads it again from cartManager, and contact fields,
    // address, payment token, payment method data and PayPal data are written into this object
    // before finishSubmittingOrder asks cartManager to prepare the order.
    private var cart: Cart = cartManager.cart

    // Baseline contact details built from the cart in init; onPersonalInfoFocusChanged replaces it
    // only when the form changed, all validators pass and the personal section is complete.
    lateinit var savedCartUserInfo: User

    // Assigned from the activity in init; used for section toggles and for address, payment and
    // shipping analytics events.
    lateinit var storefrontAnalytics: StorefrontAnalytics

    private lateinit var analytics: Analytics

    // True from an accepted checkout click until submission ends or fails; while true,
    // updateErrorMessage shows the submitting text, setupBindings ignores further clicks and the
    // back-press callback is enabled.
    var checkOutInProgress: ObservableBoolean = ObservableBoolean(false)

    // Delivery-zone answer for the current address; init fills it for delivery carts, and every
    // change reruns updateShopStatus through shopStatusCallback.
    var deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>> =
        ObservableField(Optional.absent())

    // Fields
    var shippingErrorMessage: String? = null

    // Holds subscriptions that must end with the screen; onDestroy disposes it, and RxJava
    // disposes at once anything added to a CompositeDisposable that is already disposed.
    var onDestroyDisposable = CompositeDisposable()

    // How many saved-address rows stay visible while the list is collapsed; init sets it to 3, so
    // a fourth saved address makes the view-more control appear.
    private var initialMaxAddressDisplay: Int = 0

    // Last validity reported by the personal info form; updatePersonalSummary ANDs it into
    // personalInfoComplete, so an invalid form keeps the section incomplete even when the cart has
    // all details.
    private var personalDetailsValid: Boolean = false

    private var checkAddressFormatDisposable: Disposable? = null

    private var checkDeliveryDisposable: Disposable? = null

    private var checkShopHoursDisposable: Disposable? = null

    // Set when the cart calculator reports Loading and cleared on the next Completed, so the
    // loyalty refresh runs once per recalculation and not for a Completed that no Loading
    // preceded.
    private var seenLoadingBeforeCompleted: Boolean = false

    //region Address Info
   var addresses: MutableMap<Long, Address> = mutableMapOf()

    // Row bindings keyed by address id, so displayAddress can reuse a row and updateAddressList
    // can remove rows whose address is no longer returned.
    private lateinit var addressViewBindings: MutableMap<Long?, SavedAddressItemGeneralBindingComponents>

    // True while rows past initialMaxAddressDisplay are shown; toggled by
    // onClickViewMoreAddressesToggle and read by applyDesiredAddressVisibility.
    lateinit var viewMoreAddresses: ObservableField<Boolean>

    // True when the address container holds more rows than initialMaxAddressDisplay; recomputed by
    // updateDisplayViewMore.
    lateinit var displayViewMore: ObservableField<Boolean>

    //endregion
    //region Payment Info
   var promoCodeText: ObservableField<String> = ObservableField("")

   var promoCodeEnabled: ObservableField<Boolean> = ObservableField(false)

    //endregion

    //region Order Info
    lateinit var shopName: ObservableField<String>

    lateinit var shopAddress: ObservableField<String>

    // Also rewritten by each shop read, from the shop's delivery or pickup tip setting chosen by
    // shippingMethodIsDelivery; updateTipAndTotal reads it to decide between the tip amount and
    // the cash-tip text.
    var isTipsEnabled: ObservableField<Boolean> = ObservableField(false)

    // Data Bindings (booleans)
    var deliveryFeeIncluded = ObservableField(false)

    var serviceFeeIncluded = ObservableField(false)

    //endregion
    //region Order Details
    private var resources: Resources = activity.resources

    // Message shown above the checkout button; setupBindings lets a checkout click start
    // submission only while this is empty.
    lateinit var errorMessage: ObservableField<Spanned>

    // Mirrors whether errorMessage carries a message; updateErrorMessage and currentErrorMessage
    // set it.
    lateinit var hasErrorMessage: ObservableField<Boolean>

    // Order total and button label, both rebuilt by updateTipAndTotal from the cart calculator.
    var total: ObservableField<String> = ObservableField("")

    var placeOrderBtnText: ObservableField<String> = ObservableField("")

    var deliveryFee: ObservableField<String> = ObservableField("")

    // Accessibility texts kept in step with orderFulfillmentTimeSelector and shippingMethodSummary
    // by callbacks added in init.
    var selectedTimeContentDescription: ObservableField<String> = ObservableField("")

    var shippingTypeContentDescription: ObservableField<String> = ObservableField("")

    //endregion
    var shippingInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    // True when no shipping error is set and the cart's location detail is complete; every change
    // recomputes the error message.
    var shippingInfoComplete: ObservableField<Boolean> = ObservableField(false)

    // True while a shop sync, shop hours lookup or delivery address check is running; while true,
    // updateErrorMessage shows the checking text and no checkout can start.
    override var shippingInfoChecking: ObservableField<Boolean> = ObservableField(false)

    // True for delivery carts; the shop getter also reads it to choose the tip setting.
    var shippingMethodIsDelivery: ObservableField<Boolean> = ObservableField(false)

    // True when no delivery time is chosen, meaning the order is for as soon as possible.
    var shippingTimeIsAsap: ObservableField<Boolean> = ObservableField(false)

    // Rich text for the time picker, rebuilt from orderTimeSelectionText by updateShippingSummary.
    override var orderFulfillmentTimeSelector: ObservableField<CharSequence> =
        ObservableField("")

    var shippingMethodSummary: ObservableField<String> = ObservableField("")

    var shippingLocationSummary: ObservableField<String> = ObservableField("")

    // Whether the shop hours list any pickup or delivery times at all; set when fetchShopHours
    // gets a response.
    var shippingPickupAvailable: ObservableField<Boolean> = ObservableField(false)

    var shippingDeliveryAvailable: ObservableField<Boolean> = ObservableField(false)

    // Whether the shop is open right now for pickup and for delivery, copied from the shop after
    // each shop sync and shop hours response; updateShippingAvailableNow picks one of them.
    private var shippingPickupAvailableNow: Boolean = false

    private var shippingDeliveryAvailableNow: Boolean = false

    // Open-now flag for the cart's current shipping type; when false and no time is chosen,
    // validateShippingDetails asks the user to pick a time, and the summaries say later instead of
    // ASAP.
    var shippingAvailableNow: ObservableField<Boolean> = ObservableField(true)

    var personalInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    var personalInfoComplete: ObservableField<Boolean> = ObservableField(false)

    var personalNameSummary: ObservableField<String> = ObservableField("")

    var personalContactSummary: ObservableField<String> = ObservableField("")

    // Payment section state, rebuilt by updatePaymentSummary from the cart's payment method.
    var paymentInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    var paymentInfoComplete: ObservableField<Boolean> = ObservableField(false)

    var paymentMethodSummary: ObservableField<String> = ObservableField("")

    var paymentTypeSummary: ObservableField<String> = ObservableField("")

    // Set by updatePaymentSummary; analytics calls pass the Google Pay flag to getPaymentProvider
    // to pick its branch.
    var isGooglePaySelected: ObservableField<Boolean> = ObservableField(false)

    var isPayPalSelected: ObservableField<Boolean> = ObservableField(false)

    // Expanded state of the order items list; onClickOrderInfoToggle flips it and shows or hides
    // the list.
    var orderInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    // Comma-separated item summary built by updateOrderSummary.
    var orderSummary: ObservableField<String> = ObservableField("")

    /**
     * Both colors are resolved once, at construction.
     */
    // Zero until assigned. A zero color int is fully transparent, so these values must be set
    // before any text view uses them.
    var textColorCheckedTextViewChecked: Int = 0

    var textColorCheckedTextViewUnchecked: Int = 0

    // Terms of service text and styling; the link value is a color resolved from resources in
    // init, the style value a resource id.
    var termsOfService: ObservableField<String> = ObservableField("")

    var termsOfServiceStyleResId: Int = 0

    var termsOfServiceLinkColorResId: Int = 0

    // Fee disclosure banner, turned on by setDisclosureFeeCopy when the shop has a third-party
    // delivery provider and non-empty copy.
    var disclosureFeeVisibility: ObservableField<Boolean> = ObservableField(false)

    var disclosureFeeText: ObservableField<String> = ObservableField("")

    // Third-party delivery estimate state
    private lateinit var _thirdPartyDeliveryEstimateState: MutableStateFlow<ThirdPartyDeliveryEstimateState?>

    // Read-only view; init swaps the placeholder for a view of the backing flow, so readers after
    // init see the real state.
    override var thirdPartyDeliveryEstimateState: StateFlow<Any?> =
        MutableStateFlow<ThirdPartyDeliveryEstimateState?>(ThirdPartyDeliveryEstimateState.Idle)

    // Provider ETA for the time selector; updateProviderEtaData writes null whenever there is no
    // provider ETA to display.
    private lateinit var _providerEtaData: MutableStateFlow<ProviderEtaData?>

    override var providerEtaData: StateFlow<Any?> = MutableStateFlow<ProviderEtaData?>(null)

    // False only between a PayPal checkout click and the next activity result;
    // reloadPaymentMethodWindow resubmits the order only while it is false.
    var hasPaymentWindowOpened: Boolean = false

    // Tip text: the rounded tip amount, or the cash-tip text when tips are off or zero.
    var tip: ObservableField<String> = ObservableField("")

    // True after the cart calculator reports Error, false after the next Completed.
    var shoppingCartError: ObservableField<Boolean> = ObservableField(false)

    // Message of the latest PROMO_CODE_INVALID validation error; a non-blank value counts as one
    // of the checkout-blocking errors.
    var promoCodeValidationError: ObservableField<String> = ObservableField("")

    //endregion

    //region Animation Vars
    var paymentButtonOpacity: ObservableField<Float> = ObservableField(0.7f)

    // One-off commands for the screen, such as tip updates, the 3-D Secure web view or the fee
    // disclosure; None means nothing pending.
    var actions = ObservableField<Action>(Action.None)

    //endregion

    override var userLocationObservable: ObservableField<Optional<Location>> =
        ObservableField(Optional.absent())

    // Readiness of the cart and of the saved addresses; updateCartAndAddress combines them and
    // hides the spinner once both are true.
    private var isCartManagerReady: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private var isUserAddressReady: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // Created in init for the cart's shop; supplies Google Pay payment data and the payment
    // gateway name for analytics.
    internal lateinit var paymentProviderManager: PaymentProviderManager

    // Inputs of the shipping toggle, time selector and provider ETA: the synced shop, the chosen
    // time, the computed shop status and the shop hours.
    override var shopObservable: ObservableField<Optional<Shop>> = ObservableField(Optional.absent())

    override var selectedTimeObservable: ObservableField<Optional<Date>> = ObservableField(Optional.absent())

    override var shopStatusObservable: ObservableField<Optional<ShopStatus>> = ObservableField(Optional.absent())

    override var shopHoursObservable: ObservableField<Optional<ShopHours>> = ObservableField(Optional.absent())

    // Refreshes the shop status whenever the shop, user location or delivery address changes
    private var shopStatusCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateShopStatus()
        }
    }

    // Shop hours source created in init; whether its replay processor already holds a value
    // decides if validateShippingDetails can check hours directly or must call fetchShopHours.
    private lateinit var mShopWorkingHours: ShopWorkingHours

    // Replaced in init with the opacity rule; until then calling it does nothing.
    var setPaymentButtonOpacity: () -> Unit = {}

    // Assigned in init; it sends a triggered-error event only when the message is marked
    // trackable.
    lateinit var recordAnalyticsIfThereIsErrorMessage: (errorMessage: ErrorMessage) -> Unit

    // Placeholder that init replaces with OldReviewOrderViewModelBackPressedCallback, which starts
    // disabled and follows checkOutInProgress.
    var onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    //endregion

    //region Dependencies
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase
        get() = activity.app.trackTriggeredErrorEventUseCase

    // Text for the time selector. With no chosen time it is the now text when the current shipping
    // type is open, else the select-time prompt; with a chosen time it is formatted in the shop's
    // time zone, with the date added only when the time is not today, plus the shop time zone
    // suffix.
    val orderTimeSelectionText: String
        get() {
            val deliveryTime: Date? = cartManager.getDeliveryTime()
            val now: String? = activity.getString(R.string.value_delivery_time_now)
            if (deliveryTime == null) {
                return if (shippingAvailableNow.get() != true)
                    activity.getString(R.string.select_shipping_time)
                else
                    now!!
            }

            // Locale.US fixes the 12-hour pattern and AM/PM markers whatever the device language;
            // the shop's time zone makes 18:30 shop time read as 6:30 PM even on a device set to
            // another zone.
            val timeFormat = SimpleDateFormat("h:mm a", Locale.US)
            timeFormat.timeZone = BackwardCompat.getTimeZone(shop.timezone)
            val shopTimez: String =
                getShopTMZWhenDifferentFromUserTMZ(shop)

            // DateUtils.isToday compares against today in the device's default time zone.
            if (DateUtils.isToday(deliveryTime.time)) {
                return activity.getString(
                    R.string.format_review_order_when_today,
                    timeFormat.format(deliveryTime),
                    shopTimez
                )
            }

            // EEE, MMM d gives a short weekday, a short month and the day of month.
            val dateFormat = SimpleDateFormat("EEE, MMM d", Locale.US)
            dateFormat.timeZone = BackwardCompat.getTimeZone(shop.timezone)
            return activity
                .getString(
                    R.string.format_review_order_when,
                    dateFormat.format(deliveryTime),
                    timeFormat.format(deliveryTime),
                    shopTimez
                )
        }

    // Builds the message for the first incomplete part in fixed order: shipping, personal,
    // payment, then promo code; it also sets hasErrorMessage. Trackable is false only for the
    // checking-hours case and when nothing is wrong.
    val currentErrorMessage: ErrorMessage
        get() {
            val errorMessage: String
            var addOnInfoEnabled = true
            val triggerType: TrackableError.TriggerType
            when {
                shippingInfoComplete.get() != true -> {
                    hasErrorMessage.set(true)
                    triggerType = TrackableError.TriggerType.LOCATION_ERROR
                    // Shipping errors are recognised by their localized text: not-in-area becomes
                    // an update-address prompt, delivery or pickup unavailable becomes a
                    // change-shipping-type prompt, and any other text gets the to-continue suffix.
                    // Example: if shippingErrorMessage is the checking-shop-hours string, the
                    // message is that text plus to-continue and it is not tracked.
                    errorMessage = shippingErrorMessage?.let {
                        when (shippingErrorMessage) {
                            activity.getString(R.string.error_not_in_delivery_area) ->
                                "${activity.getString(R.string.error_update_delivery_address)} " +
                                        activity.getString(R.string.to_continue)
                            activity.getString(R.string.checkout_delivery_unavailable_error),
                            activity.getString(R.string.checkout_pickup_unavailable_error) ->
                                activity.getString(R.string.checkout_update_shipping_type)
                            activity.getString(R.string.checking_shop_hours),
                            -> "$shippingErrorMessage " +
                                    activity.getString(R.string.to_continue).also { addOnInfoEnabled = false }
                            else ->
                                "$shippingErrorMessage " +
                                    activity.getString(R.string.to_continue)
                        }
                    } ?: activity.getString(R.string.update_shipping_information)
                }
                personalInfoComplete.get() != true -> {
                    hasErrorMessage.set(true)
                    triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                    errorMessage = activity.getString(R.string.update_personal_information)
                }
                paymentInfoComplete.get() != true -> {
                    hasErrorMessage.set(true)
                    triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                    errorMessage = activity.getString(R.string.update_payment_information)
                }
                !promoCodeValidationError.get().isBlank() -> {
                    hasErrorMessage.set(true)
                    triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR
                    errorMessage = promoCodeValidationError.get()
                }
                else -> {
                    hasErrorMessage.set(false)
                    triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                    errorMessage = ""
                    addOnInfoEnabled = false
                }
            }
            // parseHtml turns markup in the localized strings into styled text.
            return ErrorMessage(
                parseHtml(errorMessage),
                addOnInfoEnabled,
                triggerType
            )
        }

    // Current shop hours, delivery check and address-format subscriptions; each is disposed before
    // being replaced so only the newest check can write results.
    private var mCheckShopHoursDisposable: Disposable? = null

    private var mCheckDeliveryDisposable: Disposable? = null

    private var mCheckAddressFormatDisposable: Disposable? = null

    internal val mActivity: OldReviewOrderActivity get() = activity

    private val mShippingInfoCheck: LottieAnimationView get() = shippingInfoCheck

    private val mSavedAddressesContainer: LinearLayout get() = savedAddressesContainer

    private val mUserManager: UserManager get() = userManager

    private val mCartManager: CartManager get() = cartManager

    private val mAddressRepository: AddressRepository get() = addressRepository

    private val mCartRepository: CartRepository get() = cartRepository

    private val mShopRepository: ShopRepository get() = shopRepository

    // signum ignores scale, so a discount of 0.00 hides the row while -1.50 shows it.
    val showDiscountRow: Boolean
        get() = cartCalculator.shopDiscount.signum() != 0

    // Hidden for cash orders even when credit is applied.
    val showSliceCreditRow: Boolean
        get() = cartCalculator.sliceCredit.signum() != 0 && cart.paymentMethodType != PaymentMethodType.CASH

    // Fields are reassigned first because later steps read them; the shop read at payment provider
    // creation throws NoShopException when cartManager has no shop, so the screen cannot be built
    // without one.
    init {
        checkoutClicked = PublishProcessor.create<Any>()
        cart = cartManager.cart
        // Phone is formatted with PhoneNumberUtil, matching how onPersonalInfoFocusChanged formats
        // the cart phone before comparing it with the form.
        savedCartUserInfo = User(
            cart.email,
            cart.firstName,
            lastName = cart.lastName,
            phone = PhoneNumberUtil.formatPhoneNumber(cart.deliveryTelephone)
        )
        storefrontAnalytics = activity.storefrontAnalytics
        analytics = activity.app.analytics

        checkOutInProgress = ObservableBoolean(false)

        deliveryAddressInfoObservable = ObservableField(Optional.absent())
        onDestroyDisposable = CompositeDisposable()
        initialMaxAddressDisplay = 3

        personalDetailsValid = true
        addresses = LinkedHashMap()
        addressViewBindings = LinkedHashMap()
        viewMoreAddresses = ObservableField(false)
        displayViewMore = ObservableField(false)
        promoCodeText = ObservableField(cart.promoCode?.tag ?: "")
        promoCodeEnabled = ObservableField(isPromoCodeEnabled())
        shopName = ObservableField("")
        shopAddress = ObservableField("")
        isTipsEnabled = ObservableField(false)

        deliveryFeeIncluded = ObservableField(false)
        serviceFeeIncluded = ObservableField(false)
        resources = activity.resources

        errorMessage = ObservableField(SpannedString(""))
        hasErrorMessage = ObservableField(false)
        total = ObservableField("")
        placeOrderBtnText = ObservableField("")

        // Formatted from the calculator now; updateDeliveryFee refreshes it after delivery checks
        // and cart recalculations.
        deliveryFee = ObservableField(getDeliveryFeeFormatted())
        selectedTimeContentDescription = ObservableField("")
        shippingTypeContentDescription = ObservableField("")
        shippingInfoExpanded = ObservableField(false)
        shippingInfoComplete = ObservableField(false)
        shippingInfoChecking = ObservableField(false)
        shippingMethodIsDelivery = ObservableField(false)
        // Starts as ASAP; updateShippingSummary recomputes it from the cart's delivery time.
        shippingTimeIsAsap = ObservableField(true)

        orderFulfillmentTimeSelector = ObservableField(activity.getString(R.string.select_shipping_time))
        shippingMethodSummary = ObservableField("")
        shippingLocationSummary = ObservableField("")
        // Availability flags start as true and are corrected by the shop sync and the shop hours
        // response.
        shippingPickupAvailable = ObservableField(true)
        shippingDeliveryAvailable = ObservableField(true)
        shippingPickupAvailableNow = true
        shippingDeliveryAvailableNow = true
        shippingAvailableNow = ObservableField(true)
        personalInfoExpanded = ObservableField(false)
        personalInfoComplete = ObservableField(false)

        personalNameSummary = ObservableField("")
        personalContactSummary = ObservableField("")
        paymentInfoExpanded = ObservableField(false)
        paymentInfoComplete = ObservableField(false)
        paymentMethodSummary = ObservableField("")
        paymentTypeSummary = ObservableField("")
        isGooglePaySelected = ObservableField(false)
        isPayPalSelected = ObservableField(false)
        orderInfoExpanded = ObservableField(false)
        orderSummary = ObservableField("")

        textColorCheckedTextViewChecked = R.style.Slice_TextAppearance_CheckedTextView_Checked

        textColorCheckedTextViewUnchecked = R.style.Slice_TextAppearance_CheckedTextView_Unchecked

        termsOfService = ObservableField("")
        termsOfServiceStyleResId = R.style.Slice_TextAppearance_Caption1
        termsOfServiceLinkColorResId = resources.getColor(R.color.cp_dark_gray, null)

        disclosureFeeVisibility = ObservableField(false)
        disclosureFeeText = ObservableField("")

        // Starts Loading, not the Idle of the field initializer, until the first fetch decides.
        _thirdPartyDeliveryEstimateState = MutableStateFlow(ThirdPartyDeliveryEstimateState.Loading)
        thirdPartyDeliveryEstimateState = _thirdPartyDeliveryEstimateState.asStateFlow()
        _providerEtaData = MutableStateFlow(null)
        providerEtaData = _providerEtaData.asStateFlow()

        // True so reloadPaymentMethodWindow does nothing until a PayPal checkout click clears it.
        hasPaymentWindowOpened = true
        tip = ObservableField("")
        shoppingCartError = ObservableField(false)
        promoCodeValidationError = ObservableField("")
        paymentButtonOpacity = ObservableField(1.0F)
        actions = ObservableField(Action.None)
        userLocationObservable = ObservableField(Optional.absent())

        // createDefault(false) gives combineLatest a value from both subjects right away, so the
        // spinner check runs on the first change of either.
        isCartManagerReady = BehaviorSubject.createDefault(false)
        isUserAddressReady = BehaviorSubject.createDefault(false)

        // One payment provider manager per screen, bound to the shop's uuid and to coroutineScope.
        paymentProviderManager = paymentProviderManagerFactory.create(coroutineScope, shop.uuid)
        shopObservable = ObservableField(Optional.absent())
        selectedTimeObservable = ObservableField(Optional.absent())
        shopStatusObservable = ObservableField(Optional.absent())
        shopHoursObservable = ObservableField(Optional.absent())

        // Replaced before observeShopStatus registers it, so the instance added there is the one
        // stopObservingShopStatus removes.
        shopStatusCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateShopStatus()
            }
        }
        cart.address = cart.address?.copy()

        orderInfoContent.displayOrderItems(cart)
        // Created before the first validateShippingDetails call, which reads its replay processor.
        mShopWorkingHours = ShopWorkingHours(activity.app, shop, false)
        // Starts cart recalculation and saved-address loading; the spinner shown there hides once
        // both report ready.
        updateCartAndAddress()
        // Forced so the first validation always subscribes to the shop hours through
        // fetchShopHours.
        validateShippingDetails(true)
        updatePersonalSummary(savedCartUserInfo)
        updatePaymentSummary()
        updateOrderSummary()
        updateTipAndTotal()

        // Copies the user's credit balance into the cart when a user is present; an absent user
        // leaves the cart unchanged and a failure is only logged.
        userManager.getUser()
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe({
                           if (it.isPresent) {
                               cart.sliceCreditBalance = it.get().sliceCreditBalance
                           }
                       }, { exception ->
                           logErrorUseCase.invoke(exception, "Couldn't retrieve profile.", mutableMapOf("location" to ApplicationLocation.CheckoutScreen))
                       })
            .addTo(onDestroyDisposable)

        setupExpandArrowAnimations()
        // Any change to the three completion flags or the checking flag recomputes errorMessage,
        // which is what gates checkout.
        val buttonStateDependencyCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                updateErrorMessage()
            }
        }

        shippingInfoComplete.addOnPropertyChangedCallback(buttonStateDependencyCallback)
        personalInfoComplete.addOnPropertyChangedCallback(buttonStateDependencyCallback)
        paymentInfoComplete.addOnPropertyChangedCallback(buttonStateDependencyCallback)
        shippingInfoChecking.addOnPropertyChangedCallback(buttonStateDependencyCallback)
        orderFulfillmentTimeSelector.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                selectedTimeContentDescription.set(Converters.accessibilityReplaceASAPAcronym(orderFulfillmentTimeSelector.get().toString()))
            }
        })
        shippingMethodSummary.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                shippingTypeContentDescription.set(Converters.accessibilityReplaceASAPAcronym(shippingMethodSummary.get()))
            }
        })

        // Seeds the fee flags from the current shipping type and the shop's service fee.
        deliveryFeeIncluded.set(isDelivery)
        serviceFeeIncluded.set(hasServiceFee)
        // After the payment list changes, the layout is re-initialised and put back into its
        // current expanded or collapsed state with zero duration.
        paymentMethodsViewModel.onLayoutChangedCallback = {
            when (paymentInfoContent.isExpanded) {
                false -> {
                    paymentInfoContent.initLayout()
                    paymentInfoContent.collapse(0, null)
                }

                true -> {
                    paymentInfoContent.initLayout()
                    paymentInfoContent.expand(0, null)
                }
            }
        }

        termsOfService.set(activity.getString(R.string.agree_terms_of_service, activity.getString(R.string.terms_of_service)))
        tryToShowDisclosureFee()

        setupBindings()
        // First shop sync; its success publishes the shop, which triggers the shop status
        // computation.
        updateShippingDetails()

        // Location of the current address; if latitude or longitude is null the lambda returns
        // early and the location stays absent.
        rxMaybe { addressRepository.getAddressByCurrentLocation() }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe { address ->
                userLocationObservable.set(
                    Optional.of(
                        Location(
                            latitude = address.latitude ?: return@subscribe,
                            longitude = address.longitude ?: return@subscribe
                        )
                    )
                )
            }
            .addTo(onDestroyDisposable)

        // Fills the delivery-zone info for delivery carts; for pickup the Maybe is empty and
        // nothing is set.
        getAddressForDeliveryOrders()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe { response ->
                val info = response.deliveryAddressInfo
                deliveryAddressInfoObservable.set(Optional.of(info))
            }
            .addTo(onDestroyDisposable)

        // Registers the shop status callback and computes the status once; with no shop yet,
        // updateShopStatus returns without changes.
        observeShopStatus()

        tryAutoExpandShippingType()

        observeSelectedTime()
        setPaymentButtonOpacity = {
            if (errorMessage.get().isBlank()) {
                paymentButtonOpacity.set(1.0f)
            } else {
                paymentButtonOpacity.set(0.25f)
            }
        }
        recordAnalyticsIfThereIsErrorMessage = {
            when (it.trackable) {
                true -> {
                    trackTriggeredErrorEventUseCase.invoke(
                        TrackableError.fallback(
                            it.text.toString(),
                            it.triggerType,
                            ApplicationLocation.CheckoutScreen
                        ),
                        true
                    )
                }

                false -> Unit
            }
        }

        onBackPressedCallback = OldReviewOrderViewModelBackPressedCallback(this)
    }

    // Expands the shipping section at start. A laid-out view with no pending layout can expand
    // now; otherwise the listener waits for the first layout change and removes itself, so the
    // expansion happens once.
    private fun tryAutoExpandShippingType() {
        val shippingInfoContentLayout: ExpandableLinearLayout = shippingInfoContent
        if (shippingInfoContentLayout.isLaidOut && !shippingInfoContentLayout.isLayoutRequested) {
            shippingInfoExpanded.set(true)
            shippingInfoContent.toggle()
        } else {
            // Defer the expansion until the layout has been measured
            shippingInfoContentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    shippingInfoExpanded.set(true)
                    shippingInfoContent.toggle()
                }
            })
        }
    }

    // Refreshes user data and orders on a new scope built from SupervisorJob, the io dispatcher
    // and a logging handler, so the work is not tied to coroutineScope; the home screen starts at
    // once without waiting for either refresh.
    fun refreshUserDataAndOrdersAndLaunchHomeIntent(orderId: Long) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logErrorUseCase(throwable)
        }
        CoroutineScope(
            SupervisorJob() + dispatchersProvider.io + exceptionHandler
        ).launch {
            launch { refreshUserData() }
            launch { refreshOrders() }
        }
        startHomeScreen(orderId)
    }

    // region Selected Time

    private fun observeSelectedTime() {
        // For each delivery time emission, reruns shipping details, publishes the time, then
        // recomputes the provider ETA, which reads selectedTimeObservable and so must come after
        // the set.
        val selectedTimeFlow = deliveryTimeRepository.deliveryTimeFlow

        selectedTimeFlow
            .map { deliveryTime -> Optional.fromNullable(deliveryTime) }
            .asFlowable()
            .`as`<FlowableSubscribeProxy<Optional<Date>>>(
                AutoDispose.autoDisposable<Optional<Date>>(
                    storefrontDelegate.lifecycleScopeProvider
                )
            )
            .subscribe({ optionalDate ->
                updateShippingDetails()

                selectedTimeObservable.set(optionalDate)

                updateProviderEtaData()
            })
            .addTo(onDestroyDisposable)
    }

    // endregion

    companion object {
        /**
         * Request code that onActivityResult treats as the address picker result.
         */
        const val REQUEST_CODE_ADDRESS: Int = 1001

        /**
         * This is shared by all instances, and it must be assigned before any error message is
         * built; otherwise reading it throws UninitializedPropertyAccessException.
         */
        // Declared as a var so the HTML parser can be swapped out; it defaults to
        // String::parseHtml.
        /**
         * Because this is a var on the companion, every caller uses whatever function was last
         * assigned. The default runs HtmlCompat in legacy mode, which separates block-level
         * elements with blank lines.
         */
        // Replaceable parser that turns HTML text into a Spanned
        var parseHtml: (String) -> Spanned = { html -> BackwardCompat.getHtmlFormattedSpanned(html) }

        /**
         * Method name placed in PaymentMethodData for the AdyenPaymentData branch of the Google
         * Pay result.
         */
        private const val PAYMENT_METHOD_GOOGLE_PAY = "googlepay"

    }

    // Results for REQUEST_CODE_ADDRESS with RESULT_OK and data carry a picked address; every other
    // result is forwarded to both the Google Pay and PayPal managers, whose streams finish the
    // submission or report failure.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            // A result without the address parcel is ignored.
            val selectedAddress = data.getParcelableExtra<Address>("extra_address_parcel") ?: return
            onNewAddressSelected(selectedAddress)
            // Every row is notified so selection marks redraw for the new address.
            addressViewBindings.entries.forEach { entry ->
                val addressViewBinding = entry.value
                addressViewBinding.viewModel?.notifyChange()
            }
            validateShippingDetails()
        } else {
            // Marks the payment window as handled, and a result without data ends the checkout
            // attempt at once.
            hasPaymentWindowOpened = true
            if (data == null) {
                storefrontDelegate.hideLoadingSpinner()
                checkOutInProgress.set(false)
                updateErrorMessage()
            }
            // The Google Pay token becomes provider payment data on the default dispatcher; a null
            // answer becomes an IllegalStateException and takes the error path.
            googlePayManager
                .onActivityResult(requestCode, resultCode, data)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { token ->
                    rxSingle(context = dispatchersProvider.default) {
                        // The provider turns the Google Pay token into its own payment data.
                        paymentProviderManager.getPaymentData(token)
                            ?: throw IllegalStateException("No payment data for the Google Pay token")
                    }
                }
                .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
                .subscribe(
                    { paymentData ->
                        when (paymentData) {
                            is PaymentData.AdyenPaymentData -> {
                                // For Adyen flow, we just place order with saved payment method data
                                cart.paymentToken = null
                                // AdyenPaymentData sends the token inside paymentMethodData and
                                // clears paymentToken; StripePaymentData does the reverse, so the
                                // order carries only one of the two.
                                cart.paymentMethodData = PaymentMethodData(PAYMENT_METHOD_GOOGLE_PAY, paymentData.token)
                                finishSubmittingOrder()
                            }
                            is PaymentData.StripePaymentData -> {
                                cart.paymentToken = paymentData.token
                                cart.paymentMethodData = null
                                finishSubmittingOrder()
                            }
                        }
                    },
                    { throwable ->
                        resultOrderFailed(throwable)
                        storefrontDelegate.hideLoadingSpinner()
                        // CancellationException ends the attempt quietly: no message, no log, no
                        // failure report.
                        if (throwable !is CancellationException) {
                            throwable.message?.let { errorMessage ->
                                storefrontDelegate.displayError(
                                    errorMessage,
                                    throwable,
                                    location = ApplicationLocation.CheckoutScreen,
                                    triggerType = TrackableError.TriggerType.CART_VALIDATION_ERROR
                                )
                            }
                            DefaultOnError.INSTANCE.accept(throwable)
                            trackFailedOrderError(throwable)
                        }
                    }
                )
            // PayPal result: null data fails the attempt with a newly built Throwable, otherwise
            // the data is stored in the cart and the order is submitted.
            payPalManager
                .onActivityResult(requestCode, resultCode, data)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
                .subscribe(
                    { payPalPaymentData ->
                        if (payPalPaymentData == null) {
                            resultOrderFailed(Throwable("No PayPalData returned"))
                        } else {
                            // For PayPal payment flow, we just place order with saved payment method data
                            cart.payPalPaymentData = payPalPaymentData
                            finishSubmittingOrder()
                        }
                    },
                    { throwable ->
                        resultOrderFailed(throwable)
                        storefrontDelegate.hideLoadingSpinner()
                        if (throwable !is CancellationException) {
                            throwable.message?.let { errorMessage ->
                                storefrontDelegate.displayError(
                                    errorMessage,
                                    throwable,
                                    location = ApplicationLocation.CheckoutScreen,
                                    triggerType = TrackableError.TriggerType.CART_VALIDATION_ERROR
                                )
                            }
                            DefaultOnError.INSTANCE.accept(throwable)
                            trackFailedOrderError(throwable)
                        }
                    }
                )
        }
    }

    // Flips the order items list, reports the toggle, and rotates the arrow from 0 to 180 degrees
    // when opening and back when closing.
    fun onClickOrderInfoToggle() {
        orderInfoExpanded.set(!orderInfoExpanded.get())
        orderInfoContent.setVisibility(if (orderInfoExpanded.get()) View.VISIBLE else View.GONE)

        storefrontAnalytics.onOrderReviewSectionToggled(
            "order_items",
            orderInfoExpanded.get()
        )

        ViewExtensions.startRotateAnimation(
            orderInfoExpandIcon,
            if (orderInfoExpanded.get()) 0f else 180f,
            if (orderInfoExpanded.get()) 180f else 0f
        )
    }

    // Reward items disable the promo field, as does a cart with no promo code.
    private fun isPromoCodeEnabled(): Boolean =
        !cart.containsRewardItem && cart.promoCode != null

    // Each read fetches cartManager.shop anew and, as a side effect, rewrites shopName,
    // shopAddress and isTipsEnabled; with no shop those become empty and false before
    // NoShopException is thrown.
    private val shop: Shop get() = cartManager
        .shop
        .also { shop ->
            shopName.set(shop?.name.orEmpty())
            shopAddress.set(shop?.address.orEmpty())
            isTipsEnabled.set(shop?.let { isTipsEnabled(it) } ?: false)
        }
        ?: throw NoShopException("review order screen")

    fun getMShopWorkingHours(): ShopWorkingHours {
        return mShopWorkingHours
    }

    fun setMShopWorkingHours(mShopWorkingHours: ShopWorkingHours) {
        this.mShopWorkingHours = mShopWorkingHours
    }

    // Read from cartManager each time, so figures follow the latest recalculation.
    private val cartCalculator: CartCalculator get() = cartManager.cartCalculator

    // Examples: flat 1.50 gives true; flat 0.00 with no percentage gives false; no flat amount but
    // a percentage of 0 gives true; both null gives false.
    private val hasServiceFee: Boolean get() {
        return shop.serviceFeeFlatAmount != null &&
                shop.serviceFeeFlatAmount?.let {
                    // signum ignores scale, so "0.00" counts as no fee while 0.49 counts as a fee.
                    // A non-null percentage alone is enough, whatever its value.
                    BigDecimal(it).signum()
                } != 0
            ||
                shop.serviceFeePercentage != null
    }

    private fun setupBindings() {
        // Each click first validates the personal form, then proceeds only when no checkout is
        // running and errorMessage is empty; checkOutInProgress is set before launching, so a
        // second tap arriving meanwhile is ignored, and updateErrorMessage swaps in the submitting
        // text.
        checkoutClicked
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                {
                    personalViewModel.validate()
                    if (!checkOutInProgress.get() && errorMessage.get().isNotEmpty().not()) {
                        checkOutInProgress.set(true)

                        updateErrorMessage()

                        coroutineScope.launch(
                            context = dispatchersProvider.main
                        ) {
                            submitOrder()
                        }
                    }
                },
                {}
            )
    }

    // Asks the shop about the current address and applies the answer: not deliverable sets the
    // not-in-area error; an ASAP order sets the select-time error when the info reports no
    // delivery availability; a scheduled order sets it when the shop is closed for delivery at
    // that time. For pickup the Maybe is empty and only doFinally runs.
    fun checkDeliveryAddress(): Disposable =
        getAddressForDeliveryOrders()
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { throwable: Throwable ->
                // report the error and show it as a shipping error
                onCheckDeliveryAddressError(throwable)
            }
            .doFinally { shippingInfoChecking.set(false) }
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe { response ->
                val deliveryAddressInfo = response.deliveryAddressInfo
                // The delivery answer is stored in a copy of the shop so later shop reads use it,
                // then the fee text is refreshed.
                cartManager.shop = shop.copy(deliveryAddressInfo = deliveryAddressInfo)
                updateDeliveryFee()
                if (!deliveryAddressInfo.deliversTo) {
                    setShippingError(R.string.error_not_in_delivery_area)
                } else if (cart.deliveryTime == null) {
                    if (!deliveryAddressInfo.isAvailableForDelivery) {
                        setShippingError(R.string.select_delivery_time)
                    }
                } else {
                    if (!mShopWorkingHours.isShopOpenAt(
                            cart.deliveryTime,
                            ShippingType.DELIVERY
                        )
                    ) {
                        setShippingError(R.string.select_delivery_time)
                    }
                }
            }

    // Loads saved addresses; the readiness subject is false while loading and true after success
    // or failure. When the user manager's current address matches the cart address by
    // equalsLocation, the cart takes that address but keeps the cart's verifiedStateCode.
    private fun getSavedAddresses() {
        isUserAddressReady.onNext(false)

        userManager.getUserAddresses()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                isUserAddressReady.onNext(true)
            }
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { savedAddresses ->
                    val prebuiltCurrentAddress = userManager.currentAddress
                    val currentAddress = cartManager.getAddress()

                    if (
                        prebuiltCurrentAddress != null &&
                        currentAddress != null &&
                        currentAddress.equalsLocation(prebuiltCurrentAddress)
                    ) {
                        prebuiltCurrentAddress.also { address ->
                            cartManager.setAddress(address.copy(
                                verifiedStateCode = currentAddress.verifiedStateCode
                            ))
                        }
                    }

                    updateAddressList(savedAddresses)
                    applyDesiredAddressVisibility()
                    updateDisplayViewMore()
                },
                { error ->
                    logErrorUseCase(
                        error,
                        "Loading saved addresses is failed",
                        mutableMapOf(
                            "location" to ApplicationLocation.CheckoutScreen,
                            "shipping_type" to cart.shippingType.name
                        )
                    )
                }
            )
    }

    private val isDelivery: Boolean get() = cart.shippingType == ShippingType.DELIVERY

    // Tip text rounded to two places with roundHalfUp and printed with toPlainString, so no
    // exponent form appears.
    private val tipAmount: String get() =
        "$${cartCalculator.tip.roundHalfUp(2).toPlainString()}"

    // True only for a valid coupon with a negative discount; a valid coupon with no discount gives
    // zero, which isNullOrZero treats as none.
    fun getHasValidCoupon(): Boolean {
        return !this.getAbsCouponDiscount().isNullOrZero()
    }

    // Returns null without a valid coupon, zero when the calculator's coupon discount isn't
    // negative, else its magnitude: -5.00 becomes 5.00.
    private fun getAbsCouponDiscount(): BigDecimal? {
        val coupon = cart.coupon
        if (coupon?.isCouponValid(cart) == true) {
            return when (cartCalculator.couponDiscount < BigDecimal.ZERO) {
                true -> cartCalculator.couponDiscount.negate()
                else -> BigDecimal.ZERO
            }
        }
        return null
    }

    // Example: a magnitude of 5.00 gives -$5.00; no valid coupon gives -0.
    fun getCouponDiscount(): String {
        val rewardAmount = getAbsCouponDiscount()
        return when (rewardAmount != null) {
            true -> "-$$rewardAmount"
            else -> "-${BigDecimal.ZERO}"
        }
    }

    fun getCouponName(): String {
        return cart.coupon?.name ?: resources.getString(R.string.label_coupon_discount)
    }

    // Tax formatted through prefix_dollar_string after scaling to two places.
    fun getTax(): String {
        return String.format(
            resources.getString(R.string.prefix_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.tax)
        )
    }

    fun getSubtotalHTMLFormat(): CharSequence {
        return BackwardCompat.getHtmlFormattedText(getSubtotal())
    }

    // When the cart holds a reward item and the loyalty reward is negative, the string shows both
    // the subtotal and the subtotal after the loyalty deduction; otherwise just the subtotal.
    fun getSubtotal(): String {
        val rewardAmount = cartCalculator.loyaltyRewardAmount
        val scaledSubtotal = PriceUtils.scaleToTwo(cartCalculator.subtotal)
        val isDisplayReward = cart.containsRewardItem && rewardAmount < BigDecimal.ZERO

        return when (isDisplayReward) {
            true -> resources.getString(
                R.string.subtotal_including_loyalty_amount,
                scaledSubtotal,
                PriceUtils.scaleToTwo(cartCalculator.subtotalLoyaltyAmountDeducted)
            )
            else -> resources.getString(R.string.prefix_dollar_string, scaledSubtotal)
        }
    }

    fun getServiceFee(): String {
        return String.format(
            resources.getString(R.string.prefix_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.serviceFee)
        )
    }

    // Discount, credit and promo rows use the negative prefix with the amount scaled to two
    // places.
    fun getDiscount(): String {
        return String.format(
            resources.getString(R.string.prefix_negative_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.shopDiscount)
        )
    }

    fun getSliceCredit(): String {
        return String.format(
            resources.getString(R.string.prefix_negative_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.sliceCredit)
        )
    }

    fun getPromoDiscount(): String {
        return String.format(
            resources.getString(R.string.prefix_negative_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.promoCodeDiscount)
        )
    }

    // Uses the enum name, such as DELIVERY, in the description.
    fun getTimeOfFulfillmentOptionsContentDescription(): String {
        return resources.getString(
            R.string.accessibility_home_change_fulfillment_options,
            cartManager.shippingType.name
        )
    }

    // BehaviorSubjects replay their latest value, so a new subscriber learns the current readiness
    // at once.
    private fun isCartLoaded(): io.reactivex.Observable<Boolean> = isCartManagerReady

    private fun isAddressLoaded(): io.reactivex.Observable<Boolean> = isUserAddressReady

    // Registers the callback on three observables and computes the status once right away;
    // onDestroy removes the callbacks through stopObservingShopStatus.
    private fun observeShopStatus() {
        shopObservable.addOnPropertyChangedCallback(shopStatusCallback)
        userLocationObservable.addOnPropertyChangedCallback(shopStatusCallback)
        deliveryAddressInfoObservable.addOnPropertyChangedCallback(shopStatusCallback)
        updateShopStatus()
    }

    private fun stopObservingShopStatus() {
        shopObservable.removeOnPropertyChangedCallback(shopStatusCallback)
        userLocationObservable.removeOnPropertyChangedCallback(shopStatusCallback)
        deliveryAddressInfoObservable.removeOnPropertyChangedCallback(shopStatusCallback)
    }

    // Returns true when the estimate is skipped or succeeds and false only when the request fails.
    // It is skipped, with state Idle, when the feature flag is off, the shop id is empty, the
    // address is missing or invalid, the cart is pickup, a delivery time is already chosen, or the
    // shop has no third-party provider.
    suspend fun fetchThirdPartyDeliveryEstimate(): Boolean {
        val shopId = shop.uuid
        val address = cart.address
        val isThirdPartyEtaEnabled = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ThirdPartyDeliveryETA)
        if (!isThirdPartyEtaEnabled || shopId.isEmpty() || address == null || !address.isValid || !isDelivery ||
            deliveryTimeRepository.deliveryTimeFlow.value != null || shop.hasThirdPartyDeliveryProvider.not()
        ) {
            _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Idle
            return true
        }
        // Subtotal is sent in whole cents: 23.50 becomes 2350.
        val thirdPartyDeliveryRequest = cart.let {
            ThirdPartyDeliveryRequest(
                customerEmail = it.email,
                orderSubtotal = it.subtotal.multiply(BigDecimal(CENTS_PER_DOLLAR)).toInt(),
                dropOffAddress = DropOffAddress(
                    city = address.city.orEmpty(),
                    state = address.state.orEmpty(),
                    street = address.address.orEmpty(),
                    unit = address.address2,
                    zipCode = address.zipcode,
                ),
            )
        }
        _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Loading
        // runCatching turns any failure into an Error state plus a ShowThirdPartyDeliveryError
        // action; both outcomes refresh the provider ETA.
        return runCatching {
            return@runCatching withContext(dispatchersProvider.io) {
                thirdPartyDeliveryRepository.getThirdPartyDeliveryEstimate(
                    shopUuid = shopId,
                    request = thirdPartyDeliveryRequest,
                )
            }
        }.also { result ->
            if (result.isSuccess) {
                _thirdPartyDeliveryEstimateState.value =
                    ThirdPartyDeliveryEstimateState.Success(
                        data = result.getOrThrow()
                    )
                updateProviderEtaData()
            }
            if (result.isFailure) {
                _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Error
                actions.set(Action.ShowThirdPartyDeliveryError)
                updateProviderEtaData()
            }
        }.isSuccess
    }

    // Writes null until both shop and shop status are known, and for pickup or shops without a
    // third-party provider. A chosen time gives a scheduled ETA for that time in the shop's zone;
    // no time gives an ETA from the current estimate state, with Idle used in place of null.
    private fun updateProviderEtaData() {
        val shop = shopObservable.get().orNull()
        if (shop == null) {
            _providerEtaData.value = null
            return
        }
        val shopStatus = shopStatusObservable.get().orNull()
        if (shopStatus == null) {
            _providerEtaData.value = null
            return
        }
        val shopHours = shopHoursObservable.get().orNull()
        val selectedTime = selectedTimeObservable.get().orNull()
        val isOrderScheduled = selectedTime != null
        _providerEtaData.value = OrderShippingDetailsMapper.getOrderTimeSelectorData(
            resources = resources,
            shop = shop,
            shopStatus = shopStatus,
            shopHours = shopHours,
            minimumShippingMinutes = cartManager.getMinimumShippingMinutes(),
            currentSelectedTime = selectedTime,
        ).datePickerData.let { datePickerData ->

            if (isDelivery && shop.hasThirdPartyDeliveryProvider) {
                if (isOrderScheduled) {
                    buildScheduledProviderEtaData(
                        resources = resources,
                        deliveryProviderType = shop.deliveryProvider!!.type,
                        selectedTime = selectedTime,
                        shopTimezone = shop.timezone.orEmpty(),
                        datePickerData = datePickerData,
                    )
                } else {
                    buildProviderEtaData(
                        resources = resources,
                        estimateState = _thirdPartyDeliveryEstimateState.value ?: ThirdPartyDeliveryEstimateState.Idle,
                        isDelivery = isDelivery,
                        datePickerData = datePickerData,
                    )
                }
            } else {
                null
            }
        }
    }

    // Computes status from the shop, its delivery-zone info and user location, then revalidates
    // shipping, since an unavailable method blocks checkout through checkShippingUnavailableError.
    private fun updateShopStatus() {
        val shop = shopObservable.get().orNull() ?: return
        val deliveryAddressInfo = deliveryAddressInfoObservable.get().orNull()
        val userLocation = userLocationObservable.get().orNull()
        val status = checkShopStatusUseCase(shop.toShopStatusData(deliveryAddressInfo), userLocation)
        shopStatusObservable.set(Optional.of(status))

        validateShippingDetails()
    }

    // Turns on the disclosure only for shops with a third-party provider whose copy is non-empty;
    // otherwise the banner stays as it is.
    fun tryToShowDisclosureFee() {
        if (shop.hasThirdPartyDeliveryProvider) {
            disclosureFeesManager.getDisclosureFeeCopy(shop.shopId)?.takeIf { it.isNotEmpty() }?.let {
                setDisclosureFeeCopy(it)
            }
        }
    }

    // Turns on the banner and reports the warning when the shop has a delivery provider.
    private fun setDisclosureFeeCopy(disclosureCopy: String) {
        disclosureFeeVisibility.set(true)
        disclosureFeeText.set(disclosureCopy)
        shop.deliveryProvider?.let { deliveryProvider ->
            storefrontAnalytics.onShowedDisclosureFeeWarning(
                deliveryProvider.type,
                shop.shopId,
            )
        }
    }

    // Reuses the row for this address id and swaps its address, or inflates a new row attached to
    // the container and registers it; its position comes later from sortAddresses.
    private fun displayAddress(address: Address) {
        val currentBindiingComponents = addressViewBindings[address.id]
        if (currentBindiingComponents != null) {
            currentBindiingComponents.viewModel?.address = address
        } else {
            val bindingComponents = layoutInflater.inflate<ListitemSavedAddressBinding>(
                layoutId = R.layout.listitem_saved_address,
                parent = savedAddressesContainer,
                attachToParent = true,
            ).run {
                toSharedBindingComponents(logErrorUseCase)
            }
            /** TODO(Review these parameters)
             * They affect how the ItemSavedAddressViewModel is displayed but maybe they should be set by parameter
             */
            bindingComponents.viewModel = ItemSavedAddressViewModel(address, true, false, this, false, true)
            addressViewBindings[address.id] = bindingComponents
        }
    }

    // Replaces the map with the fetched list, keeping the fetched order, then drops rows whose ids
    // are gone from both the container and the binding map.
    private fun updateAddressList(addresses: List<Address>) {
        this.addresses.clear()
        val onListAddressIds = mutableListOf<Long>().apply {
            addresses.forEach {
                this@OldReviewOrderViewModel.addresses[it.id] = it
                displayAddress(it)
                add(it.id)
            }
        }
        // filter copies the stale keys into a list first, so removing them from
        // addressViewBindings doesn't change the map while its keys are read.
        val addressesToRemove = addressViewBindings.keys.filter {
            it !in onListAddressIds
        }
        addressesToRemove.forEach {
            // The row's root view comes from its binding and is detached from the container.
            addressViewBindings[it]?.parent?.root?.let { removedView ->
                savedAddressesContainer.removeView(removedView)
            }
            addressViewBindings.remove(it)
        }

        // Order, visibility, view-more flag and section height are redone after rows change.
        sortAddresses()
        applyDesiredAddressVisibility()
        updateDisplayViewMore()
        recalculateAddressListHeight()
    }

    // Wires arrow animations for the shipping, personal and payment sections; the order items
    // arrow is rotated by onClickOrderInfoToggle instead.
    private fun setupExpandArrowAnimations() = with(activity)
    {
        mapOf(
            shippingInfoContent to shippingInfoExpandIcon,
            personalInfoContent to personalInfoExpandIcon,
            paymentInfoContent to paymentInfoExpandIcon,
        ).forEach {
            it.key.setListener(
                SliceExpandableLayoutListener(
                    window = window,
                    content = it.key,
                    expandIcon = it.value,
                ),
            )
        }
    }

    // Both mapper calls use this view model's resources; the time selector also gets the cart
    // manager's minimum shipping minutes.
    override fun getOrderShippingToggleData(
        shop: Shop,
        shopStatus: ShopStatus,
        userLocation: Location?
    ): OrderShippingToggleData {
        return OrderShippingDetailsMapper.getOrderShippingToggleData(
            resources = resources,
            shop = shop,
            shopStatus = shopStatus,
            userLocation = userLocation,
        )
    }

    override fun getTimeSelectorState(
        shop: Shop,
        shopStatus: ShopStatus,
        shopHours: ShopHours?,
        selectedTime: Date?
    ): OrderTimeSelectorData {
        return OrderShippingDetailsMapper.getOrderTimeSelectorData(
            resources = resources,
            shop = shop,
            shopStatus = shopStatus,
            shopHours = shopHours,
            minimumShippingMinutes = cartManager.getMinimumShippingMinutes(),
            currentSelectedTime = selectedTime,
        )
    }

    // region Interface callbacks
    override fun onClickOrderFulfillmentDelivery() {
        // Acts only when the type really changes: switches the cart to delivery, reruns shipping
        // details, includes the delivery fee, asks for the delivery tip recommendation and logs
        // the choice.
        val newShippingType = ShippingType.DELIVERY
        if (cartManager.shippingType != newShippingType) {
            storefrontAnalytics.onChangeDeliveryPickup(newShippingType.name.lowercase(Locale.getDefault()), "review_order")
            // changeShippingTypeUseCase gets the domain form of the type from newShippingType.
            changeShippingTypeUseCase(newShippingType.newShippingType)
            shippingMethodIsDelivery.set(true)
            cart.address = cart.address?.copy()
            updateShippingDetails()
            deliveryFeeIncluded.set(true)
            actions.set(Action.UpdateRecommendedTipForDelivery)
            analytics.logEvent(
                SelectedShippingTypeEvent(
                    ApplicationLocation.CheckoutScreen, this.shop.shopId,
                    newShippingType.newShippingType
                )
            )
        }
    }

    override fun onClickOrderFulfillmentPickup() {
        // Same as the delivery switch, but it excludes the delivery fee and refreshes the provider
        // ETA at once, which writes null for pickup.
        val newShippingType = ShippingType.PICKUP
        if (cartManager.shippingType != newShippingType) {
            storefrontAnalytics.onChangeDeliveryPickup(newShippingType.name.lowercase(Locale.getDefault()), "review_order")
            changeShippingTypeUseCase(newShippingType.newShippingType)
            shippingMethodIsDelivery.set(false)
            updateShippingDetails()
            deliveryFeeIncluded.set(false)
            actions.set(Action.UpdateRecommendedTipForPickup)
            analytics.logEvent(
                SelectedShippingTypeEvent(
                    ApplicationLocation.CheckoutScreen, this.shop.shopId, newShippingType.newShippingType
                )
            )
            updateProviderEtaData()
        }
    }

    fun clickFeeInfo() {
        // With the ServiceFeeDisclosure flag, builds disclosure data from the shop and
        // delivery-zone info and posts it as an action; without it, opens the fee dialog with the
        // two inclusion flags. Analytics are sent before and after either path.
        reviewOrderAnalyticsDelegate.onClickedToViewFeeExplanation(
            this.shop,
            deliveryAddressInfoObservable.get().orNull(),
            this.isDelivery
        )
        if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ServiceFeeDisclosure)) {
            val feeDisclosureData = getFeeDisclosureDataUseCase(
                shop.name.orEmpty(),
                shop.state.orEmpty(),
                shop.getShopServiceFee(),
                deliveryAddressInfoObservable.get().orNull()?.let(DeliveryAddressMapper::toDeliveryAddress)
            )
            actions.set(Action.ShowFeeDisclosure(feeDisclosureData))
        } else {
            FeeInfoDialogFragment.newInstance(
                serviceFeeIncluded.get() == true,
                deliveryFeeIncluded.get() == true
            )
                .show(activity.supportFragmentManager, "fee_info_dialog")
        }

        reviewOrderAnalyticsDelegate.onViewHowFeesWorkSheet(shop, deliveryAddressInfoObservable.get().orNull())
    }

    // endregion Interface callbacks

    override fun notifyChange() {
        super.notifyChange()
    }

    private fun updateShippingSummary() {
        // Rebuilds the shipping summary. The method text pairs delivery or pickup with ASAP only
        // when no time is chosen and the type is open now; the location line shows, in order of
        // preference, the error text, the delivery address summary or its placeholder, or the shop
        // name. Ends by refreshing the time text and totals.
        shippingMethodIsDelivery.set(cart.shippingType === ShippingType.DELIVERY)
        shippingTimeIsAsap.set(cartManager.getDeliveryTime() == null)

        val now = if (shippingTimeIsAsap.get() == true && shippingAvailableNow.get() == true)
            activity.getString(R.string.order_fulfillment_picker_asap)
        else
            activity.getString(R.string.order_fulfillment_picker_later)

        shippingMethodSummary.set(
            activity.getString(
                when (cart.shippingType) {
                    ShippingType.DELIVERY -> R.string.order_fulfillment_picker_delivery
                    else -> R.string.order_fulfillment_picker_pickup
                }
            ) + " " + now
        )

        // Complete needs no stored error and complete location details; setShippingError and
        // clearShippingError both end here, so this line settles completeness.
        shippingInfoComplete.set(shippingErrorMessage == null && cartManager.isLocationDetailComplete())
        shippingInfoCheck.playAnimation()

        shippingLocationSummary.set(
            if (shippingErrorMessage != null) {
                shippingErrorMessage.orEmpty()
            } else if (cart.shippingType === ShippingType.DELIVERY) {
                cart.address?.summary
                    ?: activity.getString(R.string.delivery_address_required)
            } else {
                shop.name.orEmpty()
            }
        )
        orderFulfillmentTimeSelector.set(
            BackwardCompat.getHtmlFormattedText(orderTimeSelectionText)
        )

        updateTipAndTotal()
    }

    private fun updatePersonalSummary(user: User) {
        // Name line: a placeholder when both names are blank, first plus last when a first name
        // exists, else the last name. The contact line joins email and phone with a bar, using
        // placeholders for blanks.
        personalNameSummary.set(
            if (user.firstName.isNullOrBlank()
                && user.lastName.isNullOrBlank()
            )
                activity.getString(R.string.order_no_name)
            else (if (!user.firstName.isNullOrBlank())
                user.firstName + " " + user.lastName
            else user.lastName) ?: activity.getString(R.string.order_no_name)
        )

        personalContactSummary.set(
            (if (!user.email.isNullOrBlank()) user.email else activity.getString(R.string.order_no_email))
                + " | " +
                (if (!user.phone.isNullOrBlank()) user.phone else activity.getString(R.string.order_no_phone))
        )

        // Complete when either the form user or the cart has full details, and the form last
        // reported valid.
        personalInfoComplete.set(
            (user.isPersonalDetailComplete() || cartManager.isPersonalDetailComplete()) &&
                    personalDetailsValid
        )

        personalInfoCheck.playAnimation()
    }

    private fun updatePaymentSummary() {
        // Sets one summary per payment method type and flags Google Pay or PayPal; a card also
        // gets its last four digits. Any other value, null included, gets the select prompt.
        // Completeness comes from cartManager, not from the method type.
        val paymentMethod = cart.paymentMethod
        when (paymentMethod) {
            is CashPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_cash))
                paymentTypeSummary.set("")
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }

            is PayPalPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_paypal))
                paymentTypeSummary.set("")
                isGooglePaySelected.set(false)
                isPayPalSelected.set(true)
            }

            is CreditPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_card))
                paymentTypeSummary.set(
                    activity.getString(
                        R.string.ending_in_4_digits,
                        (cart.paymentMethod as CreditPaymentMethod).lastFour
                    )
                )
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }

            is GooglePayPaymentMethod -> {
                paymentMethodSummary.set(
                    activity.getString(R.string.order_paying_with_google_pay)
                )
                paymentTypeSummary.set("")
                isGooglePaySelected.set(true)
                isPayPalSelected.set(false)
            }

            else -> {
                paymentMethodSummary.set("Please select a Payment Method")
                paymentTypeSummary.set("")
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }
        }

        paymentInfoComplete.set(cartManager.isPaymentDetailComplete())
        paymentInfoCheck.playAnimation()
    }

    private fun updateOrderSummary() {
        // Example: items 2 Margherita and 1 Soda plus a bundle coupon named Combo give "2
        // Margherita, 1 Soda, 1 Combo"; trimEnd removes the trailing comma and space when there is
        // no bundle.
        var orderSummaryItems = ""
        for (item: OrderItem in cart.orderItems) {
            orderSummaryItems += (item.productQuantity).toString() +
                    " " +
                    item.product?.name +
                    ", "
        }
        if (cart.coupon != null && cart.coupon!!.isBundle()) {
            orderSummaryItems += "1 " + cart.coupon!!.name
        }
        orderSummary.set(orderSummaryItems.trimEnd(' ', ','))
    }

    fun tipLabelText(): String {
        // Label choice: custom tip text; for a zero subtotal the tip is forced to zero and none,
        // and none is used; a zero tip gives none or cash per isTipNone; otherwise a whole
        // percentage. Example: tip 3.00 on 20.00 is 0.15, times 100 gives 15%; tip 2.00 on 30.00
        // rounds to 0.07, giving 7%. Reading this label can change the cart.
        val tip = cartCalculator.tip
        val tipText = if (activity.isTipSelectionSetToCustom) {
            activity.getString(R.string.tip_custom)
        } else if (cart.subtotalWithBundle.signum() == 0) {
            if (cart.tip != BigDecimal.ZERO || !cart.isTipNone) {
                cartManager.setTip(BigDecimal.ZERO)
                cartManager.setIsTipNone(true)
            }

            activity.getString(R.string.amount_none)
        } else if (tip.signum() == 0) {
            if (cart.isTipNone) activity.getString(R.string.amount_none)
            else activity.getString(R.string.amount_cash)
        } else tip.setScale(2, RoundingMode.HALF_UP)
            .divide(cart.subtotalWithBundle, RoundingMode.HALF_EVEN)
            .multiply(BigDecimal.valueOf(100))
            .setScale(0, RoundingMode.HALF_UP).toString() + "%"

        return activity.getString(R.string.label_tip_format, tipText)
    }

    fun updateTipAndTotal() {
        // BigDecimal equality compares scale, so both 0 and 0.00 are checked. The tip amount is
        // used when tips are enabled and either the tip is non-zero or none was explicitly chosen;
        // otherwise the cash-tip text. The button says schedule when the cart's type is closed now
        // and the shop takes scheduled orders.
        val selectedTipZero = if (cartCalculator.tip == BigDecimal.ZERO.setScale(2) ||
            cartCalculator.tip == BigDecimal.ZERO) {
            true
        } else {
            false
        }
        if (isTipsEnabled.get() == true && (!selectedTipZero || cart.isTipNone)) {
            tip.set(tipAmount)
        } else {
            tip.set(activity.getString(R.string.tip_when_cash))
        }

        total.set("$" + PriceUtils.scaleToTwo(cartCalculator.total))

        if ((cartManager.shippingType == ShippingType.PICKUP && !shop.isOpenForPickup ||
                    (cartManager.shippingType == ShippingType.DELIVERY &&
                            !shop.isOpenForDelivery)) && shop.doesScheduledOrders
        ) {
            placeOrderBtnText.set(
                activity.getString(
                    R.string.label_schedule_order_format,
                    total.get()
                )
            )
        } else {
            placeOrderBtnText.set(
                activity.getString(
                    R.string.label_place_order_format,
                    total.get()
                )
            )
        }
    }

    fun onClickShippingInfoToggle() {
        // Flips the shipping section and re-applies the order list visibility from
        // orderInfoExpanded.
        shippingInfoExpanded.set(shippingInfoExpanded.get() != true)
        shippingInfoContent.toggle()

        if (orderInfoExpanded.get() == true) {
            orderInfoContent.visibility = View.VISIBLE
        } else {
            orderInfoContent.visibility = View.GONE
        }

        storefrontAnalytics.onOrderReviewSectionToggled(
            "shipping_info",
            shippingInfoExpanded.get() == true
        )
    }

    fun onClickPersonalInfoToggle() {
        // Personal and payment toggles flip their flag, toggle the layout and report the new
        // state.
        personalInfoExpanded.set(personalInfoExpanded.get() != true)
        personalInfoContent.toggle()
        storefrontAnalytics.onOrderReviewSectionToggled(
            "personal_info",
            personalInfoExpanded.get() == true
        )
    }

    fun onClickPaymentInfoToggle() {
        paymentInfoExpanded.set(paymentInfoExpanded.get() != true)
        paymentInfoContent.toggle()
        storefrontAnalytics.onOrderReviewSectionToggled(
            "payment_info",
            paymentInfoExpanded.get() == true
        )
    }

    fun onClickViewMoreAddressesToggle() {
        // Collapsing scrolls back to the address list, at the container's top offset plus the
        // section's top, so the view is not left below a list that shrank. The section height is
        // then recalculated.
        viewMoreAddresses.set(viewMoreAddresses.get() != true)
        sortAddresses()
        applyDesiredAddressVisibility()

        if (viewMoreAddresses.get() != true) {
            scrollContainer.scrollTo(
                0,
                savedAddressesContainer.top + shippingInfoContent.top
            )
        }
        recalculateAddressListHeight()
        storefrontAnalytics.addressesToggled(viewMoreAddresses.get() == true)
    }

    fun onClickAddAddress() {
        // Opens the add-address dialog without a title bar, styled with AppTheme_DialogFragment.
        val addAddressDialogFragment = AddAddressDialogFragment()
        addAddressDialogFragment.setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppTheme_DialogFragment
        )
        addAddressDialogFragment.show(
            activity.supportFragmentManager,
            "AddAddress"
        )
    }

    fun trackViewCheckoutScreen() {
        // Sent on the default dispatcher because getPaymentProvider is a suspend function.
        coroutineScope.launch(dispatchersProvider.default) {
            reviewOrderAnalyticsDelegate.onViewCheckoutScreen(
                shop,
                cart,
                cartCalculator.total,
                activity.analyticsTipPercentage,
                isGooglePaySelected.get() == true,
                isPayPalSelected.get() == true,
                getPaymentProvider(isGooglePaySelected.get() == true)
            )
        }

    }

    override fun trackClickedDateTimePickerSelectorEvent() {
        analytics.logEvent(
            ClickedDatePickerSelectorEvent(
                ApplicationLocation.CheckoutScreen,
                shop.shopId
            )
        )
    }

    private fun updateDisplayViewMore() {
        // Example: four rows with a limit of three turn view more on; three rows turn it off.
        displayViewMore.set(savedAddressesContainer.childCount > initialMaxAddressDisplay)
    }

    fun updateValidationMessageVariables(cartState: CartState) {
        // Only PROMO_CODE_INVALID changes this screen: it stores the message and displays it. A
        // cart without validation errors clears the promo error; a cart with other errors leaves
        // the previous promo error as is. The error message is recomputed either way.
        if (cartState.containsValidationErrors) {
            cartState.validationErrors?.let {
                it.forEach {
                    when (it.code) {
                        StructuredErrorCode.PROMO_CODE_INVALID -> {
                            val errorMessage = it.message ?: ""
                            promoCodeValidationError.set(errorMessage)
                            activity.storefrontDelegate.displayError(
                                errorMessage,
                                location = ApplicationLocation.CheckoutScreen,
                                triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR
                            )
                        }
                        StructuredErrorCode.MINIMUM_ORDER_UNMET,
                        StructuredErrorCode.MINIMUM_REWARD_REDEMPTION_ORDER_UNMET,
                        StructuredErrorCode.SHIPPING_TYPE_UNAVAILABLE -> {
                            // These errors are not shown on this screen
                        }
                        null -> {}
                    }
                }
            }
        } else {
            promoCodeValidationError.set("")
        }
        updateErrorMessage()
    }

    private fun applyDesiredAddressVisibility() {
        // The first three rows stay visible; later rows follow viewMoreAddresses. Every row but
        // the first gets a top divider. Example: five rows collapsed keep rows 0 to 2 and hide 3
        // and 4.
        savedAddressesContainer.childrenSequence().forEachIndexed { index, child ->
            val desiredState = if (viewMoreAddresses.get() == true) View.VISIBLE else View.GONE
            if (index < initialMaxAddressDisplay) {
                child.visibility = View.VISIBLE
            } else {
                child.visibility = desiredState
            }
            if (index == 0) {
                child.background = null
            } else {
                child.background = activity.getDrawable(R.drawable.divider_line_top)
            }
        }
    }

    internal fun updateErrorMessage() {
        // Chooses the checkout message in priority: submitting text, then the shipping check text,
        // then a combined message when more than one section or the promo code is wrong, otherwise
        // currentErrorMessage. Example: shipping and payment both incomplete count 2, so the
        // multiple-errors text is used. Opacity and error analytics update only in that last
        // branch.
        val errorMessageDetails: ErrorMessage
        if (checkOutInProgress.get()) {
            errorMessage.set(parseHtml(activity.getString(R.string.submitting_order)))
            hasErrorMessage.set(true)
            return
        } else if (shippingInfoChecking.get() == true) {
            errorMessage.set(
                parseHtml(
                    shippingErrorMessage ?: activity.getString(R.string.checking_shipping_details)
                )
            )
            hasErrorMessage.set(true)
            return
        } else {
            // Each incomplete section and a non-blank promo error adds one.
            val messageCounter = 0 +
                (if (!shippingInfoComplete.get()) 1 else 0) +
                    (if (!personalInfoComplete.get()) 1 else 0) +
                    (if (!paymentInfoComplete.get()) 1 else 0) +
                    (if (!promoCodeValidationError.get().isBlank()) 1 else 0)
            if (messageCounter > 1) {
                errorMessage.set(parseHtml(activity.getString(R.string.checkout_multiple_errors)))
                hasErrorMessage.set(true)
            } else {
                errorMessageDetails = currentErrorMessage
                errorMessage.set(errorMessageDetails.text)
                setPaymentButtonOpacity()
                recordAnalyticsIfThereIsErrorMessage(errorMessageDetails)
            }
        }
    }

    // endregion

    // region Submit Order
    private fun submitPayPalOrder(paymentMethod: PayPalPaymentMethod) {
        // A PayPal method with a remote customer id is paid through its saved billing agreement
        // and submitted at once; without one, the spinner appears and a billing agreement token is
        // requested, with a callback that clears checkOutInProgress and recomputes the message.
        paymentMethod.remoteCustomerId?.let { remoteCustomerId ->
            cart.payPalPaymentData = PayPalPaymentData(
                payerId = remoteCustomerId,
                metadataId = payPalManager.payPalMetaDataId,
                billingAgreementId = paymentMethod.paymentToken
            )
            finishSubmittingOrder()
        } ?: run {
            storefrontDelegate.showLoadingSpinner()
            payPalManager.createBillingAgreementToken {
                checkOutInProgress.set(false)
                updateErrorMessage()
            }
        }
    }

    fun submitOrder() {
        // Pushes the form's user into the cart first so the order uses current contact details,
        // reports the click, then branches by payment method.
        onPersonalInfoFocusChanged(personalViewModel.getUserFromFields())

        reviewOrderAnalyticsDelegate.onClickedPlaceOrder(
            cart = cart,
            cartCalculator = cartCalculator,
            shop = shop,
            tipPercentage = activity.analyticsTipPercentage
        )

        when (val paymentMethod = cart.paymentMethod) {
            is GooglePayPaymentMethod -> {
                submitGooglePayOrder()
            }

            is PayPalPaymentMethod -> {
                submitPayPalOrder(paymentMethod)
            }

            else -> {
                finishSubmittingOrder()
            }
        }
    }

    private fun submitGooglePayOrder() {
        // Starts the Google Pay flow with the current total; onActivityResult's googlePayManager
        // branch turns the returned token into payment data and calls finishSubmittingOrder.
        coroutineScope.launch(dispatchersProvider.default) {
            val total = cartCalculator.total
            googlePayManager.submitOrder(
                paymentProviderManager,
                total
            )
        }
    }

    private fun showCardExpiryDateVerificationDialog(errorCode: String) {
        // Requires a card payment method; the cast throws otherwise. handleOrderSubmissionError
        // calls it only for card verification exceptions.
        val currentPaymentMethod = cart.paymentMethod as CreditPaymentMethod
        CardVerificationDialogFragment.newInstance(
            errorCode,
            total.get(),
            currentPaymentMethod.lastFour ?: "",
            this
        ).show(activity.supportFragmentManager, "card_verification_dialog")
    }

    fun finishSubmittingOrder() {
        // Builds the submission from the prepared cart, order options and the service-fee flag,
        // and posts it. doFinally resets the checkout flag and message on success, error or
        // disposal; disposal also calls prepareCart(false). A 3-D Secure link in the response
        // opens a web view with the iframe URL wrapping the encoded link; otherwise the order
        // completes.
        val orderSubmission = OrderSubmission()
        orderSubmission.order = cartManager.prepareCartForOrder()

        // Order options become requests of id and enabled flag; a null options list leaves the
        // field null.
        orderSubmission.orderOptionTypes = orderOptionsRepository.getOrderOptionsValues()?.map {
            OrderOptionTypeRequest(it.id, it.enabled)
        }

        // The order fee is included exactly when hasServiceFee holds.
        orderSubmission.includeOrderFee = hasServiceFee

        storefrontDelegate.showLoadingSpinner()

        orderRepository.submitOrder(orderSubmission)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                checkOutInProgress.set(false)
                updateErrorMessage()
            }.doOnDispose {
                cartManager.prepareCart(false)
            }
            .flatMap { response ->
                val threeDSecureLink = response.order.threeDSecureLink
                // The iframe URL is fetched only when the response has a 3-D Secure link.
                if (threeDSecureLink != null) {
                    stripeProvider.getIFrameUrl().map {
                        Triple<OrderResponse, String?, String?>(response, it, threeDSecureLink)
                    }
                } else {
                    Single.just(Triple<OrderResponse, String?, String?>(response, null, null))
                }
            }.subscribe({ (response, iFrameURL, iFrame3DSecureURL) ->
                if (iFrameURL != null && iFrame3DSecureURL != null) {
                    actions.set(Action.Open3DSecureWebView(
                        link = URLUtils.generateIFrameURL(
                            iFrameUrl = iFrameURL,
                            urlParameter = URLUtils.encodeURL(iFrame3DSecureURL)
                        ),
                        orderUuid = response.order.uuid
                    ))
                } else {
                    // false marks a submission that went through without 3-D Secure.
                    completeOrderSubmission(response, false)
                }
            }, { throwable ->
                handleOrderSubmissionError(throwable, false)
            }).addTo(onDestroyDisposable)

        // Save the address
        if (userManager.isCurrentAddressInSavedAddresses().not()) {
            userManager.currentAddress?.let { address ->
                if (address.name.isNullOrBlank()) {
                    addAddress(address)
                }
            }
        }
    }

    private fun showCardDeletionDialog() {
        (cart.paymentMethod as CreditPaymentMethod).apply {
            CardVerificationDeletionDialogFragment.newInstance(
                cardLastFourDigits = lastFour.orEmpty(),
                listenerVerification = this@OldReviewOrderViewModel
            ).show(activity.supportFragmentManager, "card_verification_deletion_dialog")
        }

        cartManager.clearPaymentMethod()
        paymentMethodsViewModel.refreshPaymentMethods(storefrontDelegate.lifecycleScopeProvider, null)
        updatePaymentSummary()
    }

    // endregion

    // region Save Address
    private fun addAddress(address: Address) {
        // Saves on io; on success with a non-null result it reports and hides the spinner on main,
        // on failure it displays an error alert on main. runCatching catches any failure from
        // addAddress.
        coroutineScope.launch(dispatchersProvider.io) {
            val result = runCatching { userManager.addAddress(address = address) }

            if (result.isSuccess) {
                withContext(dispatchersProvider.main) {
                    result.getOrThrow()?.let { OldReviewOrderViewModelSavedAddressAction(this@OldReviewOrderViewModel, it).run() }
                }
            }

            if (result.isFailure) {
                withContext(dispatchersProvider.main) {
                    OldReviewOrderViewModelSaveAddressFailedAction(this@OldReviewOrderViewModel).run()
                }
            }
        }
    }

    // endregion

    fun completeOrderInProgress(orderUuid: String?, isCanceled: Boolean = false) {
        // Completes a 3-D Secure order on the server; a null uuid does nothing. Results go to the
        // same handlers as direct submission with the 3-D Secure flag set.
        orderUuid?.let {
            orderRepository.completeOrder(it, isCanceled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    completeOrderSubmission(
                        orderResponse = response,
                        is3DSecureVerified = true
                    )
                }, { throwable ->
                    handleOrderSubmissionError(
                        throwable = throwable,
                        is3DSecureVerified = true
                    )
                }).addTo(onDestroyDisposable)
        }
    }

   private fun completeOrderSubmission(orderResponse: OrderResponse, is3DSecureVerified: Boolean) {
      // Runs on the default dispatcher: reports the order, resets the cart, clears the delivery
      // time, starts the SMS opt-in flow, syncs this order, marks its opt-in modal as not yet
      // displayed, then refreshes data and opens the home screen.
      coroutineScope.launch(dispatchersProvider.default) {
         reviewOrderAnalyticsDelegate.onCompletedOrder(
            cart = cart,
            shop = shop,
            orderResponse = orderResponse,
            cartCalculator = cartCalculator,
            is3Ds = is3DSecureVerified,
            paymentProvider = getPaymentProvider(isGooglePaySelected.get()),
            tipPercentage = activity.analyticsTipPercentage,
         )

         storefrontAnalytics.onOrderFromPickupAvailableShop(
            isOnlyPickup = shop.shopAvailability == ShopAvailability.PICKUP_ONLY.value,
         )
         // keepPromoCode false drops the promo code for the next order.
         cartManager.prepareCart(keepPromoCode = false)
         cartRepository.deliveryTime = null
         if (orderResponse.order.shippingType == ShippingType.PICKUP) {
            storefrontAnalytics.onPlacedPickupOrder()
         }
         try {
            smsOptInSubscribeUseCase.subscribeToSms().flowOn(dispatchersProvider.io).launchIn(coroutineScope)
         } catch (exception: Throwable) {
            // Do nothing
         }
         val orderId = orderResponse.order.id
         ordersRepository.syncOrderById(id = orderId)
         localStorage.setOptInModalShownPerOrderMapItem(orderId = orderId, modalShown = false)

         refreshUserDataAndOrdersAndLaunchHomeIntent(orderId = orderId)
      }
   }

   private fun handleOrderSubmissionError(throwable: Throwable, is3DSecureVerified: Boolean = false) {
      // Reports the failure first. Card verification with three, two or one tries left opens the
      // expiry dialog with that trigger code; card deletion opens the deletion dialog; other card
      // errors display their message. A StorefrontException displays its message only for code
      // 422; other codes stay silent. Any other error is logged. The spinner hides in every case.
      trackFailedOrderEvent(throwable = throwable, is3DSecureVerified = is3DSecureVerified)
      when (throwable) {
         is CardVerificationException -> {
            when (throwable.triggerType) {
               CARD_VERIFICATION_EXCEPTION_THREE_LEFT,
               CARD_VERIFICATION_EXCEPTION_TWO_LEFT,
               CARD_VERIFICATION_EXCEPTION_ONE_LEFT,
               -> showCardExpiryDateVerificationDialog(throwable.triggerType.trigger)
               CARD_DELETION_EXCEPTION -> showCardDeletionDialog()
               else -> storefrontDelegate.displayError(
                  message = throwable.localizedMessage.toString(),
                  throwable = throwable,
                  location = ApplicationLocation.CheckoutScreen,
                  triggerType = TrackableError.TriggerType.CART_VALIDATION_ERROR,
               )
            }
         }
         is StorefrontException -> {
            if (throwable.code == 422) {
               storefrontDelegate.displayError(
                  message = throwable.localizedMessage.toString(),
                  throwable = throwable,
                  location = ApplicationLocation.CheckoutScreen,
                  triggerType = TrackableError.TriggerType.CART_VALIDATION_ERROR,
               )
            }
         }
         else -> trackFailedOrderError(throwable = throwable, is3dsVerified = is3DSecureVerified)
      }
      storefrontDelegate.hideLoadingSpinner()
   }

   suspend fun refreshOrders() {
      ordersRepository.syncOrders()
      val ordersList = ordersRepository.orders.value.orders ?: emptyList()

      // After syncing, a list of exactly one order means this was the first, so its id is
      // reported.
      if (ordersList.size == 1) {
         ordersList.firstOrNull()?.let { order ->
            storefrontAnalytics.onCompletedFirstOrder(orderId = order.id)
         }
      }
   }

    // The user is read again through the user repository, which loads it from the backend when it
    // is not cached, so the profile shown after the order is current.
    private suspend fun refreshUserData() {
        activity.app.userRepository.getUser()
    }

   internal suspend fun refreshLoyalty() {
      // Refreshes achievements, then loyalty, one after the other.
      refreshAchievementsCollectionUseCase()
      refreshLoyaltyUseCase()
   }

   private fun startHomeScreen(orderId: Long) {
      // Opens home for the new order and finishes this activity so back doesn't return to
      // checkout.
      val intent = ShopHomeActivity.createOrderIntent(
         activity,
         orderId,
      )
      activity.startActivity(intent)
      this.activity.finish()
   }

   fun reloadPaymentMethodWindow() {
      // Resubmits only while hasPaymentWindowOpened is false, which is between a PayPal checkout
      // click and the next activity result.
      if (!hasPaymentWindowOpened) {
         submitOrder()
      }
   }

   private fun updateCartAndAddress() {
      // Shows the spinner and starts both loads; combineLatest hides it once both subjects report
      // true. The combiner's result is unused.
      storefrontDelegate.showLoadingSpinner()
      getCartState()
      getSavedAddresses()
      io.reactivex.Observable.combineLatest(
         isCartLoaded(),
         isAddressLoaded(),
         BiFunction { isCartReady: Boolean, isAddressReady: Boolean ->
            if (isCartReady && isAddressReady) {
               storefrontDelegate.hideLoadingSpinner()
            }
         },
      )
         .subscribe()
         .addTo(onDestroyDisposable)
   }

   private fun getCartState() {
      // Triggers a recalculation and follows cartState. Loading marks the cart not ready;
      // Completed refreshes promo, tip, total and fee, marks ready, applies validation errors,
      // clears the cart error and refreshes loyalty if Loading came first; Error marks ready so
      // the spinner can hide and flags the error. notifyChange after each state rebinds
      // getter-based rows.
      cartManager.updateShoppingCart()
      cartManager.cartState
         .subscribe(
            {
               when (it.state) {
                  CartCalculator.CalculatorState.Loading -> {
                     isCartManagerReady.onNext(false)
                     seenLoadingBeforeCompleted = true
                  }
                  CartCalculator.CalculatorState.Completed -> {
                     val promoCode = cart.promoCode?.tag ?: ""
                     promoCodeText.set(promoCode)
                     promoCodeEnabled.set(isPromoCodeEnabled())
                     updateTipAndTotal()
                     updateDeliveryFee()
                     isCartManagerReady.onNext(true)
                     updateValidationMessageVariables(cartState = it)
                     shoppingCartError.set(false)

                     if (seenLoadingBeforeCompleted) {
                        seenLoadingBeforeCompleted = false
                        coroutineScope.launch(dispatchersProvider.main) { refreshLoyalty() }
                     }
                  }
                  is CartCalculator.CalculatorState.Error -> {
                     isCartManagerReady.onNext(true)
                     shoppingCartError.set(true)
                  }
                  null -> {}
               }
               notifyChange()
            },
            {
               // A stream error also marks the cart ready, so the spinner doesn't stay.
               isCartManagerReady.onNext(true)
            },
         )
         .addTo(onDestroyDisposable)
   }

   private fun recalculateAddressListHeight() {
      // Re-measures the shipping section after rows change and restores its current expanded or
      // collapsed state with zero duration.
      val expand = shippingInfoContent.isExpanded
      this.shippingInfoContent.initLayout()
      if (expand) {
         shippingInfoContent.expand(0L, null)
      } else {
         shippingInfoContent.collapse(0L, null)
      }
   }

   private fun sortAddresses() = with(cart) {
      // Puts the cart's address first, then the rest in map order, skipping an entry equal to the
      // cart's address. Example: cart address B and saved A, B, C give B, A, C.
      var sortOrder = 0

      // Cart's address appear first
      val cartAddress = address

      if (cartAddress != null) {
         moveAddressViewToPosition(address = cartAddress, index = sortOrder++)
      }

      for (address in this@OldReviewOrderViewModel.addresses.values) {
         // Avoid Cart address appearing twice
         if (address != cartAddress) {
            moveAddressViewToPosition(address = address, index = sortOrder++)
         }
      }
   }

    private fun moveAddressViewToPosition(address: Address, index: Int) {
        // Moves a row only when it isn't already at index; an address without a row is skipped.
        // addView throws IndexOutOfBoundsException when index passes the child count, and that is
        // logged.
        val root = addressViewBindings[address.id]?.parent?.root ?: return
        if (mSavedAddressesContainer.getChildAt(index) != root) {
            mSavedAddressesContainer.removeView(root)
            try {
                mSavedAddressesContainer.addView(root, index)
            } catch (e: IndexOutOfBoundsException) {
                logErrorUseCase(
                    e,
                    "Address view. Sorting addresses error.",
                    mutableMapOf(
                        "location" to ApplicationLocation.CheckoutScreen,
                        "element" to ApplicationElement.AddressesModule
                    )
                )
            }
        }
    }

    /**
     * Syncs the shop, then refreshes the shipping availability and revalidates the shipping details.
     */
    private fun updateShippingDetails() {
        // Checking stays on during the sync; doFinally turns it off after success or failure.
        shippingInfoChecking.set(true)

        mCartManager.syncShop()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { shippingInfoChecking.set(false) }
            .safeSubscribe (
                {
                    //update availability
                    shippingDeliveryAvailableNow = shop.isOpenForDelivery
                    shippingPickupAvailableNow = shop.isOpenForPickup
                    updateShippingAvailableNow()

                    validateShippingDetails()
                    updateShippingSummary()
                    notifyChange()

                    // Published last; the shop status callback then reruns updateShopStatus, which
                    // validates again with the new status.
                    shopObservable.set(Optional.of(shop))
                }
            ) .disposedBy(onDestroyDisposable)
    }

    override fun selectAddress(address: Address) {
        selectAddress(address, false)
    }

    fun selectAddress(address: Address, newAddress: Boolean) {
        // The old id is captured before the new address is set, so its row can be redrawn
        // afterwards.
        val oldAddressId = cart.address?.id

        // One copy of the address goes to both the user manager and the cart. A new address is
        // added to the list; an existing one just redraws its row.
        val currentAddress = address.copy()
        mUserManager.currentAddress = currentAddress

        mCartManager.setAddress(currentAddress)

        if (newAddress) {
            onNewAddressSelected(currentAddress)
        } else {
            addressViewBindings[currentAddress.id]?.viewModel?.notifyChange()
            storefrontAnalytics.shippingInfoChanged(
                "address_changed",
                currentAddress.getFormattedAddress(true)
            )
        }

        storefrontAnalytics.onChangeSelectedAddress(
                currentAddress.getFormattedAddress(true),
                "review_order"
        )

        if (oldAddressId != null) {
            addressViewBindings[oldAddressId]?.viewModel?.notifyChange()
        }

        validateShippingDetails()

        // The estimate refetch runs after validation; its result is ignored here.
        coroutineScope.launch(dispatchersProvider.main) {
            fetchThirdPartyDeliveryEstimate()
        }
    }

    override fun isSelected(address: Address): Boolean {
        // Compared with equalsExceptStateCode against the cart's address; nothing is selected when
        // the cart has none.
        val selectedAddress = cart.address
        return selectedAddress != null && selectedAddress.equalsExceptStateCode(address)
    }

    override fun onAsapSelected() {
        // Clears the delivery time and reruns shipping details; the ASAP analytics event is sent
        // only when the cart has an address.
        mCartManager.setDeliveryTime(null)
        shippingTimeIsAsap.set(true)
        updateShippingDetails()

        cart.address?.let {
            storefrontAnalytics.shippingInfoChanged(
                "asap_selected",
                it.getFormattedAddress(true)
            )
        }
    }

    private fun setShippingError(errorMessageStringId: Int) {
        // Resolves the string and stores it; the summary rebuild then marks shipping incomplete,
        // since completeness needs a null error.
        val errorMessage = mActivity.getString(errorMessageStringId)
        setShippingError(errorMessage)
    }

    private fun setShippingError(errorMessage: String?) {
        shippingErrorMessage = errorMessage
        shippingInfoComplete.set(false)
        updateShippingSummary()
    }

    private fun clearShippingError() {
        // Clearing does not by itself make shipping complete: updateShippingSummary recomputes it
        // from the location details.
        shippingErrorMessage = null
        shippingInfoComplete.set(true)
        updateShippingSummary()
    }

    fun validateShippingDetails(forceObserveShopHours: Boolean = false) {
        // Central shipping check. It cancels the pending delivery check and clears the error. Once
        // shop hours are known and no refresh is forced, it applies in order: an unavailable
        // method error, a select-time error when the type is closed now and no time is set, pickup
        // hour checks, or for delivery the address requirement then the async address-format and
        // delivery checks. Otherwise it goes through fetchShopHours, which calls back here when
        // hours arrive.
        mCheckDeliveryDisposable?.dispose()

        clearShippingError()

        if (!forceObserveShopHours && mShopWorkingHours.provideReplayProcessor().hasValue()) {
            // An unavailable method error wins over every other check and stops validation.
            shopStatusObservable.get().orNull()?.let { checkShippingUnavailableError(it) }?.let {
                setShippingError(it)
                return
            }

            // Example: a delivery cart, the shop closed for delivery now, no time chosen, gives
            // the select delivery time error.
            if (!shippingAvailableNow.get() && cart.deliveryTime == null) {
                if (cart.shippingType == ShippingType.PICKUP) {
                    setShippingError(R.string.select_pickup_time)
                } else {
                    setShippingError(R.string.select_delivery_time)
                }

                return
            }

            if (cart.shippingType == ShippingType.PICKUP) {
                validatePickupDetails()
            } else {
                // A delivery cart with no address or incomplete location stops with the
                // address-required error.
                if (cart.address == null || !mCartManager.isLocationDetailComplete()) {
                    setShippingError(R.string.delivery_address_required)
                    return
                }

                // Both checks run together with the checking flag on; checkDeliveryAddress clears
                // it.
                shippingInfoChecking.set(true)
                mCheckAddressFormatDisposable?.dispose()
                mCheckAddressFormatDisposable = checkAddressFormat()
                mCheckDeliveryDisposable = checkDeliveryAddress()
            }
        } else {
            fetchShopHours()
        }
    }

    private fun fetchShopHours() {
        // Subscribes to the shop hours replay processor. Each response records which types have
        // any hours and which are open now, clears the checking flag, revalidates with hours now
        // known, and publishes the hours. observeOn(mainThread) delivers on a later main-thread
        // turn, so the checking-hours error set below is in place until that revalidation clears
        // it.
        mCheckShopHoursDisposable?.dispose()

        shippingInfoChecking.set(true)

        mCheckShopHoursDisposable = mShopWorkingHours.provideReplayProcessor().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    shippingDeliveryAvailable.set(response.shopHours.hasDeliveryTimes())
                    shippingPickupAvailable.set(response.shopHours.hasPickupTimes())

                    shippingDeliveryAvailableNow = shop.isOpenForDelivery
                    shippingPickupAvailableNow = shop.isOpenForPickup
                    updateShippingAvailableNow()

                    shippingInfoChecking.set(false)

                    validateShippingDetails()

                    shopHoursObservable.set(Optional.of(response.shopHours))
                },
                {
                    logErrorUseCase(
                            it,
                            "Shipping details failed. Shop hours lookup failed",
                            mutableMapOf(
                                    "location" to ApplicationLocation.CheckoutScreen,
                                    "shipping_type" to cart.shippingType.name,
                                    "shop_id" to shop.shopId
                            )
                    )
                }
        ).addTo(onDestroyDisposable)

        setShippingError(R.string.checking_shop_hours)
    }

    private fun updateShippingAvailableNow() {
        // Picks the open-now flag matching the cart's type; the when covers both ShippingType
        // values.
        shippingAvailableNow.set(
            when (cart.shippingType) {
                ShippingType.DELIVERY -> shippingDeliveryAvailableNow
                ShippingType.PICKUP -> shippingPickupAvailableNow
            }
        )
    }

    override fun onClickConfirmHowDialog() {
        updateShippingDetails()
    }

    private fun getDeliveryFeeFormatted(): String {
        // A zero fee gives the free text; otherwise the fee scaled to two places through
        // prefix_dollar_string.
        return if (cartCalculator.deliveryFee.signum() == 0) {
            mActivity.getString(R.string.amount_free)
        } else {
            String.format(resources.getString(R.string.prefix_dollar_string), PriceUtils.scaleToTwo(cartCalculator.deliveryFee))
        }
    }

    fun validatePickupDetails() {
        // An ASAP pickup with a known shop zone checks the current moment, a scheduled pickup
        // checks the chosen time; closed gives the select pickup time error and recomputes the
        // message. Success only replays the check animation.
        if (cart.deliveryTime == null && shop.timezone != null) {
            val calendar = Calendar.getInstance(BackwardCompat.getTimeZone(shop.timezone))
            if (!mShopWorkingHours.isShopOpenAt(calendar.time, ShippingType.PICKUP)) {
                setShippingError(R.string.select_pickup_time)
                updateErrorMessage()
                return
            }
        } else if (!mShopWorkingHours.isShopOpenAt(cart.deliveryTime, ShippingType.PICKUP)) {
            setShippingError(R.string.select_pickup_time)
            updateErrorMessage()
            return
        }

        mShippingInfoCheck.playAnimation()
    }

    fun checkAddressFormat(): Disposable {

        // Validates the current formatted address against the shop's delivery zone, sending an
        // empty string when there is no current address; success copies the returned address
        // details into the cart repository, failure is only logged.
        val currentAddress = mAddressRepository.getCurrentAddress()
        return mShopRepository.deliveryZoneValidation(cart.shopId, currentAddress?.formattedAddress ?: "")
                .subscribe (
                        {updateIfNecessaryAddressDetails(it)},
                        {
                            logErrorUseCase(
                                    it,
                                    "Delivery zone validation failed. Wrong address format.",
                                    mutableMapOf(
                                            "location" to ApplicationLocation.CheckoutScreen,
                                            "shipping_type" to cart.shippingType.name,
                                            "shop_id" to shop.shopId
                                    )
                            )
                        }
                )
    }

    private fun updateIfNecessaryAddressDetails(deliveryValidation: DeliveryAddressResponse){
        // Passes the details on even when null, since the chain uses safe calls.
        val addressDetails = deliveryValidation.deliveryAddressInfo?.deliveryAddressLocation?.addressDetails
        mCartRepository.updateAddressDetails(addressDetails)
    }

    // Pickup carts get an empty Maybe, so subscribers see completion with no value; delivery carts
    // query the shop with the current address, using blank text and null coordinates when there is
    // none.
    private fun getAddressForDeliveryOrders(): Maybe<DeliveryAddressResponse> = if (cart.shippingType == ShippingType.PICKUP) {
        Maybe.empty()
    } else {
        val currentAddress = mAddressRepository.getCurrentAddress()
        mShopRepository.shopDeliveryAddressV2(
                cart.shopId,
                currentAddress?.address ?: "",
                currentAddress?.latitude,
                currentAddress?.longitude,
                currentAddress?.zipcode)
                .toMaybe()
    }

    // Error fallback of the delivery address check: reports the failure and stops the stream.
    private fun onCheckDeliveryAddressError(throwable: Throwable): Flowable<Nothing> {
        logErrorUseCase(
                throwable,
                "Getting a shop delivery address is failed.",
                mutableMapOf(
                        "location" to ApplicationLocation.CheckoutScreen,
                        "shipping_type" to cart.shippingType.name,
                        "shop_id" to shop.shopId
                )
        )

        // A 404 StorefrontException means the address is outside the delivery area; a null or
        // other code and any other exception give the unexpected error.
        if (throwable is StorefrontException) {
            val code = throwable.code
            if (code == null || code != HttpURLConnection.HTTP_NOT_FOUND) {
                setShippingError(R.string.error_unexpected)
            } else {
                setShippingError(R.string.error_not_in_delivery_area)
            }
        } else {
            setShippingError(R.string.error_unexpected)
        }

        shippingInfoChecking.set(false)
        return Flowable.never()
    }

    private fun updateDeliveryFee() {
        deliveryFee.set(getDeliveryFeeFormatted())
    }

    override fun onDestroy() {
        // Completes the click processor so its subscriber ends, disposes all collected
        // subscriptions and removes the shop status callbacks. Coroutines launched in
        // coroutineScope are not cancelled here.
        checkoutClicked.onComplete()
        onDestroyDisposable.dispose()
        stopObservingShopStatus()
    }

    fun onClickCheckout(view: View) {
        checkoutClicked.onNext(view)
    }

    override fun onPersonalInfoChanged(isValid: Boolean, user: User) {
        // Records validity before rebuilding the summary, which reads it.
        personalDetailsValid = isValid
        updatePersonalSummary(user)
    }

    override fun onPersonalInfoFocusChanged(user: User) {
        // Copies changed name, phone and email from the form into the cart. Analytics run only
        // when something changed, every validator passes, the section is complete and the form
        // differs from savedCartUserInfo, which is then replaced.
        personalViewModel.validate()
        var contactInfoChanged = false

        if (cart.firstName != user.firstName) {
            cart.firstName = user.firstName
            contactInfoChanged = true
        }

        if (cart.lastName != user.lastName) {
            cart.lastName = user.lastName
            contactInfoChanged = true
        }

        // The cart phone is formatted before comparison, so a raw value whose formatted form
        // equals the form's phone counts as unchanged.
        if (PhoneNumberUtil.formatPhoneNumber(cart.deliveryTelephone) != user.phone) {
            cart.deliveryTelephone = user.phone
            contactInfoChanged = true
        }

        if (cart.email != user.email) {
            cart.email = user.email
            contactInfoChanged = true
        }

        updatePersonalSummary(user)

        if (contactInfoChanged
            && personalViewModel.areAllValidatorsValid()
            && personalInfoComplete.get() == true
            && savedCartUserInfo.isPersonalInfoDifferent(user)
        ) {
            // The stored phone is formatted like the one built in init.
            savedCartUserInfo = savedCartUserInfo.copy(
                firstName = user.firstName,
                lastName = user.lastName,
                email = user.email,
                phone = PhoneNumberUtil.formatPhoneNumber(user.phone)
            )

            storefrontAnalytics.personalDetailsChanged(
                savedCartUserInfo.personalInfoToString(),
                user.personalInfoToString()
            )
        }
    }

    fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        // Sets the method with a callback that saves the preference, reports and refreshes the
        // summary. Cash asks for the CASH tip when the CashTip flag is on, else NONE. A non-cash
        // method on a delivery cart whose tip is none or zero gets FIFTEEN_PERCENT.
        storefrontDelegate.showLoadingSpinner()

        val isCash = paymentMethod is CashPaymentMethod

        cartManager.setPaymentMethod(paymentMethod) {
            userManager.updatePaymentMethodPreference(cart.paymentMethod)
            storefrontAnalytics.paymentMethodChanged(paymentMethod)
            updatePaymentSummary()
        }

        if (isCash) {
            if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.CashTip)) {
                actions.set(
                    OldReviewOrderViewModel.Action.UpdateTip(
                        OldReviewOrderViewModel.TipTypes.CASH
                    )
                )
            } else {
                actions.set(
                    OldReviewOrderViewModel.Action.UpdateTip(
                        OldReviewOrderViewModel.TipTypes.NONE
                    )
                )
            }
        } else if ((!cartManager.cart.isTipNone && cartManager.cart.tip != BigDecimal.ZERO.roundHalfUp(2))
            || cartManager.shippingType != ShippingType.DELIVERY
        ) {
            // Keep an already chosen tip; the default tip applies to delivery only
            return
        } else {
            actions.set(
                OldReviewOrderViewModel.Action.UpdateTip(
                    OldReviewOrderViewModel.TipTypes.FIFTEEN_PERCENT
                )
            )
        }
    }

    fun onClickPaypalCheckout(view: View) {
        // Clearing hasPaymentWindowOpened first lets reloadPaymentMethodWindow resubmit until an
        // activity result arrives.
        hasPaymentWindowOpened = false
        checkoutClicked.onNext(view)
    }

    override fun deleteAddress(address: Address) {
    }

    override fun editAddress(address: Address) {
    }

    private fun onNewAddressSelected(address: Address) {
        // Adds the address, builds its row, then refreshes the view-more flag, order and
        // visibility.
        addresses[address.id] = address
        displayAddress(address)
        updateDisplayViewMore()
        sortAddresses()
        applyDesiredAddressVisibility()

        storefrontAnalytics.shippingInfoChanged(
            "added_new_address", address.getFormattedAddress(true)
        )
    }

    private fun isTipsEnabled(shop: Shop): Boolean {
        // Chooses by shippingMethodIsDelivery, not by the cart's type.
        return if (shippingMethodIsDelivery.get()) shop.isTipsEnabledForDelivery else shop.isTipsEnabledForPickup
    }

    private fun trackFailedOrderEvent(throwable: Throwable?, is3DSecureVerified: Boolean) {
        // Reported on the default dispatcher because getPaymentProvider suspends.
        coroutineScope.launch(dispatchersProvider.default) {
            reviewOrderAnalyticsDelegate.onFailedOrder(
                throwable,
                cart,
                shop,
                cartCalculator,
                getPaymentProvider(isGooglePaySelected.get()),
                activity.analyticsTipPercentage,
                is3DSecureVerified
            )
        }
    }

    suspend fun getPaymentProvider(isGooglePay: Boolean): String {
        // Google Pay uses the payment provider's gateway; otherwise the card's gateway, then the
        // shop's, then DEFAULT, all lowercased. Example: a cash cart at a shop with no gateway
        // gives default.
        if (isGooglePay) {
            return paymentProviderManager.getPaymentProvider().gateway
        } else {
            val cartPaymentGateway = (cart.paymentMethod as? CreditPaymentMethod)?.gatewayValue?.lowercase()
            return cartPaymentGateway
                ?: shop.paymentGateway?.name?.lowercase()
                ?: ShopPaymentGateway.DEFAULT.name.lowercase()
        }
    }

    private fun trackFailedOrderError(throwable: Throwable, is3dsVerified: Boolean = false) {
        // Shipping type, payment method and shop id come from cartRepository's current cart state;
        // a coupon id is added when the cart has a coupon.
        logErrorUseCase.invoke(
            throwable, "Order failed. Order submission is rejected.",
            mutableMapOf(
                "location" to ApplicationLocation.CheckoutScreen,
                "shipping_type" to cartRepository.cartStateFlow.value.cart.shippingType,
                "payment_method" to cartRepository.cartStateFlow.value.cart.paymentMethod.toString(),
                "is_3ds" to is3dsVerified,
                "shop_id" to cartRepository.cartStateFlow.value.cart.shopId
            ).also { properties ->
                cart.coupon?.let { coupon -> properties["coupon_id"] = coupon.id }
            }
        )
    }

    fun resultOrderFailed(
        throwable: Throwable?,
        is3DSecureVerified: Boolean = false
    ) {
        // Reports the failure and ends the checkout attempt, recomputing the message.
        trackFailedOrderEvent(throwable, is3DSecureVerified)
        checkOutInProgress.set(false)
        updateErrorMessage()
    }

    private fun checkShippingUnavailableError(shopStatus: ShopStatus): Int? {
        // Returns null unless the selected method's status is UNAVAILABLE; then a string id for
        // the domain shipping type, which is a different enum from the cart's ShippingType.
        if (shopStatus.selectedShippingMethodStatus != ShippingMethodStatus.UNAVAILABLE) return null

        return when (shopStatus.selectedShippingType) {
            com.torrovik.core.domain.models.order.ShippingType.DELIVERY ->
                R.string.checkout_delivery_unavailable_error

            com.torrovik.core.domain.models.order.ShippingType.PICKUP ->
                R.string.checkout_pickup_unavailable_error
        }
    }

    override fun onReloadClick() {
        // Recalculates the cart; the result comes back through the cartState subscription in
        // getCartState.
        cartManager.updateShoppingCart()
    }

    //region Verify dialog callbacks
    override fun onExprDateSetForCardVerification(expMonth: Int, expYear: Int) {
        // Stores the new expiry and submits again.
        cartManager.setCardExpiryDate(expMonth, expYear)
        finishSubmittingOrder()
    }

    override fun onUseAnotherCardSelected() {
        // Scrolls to the payment section and opens it if closed.
        scrollContainer.setSmoothScrollingEnabled(true)
        scrollContainer.smoothScrollTo(0, paymentInfoContent.top)
        if (!paymentInfoContent.isExpanded) {
            onClickPaymentInfoToggle()
        }
    }

    // Opens the add-card dialog with the form for the shop's gateway, DEFAULT when the shop has
    // none.
    override fun onUseAnotherCardFromCardDeletionDialog() =
        AddPaymentDialogFragment
            .newInstance(
                AddPaymentDialogFragment.Args(
                    ApplicationLocation.CheckoutScreen,
                    CardForm.fromGateway(shop.paymentGateway ?: ShopPaymentGateway.DEFAULT)
                )
            )
            .show(activity.supportFragmentManager, "AddCard")

    //endregion
    enum class TipTypes {
        // onPaymentMethodSelected sends CASH or NONE for cash payments and FIFTEEN_PERCENT as the
        // default delivery tip.
        FIFTEEN_PERCENT,
        CASH,
        NONE;
    }

    // Commands written to actions for the screen to carry out.
    sealed class Action {
        /**
         * link is the iframe URL wrapping the encoded 3-D Secure link.
         */
        data class Open3DSecureWebView(val link: String, val orderUuid: String?) : Action()
        data object UpdateRecommendedTipForDelivery : Action()
        data object UpdateRecommendedTipForPickup : Action()
        data class ShowFeeDisclosure(val feeDisclosureData: FeeDisclosureData) : Action()
        data class UpdateTip(val tipType: TipTypes) : Action()
        data object ShowThirdPartyDeliveryError : Action()
        data object None : Action()
    }

    // trackable decides whether recordAnalyticsIfThereIsErrorMessage sends an event.
    data class ErrorMessage(
        val text: Spanned,
        val trackable: Boolean,
        val triggerType: TrackableError.TriggerType
    )

    // Wraps a generic ViewDataBinding; viewModel reads and writes only work on
    // ListitemSavedAddressBinding, and any other type is logged, with reads returning null.
    data class SavedAddressItemGeneralBindingComponents(
        val parent: ViewDataBinding,
        val logErrorUseCase: LogErrorWithFilteringUseCase
    ) {
        var viewModel: ItemSavedAddressViewModel?
            set(viewModel) {
            when (parent) {
                is ListitemSavedAddressBinding -> parent.viewModel = viewModel
                else -> trackWrongBindingError()
            }
        }

            get() = when (parent) {
            is ListitemSavedAddressBinding -> parent.viewModel
            else -> {
                trackWrongBindingError()
                null
            }
        }

        private fun trackWrongBindingError() {
            logErrorUseCase(
                throwable = IllegalStateException("Not Expected binding type."),
                attributes = mapOf(
                    "location" to ApplicationLocation.CheckoutScreen,
                    "binding" to parent
                )
            )
        }

        companion object {
            /**
             * Extension used by displayAddress to wrap a freshly inflated row.
             */
            fun ListitemSavedAddressBinding.toSharedBindingComponents(
                errorLogger: LogErrorWithFilteringUseCase
            ) = SavedAddressItemGeneralBindingComponents(
                parent = this,
                logErrorUseCase = errorLogger
            )
        }
    }
}
