package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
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
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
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
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import android.text.SpannedString
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.thirdpartydelivery.presentation.model.ProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryEstimateState
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory
import com.torrovik.storefront.R
import com.torrovik.storefront.util.PhoneNumberUtil
import com.torrovik.storefront.viewmodels.util.Converters
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.rx2.rxMaybe
import android.app.Activity
import android.content.Intent
import android.text.Html
import com.torrovik.core.exceptions.NoShopException
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.paymentprovider.PaymentData
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.payment.PaymentMethodData
import com.torrovik.storefront.util.DefaultOnError
import com.torrovik.storefront.util.ViewExtensions
import com.torrovik.storefront.util.extension.childrenSequence
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import com.torrovik.utils.logger.core.getActionWithTag
import com.uber.autodispose.autoDispose
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlowable
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.util.extensions.isCouponValid
import com.torrovik.core.util.extensions.equalsExceptStateCode
import com.torrovik.core.util.extensions.equalsLocation
import com.torrovik.core.util.extensions.isValid
import com.torrovik.core.util.extensions.summary
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.remote.models.cart.calculator.CartCalculator
import io.reactivex.Flowable
import java.math.BigDecimal
import java.math.RoundingMode
import androidx.core.text.HtmlCompat
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.extensions.hasThirdPartyDeliveryProvider
import com.torrovik.feature.thirdpartydelivery.domain.model.DropOffAddress
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryRequest
import com.torrovik.feature.thirdpartydelivery.presentation.mapper.buildProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.mapper.buildScheduledProviderEtaData
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storefront.mappers.order.OrderShippingDetailsMapper
import kotlinx.coroutines.withContext
import android.text.format.DateUtils
import com.torrovik.core.domain.models.order.ShippingType as ShippingTypeDTO
import com.torrovik.core.managers.analytic.event.SelectedShippingTypeEvent
import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZ
import com.torrovik.feature.shop.presentation.toShopStatusData
import com.torrovik.feature.shopmenu.presentation.mappers.getShopServiceFee
import com.torrovik.storefront.databinding.ListitemSavedAddressBinding
import com.torrovik.storefront.viewmodels.ReviewOrderViewModel.SavedAddressItemGeneralBindingComponents.Companion.toSharedBindingComponents
import com.torrovik.storefront.mappers.order.DeliveryAddressMapper
import com.torrovik.storefront.util.SliceExpandableLayoutListener
import com.torrovik.storefront.view.FeeInfoDialogFragment
import com.torrovik.storefront.view.review.OrderShippingToggleData
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.fragment.app.DialogFragment
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.util.extensions.subtotalWithBundle
import com.torrovik.core.util.extensions.isBundle
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.storefront.view.userinfo.AddAddressDialogFragment
import com.torrovik.core.managers.analytic.event.ClickedDatePickerSelectorEvent
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.validation.StructuredErrorCode
import com.torrovik.remote.models.order.OrderOptionTypeRequest
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.payment.paypal.PayPalPaymentData
import com.torrovik.storefront.util.url.URLUtils
import io.reactivex.Single
import com.torrovik.core.exceptions.CardVerificationException
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.util.extensions.shopAvailability
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.remote.models.shop.ShopAvailability
import com.torrovik.remote.models.shop.newShippingType
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.flowOn
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.utils.extensions.safeSubscribe
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus
import com.torrovik.remote.models.delivery.DeliveryAddressResponse
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.PaymentMethodType
import com.torrovik.storefront.util.extension.hasDeliveryTimes
import com.torrovik.storefront.util.extension.hasPickupTimes
import io.reactivex.Maybe
import java.util.Calendar
import androidx.annotation.VisibleForTesting
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.payment.CardForm
import androidx.databinding.ViewDataBinding

/**
 * Cents per dollar, so 12.50 dollars becomes 1250 cents.
 */
private val CENTS_PER_DOLLAR = 100

/**
 * Almost all state is lateinit and must be assigned before any listener or binding reads it.
 * Reading an unassigned property throws UninitializedPropertyAccessException.
 *
 * Checkout screen state. It holds the section views directly, drives their expand/complete
 * indicators, and acts as listener for personal-info edits, reload clicks and card verification
 * dialogs. It lives as long as the owning ReviewOrderActivity.
 *
 * View model for the review order screen. It handles address selection, the results of the address
 * picker, Google Pay and PayPal, and the order info section toggle.
 *
 * Every lateinit field must be assigned before any method here runs; touching one earlier throws
 * UninitializedPropertyAccessException.
 *
 * Checkout review screen state: binds the cart, saved addresses, shipping time and validation, and
 * leaves for home or thank-you once done.
 */
class ReviewOrderViewModel(
    val activity: ReviewOrderActivity,
    private val layoutInflater: DataBindingLayoutInflater,
    private val personalViewModel: UserInfoPersonalViewModel,
    private val paymentMethodsViewModel: SelectablePaymentMethodsViewModel,
    private val scrollContainer: ScrollView,
    // Shipping
    private val shippingInfoCheck: LottieAnimationView,
    val shippingInfoContent: ExpandableLinearLayout,
    private val shippingInfoExpandIcon: ImageView,
    val savedAddressesContainer: LinearLayout,
    // Personal Info
    private val personalInfoCheck: LottieAnimationView,
    private val personalInfoContent: ExpandableLinearLayout,
    private val personalInfoExpandIcon: ImageView,
    // Payment Info
    private val paymentInfoCheck: LottieAnimationView,
    private val paymentInfoContent: ExpandableLinearLayout,
    private val paymentInfoExpandIcon: ImageView,
    // Order Details
    private val orderInfoContent: OrderDetailsExpandableLinearLayout,
    private val orderInfoExpandIcon: ImageView,
    // Services
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val googlePayManager: GooglePayManager,
    private val payPalManager: PayPalManager,
    private val stripeProvider: StripeProvider,
    val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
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
    private val shippingTypeRepository: ShippingTypeRepository,
    private val onboardingLauncher: OnboardingLauncher,
    private val thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository,
    private val authRepository: AuthRepository
) : BaseObservable(),
    ViewModel,
    OrderViewModel,
    AddressViewModel, OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {
    // A PublishProcessor does not replay, so clicks emitted before a subscriber attaches are lost.
    // A PublishProcessor delivers only to current subscribers. Clicks emitted before a subscriber
    // attaches are lost.
    val checkoutClicked: PublishProcessor<Any> = PublishProcessor.create()

    // User details as currently stored in the cart
    var savedCartUserInfo: User = User(
        firstName = cart.firstName,
        lastName = cart.lastName,
        phone = PhoneNumberUtil.formatPhoneNumber(cart.deliveryTelephone),
        email = cart.email,
    )

    val storefrontAnalytics: StorefrontAnalytics = activity.storefrontAnalytics

    private val analytics: Analytics = activity.app.analytics

    var checkOutInProgress: ObservableBoolean = ObservableBoolean(false)

    val deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>> =
        ObservableField(Optional.absent())

    // This collects subscriptions made in init so they can be cleared together. These
    // subscriptions are also bound to the delegate's lifecycle through AutoDispose.
    val onDestroyDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Saved Addresses
     */
    private val initialMaxAddressDisplay = 3

    /**
     * Personal Fields
     */
    // region Properties
    private var personalDetailsValid = false

/**
 * Both maps are keyed by address id, with at most one item view per id.
 */
    // Address data
    // Saved addresses and their view bindings are both keyed by a Long id.
    var addresses: MutableMap<Long, Address> = mutableMapOf()

    // Keyed by address id. Used to find an address's view position and to notify each item's view
    // model.
    val addressViewBindings: MutableMap<Long, SavedAddressItemGeneralBindingComponents> = mutableMapOf()

    val viewMoreAddresses = ObservableField(false)

    val displayViewMore = ObservableField(false)

    /**
     * Readable from outside, but only this class can replace the instance.
     */
    /**
     * Summary Fields
     */
    val isUserLoggedIn = ObservableBoolean(authRepository.isUserLoggedIn())

    // promocode
    // Empty when the cart carries no promo code.
    val promoCodeText = ObservableField(cart.promoCode?.tag ?: "")

    // Evaluated once at construction, not each time the promo code changes.
    val promoCodeEnabled = ObservableField(isPromoCodeEnabled())

    var shopName = ObservableField("")

    val shopAddress = ObservableField("")

    val isTipsEnabled = ObservableField(false)

    /**
     * These flags start as false, which the non-null assertions on their get() calls rely on.
     */
    val deliveryFeeIncluded: ObservableField<Boolean> = ObservableField(false)

    val serviceFeeIncluded: ObservableField<Boolean> = ObservableField(false)

    /**
     * Place Order Button Fields
     */
    private var resources: Resources = activity.resources

    var errorMessage: ObservableField<Spanned> = ObservableField(parseHtml(""))

    val hasErrorMessage = ObservableField(false)

    /**
     * Created eagerly, unlike the lateinit fields, so it can be read before setup.
     */
    val total: ObservableField<String> = ObservableField("")

    val placeOrderBtnText = ObservableField("")

    /**
     * Shipping Fields
     */
    val deliveryFee = ObservableField(getDeliveryFeeFormatted())

    /**
     * Shipping Section
     */
    val selectedTimeContentDescription = ObservableField("")

    val shippingTypeContentDescription = ObservableField("")

    /**
     * Public so callers can read it. The auto-expand methods set it together with the section
     * toggle, and the two must stay in step.
     */
    val shippingInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    // shipping info
    val shippingInfoComplete: ObservableField<Boolean> = ObservableField(false)

    override val shippingInfoChecking: ObservableField<Boolean> = ObservableField(false)

    val shippingMethodIsDelivery: ObservableField<Boolean> = ObservableField(false)

    val shippingTimeIsAsap: ObservableField<Boolean> = ObservableField(false)

    override val orderFulfillmentTimeSelector: ObservableField<CharSequence> = ObservableField("")

    val shippingMethodSummary: ObservableField<String> = ObservableField("")

    val shippingLocationSummary: ObservableField<String> = ObservableField("")

    val shippingPickupAvailable: ObservableField<Boolean> = ObservableField(true)

    val shippingDeliveryAvailable: ObservableField<Boolean> = ObservableField(true)

    /**
     * These are plain fields and are not observed, so changing them notifies no binding. Only
     * shippingAvailableNow is bound.
     */
    // Unlike the observable availability flags above, these plain booleans do not notify bindings
    // when they change.
    private var shippingPickupAvailableNow: Boolean = true

    private var shippingDeliveryAvailableNow: Boolean = true

    val shippingAvailableNow: ObservableField<Boolean> = ObservableField(true)

    /**
     * Personal Info Fields
     */
    /**
     * Personal Info Section
     */

    val personalInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    val personalInfoComplete: ObservableField<Boolean> = ObservableField(false)

    val personalNameSummary: ObservableField<String> = ObservableField("")

    val personalContactSummary: ObservableField<String> = ObservableField("")

    /**
     * Payment Info Fields
     */
    /**
     * Payment Info Section
     */

    val paymentInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    val paymentInfoComplete = ObservableField(false)

    val paymentMethodSummary: ObservableField<String> = ObservableField("")

    val paymentTypeSummary: ObservableField<String> = ObservableField("")

    val isGooglePaySelected: ObservableField<Boolean> = ObservableField(false)

    val isPayPalSelected: ObservableField<Boolean> = ObservableField(false)

    /**
     * Order Details fields
     */
    /**
     * Order Info Section
     */

    val orderInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    val orderSummary: ObservableField<String> = ObservableField("")

    /**
     * When non-null, this replaces the location summary and keeps the shipping section from being
     * marked complete.
     */
    /**
     * errorMessage
     */

    var shippingErrorMessage: String? = null

    /**
     * Each check keeps its own handle. The handle is null until that check has started.
     */
    private var checkShopHoursDisposable: Disposable? = null

    private var checkAddressFormatDisposable: Disposable? = null

    private var checkDeliveryDisposable: Disposable? = null

    val termsOfService: ObservableField<String> = ObservableField("")

    @StyleRes
    val termsOfServiceStyleResId: Int = R.style.Slice_TextAppearance_Caption1

    // This holds a resolved color value from getColor(), not a resource id, as @ColorInt marks.
    @ColorInt
    val termsOfServiceLinkColorResId: Int = resources.getColor(R.color.cp_dark_gray, null)

    /**
     * Disclosure Fees Fields
     */
    // Third-party delivery disclosure
    val disclosureFeeVisibility: ObservableField<Boolean> = ObservableField(false)

    val disclosureFeeText: ObservableField<String> = ObservableField("")

    /**
     * Third Party Delivery Fields
     */
    // Internal state for third-party delivery ETA
    /**
     * The mutable flow stays private, so only this class emits estimates. It holds null until an
     * estimate has been set.
     */
    private val _thirdPartyDeliveryEstimateState: MutableStateFlow<ThirdPartyDeliveryEstimateState?> =
        MutableStateFlow(null)

    // A read-only view of the estimate, which starts as Loading.
    /**
     * Read-only view of the estimate state. Collectors get the current value, which may be null,
     * as soon as they subscribe.
     */
    override val thirdPartyDeliveryEstimateState: StateFlow<ThirdPartyDeliveryEstimateState?> =
        _thirdPartyDeliveryEstimateState

    // Composed output for the provider ETA card
    /**
     * Holds null until ETA data has been set. The read-only flow below is private too, so this
     * data is read only inside this class.
     */
    private var _providerEtaData: MutableStateFlow<ProviderEtaData?> = MutableStateFlow(null)

    // null until provider ETA data is available.
    override val providerEtaData: StateFlow<ProviderEtaData?> = _providerEtaData

    private var seenLoadingBeforeCompleted: Boolean = false

    var hasPaymentWindowOpened: Boolean = false

    // Core data
    /**
     * Tip fields
     */
    val tip = ObservableField("")

    /**
     * Error View
     */
    val shoppingCartError = ObservableField(false)

    val promoCodeValidationError = ObservableField("")

    val paymentButtonOpacity = ObservableField(1f)

    var actions: ObservableField<Action> = ObservableField(Action.None)

    override val userLocationObservable = ObservableField<Optional<Location>>(Optional.absent())

    /**
     * BehaviorSubject replays its latest value to new subscribers, so a late subscriber still sees
     * whether the cart manager is ready. It starts as false.
     */
    // A BehaviorSubject replays its latest value to each new subscriber, so readers immediately
    // see false until the value is set to true.
    private val isCartManagerReady: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)

    /**
     * Starts as false and replays the latest readiness to each new subscriber.
     */
    private val isUserAddressReady: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)

    // The provider manager is bound to the shop uuid read at construction. A different shop needs
    // a new instance.
    internal val paymentProviderManager = paymentProviderManagerFactory.create(
        coroutineScope = coroutineScope,
        shopUuid = shop.uuid,
    )

    // Shop, selected time, status and hours all start absent until their sources deliver a value.
    override val shopObservable = ObservableField<Optional<Shop>>(Optional.absent())

    override val selectedTimeObservable = ObservableField<Optional<Date>>(Optional.absent())

    override val shopStatusObservable = ObservableField<Optional<ShopStatus>>(Optional.absent())

    override val shopHoursObservable = ObservableField<Optional<ShopHours>>(Optional.absent())

    // Recomputes the shop status whenever the shop, the user location or the delivery address changes
    // Any change on an observable this callback is registered with recomputes the shop status.
    private val shopStatusCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            updateShopStatus()
        }
    }

    /**
     * Same rule as recordAnalyticsIfThereIsErrorMessage: it must be assigned before the first
     * single-error update.
     */
    // A blank message, including whitespace only, counts as no error. For example, "" gives
    // opacity 1f and any visible text gives 0.25f.
    val setPaymentButtonOpacity: () -> Unit = {
        paymentButtonOpacity.set(
            if (errorMessage.get().isNotBlank()) {
                0.25f
            } else {
                1f
            },
        )
    }

    /**
     * Must be assigned before updateErrorMessage first reaches the single-error branch, or the
     * call throws UninitializedPropertyAccessException.
     */
    // Only messages flagged trackable are reported. The styled text is flattened to a plain string
    // first, so spans are dropped.
    val recordAnalyticsIfThereIsErrorMessage: (ErrorMessage) -> Unit =
        { errorMessage ->
            if (errorMessage.trackable) {
                trackTriggeredErrorEventUseCase(
                    trackableError = TrackableError.fallback(
                        message = errorMessage.text.toString(),
                        triggeredBy = errorMessage.triggerType,
                        location = ApplicationLocation.CheckoutScreen,
                    ),
                    isViewedByUser = true,
                )
            }
        }

    /**
     * Shop Hours Validation
     */
    private lateinit var mShopWorkingHours: ShopWorkingHours

    // Kotlin runs property initializers and init blocks in the order they appear, so this callback
    // is created only after the init block above has finished. Nothing called from init may touch
    // it, or it will find null. It is enabled from the start, and every back press goes through
    // handleCloseCheckout().
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleCloseCheckout()
        }
    }

    // The callback steps aside, so the dispatcher performs the default back navigation.
    private fun handleCloseCheckout() {
        onBackPressedCallback.isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
    }

    private val cartCalculator: CartCalculator
        get() = cartManager.cartCalculator

    /**
     * Any non-zero flat fee counts as a fee, 0.40 as well as 1.00. Any non-null percentage counts
     * as a fee whatever its value.
     */
    private val hasServiceFee: Boolean
        get() = shop.serviceFeeFlatAmount?.toBigDecimal()
            ?.signum().let { it != null && it != 0 }
                || shop.serviceFeePercentage != null

    private val isDelivery: Boolean
        get() = shippingTypeRepository.getShippingType() ==
                com.torrovik.core.domain.models.order.ShippingType.DELIVERY

    /**
     * The tip is rounded to two places, half up: 3.456 gives "$3.46".
     */
    private val tipAmount: String
        get() = "$" + cartCalculator.tip.roundHalfUp(2).toPlainString()

    val hasValidCoupon: Boolean
        get() = !absCouponDiscount.isNullOrZero()

    /**
     * Null when there is no coupon or the coupon is invalid for this cart. hasValidCoupon treats
     * null and zero alike.
     */
    private val absCouponDiscount: BigDecimal?
        get() {
            val coupon = cart.coupon
            if (coupon != null && coupon.isCouponValid(cart)) {
                // The calculator holds the discount as a negative amount; it is returned as a
                // positive one. A zero or positive amount gives ZERO.
                return if (cartCalculator.couponDiscount < BigDecimal.ZERO) cartCalculator.couponDiscount.negate() else BigDecimal.ZERO
            }
            return null
        }

    val couponDiscount: String
        get() {
            val absCouponDiscount = absCouponDiscount
            // A discount of 2.50 gives "-$2.50". Without a valid coupon the text is "-0".
            return if (absCouponDiscount != null) "-$$absCouponDiscount" else "-" + BigDecimal.ZERO
        }

    val couponName: String
        get() = cart.coupon?.name ?: resources.getString(R.string.label_coupon_discount)

    val tax: String
        get() = String.format(
            resources.getString(R.string.prefix_dollar_string), PriceUtils.scaleToTwo(cartCalculator.tax)
        )

    val subtotalHTMLFormat: CharSequence
        get() = BackwardCompat.getHtmlFormattedText(subtotal)

    val subtotal: String
        get() {
            val loyaltyAmount = cartCalculator.loyaltyRewardAmount
            val subtotal = PriceUtils.scaleToTwo(cartCalculator.subtotal)
            // The loyalty breakdown is shown only when the cart holds a reward item and the
            // loyalty amount is negative. Otherwise the plain subtotal is shown, e.g. "$12.50".
            return if (cart.containsRewardItem && loyaltyAmount < BigDecimal.ZERO) {
                resources.getString(
                    R.string.subtotal_including_loyalty_amount,
                    subtotal,
                    PriceUtils.scaleToTwo(cartCalculator.subtotalLoyaltyAmountDeducted)
                )
            } else {
                resources.getString(R.string.prefix_dollar_string, subtotal)
            }
        }

    val serviceFee: String
        get() = String.format(
            resources.getString(R.string.prefix_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.serviceFee)
        )

    val discount: String
        get() = String.format(
            resources.getString(R.string.prefix_negative_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.shopDiscount)
        )

    val sliceCredit: String
        get() = String.format(
            resources.getString(R.string.prefix_negative_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.sliceCredit)
        )

    val promoDiscount: String
        get() = String.format(
            resources.getString(R.string.prefix_negative_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.promoCodeDiscount)
        )

    /**
     * This is resolved from the activity's app on every access and is not cached.
     */
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase
        get() = activity.app.trackTriggeredErrorEventUseCase

    private val shopWorkingHours: ShopWorkingHours get() = mShopWorkingHours

    init {
        // The cart now holds a copy with isDefault = false in place of its previous Address
        // object. A null address stays null.
        cart.address = cart.address?.copy()
        orderInfoContent.displayOrderItems(cart)
        // mShopWorkingHours has no initializer, so it must be assigned here, before anything below
        // reads it.
        mShopWorkingHours = ShopWorkingHours(activity.app, shop, false)
        updateCartAndAddress()

        validateShippingDetails()
        updatePersonalSummary(savedCartUserInfo, updateCompletionState = false)
        updatePaymentSummary()
        updateOrderSummary()

        updateTipAndTotal()

        // The credit balance is copied into the cart only when a user is present. An absent user
        // leaves the cart's balance unchanged. Errors are logged with the checkout location and
        // are not rethrown.
        userManager
            .getUser()
            .`as`(
                AutoDispose.autoDisposable(
                    storefrontDelegate.lifecycleScopeProvider,
                ),
            )
            .subscribe(
                { userOption: Optional<User> ->
                    if (userOption.isPresent) {
                        cart.sliceCreditBalance = userOption.get().sliceCreditBalance
                    }
                },
                { throwable: Throwable ->
                    logErrorUseCase(
                        throwable = throwable,
                        message = "Couldn't retrieve profile.",
                        attributes = mutableMapOf(
                            "location" to ApplicationLocation.CheckoutScreen,
                        ),
                    )
                },
            ).addTo(onDestroyDisposable)
        setupExpandArrowAnimations()
        // Each of the four completion/checking flags re-runs updateErrorMessage() on any change,
        // so the error text follows every section as it is completed or checked.
        shippingInfoComplete.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    updateErrorMessage()
                }
            },
        )

        personalInfoComplete.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    updateErrorMessage()
                }
            },
        )

        paymentInfoComplete.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    updateErrorMessage()
                }
            },
        )

        shippingInfoChecking.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    updateErrorMessage()
                }
            },
        )

        // The accessibility text is only derived when this field changes. The initial "select
        // time" string is set before this callback is registered, so
        // selectedTimeContentDescription stays "" until the first change.
        orderFulfillmentTimeSelector.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    selectedTimeContentDescription.set(
                        Converters.accessibilityReplaceASAPAcronym(
                            orderFulfillmentTimeSelector.get().toString(),
                        ),
                    )
                }
            },
        )

        // Same rule as above: shippingTypeContentDescription stays "" until shippingMethodSummary
        // is set after registration.
        shippingMethodSummary.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    shippingTypeContentDescription.set(
                        Converters.accessibilityReplaceASAPAcronym(shippingMethodSummary.get()),
                    )
                }
            },
        )

        // Both flags are set once here from the cart's state at construction. No other line shown
        // updates them.
        deliveryFeeIncluded.set(isDelivery)
        serviceFeeIncluded.set(hasServiceFee)

        // The expanded state is read before initLayout() and reapplied afterwards. This way a
        // change in the payment-method list does not open or close the section on its own.
        paymentMethodsViewModel.onLayoutChangedCallback = {
            val expanded: Boolean = paymentInfoContent.isExpanded
            paymentInfoContent.initLayout()

            if (expanded) {
                paymentInfoContent.expand(0, null)
            } else {
                paymentInfoContent.collapse(0, null)
            }
        }

        termsOfService.set(
            activity.getString(
                R.string.agree_terms_of_service,
                activity.getString(R.string.terms_of_service),
            ),
        )

        tryToShowDisclosureFee()

        setupBindings()

        updateShippingDetails()

        // If the address has no latitude or no longitude, return@subscribe skips the update and
        // userLocationObservable keeps its previous value, absent at first.
        rxMaybe { addressRepository.getAddressByCurrentLocation() }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    storefrontDelegate.lifecycleScopeProvider,
                ),
            )
            .subscribe { address ->
                this.userLocationObservable.set(
                    Optional.of(
                        Location(
                            latitude = address.latitude ?: return@subscribe,
                            longitude = address.longitude ?: return@subscribe,
                        ),
                    ),
                )
            }
            .addTo(onDestroyDisposable)

        getAddressForDeliveryOrders()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    storefrontDelegate.lifecycleScopeProvider,
                ),
            )
            .subscribe {
                deliveryAddressInfoObservable.set(Optional.of(it.deliveryAddressInfo))
            }
            .addTo(onDestroyDisposable)

        observeShopStatus()
        tryAutoExpandShippingType()
        tryAutoExpandPersonalInfo()

        observeSelectedTime()

        // drop(1) skips the first emission, so being logged in when the screen opens does not
        // trigger a refresh. Only a later change to LoggedIn does. catch also covers failures
        // thrown inside refreshDataOnLogin(); after the first error is logged, the collection ends
        // and later logins are not handled.
        authRepository.authFlow
            .drop(1)
            .filterIsInstance<AuthState.LoggedIn>()
            .onEach {
                refreshDataOnLogin()
            }
            .catch {
                logErrorUseCase(it, "Failed to refresh data on login.")
            }
            .launchIn(coroutineScope)
    }

    companion object {
        // This is a var in the companion, so it is shared by all instances and can be replaced
        // with another parser. By default it parses in compact HTML mode.
        /**
         * Kept as a var so the HTML parser can be replaced. Legacy mode separates block-level
         * elements with blank lines.
         */
        /**
         * Legacy mode separates block-level HTML elements with blank lines.
         */
        /**
         * A mutable var on the companion, shared by all instances, so reassigning it changes HTML
         * parsing everywhere. It uses legacy mode.
         */
        /**
         * Because this is a var, it can be swapped for another parser. The default uses legacy
         * mode, which separates block elements with blank lines.
         */
        /**
         * Being a var, this parser can be swapped for another function; every caller reading it
         * afterwards gets the replacement.
         */
        /**
         * This is a var so the HTML conversion can be replaced. Because it lives in the companion,
         * a replacement applies to every instance of this class.
         */
        var parseHtml: (String) -> Spanned = { string ->
            BackwardCompat.getHtmlFormattedSpanned(string)
        }

        private const val ATTRIBUTE_ADDRESS_POSITION = "address.position"

        const val REQUEST_CODE_ADDRESS = 1001

        private const val AMPLITUDE_ADDED_NEW_ADDRESS = "added_new_address"
    }

    /**
     * Expands the personal info section on its own only for a user who is not logged in. If the
     * content has already been laid out and has no layout pending, it toggles at once. Otherwise
     * it waits for the next layout change, so the toggle never acts on a view that has not
     * finished layout.
     */
    private fun tryAutoExpandPersonalInfo() {
        if (!authRepository.isUserLoggedIn()) {
            if (personalInfoContent.isLaidOut && !personalInfoContent.isLayoutRequested) {
                personalInfoExpanded.set(true)
                personalInfoContent.toggle()
            } else {
                personalInfoContent.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Remove the listener before toggling so it fires once. Toggle flips the
                        // state, so leaving it attached would expand and collapse the section
                        // again on every later layout change.
                        view?.removeOnLayoutChangeListener(this)
                        // The expanded flag is set before the toggle, so bound views see the new
                        // state by the time the content changes.
                        personalInfoExpanded.set(true)
                        personalInfoContent.toggle()
                    }
                })
            }
        }
    }

    /**
     * Same deferral as the personal info section, but it does not depend on login state. The
     * shipping section is always auto-expanded.
     */
    private fun tryAutoExpandShippingType() {
        if (shippingInfoContent.isLaidOut && !shippingInfoContent.isLayoutRequested) {
            shippingInfoExpanded.set(true)
            shippingInfoContent.toggle()
        } else {
            shippingInfoContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Remove the listener before toggling so it fires once. Otherwise each later
                    // layout change would flip the section again.
                    view?.removeOnLayoutChangeListener(this)
                    shippingInfoExpanded.set(true)
                    shippingInfoContent.toggle()
                }
            })
        }
    }

    /**
     * Starts the user data and orders refreshes concurrently on the IO dispatcher, then opens the
     * home screen for the given order. The refreshes are not awaited.
     */
    fun refreshUserDataAndOrdersAndLaunchHomeIntent(orderId: Long) {
        // Refreshes run in their own scope on the IO dispatcher, independent of this screen
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logErrorUseCase(throwable)
        }
        // SupervisorJob keeps the two refreshes independent, so a failure in one does not cancel
        // the other. Failures that escape either child reach the handler and are logged rather
        // than rethrown.
        CoroutineScope(SupervisorJob() + dispatchersProvider.io + exceptionHandler).launch {
            // The two refreshes are sibling children and run in parallel, so one does not wait for
            // the other.
            launch { refreshUserData() }
            launch { refreshOrders() }
        }
        // This runs right after the launches return, without waiting for either refresh. The home
        // screen may open before user data or orders are updated, and the refreshes keep running
        // after navigation.
        startHomeScreen(orderId)
    }

    private fun observeSelectedTime() {
        // Rx streams cannot carry null, so each delivery time is wrapped in Optional before
        // asFlowable. This is why the value in subscribe can be force-unwrapped.
        deliveryTimeRepository.deliveryTimeFlow
            .map { Optional.fromNullable(it) }
            .asFlowable()
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe {
                updateShippingDetails()
                selectedTimeObservable.set(it!!)
                updateProviderEtaData()
            }
            .addTo(onDestroyDisposable)
    }

    override fun selectAddress(address: Address) {
        // Position of the selected address among the saved address views, for logging
        val position = savedAddressesContainer.childrenSequence().indexOfFirst {
            // Both sides are compared as the root view of the address item. When no view matches,
            // indexOfFirst gives -1, and -1 is logged.
            addressViewBindings[address.id]?.parent?.root == it
        }
        Logger.logAction(
            LoggingAction.CLICK,
            getActionWithTag("Select address"),
            mapOf("address.position" to position)
        )
        selectAddress(address, false)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful REQUEST_CODE_ADDRESS result that carries data is treated as an
        // address result. It returns before the payment handlers below, so neither payment manager
        // sees it.
        if (requestCode == REQUEST_CODE_ADDRESS &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            // A result without an address parcel ends handling here, and the payment handlers are
            // skipped as well.
            val newAddress = data.getParcelableExtra<Address>("extra_address_parcel") ?: return
            onNewAddressSelected(newAddress)
            // Every saved address view model is notified, not just the new one, so each item
            // re-binds to the new selection.
            addressViewBindings.forEach { it.value.viewModel?.notifyChange() }
            validateShippingDetails()
            return
        }

        // Set for every non-address result, including cancelled ones with no data.
        hasPaymentWindowOpened = true

        // With no data, the spinner and the checkout flag are reset here. The result is still
        // passed to both payment managers below.
        if (data == null) {
            storefrontDelegate.hideLoadingSpinner()
            checkOutInProgress.set(false)
            updateErrorMessage()
        }

        // Result is a Google Pay token, exchanged for the payment provider's payment data
        googlePayManager.onActivityResult(requestCode, resultCode, data)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { token ->
                return@flatMap rxSingle(dispatchersProvider.default) {
                    // The provider conversion runs on the default dispatcher, off the main thread.
                    paymentProviderManager.getPaymentData(token)
                        ?: throw IllegalStateException("No payment data for the Google Pay token")
                }
            }
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe(
                { paymentData ->
                    when (paymentData) {
                        is PaymentData.AdyenPaymentData -> {
                            // For Adyen, the token goes into paymentMethodData as a "googlepay"
                            // method and paymentToken is cleared. Stripe does the reverse, so the
                            // cart never carries both.
                            cart.paymentToken = null
                            cart.paymentMethodData = PaymentMethodData("googlepay", paymentData.token)
                        }
                        is PaymentData.StripePaymentData -> {
                            cart.paymentToken = paymentData.token
                            cart.paymentMethodData = null
                        }
                    }
                    // Runs only after the cart holds the payment data from the branch above.
                    finishSubmittingOrder()
                },
                {
                    resultOrderFailed(it)

                    storefrontDelegate.hideLoadingSpinner()

                    // Cancellation or a null error still fails the order and hides the spinner,
                    // but it is neither displayed nor tracked.
                    if (it is CancellationException || it == null) { /* noop */
                    } else {
                        // An error without a message is not shown to the user. It is still passed
                        // to DefaultOnError and tracked.
                        it.message?.let { errorMessage ->
                            storefrontDelegate.displayError(
                                errorMessage,
                                throwable = it,
                                location = ApplicationLocation.CheckoutScreen,
                                triggerType = TrackableError.TriggerType.CART_VALIDATION_ERROR
                            )
                        }

                        DefaultOnError.INSTANCE.accept(it)
                        trackFailedOrderError(it)
                    }
                })

        // Every non-address result is also passed to the PayPal manager, in addition to Google
        // Pay.
        payPalManager.onActivityResult(requestCode, resultCode, data)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe(
                {
                    // Missing PayPal data counts as a failed order rather than a submission.
                    if (it == null) {
                        resultOrderFailed(Throwable("No PayPalData returned"))
                    } else {
                        // Stored on the cart before finishSubmittingOrder, which submits from the
                        // cart.
                        cart.payPalPaymentData = it

                        finishSubmittingOrder()
                    }
                },
                {
                    resultOrderFailed(it)

                    storefrontDelegate.hideLoadingSpinner()

                    if (it is CancellationException || it == null) { /* noop */
                    } else {
                        it.message?.let { errorMessage ->
                            storefrontDelegate.displayError(
                                errorMessage,
                                throwable = it,
                                location = ApplicationLocation.CheckoutScreen,
                                triggerType = TrackableError.TriggerType.CART_VALIDATION_ERROR
                            )
                        }

                        DefaultOnError.INSTANCE.accept(it)
                        trackFailedOrderError(it)
                    }
                }
            )
    }

    fun onClickOrderInfoToggle() {
        orderInfoExpanded.set(!orderInfoExpanded.get())
        // Visibility follows the state that was just flipped, not the previous one.
        orderInfoContent.visibility = if (orderInfoExpanded.get()) View.VISIBLE else View.GONE

        storefrontAnalytics.onOrderReviewSectionToggled("order_items", orderInfoExpanded.get())

        // Expanding rotates the icon from 0 to 180 degrees, and collapsing rotates it from 180
        // back to 0.
        ViewExtensions.startRotateAnimation(
            orderInfoExpandIcon,
            if (orderInfoExpanded.get()) 0f else 180f,
            if (!orderInfoExpanded.get()) 0f else 180f
        )
    }

    private val cart: Cart get() = cartManager.cart

    // Enabled only when the cart has no reward item and a promo code is set.
    private fun isPromoCodeEnabled(): Boolean =
        !cart.containsRewardItem && cart.promoCode != null

    // Each call refreshes the shop name, address and tips flag as a side effect. When there is no
    // shop, these fields are blanked first and then NoShopException is thrown.
    private val shop: Shop get() = cartManager.shop.apply {
        shopName.set(this?.name ?: "")
        shopAddress.set(this?.address ?: "")
        isTipsEnabled.set(this?.let { isTipsEnabled(it) } ?: false)
    } ?: throw NoShopException("review order screen")

    // Starts the checkout when the button is clicked, unless a checkout is running or an error is shown
    private fun setupBindings() {
        // The subscription is bound to the lifecycle scope, so clicks after teardown start no
        // checkout.
        checkoutClicked.autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe(
                {
                    personalViewModel.validate()
                    // Validation runs on every click, even one that is then ignored. A checkout
                    // starts only when none is running and no error text is showing.
                    if (!checkOutInProgress.get() && errorMessage.get().isEmpty()) {
                        // The flag is set before the coroutine starts, so repeated taps while the
                        // cart is rebuilt are ignored. Nothing here clears it.
                        checkOutInProgress.set(true)
                        updateErrorMessage()
                        coroutineScope.launch(dispatchersProvider.main) {
                            submitOrder()
                        }
                    }
                },
                { throwable: Throwable? -> })
    }

    fun checkDeliveryAddress(): Disposable {
        return getAddressForDeliveryOrders()
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { throwable: Throwable ->
                handleDeliveryAddressFailure(throwable)
                // On error the stream ends without emitting, so the subscriber's checks are
                // skipped and doFinally still clears shippingInfoChecking.
                Flowable.empty()
            }
            .doFinally { shippingInfoChecking.set(false) }
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe { response ->
                val deliveryAddressInfo = response.deliveryAddressInfo
                // The shop is updated and the fee is refreshed before any check, so the delivery
                // fee reflects the new address even when that address is then rejected.
                cartManager.shop = shop.copy(deliveryAddressInfo = deliveryAddressInfo)
                updateDeliveryFee()

                // The checks run in order: outside the delivery area first, then the time. Only
                // the first failure is shown.
                if (!deliveryAddressInfo.deliversTo) {
                    setShippingError(R.string.error_not_in_delivery_area)
                    return@subscribe
                }

                // A null deliveryTime means ASAP, which needs the shop to deliver right now. A
                // scheduled time must fall within the shop's delivery hours.
                if (cart.deliveryTime == null) {
                    if (!deliveryAddressInfo.isAvailableForDelivery) {
                        setShippingError(R.string.select_delivery_time)
                        return@subscribe
                    }
                } else {
                    if (!mShopWorkingHours.isShopOpenAt(cart.deliveryTime, com.torrovik.remote.models.shop.ShippingType.DELIVERY)) {
                        setShippingError(R.string.select_delivery_time)
                        return@subscribe
                    }
                }
            }
    }

    private fun getSavedAddresses() {

        // Marked not ready before the request. doFinally marks it ready after both success and
        // failure, so readiness never waits on a successful load.
        isUserAddressReady.onNext(false)
        userManager.getUserAddresses()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isUserAddressReady.onNext(true) }
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe(
                { addresses: List<Address> ->
                    val fullAddress = userManager.currentAddress
                    val address = cartManager.getAddress()
                    // If the cart address is the user's current location, the user's full address
                    // replaces it but keeps the cart's verifiedStateCode.
                    if (fullAddress != null && address != null && address.equalsLocation(
                            fullAddress
                        )
                    ) {
                        // Set current address information
                        val updatedFullAddress =
                            fullAddress.copy(verifiedStateCode = address.verifiedStateCode)
                        cartManager.setAddress(updatedFullAddress)
                    } else if (address == null && fullAddress != null) {
                        // With no cart address yet, the user's current address is used and marked
                        // unverified.
                        cartManager.setAddress(fullAddress.copy(verifiedStateCode = null))
                    }
                    updateAddressList(addresses)
                    applyDesiredAddressVisibility()
                    updateDisplayViewMore()
                },
                { throwable: Throwable ->
                    logErrorUseCase(
                        throwable,
                        "Loading saved addresses is failed",
                        mutableMapOf(
                            "location" to ApplicationLocation.CheckoutScreen,
                            "shipping_type" to cart.shippingType.name
                        )
                    )
                })
    }

    /**
     * BehaviorSubject replays its latest value, so late subscribers still learn whether the cart
     * is ready.
     */
    private fun isCartLoaded(): io.reactivex.Observable<Boolean> = isCartManagerReady

    private fun isAddressLoaded(): io.reactivex.Observable<Boolean> = isUserAddressReady

    // Login

    private fun refreshDataOnLogin() {
        reviewOrderAnalyticsDelegate.trackLoggedIntoAccount()
        getSavedAddresses()
        personalViewModel.loggedInUser()
        // The user's current address is taken from the cart, so both refer to the same address
        // after login.
        userManager.currentAddress = cart.address
        paymentMethodsViewModel.refreshPaymentMethods(
            storefrontDelegate.lifecycleScopeProvider,
            cart.paymentMethod,
            true,
        )
        updateShippingDetails()
        // This is set last, so observers see the logged-in flag only after the refresh calls above
        // have been started.
        isUserLoggedIn.set(true)
    }

    // Third-party delivery ETA

    /**
     * Rebuilds the provider ETA card from the selected shop, shop status, shop hours,
     * selected time and the current third-party delivery estimate state.
     * Emits null when there is no shop or status, or when the order is not a delivery
     * through a third-party provider.
     */
    private fun updateProviderEtaData() {
        // Without a shop or status the card is cleared rather than left showing data from an
        // earlier selection.
        val shop = shopObservable.get().orNull() ?: run {
            _providerEtaData.value = null
            return
        }
        val shopStatus = shopStatusObservable.get().orNull() ?: run {
            _providerEtaData.value = null
            return
        }
        val shopHours = shopHoursObservable.get().orNull()
        val selectedTime = selectedTimeObservable.get().orNull()
        // Any selected time counts as scheduled, so the scheduled card is built regardless of the
        // estimate state.
        val hasFutureTime = selectedTime != null
        val timeSelectorData = OrderShippingDetailsMapper.getOrderTimeSelectorData(
            resources, shop, shopStatus, shopHours,
            cartManager.getMinimumShippingMinutes(), selectedTime,
        )
        val selectorData = timeSelectorData.datePickerData

        // The !! below relies on hasThirdPartyDeliveryProvider being true only when
        // deliveryProvider is set.
        _providerEtaData.value = if (isDelivery && shop.hasThirdPartyDeliveryProvider) {
            if (hasFutureTime) {
                buildScheduledProviderEtaData(
                    resources = resources,
                    deliveryProviderType = shop.deliveryProvider!!.type,
                    selectedTime = selectedTime,
                    shopTimezone = shop.timezone ?: "",
                    datePickerData = selectorData,
                )
            } else {
                buildProviderEtaData(
                    resources = resources,
                    estimateState = _thirdPartyDeliveryEstimateState.value ?: ThirdPartyDeliveryEstimateState.Idle,
                    isDelivery = isDelivery,
                    datePickerData = selectorData,
                )
            }
        } else {
            null
        }
    }

    /**
     * Requests the third-party delivery estimate for the current cart and shop.
     *
     * Returns true when the estimate was fetched or when no fetch was needed, and
     * false when the request failed; on failure a third-party delivery error action is set.
     */
    internal suspend fun fetchThirdPartyDeliveryEstimate(): Boolean {
        val shopUuid = shop.uuid
        val userAddress = cart.address

        // These checks short-circuit in order, so the delivery time repository is only read once
        // the flag, shop, address and delivery checks pass. A delivery time already held by the
        // repository means no estimate is requested.
        val shouldFetch = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ThirdPartyDeliveryETA) &&
            shopUuid.isNotEmpty() &&
            userAddress != null &&
            userAddress.isValid &&
            isDelivery &&
            deliveryTimeRepository.deliveryTimeFlow.value == null &&
            shop.hasThirdPartyDeliveryProvider

        // Skipping the fetch counts as success. The state is reset to Idle so an earlier estimate
        // or error is not kept.
        if (!shouldFetch) {
            _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Idle
            return true
        }

        val request = ThirdPartyDeliveryRequest(
            customerEmail = cart.email,
            orderSubtotal = cart.subtotal.multiply(BigDecimal(CENTS_PER_DOLLAR)).toInt(),
            dropOffAddress = DropOffAddress(
                city = userAddress.city ?: "",
                state = userAddress.state ?: "",
                street = userAddress.address ?: "",
                unit = userAddress.address2,
                zipCode = userAddress.zipcode,
            ),
        )

        // Loading is set only after the request is built, so the skip path above never passes
        // through Loading.
        _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Loading
        // A failed request is turned into the Error state and a false result instead of being
        // thrown to the caller.
        val result = runCatching {
            // Only the repository call runs on the io dispatcher. The state updates below run back
            // on the caller's context.
            withContext(dispatchersProvider.io) {
                thirdPartyDeliveryRepository.getThirdPartyDeliveryEstimate(shopUuid, request)
            }
        }
        return result.onSuccess {
            // The state is set before the card is rebuilt, so buildProviderEtaData reads Success
            // with the fetched estimate.
            _thirdPartyDeliveryEstimateState.value =
                ThirdPartyDeliveryEstimateState.Success(it)
            updateProviderEtaData()
        }.onFailure {
            // On failure the state becomes Error before the card is rebuilt, so the card is
            // built from the Error state.
            _thirdPartyDeliveryEstimateState.value =
                ThirdPartyDeliveryEstimateState.Error
            updateProviderEtaData()
            actions.set(Action.ShowThirdPartyDeliveryError(
                providerType = shop.deliveryProvider?.type ?: "",
            ))
        }.isSuccess
    }

    /**
     * Registers one callback on three observables, then computes the status once so it reflects
     * current values without waiting for a change. Pair every call with stopObservingShopStatus,
     * because the observables hold this callback.
     */
    private fun observeShopStatus() {
        shopObservable.addOnPropertyChangedCallback(shopStatusCallback)
        userLocationObservable.addOnPropertyChangedCallback(shopStatusCallback)
        deliveryAddressInfoObservable.addOnPropertyChangedCallback(shopStatusCallback)
        updateShopStatus()
    }

    /**
     * Rebuilds the id map from the given list while reusing existing item views by id, so
     * unchanged addresses keep their views. With duplicate ids the last one wins and only one view
     * exists; an empty list removes every view.
     */
    private fun updateAddressList(addresses: List<Address>) {
        this.addresses.clear()
        val addressIDs = mutableListOf<Long>()
        for (address in addresses) {
            this.addresses[address.id] = address
            displayAddress(address)
            addressIDs.add(address.id)
        }
        // Remove the views of addresses that are no longer in the list
        val orphanIds = addressViewBindings.keys.filter { !addressIDs.contains(it) }
        for (id in orphanIds) {
            // The view must leave the container before its binding is dropped, otherwise it stays
            // on screen with nothing tracking it.
            addressViewBindings[id]?.parent?.root?.let {
                savedAddressesContainer.removeView(it)
            }
            addressViewBindings.remove(id)
        }
        // Runs after the orphans are gone so only current items are sorted; height is recalculated
        // last because it depends on visibility and the view-more state.
        sortAddresses()
        applyDesiredAddressVisibility()
        updateDisplayViewMore()
        recalculateAddressListHeight()
    }

    private fun stopObservingShopStatus() {
        shopObservable.removeOnPropertyChangedCallback(shopStatusCallback)
        userLocationObservable.removeOnPropertyChangedCallback(shopStatusCallback)
        deliveryAddressInfoObservable.removeOnPropertyChangedCallback(shopStatusCallback)
    }

    private fun updateShopStatus() {
        // Without a shop the previous status is kept; a missing delivery address or user location
        // is passed on as null.
        val shop = shopObservable.get().orNull() ?: return
        val deliveryAddress = deliveryAddressInfoObservable.get().orNull()
        val userLocation = userLocationObservable.get().orNull()
        val shopStatus = checkShopStatusUseCase.invoke(
            shopData = shop.toShopStatusData(deliveryAddress),
            userLocation = userLocation
        )
        // Shipping details are validated only after the new status is stored, so validation sees
        // it.
        shopStatusObservable.set(Optional.of(shopStatus))
        validateShippingDetails()
    }

    fun tryToShowDisclosureFee() {
        // Only third-party delivery shops show the disclosure; a null or empty copy leaves the
        // current text and visibility unchanged, so this never hides it.
        if (shop.hasThirdPartyDeliveryProvider) {
            val disclosureFeeCopy = disclosureFeesManager.getDisclosureFeeCopy(shop.shopId)
            disclosureFeeCopy?.let {
                if (it.isNotEmpty()) {
                    setDisclosureFeeCopy(it)
                }
            }
        }
    }

    private fun setDisclosureFeeCopy(disclosureCopy: String) {
        disclosureFeeVisibility.set(true)
        disclosureFeeText.set(disclosureCopy)
        // The warning is logged only when the shop has a delivery provider; the text is shown
        // regardless.
        shop.deliveryProvider?.let {
            storefrontAnalytics.onShowedDisclosureFeeWarning(
                deliveryProvider = it.type,
                shopId = shop.shopId
            )
        }
    }

    private fun displayAddress(address: Address) {
        // An id that already has a view only gets its address swapped and returns, so a refresh
        // never duplicates rows.
        addressViewBindings[address.id]?.let {
            it.viewModel?.address = address
            return
        }

        // attachToRoot is true, so the new row is appended at the end of the container; ordering
        // is left to sortAddresses.
        val itemBinding = layoutInflater.inflate(
            R.layout.listitem_saved_address,
            savedAddressesContainer, true
        ) as ListitemSavedAddressBinding
        val newBindings = itemBinding.toSharedBindingComponents(logErrorUseCase)
        newBindings.viewModel = ItemSavedAddressViewModel(address, true, false, this, false, true)
        addressViewBindings[address.id] = newBindings
    }

    private fun setupExpandArrowAnimations() {
        mapOf(
            shippingInfoContent to shippingInfoExpandIcon,
            personalInfoContent to personalInfoExpandIcon,
            paymentInfoContent to paymentInfoExpandIcon
        ).map{
            // Each section's listener gets the window, its layout and its arrow icon; the map is
            // built only to pair them.
            it.key.listener = SliceExpandableLayoutListener(activity.window, it.key, it.value)
        }
    }

    override fun getOrderShippingToggleData(
        shop: Shop,
        shopStatus: ShopStatus,
        userLocation: Location?
    ): OrderShippingToggleData {
        return OrderShippingDetailsMapper.getOrderShippingToggleData(
            resources,
            shop,
            shopStatus,
            userLocation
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
            currentSelectedTime = selectedTime
        )
    }

    override fun onClickOrderFulfillmentDelivery() {
        val targetShippingType = ShippingTypeDTO.DELIVERY
        // Tapping the already selected method does nothing, so analytics and tip updates fire only
        // on a real change.
        if (shippingTypeRepository.getShippingType() != targetShippingType) {
            storefrontAnalytics.onChangeDeliveryPickup(
                shippingType = targetShippingType.name.lowercase(Locale.getDefault()),
                screenLocation = "review_order"
            )
            changeShippingTypeUseCase.invoke(targetShippingType)
            shippingMethodIsDelivery.set(true)
            // Switching to delivery marks the cart address unvalidated so it has to be checked
            // again for this shop; a null address stays null.
            cart.apply {
                address = cart.address?.copy()
            }
            updateShippingDetails()
            deliveryFeeIncluded.set(true)
            actions.set(Action.UpdateRecommendedTipForDelivery)
            analytics.logEvent(
                SelectedShippingTypeEvent(
                    location = ApplicationLocation.CheckoutScreen,
                    shopId = shop.shopId,
                    shippingType = targetShippingType
                )
            )
            updateProviderEtaData()
        }
    }

    override fun onClickOrderFulfillmentPickup() {
        val targetShippingType = ShippingTypeDTO.PICKUP
        // Mirrors the delivery branch, but leaves the cart address untouched and clears the
        // delivery fee flag.
        if (shippingTypeRepository.getShippingType() != targetShippingType) {
            storefrontAnalytics.onChangeDeliveryPickup(
                shippingType = targetShippingType.name.lowercase(Locale.getDefault()),
                screenLocation = "review_order"
            )
            changeShippingTypeUseCase.invoke(targetShippingType)
            shippingMethodIsDelivery.set(false)
            updateShippingDetails()
            deliveryFeeIncluded.set(false)
            actions.set(Action.UpdateRecommendedTipForPickup)
            analytics.logEvent(
                SelectedShippingTypeEvent(
                    location = ApplicationLocation.CheckoutScreen,
                    shopId = shop.shopId,
                    shippingType = targetShippingType
                )
            )
            updateProviderEtaData()
        }
    }

    fun clickFeeInfo() {
        reviewOrderAnalyticsDelegate.onClickedToViewFeeExplanation(
            shop = shop,
            deliveryAddressInfo = deliveryAddressInfoObservable.get().orNull(),
            isDelivery = isDelivery
        )

        // With the flag on, the disclosure is handed to the view as an action; otherwise the fee
        // dialog is shown directly from the two fee flags.
        if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ServiceFeeDisclosure)) {
            val feeDisclosureData = getFeeDisclosureDataUseCase.invoke(
                shopName = shop.name.orEmpty(),
                shopState = shop.state.orEmpty(),
                serviceFee = shop.getShopServiceFee(),
                deliveryAddress = deliveryAddressInfoObservable.get().orNull()?.let {
                    DeliveryAddressMapper.toDeliveryAddress(it)
                }
            )
            actions.set(Action.ShowFeeDisclosure(feeDisclosureData))
        } else {
            FeeInfoDialogFragment.newInstance(
                serviceFeeIncluded.get()!!,
                deliveryFeeIncluded.get()!!
            ).show(activity.supportFragmentManager, "fee_info_dialog")
        }

        reviewOrderAnalyticsDelegate.onViewHowFeesWorkSheet(
            shop = shop,
            deliveryAddressInfo = deliveryAddressInfoObservable.get().orNull()
        )
    }

    override fun notifyChange() {
        super.notifyChange()
    }

    private fun updateShippingSummary() {
        shippingMethodIsDelivery.set(shippingTypeRepository.getShippingType() == ShippingTypeDTO.DELIVERY)
        shippingTimeIsAsap.set(cartManager.getDeliveryTime() == null)
        // ASAP wording needs both no requested time and the shop open now; with no time but the
        // shop closed, the summary reads "later".
        val timeRequested = if (shippingTimeIsAsap.get()!! && shippingAvailableNow.get()!!) {
            activity.getString(R.string.order_fulfillment_picker_asap)
        } else {
            activity.getString(R.string.order_fulfillment_picker_later)
        }
        shippingMethodSummary.set(
            activity.getString(
                when (shippingTypeRepository.getShippingType()) {
                    ShippingTypeDTO.DELIVERY -> R.string.order_fulfillment_picker_delivery
                    else -> R.string.order_fulfillment_picker_pickup
                }
            ) + " " + timeRequested
        )

        // Complete only when there is no shipping error and the cart reports full location detail;
        // the check animation replays on every call either way.
        shippingInfoComplete.set(shippingErrorMessage == null && cartManager.isLocationDetailComplete())
        shippingInfoCheck.playAnimation()

        // A shipping error message takes precedence over the address or shop name, and a delivery
        // order with no cart address shows the address-required prompt.
        shippingLocationSummary.set(
            shippingErrorMessage?.let {
                it
            } ?: if (shippingTypeRepository.getShippingType() == ShippingTypeDTO.DELIVERY) {
                cart.address?.summary
                    ?: activity.getString(R.string.delivery_address_required)
            } else {
                shop.name ?: ""
            }
        )

        orderFulfillmentTimeSelector.set(
            BackwardCompat.getHtmlFormattedText(getOrderTimeSelectionText())
        )

        updateTipAndTotal()
    }

    fun getOrderTimeSelectionText(): String {
        val time = cartManager.getDeliveryTime()
        val noTime = activity.getString(R.string.value_delivery_time_now)

        fun tzString() = getShopTMZWhenDifferentFromUserTMZ(
            shop = shop
        )
        return if (time == null) {
            // With no requested time, a shop that is not available now asks the user to pick a
            // time instead of showing "now".
            if (!shippingAvailableNow.get()!!) {
                activity.getString(R.string.select_shipping_time)
            } else {
                noTime
            }
        } else {
            // Locale.US keeps the AM/PM marker and day and month names in English whatever the
            // device language, e.g. "6:05 PM"; the zone is the shop's, not the device's.
            val timeFormat: DateFormat = SimpleDateFormat("h:mm a", Locale.US)
            timeFormat.timeZone = BackwardCompat.getTimeZone(shop.timezone)

            // DateUtils.isToday compares against the device's current day, while both formats
            // below print in the shop's zone, so near midnight the "today" wording follows the
            // device calendar, not the shop's.
            if (DateUtils.isToday(time.time)) {
                activity.getString(
                    R.string.format_review_order_when_today,
                    timeFormat.format(time),
                    tzString()
                )
            } else {
                val dateFormat = SimpleDateFormat("EEE, MMM d", Locale.US)
                dateFormat.timeZone = BackwardCompat.getTimeZone(shop.timezone)
                activity.getString(
                    R.string.format_review_order_when,
                    dateFormat.format(time),
                    timeFormat.format(time),
                    tzString()
                )
            }
        }
    }

    // endregion

    private fun updatePersonalSummary(user: User, updateCompletionState: Boolean = true) {
        val shippingNameValue = if (user.firstName.isNullOrBlank() && user.lastName.isNullOrBlank()) {
            activity.getString(R.string.order_no_name)
        } else {
            // With no first name, only the last name is shown. The no-name string is used when the
            // last name is null.
            if (user.firstName.isNullOrBlank()) {
                user.lastName ?: activity.getString(R.string.order_no_name)
            } else {
                "${user.firstName} ${user.lastName}"
            }
        }
        personalNameSummary.set(shippingNameValue)

        val emailValue = if (user.email.isNullOrBlank()) activity.getString(R.string.order_no_email) else user.email
        val phoneValue = if (user.phone.isNullOrBlank()) activity.getString(R.string.order_no_phone) else user.phone
        personalContactSummary.set("$emailValue | $phoneValue")

        if (updateCompletionState) {
            // Completion needs a complete flag from either the user or the cart manager, and also
            // the locally tracked validity of the form.
            personalInfoComplete.set((user.isPersonalDetailComplete() || cartManager.isPersonalDetailComplete()) && personalDetailsValid)
            // Plays on every completion update, whether the state went to complete or incomplete.
            personalInfoCheck.playAnimation()
        }
    }

    private fun updatePaymentSummary() {
        val paymentMethod = cart.paymentMethod
        when (paymentMethod) {
            is CashPaymentMethod -> {
                val payingWithCashText = activity.getString(R.string.order_paying_with_cash)
                paymentMethodSummary.set(payingWithCashText)
                paymentTypeSummary.set("")
                // Each payment branch sets both selection flags, so a previous method's flag never
                // stays set.
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }
            is PayPalPaymentMethod -> {
                val paypalText = activity.getString(R.string.order_paying_with_paypal)
                paymentMethodSummary.set(paypalText)
                paymentTypeSummary.set("")
                isGooglePaySelected.set(false)
                isPayPalSelected.set(true)
            }
            is CreditPaymentMethod -> {
                val cardText = activity.getString(R.string.order_paying_with_card)
                paymentMethodSummary.set(cardText)
                // The card summary shows only the last four digits.
                paymentTypeSummary.set(activity.getString(R.string.ending_in_4_digits, (cart.paymentMethod as CreditPaymentMethod).lastFour))
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }
            is GooglePayPaymentMethod -> {
                val cardText = activity.getString(R.string.order_paying_with_google_pay)
                paymentMethodSummary.set(cardText)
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
        setupPaymentInfoLottie()
    }

    private fun setupPaymentInfoLottie() {
        // Completion state and the Lottie animation touch the UI, so they run on the main
        // dispatcher.
        coroutineScope.launch(dispatchersProvider.main) {
            paymentInfoComplete.set(cartManager.isPaymentDetailComplete())
            paymentInfoCheck.playAnimation()
        }
    }

    private fun updateOrderSummary() {
        var summary: String = ""

        for (item in cart.orderItems) {
            val quantity: Int = item.productQuantity
            val name: String? = item.product?.name
            // Each entry ends with ", ", and the trailing separator is trimmed once after the
            // loop.
            summary = "$summary$quantity $name, "
        }

        cart.coupon.let { coupon ->
            if (coupon != null && coupon.isBundle()) {
                // A bundle coupon counts as one extra item and is added without a trailing
                // separator.
                summary = summary + "1 " + coupon.name
            }
        }

        // Example: "2 Pizza, 1 Soda, " becomes "2 Pizza, 1 Soda".
        orderSummary.set(summary.trimEnd(' ', ','))
    }

    fun tipLabelText(): String {
        val tipValue = cartCalculator.tip
        val amountText =
                if (activity.isTipSelectionSetToCustom) {
                    activity.getString(R.string.tip_custom)
                } else if (cart.subtotalWithBundle.signum() == 0) {
                    // Nothing to tip on, so the cart's tip is reset to none
                    if (cart.tip != BigDecimal.ZERO || !cart.isTipNone) {
                        // Resetting here writes to the cart while building a label. Repeat calls
                        // are harmless because the values written are the same each time.
                        cartManager.setTip(BigDecimal.ZERO)
                        cartManager.setIsTipNone(true)
                    }
                    activity.getString(R.string.amount_none)
                } else if (tipValue.signum() == 0) {
                    // A zero tip means either no tip or a tip paid in cash. The isTipNone flag
                    // tells the two apart.
                    if (cart.isTipNone) {
                        activity.getString(R.string.amount_none)
                    } else {
                        activity.getString(R.string.amount_cash)
                    }
                } else {
                    // Percentage of the subtotal, rounded to whole percent. divide keeps the tip's
                    // scale of 2, so the ratio itself is rounded to hundredths first. Example:
                    // 3.00 / 20.00 = 0.15, times 100 gives 15, shown as "15%". Example: 1.00 /
                    // 30.00 = 0.0333, rounded to 0.03, gives "3%". The earlier branch handles a
                    // zero subtotal of any scale before any division.
                    tipValue.setScale(2, RoundingMode.HALF_UP).divide(cart.subtotalWithBundle, RoundingMode.HALF_EVEN).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).toString() + "%"
                }

        return activity.getString(R.string.label_tip_format, amountText)
    }

    fun updateTipAndTotal() {
        // Both forms are checked because BigDecimal equality counts scale, and 0 and 0.00 are not
        // equal.
        val zeroTip = cartCalculator.tip == BigDecimal.ZERO.setScale(2) || cartCalculator.tip == BigDecimal.ZERO
        if (cart.isTipNone) {
            tip.set(activity.getString(R.string.tip_none))
        } else {
            if (isTipsEnabled.get() == true && !zeroTip) {
                tip.set(tipAmount)
            } else {
                tip.set(activity.getString(R.string.tip_when_cash))
            }
        }
        // The total is always shown with two decimals and a leading dollar sign. The button text
        // below reuses this string.
        total.set("$" + PriceUtils.scaleToTwo(cartCalculator.total))
        // Switches to schedule wording when the shop is closed for the selected shipping type and
        // accepts scheduled orders. Otherwise the button reads as placing the order now.
        if (((shippingTypeRepository.getShippingType() == ShippingType.PICKUP && !this.shop.isOpenForPickup) || (shippingTypeRepository.getShippingType() == ShippingType.DELIVERY && !this.shop.isOpenForDelivery)) && this.shop.doesScheduledOrders) {
            placeOrderBtnText.set(activity.getString(R.string.label_schedule_order_format, total.get()))
        } else {
            placeOrderBtnText.set(activity.getString(R.string.label_place_order_format, total.get()))
        }
    }

    // region OnClick Event Functions
    fun onClickShippingInfoToggle() {
        shippingInfoExpanded.set(!shippingInfoExpanded.get())
        shippingInfoContent.toggle()
        // Toggling shipping also re-syncs the order details view's visibility to its own expanded
        // flag.
        if (orderInfoExpanded.get() == true) {
            orderInfoContent.visibility = View.VISIBLE
        } else {
            orderInfoContent.visibility = View.GONE
        }
        // Reports the state after the toggle, so true means the section was just opened.
        storefrontAnalytics.onOrderReviewSectionToggled("shipping_info", shippingInfoExpanded.get())
    }

    fun onClickPersonalInfoToggle() {
        personalInfoExpanded.set(!personalInfoExpanded.get())
        personalInfoContent.toggle()
        storefrontAnalytics.onOrderReviewSectionToggled("personal_info", personalInfoExpanded.get())
    }

    fun onClickPaymentInfoToggle() {
        paymentInfoExpanded.set(!paymentInfoExpanded.get())
        paymentInfoContent.toggle()
        storefrontAnalytics.onOrderReviewSectionToggled("payment_info", paymentInfoExpanded.get())
    }

    fun onClickViewMoreAddressesToggle() {
        viewMoreAddresses.set(!viewMoreAddresses.get())
        // Sorting comes first so the visible subset is picked from the sorted list. The height is
        // recalculated only after visibility has changed.
        sortAddresses()
        applyDesiredAddressVisibility()
        recalculateAddressListHeight()
        storefrontAnalytics.addressesToggled(viewMoreAddresses.get())
    }

    fun onClickAddAddress() {
        Logger.logAction(LoggingAction.CLICK, getActionWithTag("Add new address"))

        val addAddressDialogFragment = AddAddressDialogFragment()
        addAddressDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
        // Reuses the activity's fragment manager, so the dialog is tied to this screen.
        addAddressDialogFragment.show(activity.supportFragmentManager, "AddAddress")
    }

    // endregion

    fun trackViewCheckoutScreen() {
        // Runs on the default dispatcher, so the fields below are read when the coroutine runs,
        // not when this method is called.
        coroutineScope.launch(dispatchersProvider.default) {
            reviewOrderAnalyticsDelegate.onViewCheckoutScreen(
                shop,
                cart,
                cartCalculator.total,
                activity.analyticsTipPercentage,
                isGooglePaySelected.get(),
                isPayPalSelected.get(),
                getPaymentProvider(isGooglePaySelected.get())
            )
        }
    }

    private fun updateDisplayViewMore() {
        // For example, with initialMaxAddressDisplay of 3, five saved addresses show "view more"
        // and three do not.
        displayViewMore.set(savedAddressesContainer.childCount > initialMaxAddressDisplay)
    }

    private fun applyDesiredAddressVisibility() {
        // The first initialMaxAddressDisplay rows are always visible, and the rest follow
        // viewMoreAddresses. Only the first row has no top divider.
        savedAddressesContainer.childrenSequence().forEachIndexed { index, view ->
            val visibility: Int = if (viewMoreAddresses.get() == true) View.VISIBLE else View.GONE
            if (index < initialMaxAddressDisplay) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = visibility
            }

            if (index == 0) {
                view.background = null
            } else {
                view.background = activity.getDrawable(R.drawable.divider_line_top)
            }
        }
    }

    override fun trackClickedDateTimePickerSelectorEvent() {
        analytics.logEvent(ClickedDatePickerSelectorEvent(ApplicationLocation.CheckoutScreen, shop.shopId))
    }

    fun updateValidationMessageVariables(cartState: CartState) {
        if (cartState.containsValidationErrors) {
            // Every promo code error is displayed, but only the last one stays stored in
            // promoCodeValidationError.
            cartState.validationErrors?.forEach { error ->
                when (error.code) {
                    StructuredErrorCode.PROMO_CODE_INVALID -> {
                        val errorMessage = error.message.orEmpty()
                        promoCodeValidationError.set(errorMessage)
                        activity.storefrontDelegate.displayError(
                            errorMessage,
                            location = ApplicationLocation.CheckoutScreen,
                            triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR,
                        )
                    }
                    // Only promo code errors are acted on here. These codes and a null code leave
                    // the state unchanged.
                    StructuredErrorCode.MINIMUM_ORDER_UNMET -> {}
                    StructuredErrorCode.MINIMUM_REWARD_REDEMPTION_ORDER_UNMET -> {}
                    StructuredErrorCode.SHIPPING_TYPE_UNAVAILABLE -> {}
                    null -> {}
                }
            }
        } else {
            // An empty string counts as no promo error, because the checks use isNullOrBlank.
            promoCodeValidationError.set("")
        }

        updateErrorMessage()
    }

    internal fun updateErrorMessage() {

        // A running checkout takes precedence over every other message and returns early, so
        // validation text never replaces the submitting notice while an order is in flight.
        if (checkOutInProgress.get()) {
            val message = activity.getString(R.string.submitting_order)
            errorMessage.set(parseHtml(message))
            hasErrorMessage.set(true)
            return
        }

        if (shippingInfoChecking.get() == true) {
            val message = shippingErrorMessage ?: activity.getString(R.string.checking_shipping_details)
            errorMessage.set(parseHtml(message))
            hasErrorMessage.set(true)
        } else {
            // Each incomplete section and an invalid promo code adds one. For example, missing
            // shipping and missing payment give a count of 2, which shows the combined message
            // instead of a specific one.
            var count = 0
            if (shippingInfoComplete.get() != true) count++
            if (personalInfoComplete.get() != true) count++
            if (paymentInfoComplete.get() != true) count++

            val promoCodeFieldIsInvalid = !promoCodeValidationError.get().isNullOrBlank()
            if (promoCodeFieldIsInvalid) count++

            val shouldDisplayMultipleErrorString = count > 1
            // This branch skips getCurrentErrorMessage, so the payment button opacity and error
            // analytics are only refreshed when at most one problem remains.
            if (shouldDisplayMultipleErrorString) {
                val multiError = activity.getString(R.string.checkout_multiple_errors)
                errorMessage.set(parseHtml(multiError))
                hasErrorMessage.set(true)
            } else {
                val currentErrorMessage: ErrorMessage = getCurrentErrorMessage()
                errorMessage.set(currentErrorMessage.text)
                setPaymentButtonOpacity()
                recordAnalyticsIfThereIsErrorMessage(currentErrorMessage)
            }
        }
    }

    /**
     * Checks run in a fixed priority: shipping, then personal, then payment, then promo code. Only
     * the first failing one is reported. This also sets hasErrorMessage as a side effect.
     */
    fun getCurrentErrorMessage(): ErrorMessage {
        val triggerType: TrackableError.TriggerType
        val message: String
        var isError = true
        if (shippingInfoComplete.get() != true) {
            hasErrorMessage.set(true)
            triggerType = TrackableError.TriggerType.LOCATION_ERROR
            // The shipping message is matched against localized resource strings by exact
            // equality. Any other text falls through to the generic "message + to continue" form,
            // and null gives the plain update prompt.
            message = if (shippingErrorMessage == null) {
                activity.getString(R.string.update_shipping_information)
            } else if (shippingErrorMessage ==
                activity.getString(R.string.error_not_in_delivery_area)
            ) {
                activity.getString(R.string.error_update_delivery_address) +
                    " " +
                    activity.getString(R.string.to_continue)
            } else if (shippingErrorMessage ==
                activity.getString(R.string.checkout_delivery_unavailable_error) ||
                shippingErrorMessage == activity.getString(R.string.checkout_pickup_unavailable_error)
            ) {
                activity.getString(R.string.checkout_update_shipping_type)
            } else if (shippingErrorMessage ==
                activity.getString(R.string.checking_shop_hours)
            ) {
                // Shop hours are still being checked, so this is not reported as an error.
                isError = false
                "$shippingErrorMessage ${activity.getString(R.string.to_continue)}"
            } else {
                "$shippingErrorMessage ${activity.getString(R.string.to_continue)}"
            }
        } else if (personalInfoComplete.get() != true) {
            hasErrorMessage.set(true)
            triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
            message = activity.getString(R.string.update_personal_information)
        } else if (paymentInfoComplete.get() != true) {
            hasErrorMessage.set(true)
            triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
            message = activity.getString(R.string.update_payment_information)
        } else if (!promoCodeValidationError.get().isNullOrBlank()) {
            hasErrorMessage.set(true)
            triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR
            message = promoCodeValidationError.get().orEmpty()
        } else {
            hasErrorMessage.set(false)
            // A trigger type is still assigned so the val is definitely set. isError is false, so
            // it is not treated as an error.
            triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
            message = ""
            isError = false
        }
        val formattedText: Spanned = parseHtml(message)
        return ErrorMessage(formattedText, isError, triggerType)
    }

    fun submitOrder() {
        // The current field values are passed through the focus-changed handler before analytics
        // and submission run.
        onPersonalInfoFocusChanged(personalViewModel.getUserFromFields())

        reviewOrderAnalyticsDelegate.onClickedPlaceOrder(
            cart = cart,
            shop = shop,
            cartCalculator = cartCalculator,
            tipPercentage = activity.analyticsTipPercentage,
        )
        val paymentMethod = cart.paymentMethod

        // Google Pay and PayPal go through their own flows. Every other payment method submits
        // directly.
        if (paymentMethod is GooglePayPaymentMethod) {
            submitGooglePayOrder()
        } else if (paymentMethod is PayPalPaymentMethod) {
            submitPayPalOrder(paymentMethod)
        } else {
            finishSubmittingOrder()
        }
    }

    private fun submitPayPalOrder(paymentMethod: PayPalPaymentMethod) {
        val customerId = paymentMethod.remoteCustomerId
        // With a stored PayPal customer id, the payment data is attached and the order is sent.
        // Without one, only a billing agreement token is requested, and its callback resets the
        // in-progress flag without submitting.
        if (customerId != null) {
            cart.payPalPaymentData = PayPalPaymentData(
                payerId = customerId,
                metadataId = payPalManager.payPalMetaDataId,
                billingAgreementId = paymentMethod.paymentToken,
            )
            finishSubmittingOrder()
        } else {
            storefrontDelegate.showLoadingSpinner()
            payPalManager.createBillingAgreementToken {
                checkOutInProgress.set(false)
                updateErrorMessage()
            }
        }
    }

    fun finishSubmittingOrder() {
        val service = orderRepository
        val orderSubmission = OrderSubmission().also { orderSubmission ->
            orderSubmission.order = cartManager.prepareCartForOrder()
            // A null options list leaves orderOptionTypes null rather than empty.
            orderSubmission.orderOptionTypes = orderOptionsRepository.getOrderOptionsValues().map {
                OrderOptionTypeRequest(it.id, it.enabled)
            }
            orderSubmission.includeOrderFee = hasServiceFee
        }

        storefrontDelegate.showLoadingSpinner()
        val disposable = service.submitOrder(orderSubmission)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                checkOutInProgress.set(false)
                updateErrorMessage()
            }
            .doOnDispose {
                cartManager.prepareCart(false)
            }
            .flatMap {
                // When a 3-D Secure link is present, the iFrame URL is fetched before continuing.
                // Otherwise nulls carry the response straight to completion.
                val threeDSecureRedirectUrl = it.order.threeDSecureLink
                if (threeDSecureRedirectUrl != null) {
                    stripeProvider.getIFrameUrl().map { iFrameUrl ->
                        Triple<OrderResponse, String?, String?>(it, iFrameUrl, threeDSecureRedirectUrl)
                    }
                } else {
                    Single.just(Triple<OrderResponse, String?, String?>(it, null, null))
                }
            }
            .subscribe(
                { (orderResponse, iFrameUrl, threeDSecureRedirectUrl) ->
                    if (iFrameUrl != null && threeDSecureRedirectUrl != null) {
                        actions.set(
                            Action.Open3DSecureWebView(
                                URLUtils.generateIFrameURL(iFrameUrl, URLUtils.encodeURL(threeDSecureRedirectUrl)),
                                orderResponse.order.uuid,
                            ),
                        )
                    } else {
                        completeOrderSubmission(orderResponse)
                    }
                },
                { throwable ->
                    handleOrderSubmissionError(throwable)
                },
            )
        // Ties the request to onDestroyDisposable so it is disposed along with the screen.
        disposable.addTo(onDestroyDisposable)

        // This runs right after subscribing, not after the order succeeds. The current address is
        // added only for a logged-in user, only if it is not already saved, and only if its name
        // is blank. A null address is skipped.
        if (userManager.isLoggedIn() && !userManager.isCurrentAddressInSavedAddresses()) {
            val currentAddress = userManager.currentAddress
            if (currentAddress?.name.isNullOrBlank()) {
                currentAddress?.let { addAddress(it) }
            }
        }
    }

    private fun submitGooglePayOrder() {
        // Runs on the default dispatcher, using the total computed at the moment of submission.
        coroutineScope.launch(
            dispatchersProvider.default,
        ) {
            googlePayManager.submitOrder(
                paymentProviderManager,
                cartCalculator.total,
            )
        }
    }

    private fun showCardExpiryDateVerificationDialog(errorCode: String) {
        // Only valid while the cart's payment method is a CreditPaymentMethod, otherwise the cast
        // throws. A null lastFour is passed as an empty string.
        val paymentMethod = cart.paymentMethod as CreditPaymentMethod
        val cardTail = paymentMethod.lastFour.orEmpty()

        CardVerificationDialogFragment.newInstance(
            errorCode,
            total.get(),
            cardTail,
            this,
        ).show(activity.supportFragmentManager, "card_verification_dialog")
    }

    /**
     * Casts the cart's payment method to CreditPaymentMethod, so this throws if another kind is
     * selected. The last four digits are read before clearPaymentMethod, and the dialog gets an
     * empty string when they are null.
     */
    private fun showCardDeletionDialog() {
        val paymentMethod = cart.paymentMethod as CreditPaymentMethod
        CardVerificationDeletionDialogFragment.newInstance(paymentMethod.lastFour ?: "", this)
            .show(activity.supportFragmentManager, "card_verification_deletion_dialog")
        cartManager.clearPaymentMethod()
        paymentMethodsViewModel.refreshPaymentMethods(storefrontDelegate.lifecycleScopeProvider, null)
        updatePaymentSummary()
    }

    private fun addAddress(address: Address) {
        coroutineScope.launch(dispatchersProvider.io) {
            // The !! turns a null result into a failure, so a null address hides the spinner like
            // any other error. On success the spinner is left as it is.
            val result = runCatching { userManager.addAddress(address)!! }

            if (result.isSuccess) {
                val savedAddress = result.getOrThrow()
                withContext(dispatchersProvider.main) { cart.address = savedAddress }
            }

            if (result.isFailure) {
                withContext(dispatchersProvider.main) { storefrontDelegate.hideLoadingSpinner() }
            }
        }
    }

    /**
     * A null uuid does nothing: nothing is submitted and the spinner is not hidden. Both callbacks
     * mark the order as 3DS verified, and disposing onDestroyDisposable drops them.
     */
    fun completeOrderInProgress(orderUuid: String?, isCanceled: Boolean = false) {
        if (orderUuid != null) {
            val subscription = orderRepository.completeOrder(orderUuid, isCanceled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { orderResponse ->
                        completeOrderSubmission(orderResponse, true)
                    }
                ) { throwable ->
                    handleOrderSubmissionError(throwable, true)
                }
            subscription.addTo(onDestroyDisposable)
        }
    }

    private fun completeOrderSubmission(orderResponse: OrderResponse, is3DSecureVerified: Boolean = false) {
        // Analytics is called before prepareCart and clearPaymentMethod, so it is handed the cart
        // as it was submitted.
        coroutineScope.launch(dispatchersProvider.default) {
            // track order completion
            reviewOrderAnalyticsDelegate.onCompletedOrder(
                cart,
                shop,
                orderResponse,
                cartCalculator,
                is3DSecureVerified,
                getPaymentProvider(isGooglePaySelected.get() as Boolean),
                activity.analyticsTipPercentage
            )
            storefrontAnalytics.onOrderFromPickupAvailableShop(
                shop.shopAvailability == ShopAvailability.PICKUP_ONLY.value
            )
            cartManager.prepareCart(false)
            cartRepository.deliveryTime = null

            if (orderResponse.order.shippingType.newShippingType == ShippingType.PICKUP) {
                storefrontAnalytics.onPlacedPickupOrder()
            }

            // subscribe to SMS opt-in after placing an order; failures are ignored.
            runCatching {
                // runCatching covers only building and launching the flow. An error emitted later
                // surfaces in the coroutine that launchIn starts in coroutineScope, not here.
                smsOptInSubscribeUseCase.subscribeToSms().flowOn(dispatchersProvider.io).launchIn(coroutineScope)
            }

            val orderId = orderResponse.order.id
            cartManager.clearPaymentMethod()
            // Resets the per-order opt-in modal flag for this order id so the modal can show for
            // it.
            localStorage.setOptInModalShownPerOrderMapItem(orderId, false)
            val orderUuid = orderResponse.order.uuid
            // Guests are routed by uuid: with one, the order is synced and the thank-you screen
            // opens. Without one, they go straight home. Logged-in users are synced by numeric id.
            if (!userManager.isLoggedIn()) {
                if (orderUuid != null) {
                    ordersRepository.syncOrderByUuid(orderUuid)
                    // A null email is passed as an empty string.
                    startThankYouScreen(orderUuid, orderResponse.order.email?.let { it } ?: "")
                } else {
                    startHomeScreen()
                }
            } else {
                ordersRepository.syncOrderById(orderId)
                refreshUserDataAndOrdersAndLaunchHomeIntent(orderId)
            }
        }
    }

    /**
     * Every failure is tracked first, whatever branch handles it afterwards.
     */
    private fun handleOrderSubmissionError(throwable: Throwable, is3DSecureVerified: Boolean = false) {
        trackFailedOrderEvent(throwable, is3DSecureVerified)

        if (throwable is CardVerificationException) {
            when (throwable.triggerType) {
                // These three triggers share one dialog, which receives the trigger value.
                CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT,
                CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT,
                CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT -> {
                    showCardExpiryDateVerificationDialog(throwable.triggerType.trigger)
                }
                CardVerificationException.TriggerType.CARD_DELETION_EXCEPTION -> {
                    showCardDeletionDialog()
                }
                else -> storefrontDelegate.displayError(
                    "${throwable.localizedMessage}",
                    throwable,
                    ApplicationLocation.CheckoutScreen,
                    TrackableError.TriggerType.CART_VALIDATION_ERROR
                )
            }
        } else if (throwable is StorefrontException) {
            // Only code 422 shows an error. Other codes and a null code show nothing, and the
            // spinner is still hidden.
            throwable.code?.let { code ->
                when (code) {
                    // HTTP 422 Unprocessable Entity
                    422 -> storefrontDelegate.displayError(
                        "${throwable.localizedMessage}",
                        throwable,
                        ApplicationLocation.CheckoutScreen,
                        TrackableError.TriggerType.CART_VALIDATION_ERROR
                    )
                    else -> return@let
                }
            }
        } else {
            trackFailedOrderError(throwable, is3DSecureVerified)
        }
        // Runs on every path, including those that open a verification dialog.
        storefrontDelegate.hideLoadingSpinner()
    }

    suspend fun refreshOrders() {
        ordersRepository.syncOrders()

        val orders = ordersRepository.orders.value.orders ?: emptyList()

        // Exactly one order after syncing means the one just placed was the user's first.
        if (orders.size == 1) {
            orders.firstOrNull()?.id?.let {
                storefrontAnalytics.onCompletedFirstOrder(it)
            }
        }
    }

    // The user is read again through the user repository, which loads it from the backend when it
    // is not cached, so the profile shown after the order is current.
    private suspend fun refreshUserData() {
        activity.app.userRepository.getUser()
    }

    internal suspend fun refreshLoyalty() {
        refreshAchievementsCollectionUseCase()
        refreshLoyaltyUseCase()
    }

    private fun startHomeScreen(orderId: Long) {
        val intent = ShopHomeActivity.createOrderIntent(activity, orderId)

        activity.startActivity(intent)
        // The review screen is finished so Back does not return to a placed order.
        activity.finish()
    }

    private fun startThankYouScreen(orderUuid: String, userEmail: String) {
        onboardingLauncher.openThankYouScreen(activity, orderUuid, userEmail)
        activity.finish()
    }

    private fun startHomeScreen() {
        val intent = ShopHomeActivity.createFirstLaunchIntent(activity)

        activity.startActivity(intent)
        activity.finish()
    }

    // if payment window is not triggered already
    fun reloadPaymentMethodWindow() {
        // Guards against opening the payment window twice.
        if (!hasPaymentWindowOpened) {
            submitOrder()
        }
    }

    private fun updateCartAndAddress() {
        storefrontDelegate.showLoadingSpinner()

        getCartState()
        getSavedAddresses()

        // combineLatest emits only after both streams have emitted once, and the spinner hides
        // only when both report true.
        val updateCartAndAddressDisposable = io.reactivex.Observable
            .combineLatest(isCartLoaded(), isAddressLoaded()) { isCartReady,isAddressReady ->
                if (isCartReady && isAddressReady) {
                    storefrontDelegate.hideLoadingSpinner()
                }

            }
            .subscribe()
        updateCartAndAddressDisposable.addTo(onDestroyDisposable)
    }

    private fun getCartState() {
        cartManager.updateShoppingCart()
        cartManager.cartState.subscribe(
            {
                when (it.state ?: return@subscribe) {
                    CartCalculator.CalculatorState.Loading -> {
                        isCartManagerReady.onNext(false)
                        seenLoadingBeforeCompleted = true
                    }
                    CartCalculator.CalculatorState.Completed -> {
                        promoCodeText.set(cart.promoCode?.tag ?: "")
                        promoCodeEnabled.set(isPromoCodeEnabled())

                        updateTipAndTotal()
                        updateDeliveryFee()

                        isCartManagerReady.onNext(true)
                        updateValidationMessageVariables(it)
                        shoppingCartError.set(false)

                        // Runs cartStateCompleted once per Loading-to-Completed change. A
                        // Completed with no Loading before it, such as a repeat emission, does not
                        // run it again.
                        if (seenLoadingBeforeCompleted) {
                            seenLoadingBeforeCompleted = false

                            coroutineScope.launch(dispatchersProvider.main) {
                                fetchCartStateEstimate()
                            }
                        }
                    }
                    is CartCalculator.CalculatorState.Error -> {
                        // Errors still report ready, so the combined loading check can hide the
                        // spinner instead of waiting forever.
                        isCartManagerReady.onNext(true)
                        shoppingCartError.set(true)
                    }
                }
                notifyChange()
            },
            { isCartManagerReady.onNext(true) },
        ).addTo(onDestroyDisposable)
    }

    private fun recalculateAddressListHeight() {
        // initLayout remeasures the list for the new children. The previous expanded state is then
        // restored with zero duration so no animation shows.
        val expanded = shippingInfoContent.isExpanded

        shippingInfoContent.initLayout()

        if (expanded) {
            shippingInfoContent.expand(0L, null)
        } else {
            shippingInfoContent.collapse(0L, null)
        }
    }

    /**
     * The selected address goes to slot 0 and the others follow in map order. With A, B, C and B
     * selected, the order is B, A, C.
     */
    private fun sortAddresses() {
        var position = 0
        val selectedAddress = cart.address

        if (selectedAddress != null) {
            moveAddressViewToPosition(selectedAddress, position)
            position++
        }

        addresses.values.filter { it != selectedAddress }
            .forEach {
                moveAddressViewToPosition(it, position)
                position++
            }
    }

    private fun moveAddressViewToPosition(address: Address, position: Int) {
        val root = addressViewBindings[address.id]?.parent?.root ?: return
        // Views already in place are left alone to avoid needless relayout.
        if (savedAddressesContainer.getChildAt(position) != root) {
            savedAddressesContainer.removeView(root)

            // An out-of-range index is logged, not thrown, so sorting keeps going for the other
            // addresses.
            try {
                savedAddressesContainer.addView(root, position)
            } catch (e: IndexOutOfBoundsException) {
                val logDetails = mutableMapOf(
                    "location" to ApplicationLocation.CheckoutScreen,
                    "element" to ApplicationElement.AddressesModule,
                )
                logErrorUseCase.invoke(e, "Address view. Sorting addresses error.", logDetails)
            }
        }
    }

    private fun updateShippingDetails() {
        shippingInfoChecking.set(true)

        cartManager.syncShop()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { shippingInfoChecking.set(false) }
            .safeSubscribe({
                shippingDeliveryAvailableNow = shop.isOpenForDelivery
                shippingPickupAvailableNow = shop.isOpenForPickup

                updateShippingAvailableNow()
                validateShippingDetails()
                updateShippingSummary()
                notifyChange()
                shopObservable.set(Optional.of(shop))
            })
            .disposedBy(onDestroyDisposable)
    }

    fun selectAddress(address: Address, newAddress: Boolean) {
        val previousAddressId = cart.address?.id
        // The stored copy is marked not new, so it is no longer treated as a fresh entry.
        val selectedAddress = address.copy()

        userManager.currentAddress = selectedAddress
        cartManager.setAddress(selectedAddress)

        if (newAddress) {
            onNewAddressSelected(selectedAddress)
        } else {
            addressViewBindings[selectedAddress.id]?.viewModel?.notifyChange()
            storefrontAnalytics.shippingInfoChanged("address_changed", selectedAddress.getFormattedAddress(true))
        }

        storefrontAnalytics.onChangeSelectedAddress(selectedAddress.getFormattedAddress(true), "review_order")
        // The previous address row is refreshed so it shows as unselected.
        previousAddressId?.let {
            addressViewBindings[it]?.viewModel?.notifyChange()
        }

        validateShippingDetails()

        coroutineScope.launch(dispatchersProvider.main) {
            fetchThirdPartyDeliveryEstimate()
        }
    }

    override fun isSelected(address: Address): Boolean =
        cart.address?.equalsExceptStateCode(address) ?: false

    override fun onAsapSelected() {
        // A null delivery time stands for ASAP.
        cartManager.setDeliveryTime(null)

        shippingTimeIsAsap.set(true)

        updateShippingDetails()

        val deliveryAddress = cart.address

        if (deliveryAddress != null) {
            storefrontAnalytics.shippingInfoChanged("asap_selected", deliveryAddress.getFormattedAddress(true))
        }
    }

    private fun setShippingError(errorMessageStringId: Int) {
        setShippingError(activity.getString(errorMessageStringId))
    }

    private fun setShippingError(errorMessage: String) {
        shippingErrorMessage = errorMessage
        shippingInfoComplete.set(false)
        updateShippingSummary()
    }

    private fun clearShippingError() {
        shippingErrorMessage = null
        shippingInfoComplete.set(true)
        updateShippingSummary()
    }

    fun validateShippingDetails(forceObserveShopHours: Boolean = false) {
        // Only the latest delivery check may report a result, so an earlier one still running is
        // cancelled first.
        checkDeliveryDisposable?.dispose() // Cancel last check
        // Starts from a clean state: each check below sets its own error and returns, so at most
        // one error is shown.
        clearShippingError()

        // The replay processor only emits once hours are loaded. With no value yet, or when
        // forced, the fetch is started and validation stops here instead of judging against
        // missing hours.
        if (forceObserveShopHours || !mShopWorkingHours.provideReplayProcessor().hasValue()) {
            // ReplayProcessor only emits if there is a value loaded. If it is empty, we have to
            // kickoff the load (maybe not already happened)
            fetchShopHours()
            return
        }
        shopStatusObservable.get().orNull()?.let { shopStatus ->
            val shippingUnavailableError = checkShippingUnavailableError(shopStatus)
            if (shippingUnavailableError != null) {
                setShippingError(shippingUnavailableError)
                return
            }
        }
        // With the shop closed for the chosen shipping type, a scheduled time is required; a null
        // delivery time means ASAP.
        if (!shippingAvailableNow.get() && cart.deliveryTime == null) {
            if (shippingTypeRepository.getShippingType() == ShippingType.PICKUP) {
                setShippingError(R.string.select_pickup_time)
            } else {
                setShippingError(R.string.select_delivery_time)
            }
            return
        }

        if (shippingTypeRepository.getShippingType() == ShippingType.PICKUP) {
            validatePickupDetails()
            return
        }

        // Address format and delivery checks run only with a selected address and complete
        // location details.
        if (cart.address != null && cartManager.isLocationDetailComplete()) {
            shippingInfoChecking.set(true)
            checkAddressFormatDisposable?.dispose()
            checkAddressFormatDisposable = checkAddressFormat()
            checkDeliveryDisposable = checkDeliveryAddress()
        } else {
            setShippingError(R.string.delivery_address_required)
        }
    }

    enum class TipTypes {
        FIFTEEN_PERCENT,
        CASH,
        NONE,
    }

    private fun fetchShopHours() {
        // Any earlier shop-hours subscription is disposed first, so only one replay at a time
        // writes the shipping flags and the shop-hours field.
        checkShopHoursDisposable?.dispose()
        shippingInfoChecking.set(true)
        val disposable = shopWorkingHours.provideReplayProcessor()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The availability flags are set before updateShippingAvailableNow and
                    // validateShippingDetails, which read them, and the shop hours are published
                    // last.
                    shippingDeliveryAvailable.set(it.shopHours.hasDeliveryTimes())
                    shippingPickupAvailable.set(it.shopHours.hasPickupTimes())
                    shippingDeliveryAvailableNow = shop.isOpenForDelivery
                    shippingPickupAvailableNow = shop.isOpenForPickup
                    updateShippingAvailableNow()
                    shippingInfoChecking.set(false)
                    validateShippingDetails()
                    shopHoursObservable.set(Optional.of(it.shopHours))
                },
                {
                    logErrorUseCase(
                        throwable = it,
                        message = "Shipping details failed. Shop hours lookup failed",
                        attributes = mutableMapOf(
                            "location" to ApplicationLocation.CheckoutScreen,
                            "shipping_type" to cart.shippingType.name,
                            "shop_id" to shop.shopId,
                        ),
                    )
                },
            )
        // The handle is kept separately so the next fetch can cancel it, and it is also added to
        // the destroy set so onDestroy releases it.
        checkShopHoursDisposable = disposable.addTo(onDestroyDisposable)
        // The checking message is set after subscribing because emissions arrive through observeOn
        // on the main thread rather than inside this call.
        setShippingError(R.string.checking_shop_hours)
    }

    private fun updateShippingAvailableNow() {
        shippingAvailableNow.set(
            when (shippingTypeRepository.getShippingType()) {
                com.torrovik.core.domain.models.order.ShippingType.DELIVERY -> shippingDeliveryAvailableNow
                com.torrovik.core.domain.models.order.ShippingType.PICKUP -> shippingPickupAvailableNow
            },
        )
    }

    override fun onClickConfirmHowDialog() {
        updateShippingDetails()
    }

    private fun getDeliveryFeeFormatted(): String {
        // signum is used instead of equals so a zero of any scale counts as free; for example,
        // 0.00 and 0 both give signum 0.
        return if (cartCalculator.deliveryFee.signum() == 0) {
            activity.getString(R.string.amount_free)
        } else {
            String.format(
                resources.getString(R.string.prefix_dollar_string),
                PriceUtils.scaleToTwo(cartCalculator.deliveryFee),
            )
        }
    }

    fun validatePickupDetails() {
        // Without a chosen time, check whether the shop is open for pickup right now in its own time zone.
        val pickupTime = if (cart.deliveryTime == null && shop.timezone != null) {
            Calendar.getInstance(BackwardCompat.getTimeZone(shop.timezone)).time
        } else {
            cart.deliveryTime
        }

        pickupTime.let {
            if (!shopWorkingHours.isShopOpenAt(it, com.torrovik.remote.models.shop.ShippingType.PICKUP)) {
                setShippingError(R.string.select_pickup_time)
                updateErrorMessage()
                return
            }
        }

        // The confirmation animation plays only when the shop is open at the pickup time;
        // otherwise the method returns early with an error.
        shippingInfoCheck.playAnimation()
    }

    fun checkAddressFormat(): Disposable =
        shopRepository.deliveryZoneValidation(
            cart.shopId,
            addressRepository.getCurrentAddress()?.formattedAddress ?: "",
        ).subscribe(
            { deliveryValidation -> updateIfNecessaryAddressDetails(deliveryValidation) },
            {
                logErrorUseCase(
                    throwable = it,
                    message = "Delivery zone validation failed. Wrong address format.",
                    attributes = mutableMapOf(
                        "location" to ApplicationLocation.CheckoutScreen,
                        "shipping_type" to cart.shippingType.name,
                        "shop_id" to shop.shopId,
                    ),
                )
            },
        )

    private fun updateIfNecessaryAddressDetails(deliveryValidation: DeliveryAddressResponse) {
        // The address details are passed as null when any part of the response path is missing.
        cartRepository.updateAddressDetails(deliveryValidation.deliveryAddressInfo?.deliveryAddressLocation?.addressDetails)
    }

    private fun getAddressForDeliveryOrders(): Maybe<DeliveryAddressResponse> {
        // Pickup orders need no delivery address, so an empty Maybe completes without a value and
        // no request is made.
        return if (shippingTypeRepository.getShippingType() == com.torrovik.core.domain.models.order.ShippingType.PICKUP) {
            Maybe.empty()
        } else {
            val address = addressRepository.getCurrentAddress()
            shopRepository.shopDeliveryAddressV2(
                shopId = cart.shopId,
                location = address?.address ?: "",
                latitude = address?.latitude,
                longitude = address?.longitude,
                zipCode = address?.zipcode,
            ).toMaybe()
        }
    }

    private fun handleDeliveryAddressFailure(throwable: Throwable): Flowable<Any> {
        logErrorUseCase(
            throwable = throwable,
            message = "Getting a shop delivery address is failed.",
            attributes = mutableMapOf(
                "location" to ApplicationLocation.CheckoutScreen,
                "shipping_type" to cart.shippingType.name,
                "shop_id" to shop.shopId,
            ),
        )

        when (throwable) {
            is StorefrontException ->
                when (throwable.code) {
                    // A 404 from the delivery-address lookup is shown as "not in delivery area".
                    // Any other code or exception type is shown as an unexpected error.
                    404 -> {
                        setShippingError(R.string.error_not_in_delivery_area)
                    }
                    else -> {
                        setShippingError(R.string.error_unexpected)
                    }
                }
            else -> setShippingError(R.string.error_unexpected)
        }

        // The checking indicator is cleared here because the returned Flowable never emits, so no
        // later step would clear it.
        shippingInfoChecking.set(false)
        // Swallow the error so the stream stays alive without emitting.
        return Flowable.never()
    }

    private fun updateDeliveryFee() {
        deliveryFee.set(getDeliveryFeeFormatted())
    }

    override fun onDestroy() {
        // The checkout processor is completed before the disposables are cleared, so subscribers
        // get onComplete rather than just being cut off.
        checkoutClicked.onComplete()
        onDestroyDisposable.dispose()
        stopObservingShopStatus()
    }

    fun onClickCheckout(view: View) {
        checkoutClicked.onNext(view)
    }

    fun getShowDiscountRow(): Boolean {
        return cartCalculator.shopDiscount.signum() != 0
    }

    fun onClickPaypalCheckout(view: View) {
        // The flag is reset so the PayPal payment window can open again on this checkout.
        hasPaymentWindowOpened = false
        checkoutClicked.onNext(view)
    }

    fun getShowSliceCreditRow(): Boolean {
        // Slice credit is never shown for cash orders, even when the calculator holds a non-zero
        // credit.
        return cartCalculator.sliceCredit.signum() != 0 && cart.paymentMethodType != PaymentMethodType.CASH
    }

    override fun onPersonalInfoChanged(isValid: Boolean, user: User) {
        personalDetailsValid = isValid
        updatePersonalSummary(user)
    }

    override fun onPersonalInfoFocusChanged(user: User) {
        personalViewModel.validate()

        var isUserInfoChanged = false

        if (cart.firstName != user.firstName) {
            isUserInfoChanged = true
            cart.firstName = user.firstName
        }
        if (cart.lastName != user.lastName) {
            isUserInfoChanged = true
            cart.lastName = user.lastName
        }
        // The stored phone is formatted before comparing, so a change in formatting alone does not
        // count as an edit. The cart then keeps the phone exactly as the user typed it.
        if (PhoneNumberUtil.formatPhoneNumber(cart.deliveryTelephone) != user.phone) {
            isUserInfoChanged = true
            cart.deliveryTelephone = user.phone
        }
        if (cart.email != user.email) {
            isUserInfoChanged = true
            cart.email = user.email
        }

        updatePersonalSummary(user)
        if (isUserInfoChanged) {
            // The analytics event fires only when every validator passes, the info is complete and
            // it differs from the last saved snapshot. The snapshot stores the phone in formatted
            // form.
            if (personalViewModel.areAllValidatorsValid() &&
                personalInfoComplete.get()!! &&
                savedCartUserInfo.isPersonalInfoDifferent(user)
            ) {
                savedCartUserInfo = savedCartUserInfo.copy(
                    email = user.email,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    phone = PhoneNumberUtil.formatPhoneNumber(user.phone),
                )
                storefrontAnalytics.personalDetailsChanged(
                    savedCartUserInfo.personalInfoToString(),
                    user.personalInfoToString(),
                )
            }
        }
    }

    fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        storefrontDelegate.showLoadingSpinner()
        val isCashOption = paymentMethod is CashPaymentMethod
        // The preference update, analytics and summary refresh run in the callback after the cart
        // holds the new method. The tip action below is set right away without waiting for it.
        cartManager.setPaymentMethod(paymentMethod) {
            userManager.updatePaymentMethodPreference(cart.paymentMethod)
            storefrontAnalytics.paymentMethodChanged(paymentMethod)
            updatePaymentSummary()
        }
        // Cash orders always get the NONE tip. Card-type methods only get the 15% default on
        // delivery, and only when no tip is set yet.
        if (isCashOption) {
            actions.set(Action.UpdateTip(TipTypes.NONE))
        } else if (cartManager.cart.isTipNone || cartManager.cart.tip == BigDecimal.ZERO.roundHalfUp(2)) {
            // Suggest a default tip for delivery orders that have none yet.
            if (shippingTypeRepository.getShippingType() == com.torrovik.core.domain.models.order.ShippingType.DELIVERY) {
                actions.set(Action.UpdateTip(TipTypes.FIFTEEN_PERCENT))
            }
        }
    }

    private fun trackFailedOrderError(error: Throwable, is3dsVerified: Boolean = false) {
        logErrorUseCase(
            throwable = error,
            message = "Order failed. Order submission is rejected.",
            attributes = mutableMapOf<String, Any?>(
                "location" to ApplicationLocation.CheckoutScreen,
                "shipping_type" to cartRepository.cartStateFlow.value.cart.shippingType,
                "payment_method" to cartRepository.cartStateFlow.value.cart.paymentMethod.toString(),
                "is_3ds" to is3dsVerified,
                "shop_id" to cartRepository.cartStateFlow.value.cart.shopId,
            ).apply {
                // coupon_id is added only when the cart has a coupon with a non-null id.
                cart.coupon?.id?.let { couponId ->
                    this["coupon_id"] = couponId
                }
            },
        )
    }

    fun resultOrderFailed(throwable: Throwable?, is3DSecureVerified: Boolean = false) {
        trackFailedOrderEvent(throwable, is3DSecureVerified)
        // The in-progress flag is cleared so checkout can be attempted again after a failure.
        checkOutInProgress.set(false)
        updateErrorMessage()
    }

    private fun checkShippingUnavailableError(shopStatus: ShopStatus): Int? {
        // This returns null unless the selected shipping method is UNAVAILABLE, so callers treat
        // null as "no error".
        if (shopStatus.selectedShippingMethodStatus != ShippingMethodStatus.UNAVAILABLE) return null

        return when (shopStatus.selectedShippingType) {
            com.torrovik.core.domain.models.order.ShippingType.DELIVERY -> R.string.checkout_delivery_unavailable_error
            com.torrovik.core.domain.models.order.ShippingType.PICKUP -> R.string.checkout_pickup_unavailable_error
        }
    }

    fun getOnBackPressedCallback(): OnBackPressedCallback = onBackPressedCallback

    override fun onReloadClick() {
        cartManager.updateShoppingCart()
    }

    override fun onExprDateSetForCardVerification(expMonth: Int, expYear: Int) {
        // The expiry is stored on the cart before submission resumes, so the order goes out with
        // the verified date.
        cartManager.setCardExpiryDate(expMonth, expYear)
        finishSubmittingOrder()
    }

    private fun trackFailedOrderEvent(throwable: Throwable?, is3DSecureVerified: Boolean = false) {
        // Analytics runs off the caller's thread. It has to be launched because getPaymentProvider
        // suspends. Cart, shop and the Google Pay flag are read when the coroutine runs, not when
        // the failure is reported.
        coroutineScope.launch(dispatchersProvider.default) {
            reviewOrderAnalyticsDelegate.onFailedOrder(
                throwable = throwable,
                cart = cart,
                shop = shop,
                cartCalculator = cartCalculator,
                paymentProvider = getPaymentProvider(isGooglePaySelected.get()!!),
                tipPercentage = activity.analyticsTipPercentage,
                is3Ds = is3DSecureVerified
            )
        }
    }

    /**
     * The gateway name is always lowercase. Without Google Pay, the saved card's gateway wins,
     * then the shop's, then DEFAULT. A card gateway value of "Stripe" gives "stripe". No card
     * gateway and no shop gateway gives DEFAULT's lowercase name. With Google Pay, the name comes
     * from the provider manager as it is.
     */
    @VisibleForTesting
    suspend fun getPaymentProvider(isGooglePay: Boolean): String = if (!isGooglePay) {
        (cart.paymentMethod as? CreditPaymentMethod)?.let { it.gatewayValue?.lowercase() }
            ?: (shop.paymentGateway?.name?.lowercase() ?: ShopPaymentGateway.DEFAULT.name.lowercase())
    } else {
        paymentProviderManager.getPaymentProvider().gateway
    }

    // region AddressViewModel implementation

    override fun deleteAddress(address: Address) {}

    override fun editAddress(address: Address) {}

    override fun onUseAnotherCardSelected() {
        scrollContainer.isSmoothScrollingEnabled = true
        scrollContainer.smoothScrollTo(0, paymentInfoContent.top)
        // The toggle is only called while the section is collapsed, so an already expanded section
        // is left as it is.
        if (paymentInfoContent.isExpanded().not()) {
            onClickPaymentInfoToggle()
        }
    }

    // endregion

    // region onNewAddressSelected

    override fun onUseAnotherCardFromCardDeletionDialog() {
        // The card form follows the shop's gateway, falling back to DEFAULT when the shop has
        // none, the same fallback getPaymentProvider uses.
        AddPaymentDialogFragment
            .newInstance(
                args = AddPaymentDialogFragment.Args(
                    location = ApplicationLocation.CheckoutScreen,
                    cardForm = CardForm.fromGateway(shop.paymentGateway ?: ShopPaymentGateway.DEFAULT)
                )
            )
            .show(activity.supportFragmentManager, ADD_CREDIT_CARD_HOME_ACTIVITY_FRAGMENT)
    }

    /**
     * Addresses are keyed by id, so selecting an address that is already stored replaces it rather
     * than adding a duplicate. The map is updated before display, sorting and visibility, which
     * read from it. Analytics is sent last.
     */
    private fun onNewAddressSelected(address: Address) {
        addresses[address.id] = address
        displayAddress(address)
        updateDisplayViewMore()
        sortAddresses()
        applyDesiredAddressVisibility()
        storefrontAnalytics.shippingInfoChanged(AMPLITUDE_ADDED_NEW_ADDRESS, address.getFormattedAddress(true))
    }

    // endregion

    private fun isTipsEnabled(shop: Shop): Boolean = if (shippingMethodIsDelivery.get()!!) {
        shop.isTipsEnabledForDelivery
    } else {
        shop.isTipsEnabledForPickup
    }

    // region Action
    sealed class Action {
        data class UpdateTip(val tipType: TipTypes) : Action()
        data object UpdateRecommendedTipForDelivery : Action()
        data object UpdateRecommendedTipForPickup : Action()
        data object None : Action()
        data class Open3DSecureWebView(val link: String, val orderUuid: String?) : Action()
        data class ShowFeeDisclosure(val feeDisclosureData: FeeDisclosureData) : Action()
        data class ShowThirdPartyDeliveryError(val providerType: String) : Action()
    }

    data class ErrorMessage(val text: Spanned, val trackable: Boolean, val triggerType: TrackableError.TriggerType)

    data class SavedAddressItemGeneralBindingComponents(
        val parent: ViewDataBinding,
        val logErrorUseCase: LogErrorWithFilteringUseCase,
    ) {
        /**
         * Only ListitemSavedAddressBinding can hold the view model; for any other binding the
         * assignment is silently skipped apart from the logged error.
         */
        var viewModel: ItemSavedAddressViewModel?
            set(viewModel) {
            when (parent) {
                is ListitemSavedAddressBinding -> {
                    parent.viewModel = viewModel
                }

                else -> trackWrongBindingError()
            }
        }

        /**
         * Returns null both when the binding type is unexpected and when no view model was set
         * yet.
         */
            get() {
            return when (parent) {
                is ListitemSavedAddressBinding -> {
                    parent.viewModel
                }

                else -> {
                    trackWrongBindingError()
                    null
                }
            }
        }

        /**
         * The error is logged rather than thrown, so an unexpected binding leaves the screen
         * running with the checkout location and the binding attached for diagnosis.
         */
        private fun trackWrongBindingError() {
            logErrorUseCase(
                throwable = IllegalStateException("Not Expected binding type."),
                attributes = mapOf(
                    "location" to ApplicationLocation.CheckoutScreen,
                    "binding" to parent,
                ),
            )
        }

        companion object {
            /**
             * Declared inside the companion, so callers must import this extension explicitly.
             */
            fun ListitemSavedAddressBinding.toSharedBindingComponents(errorLogger: LogErrorWithFilteringUseCase) =
                SavedAddressItemGeneralBindingComponents(
                    this,
                    errorLogger,
                )
        }
    }
}

/**
 * This tag is used when showing the add-card dialog on the fragment manager.
 */
private const val ADD_CREDIT_CARD_HOME_ACTIVITY_FRAGMENT = "AddCard"
