/*
 * Drives the checkout screen: it mirrors cart, shipping, personal and payment state into
 * data-binding fields, folds the three section completion flags into one footer error, and places
 * the order. In init, six repository flows are combined into a CartSubmitRequest state that both
 * cart validation and order placement read. Shipping checks chain from updateShippingDetails to
 * validateShippingDetails, which loads shop hours before judging shop status, time and address.
 * One property callback re-runs shop status, pre-order time and ETA when the shop, location or
 * delivery info change. Submission branches by payment method.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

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
import com.google.android.material.textfield.TextInputEditText
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Location
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.managers.supportedtypes.SupportedTypes
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.SaveDeliveryInstructionsUseCase
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.feature.cartv2.presentation.cart.ValidateCartUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.category.CategoryAvailability
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.CreditCardPaymentManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.usecases.orders.GetCartPreOrderAvailabilitiesUseCase
import com.torrovik.storefront.usecases.smsoptin.SmsOptInSubscribeUseCase
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.braremex.shared.user.domain.delegate.UserInfoPersonalDelegate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import android.text.SpannedString
import androidx.databinding.Observable
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.feature.address.mappers.toDomainAddress
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.cartv2.domain.model.CartSubmitRequest
import com.torrovik.feature.shophome.domain.usecase.GetCurrentShopDataUseCase
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryEstimateState
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.R
import com.torrovik.storefront.viewmodels.util.Converters
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.rxSingle
import java.math.BigDecimal
import com.torrovik.feature.cartv2.domain.repository.CartRepository as CartV2Repository
import com.torrovik.feature.shop.domain.ShopRepository as ShopDomainRepository
import android.annotation.SuppressLint
import com.torrovik.feature.cartv2.domain.repository.CartSubmitResult
import com.torrovik.storefront.util.ViewExtensions
import com.torrovik.storefront.util.extension.childrenSequence
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import com.torrovik.utils.logger.core.getActionWithTag
import com.uber.autodispose.autoDispose
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlowable
import android.content.Intent
import androidx.core.text.HtmlCompat
import com.torrovik.core.domain.models.User
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.exceptions.NoShopException
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shopmenuv2.domain.model.toBigDecimal
import com.torrovik.paymentprovider.PaymentData
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.payment.PaymentMethodData
import com.torrovik.storefront.util.DefaultOnError
import com.torrovik.storefront.util.PhoneNumberUtil
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.util.extensions.isCouponValid
import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.remote.models.payment.PaymentMethod
import kotlin.Triple
import kotlin.Unit
import kotlin.properties.Delegates
import com.torrovik.core.exceptions.InHouseDeliveryException
import com.torrovik.core.util.extensions.hasThirdPartyDeliveryProvider
import com.torrovik.core.util.extensions.isValid
import com.torrovik.core.util.extensions.equalsExceptStateCode
import com.torrovik.core.util.extensions.summary
import com.torrovik.feature.thirdpartydelivery.domain.model.DropOffAddress
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryEstimateData
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryRequest
import com.torrovik.feature.thirdpartydelivery.presentation.mapper.buildProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.mapper.buildScheduledProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.model.ProviderEtaData
import com.torrovik.storefront.mappers.order.OrderShippingDetailsMapper
import kotlinx.coroutines.withContext
import com.torrovik.core.managers.analytic.event.SelectedShippingTypeEvent
import com.torrovik.core.ui.models.firstAvailableTime
import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.feature.shop.presentation.toShopStatusData
import com.torrovik.feature.shopmenu.presentation.mappers.getShopServiceFee
import com.torrovik.storefront.databinding.ListitemSavedAddressBinding
import com.torrovik.storefront.mappers.order.DeliveryAddressMapper
import com.torrovik.storefront.util.SliceExpandableLayoutListener
import com.torrovik.storefront.view.review.OrderShippingToggleData
import com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel
import java.util.Calendar
import android.text.format.DateUtils
import com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZ
import com.torrovik.core.util.extensions.isBundle
import com.torrovik.feature.cartv2.domain.model.Receipt
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import java.text.SimpleDateFormat
import androidx.fragment.app.DialogFragment
import com.torrovik.core.managers.analytic.event.ClickedDatePickerSelectorEvent
import com.torrovik.feature.cartv2.domain.model.ErrorCode
import com.torrovik.feature.cartv2.domain.model.PlacedOrder
import com.torrovik.remote.models.order.OrderOptionTypeRequest
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.storefront.util.url.URLUtils
import com.torrovik.storefront.view.userinfo.AddAddressDialogFragment
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import com.torrovik.remote.models.payment.CreatePaymentMethodRequest
import com.torrovik.remote.models.payment.paypal.PayPalPaymentData
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import io.reactivex.schedulers.Schedulers
import com.torrovik.core.exceptions.CardVerificationException
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.util.extensions.shopAvailability
import com.torrovik.core.utils.mappers.PaymentMappers
import com.torrovik.remote.models.shop.ShopAvailability
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.shared.paymentprovider.domain.PaymentGateway
import kotlinx.coroutines.flow.flowOn
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.orders.domain.models.OrdersResource
import com.torrovik.repositories.shop.shopWithSchedule
import com.torrovik.storefront.ui.home.ShopHomeActivity
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.await
import com.torrovik.remote.models.delivery.DeliveryAddressResponse
import com.torrovik.remote.models.shop.ShippingType as StorefrontShippingType
import com.torrovik.storefront.util.extension.toDomain
import io.reactivex.Maybe
import java.net.HttpURLConnection
import android.os.Build
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.SpannableString
import com.torrovik.feature.cartv2.domain.model.OrderPaymentMethod
import com.torrovik.feature.cartv2.domain.model.PaymentOptions
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.payment.CardForm
import timber.log.Timber
import androidx.databinding.ViewDataBinding
import com.torrovik.feature.cartv2.domain.model.OrderUuid
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

/**
 * Multiplier that turns the dollar subtotal into the whole-cent orderSubtotal sent with the
 * third-party delivery estimate request.
 */
private const val CENTS_PER_DOLLAR = 100

// This file shows part 8 of the ReviewOrderViewModel class. It covers the shop
// status refresh, the fee disclosure display, saved address views, pre-order
// availability loading and the shipping type and fee info actions. The members
// below are declared in other parts of the class and are used here:
//   private fun getCart(): com.torrovik.remote.models.cart.Cart
//   private fun getShopData(): FullShopData
//   private fun getShop(): com.torrovik.feature.shop.domain.models.Shop
//   private fun isDelivery(): Boolean
//   private fun getMinimumShippingMinutes(): Int
//   fun getUserLocationObservable(): ObservableField<Optional<Location>>
//   fun getShopObservable(): ObservableField<Optional<Shop>>
//   fun getShopStatusObservable(): ObservableField<Optional<ShopStatus>>
//   fun getShopHoursObservable(): ObservableField<Optional<ShopHours>>
//   fun getPreOrderAvailabilitiesObservable(): ObservableField<List<CategoryAvailability>>
//   fun updateProviderEtaData()
//   private fun updateShippingDetails()
//   fun validateShippingDetails(Boolean), whose argument has a default value
//   private fun updateDeliveryFeeIconVisibility()
//   abstract class Action
//   class ShowFeeDisclosure(data: FeeDisclosureData) : Action
//   object UpdateRecommendedTipForDelivery : Action
//   object UpdateRecommendedTipForPickup : Action
//   class SavedAddressItemGeneralBindingComponents
/**
 * Data-binding model for the review-order screen. It also receives callbacks from the
 * personal-info form, the reload button of the network error view and the card verification
 * dialogs. Most collaborators are lateinit, so touching one before it is assigned throws
 * UninitializedPropertyAccessException.
 *
 * View model of the review-order screen. The constructor stores the injected dependencies,
 * creates the observable fields and subscriptions, and starts the flows that the screen listens to.
 *
 * Checkout review screen state: expandable sections, saved addresses, payment choice and order
 * placement, exposed to data binding and the listener callbacks it implements.
 *
 * Review order screen view model. Handles the order submission flow:
 * saving the address and delivery instructions, completing the order, and
 * mapping submission errors to dialogs or tracking.
 */
@Suppress(
    "StringLiteralDuplication",
    "TooManyFunctions",
    "LargeClass",
)
class ReviewOrderViewModel(
    internal val activity: ReviewOrderActivity,
    private val layoutInflater: DataBindingLayoutInflater,
    val personalViewModel: UserInfoPersonalViewModel,
    val paymentMethodsViewModel: SelectablePaymentMethodsViewModel,
    val scrollContainer: ScrollView,
    val shippingInfoCheck: LottieAnimationView,
    val shippingInfoContent: ExpandableLinearLayout,
    val shippingInfoExpandIcon: ImageView,
    val savedAddressesContainer: LinearLayout,
    val personalInfoCheck: LottieAnimationView,
    val personalInfoContent: ExpandableLinearLayout,
    val personalInfoExpandIcon: ImageView,
    val paymentInfoCheck: LottieAnimationView,
    val paymentInfoContent: ExpandableLinearLayout,
    val paymentInfoExpandIcon: ImageView,
    val orderInfoContent: OrderDetailsExpandableLinearLayout,
    val orderInfoExpandIcon: ImageView,
    private val userManager: UserManager,
    val cartManager: CartManager,
    val googlePayManager: GooglePayManager,
    val payPalManager: PayPalManager,
    val creditCardPaymentManager: CreditCardPaymentManager,
    val stripeProvider: StripeProvider,
    internal val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    val smsOptInSubscribeUseCase: SmsOptInSubscribeUseCase,
    val ordersRepository: OrdersRepository,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val changeShippingTypeUseCase: ChangeShippingTypeUseCase,
    paymentProviderManagerFactory: PaymentProviderManagerFactory,
    val addressRepository: AddressRepository,
    private val saveDeliveryInstructionsUseCase: SaveDeliveryInstructionsUseCase,
    private val cartRepository: CartRepository,
    private val shopRepository: ShopRepository,
    internal val logErrorUseCase: LogErrorWithFilteringUseCase,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val localStorage: LocalStorage,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase,
    private val deliveryTimeRepository: DeliveryTimeRepository,
    val refreshLoyaltyUseCase: RefreshLoyaltyUseCase,
    private val orderOptionsRepository: OrderOptionsRepository,
    private val disclosureFeesManager: DisclosureFeesManager,
    private val getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
    val onboardingLauncher: OnboardingLauncher,
    val thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository,
    val authRepository: AuthRepository,
    private val getCartPreOrderAvailabilitiesUseCase: GetCartPreOrderAvailabilitiesUseCase,
    val emailField: TextInputEditText,
    val preferredLanguage: Locale,
    private val shopDomainRepository: ShopDomainRepository,
    private val retrieveShopDataInteractor: RetrieveShopDataInteractor,
    val supportedTypes: SupportedTypes,
    private val userInfoPersonalDelegate: UserInfoPersonalDelegate,
    val cartLocalRepository: CartLocalRepository,
    private val cartLocalSnapshotHolder: CartLocalSnapshotHolder,
    private val selectedPaymentMethodHolder: SelectedPaymentMethodHolder,
    internal val validateCartUseCase: ValidateCartUseCase,
    private val userRepository: UserRepository,
    private val cartV2Repository: CartV2Repository,
    getCurrentShopDataUseCase: GetCurrentShopDataUseCase
) : BaseObservable(),
    ViewModel,
    OrderViewModel,
    AddressViewModel,
    OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {
    // Shows the cart's promo code tag. getCartState refreshes it after each successful validation
    // and writes an empty string when the cart has no promo code.
    val promoCodeText: ObservableField<String> = ObservableField("")

    // Mirrors isPromoCodeEnabled after each successful validation, so it is true only when the
    // cart holds a promo code and no reward item.
    val promoCodeEnabled: ObservableField<Boolean> = ObservableField(false)

    // The single estimate fetch in flight. triggerFetchEstimate cancels it before launching the
    // next one, so an older request can't overwrite the state written by a newer one.
    private var fetchEstimateJob: Job? = null

    // Set by selectAddress, which starts its own estimate fetch. The next validation cycle that
    // reaches Success after a Loading consumes and clears the flag instead of fetching a second
    // time for the same change.
    private var skipNextCartCycleFetch = false

    // Last validity reported by the personal info form through onPersonalInfoChanged.
    // updatePersonalSummary marks the personal section complete only while this is true, whatever
    // the field contents are.
    private var personalDetailsValid: Boolean = false

    // Set on every onActivityResult and cleared by the PayPal checkout click.
    // reloadPaymentMethodWindow resubmits the order only while it is false, so a payment window
    // that has already come back does not trigger a second submission.
    var hasPaymentWindowOpened: Boolean = false

    /**
     * PublishProcessor does not replay. A click emitted before anything subscribes is dropped, not
     * queued.
     */
    // A PublishProcessor delivers only to subscribers present at the time of emission. A checkout
    // tap emitted before anything subscribes is lost, not replayed.
    // region OrderViewModel
    val checkoutClicked: PublishProcessor<View> = PublishProcessor.create()

    val storefrontAnalytics = activity.storefrontAnalytics

    private val analytics = activity.app.analytics

    // Guards against double submission. The checkout click submits only while this is false; it
    // turns false again in the order placement's doFinally, in resultOrderFailed, in the PayPal
    // billing token callback and on a null activity result. While true, updateErrorMessage shows
    // the submitting text.
    var checkOutInProgress: ObservableBoolean = ObservableBoolean(false)

    // Absent until the delivery address lookup started in init answers; pickup carts never fill it
    // because that lookup completes empty. Every set re-runs updateShopStatus through
    // shopStatusCallback.
    val deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>> = ObservableField(Optional.absent())

    // Collects the subscriptions that must end with the screen; onDestroy disposes all of them at
    // once.
    val onDestroyDisposable: CompositeDisposable = CompositeDisposable()

    // Saved address rows with an index below this stay visible; later rows show only with view
    // more on. updateDisplayViewMore also compares the row count against it.
    var initialMaxAddressDisplay: Int = 3

    // Null means the shipping section has no error. setShippingError and clearShippingError change
    // it together with shippingInfoComplete, and getCurrentErrorMessage picks its footer text by
    // comparing it with specific string resources, so the stored text must be a resource string
    // for those matches to work.
    var shippingErrorMessage: String? = null

    // Becomes true on a Loading emission so that only a Success following a Loading starts an
    // estimate fetch; getCartState resets it once consumed, so repeated Success emissions without
    // a new Loading fetch nothing.
    private var seenLoadingBeforeCompleted: Boolean = false

    // Saved addresses by id. updateAddressList rebuilds it from the loaded list and
    // onNewAddressSelected adds to it; mutableMapOf keeps insertion order, which sortAddresses
    // uses for every row after the current address.
    var addresses: MutableMap<Long, Address> = mutableMapOf()

    // One inflated row per address id. displayAddress reuses an entry when the id is present, and
    // updateAddressList removes both the entry and its view when the id disappears from the loaded
    // list.
    val addressViewBindings: MutableMap<Long, SavedAddressItemGeneralBindingComponents> =
        mutableMapOf()

    // Commands for the screen; each set replaces the previous command, and it starts as None.
    var actions: ObservableField<Action> = ObservableField(Action.None)

    // Whether rows past initialMaxAddressDisplay are shown; flipped by
    // onClickViewMoreAddressesToggle and read by applyDesiredAddressVisibility.
    val viewMoreAddresses: ObservableField<Boolean> = ObservableField(false)

    // Top Level
    val isUserLoggedIn: ObservableBoolean = ObservableBoolean()

    // True when the address container holds more rows than initialMaxAddressDisplay, as computed
    // by updateDisplayViewMore after each list change.
    val displayViewMore: ObservableField<Boolean> = ObservableField(false)

    val shopName: ObservableField<String> = ObservableField("")

    val shopAddress: ObservableField<String> = ObservableField("")

    // Filled from the current shop data flow in init; isTipsEnabled reads the delivery or pickup
    // setting according to shippingMethodIsDelivery at the moment the shop data arrives.
    val isTipsEnabled: ObservableField<Boolean> = ObservableField(false)

    // Bottom
    val deliveryFeeIncluded: ObservableField<Boolean> = ObservableField(true)

    // Set once in init from hasServiceFee; unlike the delivery flag, it is not changed by the
    // shipping type buttons.
    val serviceFeeIncluded: ObservableField<Boolean> = ObservableField(true)

    // Service fee info icon: shown only when the shop has a service fee and the calculated fee is
    // above zero, both checked once in init.
    val serviceFeeIconShown: ObservableField<Boolean> = ObservableField<Boolean>(true)

    // Recomputed by updateDeliveryFeeIconVisibility: true only for delivery with a calculated
    // delivery fee above zero.
    val deliveryFeeIconShown: ObservableField<Boolean> = ObservableField<Boolean>(true)

    var resources: Resources = activity.resources

    // Footer message. A non-empty value blocks the checkout click in setupBindings, and
    // setPaymentButtonOpacity dims the pay button to 0.25 while it is not blank.
    var errorMessage: ObservableField<Spanned> = ObservableField<Spanned>(SpannedString(""))

    // Whether the footer shows a message; set by updateErrorMessage for progress, checking and
    // multiple errors, and by getCurrentErrorMessage for the single-error and no-error cases.
    var hasErrorMessage: ObservableField<Boolean> = ObservableField(false)

    val total: ObservableField<String> = ObservableField("")

    // Pay button label, rebuilt by updateTipAndTotal around the formatted total each time prices
    // or shipping change.
    val placeOrderBtnText: ObservableField<String> = ObservableField("")

    // When true, updateTipAndTotal uses the pre-order label and
    // autoSelectEarliestPreOrderTimeIfNeeded is allowed to pick a time.
    val isPreOrderCart: ObservableBoolean = ObservableBoolean(false)

    /**
     * For Order Info
     */
    val deliveryFee: ObservableField<String> = ObservableField("")

    // Shipping
    val shippingTypeContentDescription: ObservableField<String> = ObservableField("")

    // Shipping info observables
    val shippingInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    // True when the shipping section has no error and isLocationDetailComplete passes; each false
    // value adds one to errorCount in updateErrorMessage.
    val shippingInfoComplete: ObservableField<Boolean> = ObservableField(false)

    // True while shop hours, shop data or the delivery address are being checked.
    // updateErrorMessage gives it priority over the section errors and shows the shipping error or
    // the checking text instead.
    override val shippingInfoChecking: ObservableField<Boolean> = ObservableField(false)

    // Selects the delivery or pickup layout; isTipsEnabled also reads it with !!, so it must stay
    // non-null.
    val shippingMethodIsDelivery: ObservableField<Boolean> = ObservableField(true)

    // True when no delivery time is chosen; updateShippingSummary shows the ASAP text only when
    // this and shippingAvailableNow are both true.
    val shippingTimeIsAsap: ObservableField<Boolean> = ObservableField(true)

    override val orderFulfillmentTimeSelector: ObservableField<CharSequence> = ObservableField("")

    val shippingMethodSummary: ObservableField<String> = ObservableField("")

    val shippingLocationSummary: ObservableField<String> = ObservableField("")

    // Copies of the shop's open-for-pickup and open-for-delivery flags, taken whenever shop hours
    // or shop data refresh; updateShippingAvailableNow exposes the one for the current shipping
    // type.
    private var shippingPickupAvailableNow: Boolean = false

    private var shippingDeliveryAvailableNow: Boolean = false

    // Whether the current shipping type can be fulfilled now. When false and no time is chosen,
    // validateShippingDetails asks the user to pick a time, and getOrderTimeSelectionText shows
    // the select prompt instead of now.
    val shippingAvailableNow: ObservableField<Boolean> = ObservableField<Boolean>(false)

    // Personal Details
    // Personal info observables
    val personalInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    // True only when the personal details are complete and personalDetailsValid is true, as
    // decided in updatePersonalSummary.
    val personalInfoComplete: ObservableField<Boolean> = ObservableField(false)

    val personalNameSummary: ObservableField<String> = ObservableField("")

    val personalContactSummary: ObservableField<String> = ObservableField("")

    // Payment
    // Payment info observables
    val paymentInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    // True whenever any payment method is held; set by setupPaymentInfoLottie on the main
    // dispatcher.
    val paymentInfoComplete: ObservableField<Boolean> = ObservableField(false)

    val paymentMethodSummary: ObservableField<String> = ObservableField("")

    val paymentTypeSummary: ObservableField<String> = ObservableField("")

    // Selection flags derived from the held payment method by updatePaymentSummary; also passed to
    // checkout analytics and to getPaymentProvider.
    val isGooglePaySelected: ObservableField<Boolean> = ObservableField(false)

    val isPayPalSelected: ObservableField<Boolean> = ObservableField(false)

    // Order Summary
    // Order info observables
    val orderInfoExpanded: ObservableField<Boolean> = ObservableField(false)

    val orderSummary: ObservableField<String> = ObservableField("")

    /**
     * Terms of Service
     */
    // Terms of service
    val termsOfService: ObservableField<String> = ObservableField("")

    var termsOfServiceStyleResId: Int = 0

    var termsOfServiceLinkColorResId: Int = 0

    // Disclosure fee
    val disclosureFeeVisibility: ObservableField<Boolean> = ObservableField(false)

    // Fee disclosure copy; appears only after setDisclosureFeeCopy makes disclosureFeeVisibility
    // true.
    val disclosureFeeText: ObservableField<String> = ObservableField("")

    /**
     * The mutable flow stays private to this class and the read-only StateFlow below is its view.
     * Null is a valid value, so readers must handle "no estimate".
     */
    // Third-party delivery
    private var _thirdPartyDeliveryEstimateState =
        MutableStateFlow<ThirdPartyDeliveryEstimateState>(ThirdPartyDeliveryEstimateState.Loading)

    // Starts as Loading. fetchThirdPartyDeliveryEstimateSucceed sets Idle when no third-party
    // estimate applies or the shop delivers in house, Success with the estimate, or Error;
    // updateProviderEtaData reads the current value.
    override val thirdPartyDeliveryEstimateState = _thirdPartyDeliveryEstimateState.asStateFlow()

    private var _receipt = MutableStateFlow<Receipt?>(null)

    // Receipt from the last successful cart validation, null until the first one. tipLabelText
    // shows no tip when its subtotal equals zero cents.
    val receipt = _receipt.asStateFlow()

    private var _providerEtaData = MutableStateFlow<ProviderEtaData?>(null)

    // Rebuilt by updateProviderEtaData; null when the shop, its status or its delivery provider is
    // absent.
    override val providerEtaData = _providerEtaData.asStateFlow()

    // True after a failed cart validation and false after a successful one.
    var shoppingCartError: ObservableField<Boolean> = ObservableField(false)

    // A non-blank value adds one to errorCount and becomes the footer text when it is the only
    // error; updateValidationMessageVariables clears it when validation returns no structured
    // errors.
    var promoCodeValidationError: ObservableField<String> = ObservableField("")

    // Alpha of the pay button: 1.0 normally, 0.25 while errorMessage is not blank.
    var paymentButtonOpacity = ObservableField(1.0f)

    // Set in init from the address at the current location, only when both coordinates are
    // present; each set re-runs the shop status through shopStatusCallback.
    override val userLocationObservable = ObservableField<Optional<Location>>(Optional.absent())

    /**
     * BehaviorSubject replays its latest value to new subscribers. A readiness flag set before
     * someone subscribes is therefore still seen by that subscriber.
     */
    // Both subjects start as false and replay their latest value to each new subscriber. Late
    // subscribers see the current readiness, not only future changes.
    val isCartManagerReady = BehaviorSubject.createDefault(false)

    val isUserAddressReady = BehaviorSubject.createDefault(false)

    // Built while the view model is constructed, from the shop uuid; reading shop throws
    // NoShopException if the current shop data flow holds no value at that moment.
    var paymentProviderManager = paymentProviderManagerFactory.create(coroutineScope, shop.uuid)

    // Set only by updateShippingDetails after a successful refresh, so a failed refresh keeps the
    // previous shop. Every set re-runs the shop status through shopStatusCallback.
    override val shopObservable: ObservableField<Optional<Shop>> = ObservableField(Optional.absent<Shop>())

    // Mirrors the repository's delivery time as an Optional, absent meaning ASAP.
    // updateProviderEtaData treats a present date as a pre-order.
    override val selectedTimeObservable = ObservableField<Optional<Date>>(Optional.absent())

    // Result of checkShopStatusUseCase written by refreshShopStatus; the time selector, the ETA
    // and shipping validation all read it.
    override var shopStatusObservable = ObservableField<Optional<ShopStatus>>(Optional.absent())

    // Hours from the shop working hours processor, set in fetchShopHours;
    // autoSelectEarliestPreOrderTimeIfNeeded returns early until it is present.
    override val shopHoursObservable = ObservableField<Optional<ShopHours>>(Optional.absent())

    val preOrderAvailabilitiesObservable =
        ObservableField<List<CategoryAvailability>>(emptyList())

    // Re-evaluates the shop status whenever the shop, user location or delivery address changes
    // This callback calls updateShopStatus on every property change of each observable it is
    // registered on, whatever the propertyId.
    private val shopStatusCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateShopStatus()
            }
        }

    // Subscription to the shop hours processor; fetchShopHours disposes the previous one before
    // subscribing again, so one listener at most runs validation on new hours.
    private var checkShopHoursDisposable: Disposable? = null

    // endregion
    private var checkDeliveryDisposable: Disposable? = null

    // The running delivery zone validation; validateShippingDetails disposes it before starting
    // another so an older result can't update address details after a newer check.
    private var checkAddressFormatDisposable: Disposable? = null

    // Payment
    lateinit var setPaymentButtonOpacity: () -> Unit

    // Pre-order availability load; fetchThirdPartyDeliveryEstimateSucceed joins it before deciding
    // whether the cart is a pre-order. Stays null when the cart has no shop id, and a null job
    // skips the join.
    private var preOrderAvailabilitiesJob: Job? = null

// Set once the earliest pre-order time has been chosen, so auto-selection happens at most once per
// view model and never overrides a time the user picks later.
private var hasAutoSelectedPreOrderTime: Boolean = false

    // Assigned in init; only messages marked trackable are reported.
    lateinit var recordAnalyticsIfThereIsErrorMessage: (ErrorMessage) -> Unit

    // Placeholder holding null; init replaces it with the combined request state, and every reader
    // filters out null before use.
    var currentOrderPlaceRequestState: StateFlow<CartSubmitRequest?> = MutableStateFlow<CartSubmitRequest?>(null)

    // Assigned in init before the first validateShippingDetails call, which reaches it through
    // fetchShopHours; checkDeliveryAddress and validatePickupDetails also read it.
    lateinit var mShopWorkingHours: ShopWorkingHours

    var onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                // Disabling itself first lets the re-dispatched back press reach the next enabled
                // handler instead of coming back to this one in a loop.
                isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }

    // Each read wraps receipt in a new SubtotalDecimalFlow.
    val subtotalValue: Flow<BigDecimal>
        get() = SubtotalDecimalFlow(receipt)

    // Remote cart held by cartManager; every use reads the current instance, so fields written on
    // it (payment token, PayPal data, slice credit) go to whatever cart the manager holds.
    private val cart
        get() = cartManager.cart

    // Current address from the repository converted to the remote model on each read, or null when
    // there is none.
    private val cartAddress: Address?
        get() = addressRepository.getCurrentAddress()?.toRemoteAddress()

    // Reads are immediate, but a write is stored inside a launched coroutine, so a read right
    // after a write may still return the previous user.
    private var userInfo: User
        get() = userInfoPersonalDelegate.get()
        set(value) {
            coroutineScope.launch { userInfoPersonalDelegate.set(value) }
        }

    // Remote-model copy of the stored user with the phone formatted; onPersonalInfoFocusChanged
    // compares the form's fields against it to detect edits.
    private val savedCartUserInfo
        get() = com.torrovik.remote.models.user.User(
            phone = PhoneNumberUtil.formatPhoneNumber(userInfo.phoneNumber),
            email = userInfo.email,
            firstName = userInfo.firstName,
            lastName = userInfo.lastName,
        )

    // A cart with a reward item can't use a promo code, even when one is set on the cart.
    private val isPromoCodeEnabled
        get() = !cart.containsRewardItem && cart.promoCode != null

    // Current shop data; throws NoShopException when the flow holds no value, so every getter
    // built on it (shop, hasServiceFee, the tip settings) throws in that case too.
    private val shopData: FullShopData
        get() {
            val currentShopData = shopDomainRepository.currentShopDataFlow.value
            return currentShopData ?: throw NoShopException("review order screen")
        }

    private val shop: com.torrovik.feature.shop.domain.models.Shop
        get() = shopData.shop

    private val cartCalculator: CartCalculator
        get() = cartManager.cartCalculator

    // True when the flat amount is present and non-zero, or when any percentage is present. Amount
    // 0 with no percentage gives false; no amount with percentage 0 gives true.
    private val hasServiceFee: Boolean
        get() = (this.shop.serviceFeeFlatAmount != null &&
            this.shop.serviceFeeFlatAmount?.signum() != 0) ||
            this.shop.serviceFeeFlatPercentage != null

    private val isDelivery: Boolean
        get() = shippingTypeRepository.getShippingType() == ShippingType.DELIVERY

    // Lead time handed to the time selector mapper: 45 for delivery and 30 for pickup; the when is
    // exhaustive over both types.
    private val minimumShippingMinutes: Int
        get() =
            when (shippingTypeRepository.getShippingType()) {
                ShippingType.DELIVERY -> 45
                ShippingType.PICKUP -> 30
            }

    // Tip from the local cart snapshot; zero when the snapshot, its order options or its tip is
    // null.
    private val cartTip: BigDecimal
        get() = cartLocalSnapshotHolder.cartFlow.value?.orderOptions?.tip?.toBigDecimal() ?: BigDecimal.ZERO

    private val tipAmount: String
        get() = "$" + cartTip.roundHalfUp(2).toPlainString()

    private val currentPaymentMethod: PaymentMethod?
        get() = selectedPaymentMethodHolder.paymentMethod.value

    val subtotalHTMLFormat: CharSequence
        get() = BackwardCompat.getHtmlFormattedText(subtotal)

    // Subtotal text. When the cart holds a reward item and the loyalty reward amount is below
    // zero, the loyalty-deducted subtotal is shown next to it; otherwise the plain subtotal with a
    // dollar prefix. Both values are scaled to two places.
    val subtotal: String
        get() {
            val loyaltyRewardAmount = cartCalculator.loyaltyRewardAmount
            val subtotal = PriceUtils.scaleToTwo(cartCalculator.subtotal)
            return if (cart.containsRewardItem && loyaltyRewardAmount < BigDecimal.ZERO) {
                resources.getString(
                    R.string.subtotal_including_loyalty_amount,
                    subtotal,
                    PriceUtils.scaleToTwo(cartCalculator.subtotalLoyaltyAmountDeducted)
                )
            } else {
                resources.getString(R.string.prefix_dollar_string, subtotal)
            }
        }

    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase
        get() = activity.app.trackTriggeredErrorEventUseCase

    private val isCartLoaded: io.reactivex.Observable<*>
        get() = isCartManagerReady

    private val isAddressLoaded: io.reactivex.Observable<*>
        get() = isUserAddressReady

    init {
        shoppingCartError = ObservableField(false)
        promoCodeValidationError = ObservableField("")
        actions = ObservableField<Action>(Action.None)

        // Recomputes the pay button alpha from the current footer text; updateErrorMessage calls
        // it only for the single-error and no-error paths.
        setPaymentButtonOpacity = {
            val shouldBeTransparent = !errorMessage.get().isBlank()
            paymentButtonOpacity.set(
                if (shouldBeTransparent) 0.25f else 1.0f,
            )
        }

        // Only messages marked trackable are reported, as viewed by the user, since the message is
        // on screen.
        recordAnalyticsIfThereIsErrorMessage = { errorMessage ->
            if (errorMessage.trackable) {
                trackTriggeredErrorEventUseCase.invoke(
                    trackableError = TrackableError.fallback(
                        message = errorMessage.text.toString(),
                        triggeredBy = errorMessage.triggerType,
                        location = ApplicationLocation.CheckoutScreen,
                    ),
                    isViewedByUser = true,
                )
            }
        }

        // Six sources are grouped into two triples because combine's typed overloads take at most
        // five flows. Any emission from any source rebuilds the request; no request exists until
        // the cart flow yields a non-null cart. A null address becomes an empty Address, and a
        // card without a payment method id maps to a null payment method. Eagerly starts
        // collecting immediately instead of waiting for a subscriber.
        currentOrderPlaceRequestState = combine(
            combine(
                shippingTypeRepository.shippingTypeFlow,
                deliveryTimeRepository.deliveryTimeFlow,
                cartLocalRepository.getCart().filterNotNull(),
            ) { shippingType, deliveryTime, cart -> Triple(shippingType, deliveryTime, cart) },
            combine(
                userRepository.currentUser,
                addressRepository.currentAddressFlow,
                selectedPaymentMethodHolder.paymentMethod,
            ) { user, address, paymentMethod -> Triple(user, address, paymentMethod) },
        ) { (shippingType, deliveryTime, cart), (user, address, paymentMethod) ->
            CartSubmitRequest(
                shopId = ShopUuid(shopData.shop.uuid),
                anonymousId = analytics.getAnonymousId(),
                shippingType = shippingType,
                paymentMethod = paymentMethod?.let { toOrderPaymentMethod(it) },
                deliverAt = deliveryTime?.toInstant(),
                promoCode = cart.orderOptions.promoCode?.tag,
                orderItems = cart.orderItems,
                rewardItems = cart.rewardItems,
                address = address ?: Address().toDomainAddress(),
                user = user,
            )
        }.stateIn(coroutineScope, SharingStarted.Eagerly, null)

        // Order items are drawn from the current cart before any validation runs.
        orderInfoContent.displayOrderItems(cart)
        // Must be set before validateShippingDetails below, which reaches it through
        // fetchShopHours; throws NoShopException if the cart manager has no shop.
        mShopWorkingHours = ShopWorkingHours(activity.app, cartManager.shop ?: throw NoShopException("review order screen"), false)
        // Shows the spinner and starts cart validation and saved address loading; the spinner
        // hides once both readiness subjects report true together.
        updateCartAndAddress()
        // Started early so fetchThirdPartyDeliveryEstimateSucceed can join its job later.
        loadPreOrderAvailabilities()
        // Forced so shop hours are fetched even when the working hours processor already holds a
        // value.
        validateShippingDetails(true)
        // Fills the personal summary from stored user info without judging completion, since the
        // form hasn't reported its validity yet.
        updatePersonalSummary(savedCartUserInfo, updateCompletionState = false)
        updateOrderSummary()
        updateTipAndTotal()
        // Copies the user's slice credit balance into the cart when a profile is present; a
        // failure is only logged.
        userManager.getUser()
            .`as`(
                AutoDispose.autoDisposable(
                    storefrontDelegate.lifecycleScopeProvider,
                ),
            )
            .subscribe(
                {
                    if (it.isPresent) {
                        cart.sliceCreditBalance = it.get().sliceCreditBalance
                    }
                },
                {
                    logErrorUseCase.invoke(
                        throwable = it,
                        message = "Couldn't retrieve profile.",
                        attributes = mutableMapOf("location" to ApplicationLocation.CheckoutScreen),
                    )
                },
            ).addTo(onDestroyDisposable)

        setupExpandArrowAnimations()

        // observe changes in the step contents and update the error message
        with(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                updateErrorMessage()
            }
        }) {
            // All four flags feed updateErrorMessage, so any completion or checking change
            // refreshes the footer.
            shippingInfoComplete.addOnPropertyChangedCallback(this)
            personalInfoComplete.addOnPropertyChangedCallback(this)
            paymentInfoComplete.addOnPropertyChangedCallback(this)
            shippingInfoChecking.addOnPropertyChangedCallback(this)
        }

        // Keeps the accessibility description in step with the visible shipping summary, passing
        // it through Converters.accessibilityReplaceASAPAcronym.
        shippingMethodSummary.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                shippingTypeContentDescription.set(
                    Converters.accessibilityReplaceASAPAcronym(
                        shippingMethodSummary.get() as String,
                    ),
                )
            }
        })

        // Sets whether service and delivery fees will display "Included", based on order type
        deliveryFeeIncluded.set(isDelivery)
        // The service fee shows as included only when the shop has a service fee; the delivery fee
        // flag on the line above follows the shipping type.
        serviceFeeIncluded.set(hasServiceFee)
        updateDeliveryFeeIconVisibility()
        serviceFeeIconShown.set(hasServiceFee && cartCalculator.serviceFee > BigDecimal.ZERO)

        // When the payment list changes its layout, the section is re-measured and restored to its
        // expanded or collapsed state with zero duration.
        paymentMethodsViewModel.onLayoutChangedCallback = {
            val expanded = paymentInfoContent.isExpanded
            paymentInfoContent.initLayout()
            if (expanded) {
                paymentInfoContent.expand(0L, null)
            } else {
                paymentInfoContent.collapse(0L, null)
            }
        }

        // Syncs the held payment method into the list and the payment summary, and decides whether
        // the payment section opens.
        observeHeldPaymentMethod()
        termsOfService.set(
            activity.getString(
                R.string.agree_terms_of_service,
                activity.getString(R.string.terms_of_service),
            ),
        )

        tryToShowDisclosureFee()

        // Starts listening for checkout clicks.
        setupBindings()
        // Refreshes shop data; a successful refresh sets shopObservable, which starts the shop
        // status chain through shopStatusCallback.
        updateShippingDetails()

        // Looks up the address at the current location; an address lacking latitude or longitude
        // is ignored and the user location stays absent.
        kotlinx.coroutines.rx2.rxMaybe { addressRepository.getAddressByCurrentLocation() }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe { address ->
                val latitude = address.latitude ?: return@subscribe
                val longitude = address.longitude ?: return@subscribe
                userLocationObservable.set(Optional.of(Location(latitude, longitude)))
            }
            .addTo(onDestroyDisposable)

        // Pickup carts complete without emitting, so deliveryAddressInfoObservable stays absent
        // for them.
        getAddressForDeliveryOrders()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe { response ->
                deliveryAddressInfoObservable.set(Optional.of(response.deliveryAddressInfo))
            }
            .addTo(onDestroyDisposable)

        // Registers the status callbacks and computes a first status, which returns early while no
        // shop is loaded yet.
        observeShopStatus()

        // The shipping section opens at start for every user; the personal section only for
        // guests.
        tryAutoExpandShippingType()

        tryAutoExpandPersonalInfo()

        observeSelectedTime()

        // Observe login changes to refresh data
        authRepository.authFlow
            .drop(1) // Skip initial state
            .filterIsInstance<AuthState.LoggedIn>()
            .onEach { refreshDataOnLogin() }
            .catch {
                logErrorUseCase.invoke(
                    throwable = it,
                    message = "Failed to refresh data on login.",
                )
            }
            .launchIn(coroutineScope)

        // Shop name, address and tip availability follow the current shop data, skipping emissions
        // without full shop data.
        getCurrentShopDataUseCase()
            .map { it.fullShopData }
            .filterNotNull()
            .onEach { fullShopData ->
                shopName.set(fullShopData.shop.name)
                shopAddress.set(fullShopData.address.address)
                isTipsEnabled.set(isTipsEnabled(fullShopData.shop))
            }
            .launchIn(coroutineScope)

        // Only a change in the cart tip triggers notifyChange, which refreshes every bound
        // property of this BaseObservable. A null cart maps to a null tip, so going from a cart
        // to no cart also counts as a change. Repeated emissions with an equal total are ignored.
        TipFlow(cartLocalRepository.getCart())
            .distinctUntilChanged()
            .onEach {
                notifyChange()
            }
            .launchIn(coroutineScope)
    }

    init {
        observeHeldPaymentMethod()
    }

    // endregion
    // </editor-fold>

    private fun tryAutoExpandPaymentInfo() {
        // Payment opens for guests or when no method is held, and closes otherwise. The decision
        // is taken now, even when it is applied only after layout.
        val shouldExpand = !userManager.isLoggedIn() || currentPaymentMethod == null
        // Applied at once only when the section has been laid out and no new layout is pending;
        // otherwise it waits for the next layout pass.
        if (paymentInfoContent.isLaidOut && !paymentInfoContent.isLayoutRequested) {
            paymentInfoExpanded.set(shouldExpand)
            if (shouldExpand) {
                paymentInfoContent.expand()
            } else {
                paymentInfoContent.collapse()
            }
            return
        }
        // Add a listener to detect when layout is completed.
        paymentInfoContent.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first call so the state is applied once, not on every later
                    // layout.
                    v.removeOnLayoutChangeListener(this)
                    paymentInfoExpanded.set(shouldExpand)
                    if (shouldExpand) {
                        paymentInfoContent.expand()
                    } else {
                        paymentInfoContent.collapse()
                    }
                }
            })
    }

    private fun tryAutoExpandPersonalInfo() {
        // Logged-in users keep the personal section as it is.
        if (authRepository.isUserLoggedIn()) return
        if (personalInfoContent.isLaidOut && !personalInfoContent.isLayoutRequested) {
            personalInfoExpanded.set(true)
            // toggle flips the current state, so this opens the section only if it starts
            // collapsed.
            personalInfoContent.toggle()
            return
        }
        // Add a listener to detect when layout is completed.
        personalInfoContent.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    personalInfoExpanded.set(true)
                    personalInfoContent.toggle()
                }
            })
    }

    private fun tryAutoExpandShippingType() {
        // Same layout wait as the payment section; the shipping section is opened for every user.
        if (shippingInfoContent.isLaidOut && !shippingInfoContent.isLayoutRequested) {
            shippingInfoExpanded.set(true)
            shippingInfoContent.toggle()
            return
        }
        // Add a listener to detect when layout is completed.
        shippingInfoContent.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    shippingInfoExpanded.set(true)
                    shippingInfoContent.toggle()
                }
            })
    }

    companion object {
        private const val ATTRIBUTE_ADDRESS_POSITION = "address.position"

        /**
         * Declared as a var so the parser can be swapped out. Legacy mode separates block elements
         * with blank lines.
         */
        // Falls back to the plain text if the HTML can't be parsed.
        var parseHtml: (String) -> Spanned = { string ->
            BackwardCompat.getHtmlFormattedSpanned(string)
        }

        /**
         * Empty payment type line for methods that have no card digits to show.
         */
        private const val EMPTY = ""

    }

    // Launches both refreshes in a scope of its own, independent of coroutineScope, then opens the
    // home screen at once without waiting for them.
    fun refreshUserDataAndOrdersAndLaunchHomeIntent(orderUuid: String) {
        // Failures of the background refresh must not block opening the home screen
        val handler = CoroutineExceptionHandler { _, _ -> }

        // SupervisorJob keeps one failing refresh from cancelling its sibling, and the empty
        // handler swallows both failures so they never reach the caller.
        CoroutineScope(SupervisorJob() + dispatchersProvider.io + handler).launch {
            launch {
                refreshUserData()
            }
            launch {
                refreshOrders()
            }
        }
        startHomeScreen(orderUuid)
    }

    private fun setupBindings() {
        // Each click revalidates the form, updates the payment check and personal summary, then
        // submits only when no checkout is running and the footer is empty; errors from the click
        // stream are ignored.
        checkoutClicked
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe(
                {
                    personalViewModel.validate()
                    setupPaymentInfoLottie()
                    updatePersonalSummary(personalViewModel.getUserFromFields())
                    // updateErrorMessage right after setting the flag swaps the footer to the
                    // submitting text, so later clicks fail both checks until the flag clears.
                    if (checkOutInProgress.get().not() && errorMessage.get().length <= 0) {
                        checkOutInProgress.set(true)
                        updateErrorMessage()
                        // Submission starts on the main dispatcher; its payment branches launch
                        // their own background work where needed.
                        coroutineScope.launch(dispatchersProvider.main) {
                            submitOrder()
                        }
                    }
                },
                { }
            )
    }

    private fun observeSelectedTime() {
        // Each delivery time emission refreshes shop data and summaries, publishes the time, then
        // rebuilds the provider ETA from it, in that order.
        SelectedTimeOptionalFlow(deliveryTimeRepository.deliveryTimeFlow)
            .asFlowable()
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe { selectedTime ->
                updateShippingDetails()
                selectedTimeObservable.set(selectedTime!!)
                updateProviderEtaData()
            }
            .addTo(onDestroyDisposable)
    }

    private fun getCartState() {
        // flatMapLatest drops the validation of an older request when a newer request arrives, so
        // only results for the latest request reach the subscriber.
        currentOrderPlaceRequestState.filterNotNull().flatMapLatest { state ->
            kotlinx.coroutines.flow.flow { emitValidateCartState(this, state) }
        }.asFlowable()
            .subscribe(
                { resultSum ->
                    when (resultSum) {
                        // Marks the cart as not ready, which keeps the spinner up, and remembers
                        // that a new validation cycle began.
                        ValidateCartState.Loading -> {
                            isCartManagerReady.onNext(false)
                            seenLoadingBeforeCompleted = true
                        }

                        is ValidateCartState.Finished<*> -> {
                            // Only Finished carries data; the Success branch refreshes every price
                            // field from the new receipt and marks the cart ready.
                            when (resultSum.data) {
                                is CartSubmitResult.Success -> {
                                    val data = resultSum.data as CartSubmitResult.Success
                                    _receipt.value = data.receipt
                                    promoCodeText.set(cart.promoCode?.tag ?: "")
                                    promoCodeEnabled.set(isPromoCodeEnabled)
                                    updateTipAndTotal()
                                    updateDeliveryFee()
                                    isCartManagerReady.onNext(true)
                                    updateValidationMessageVariables(data)
                                    shoppingCartError.set(false)
                                    // Fetch a new estimate once per validation cycle unless a skip was requested
                                    if (seenLoadingBeforeCompleted) {
                                        // Read before clearing so the skip applies to exactly one
                                        // cycle.
                                        val shouldSkipFetch = skipNextCartCycleFetch
                                        seenLoadingBeforeCompleted = false
                                        skipNextCartCycleFetch = false
                                        if (!shouldSkipFetch) {
                                            triggerFetchEstimate()
                                        }
                                    }
                                }

                                is CartSubmitResult.Failure -> {
                                    // A failure still counts as ready, so the spinner can hide,
                                    // while the cart error flag shows.
                                    isCartManagerReady.onNext(true)
                                    shoppingCartError.set(true)
                                }
                            }
                        }
                    }
                    // Every emission, Loading included, refreshes all bound properties of the view
                    // model.
                    notifyChange()
                },
                { isCartManagerReady.onNext(true) }
            )
            .addTo(onDestroyDisposable)
    }

    override fun selectAddress(address: Address) {
        // Position of the address row in the container, used only for logging; -1 when no row
        // belongs to the address.
        val index =  savedAddressesContainer.childrenSequence()
            .indexOfFirst { it == addressViewBindings[address.id]?.parent?.root }
        Logger.logAction(
            LoggingAction.CLICK,
            this.getActionWithTag("Select address"),
            mapOf("address.position" to index))
        // The address is already listed, so no new row is added.
        selectAddress(address, false)
    }

    fun onClickOrderInfoToggle() {
        // Only the order section toggles its visibility directly; the other sections go through
        // their expandable layouts.
        orderInfoExpanded.set(!orderInfoExpanded.get())
        orderInfoContent.visibility = if (orderInfoExpanded.get()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        storefrontAnalytics.onOrderReviewSectionToggled(
            "order_items",
            orderInfoExpanded.get()
        )
        // The icon turns from 0 to 180 degrees when opening and back from 180 to 0 when closing.
        ViewExtensions.startRotateAnimation(
            orderInfoExpandIcon,
            if (orderInfoExpanded.get()) 0f else 180f,
            if (orderInfoExpanded.get()) 180f else 0f
        )
    }

    fun checkDeliveryAddress(): Disposable {
        // Pickup carts complete empty and only clear the checking flag. A lookup failure sets the
        // shipping error and ends the stream empty; doFinally clears checking in every case.
        return getAddressForDeliveryOrders()
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { throwable: Throwable ->
                checkDeliveryAddressError(throwable)
                Flowable.empty()
            }
            .doFinally {
                shippingInfoChecking.set(false)
            }
            .autoDispose(storefrontDelegate.lifecycleScopeProvider)
            .subscribe {
                val deliveryAddressInfo = it.deliveryAddressInfo
                updateDeliveryFee()
                // Checks run in order and set at most one error: not delivered to, no time while
                // not deliverable now, then a chosen time outside delivery hours. No match leaves
                // the error cleared earlier by validateShippingDetails.
                when {
                    !deliveryAddressInfo.deliversTo -> {
                        setShippingError(R.string.error_not_in_delivery_area)
                    }

                    cart.deliveryTime == null -> {
                        if (!deliveryAddressInfo.isAvailableForDelivery) {
                            setShippingError(R.string.select_delivery_time)
                        }
                    }

                    !mShopWorkingHours.isShopOpenAt(
                        cart.deliveryTime,
                        com.torrovik.remote.models.shop.ShippingType.DELIVERY
                    ) -> {
                        setShippingError(R.string.select_delivery_time)
                    }
                }
            }
    }

    private fun getSavedAddresses() {
        // Marks addresses as loading; doFinally marks them loaded after success or failure so the
        // spinner can still hide.
        isUserAddressReady.onNext(false)

        userManager.getUserAddresses()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isUserAddressReady.onNext(true) }
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { addresses ->
                    updateAddressList(addresses)
                    applyDesiredAddressVisibility()
                    updateDisplayViewMore()
                },
                { error ->
                    logErrorUseCase(
                        error,
                        "Loading saved addresses is failed",
                        mutableMapOf(
                            "location" to ApplicationLocation.CheckoutScreen,
                            "shipping_type" to cart.shippingType.name,
                        )
                    )
                }
            )
            .addTo(onDestroyDisposable)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Marked before anything else so reloadPaymentMethodWindow won't resubmit after any return
        // from a payment window.
        hasPaymentWindowOpened = true
        // Hide loading spinner when returning from Payment window
        if (data == null) {
            storefrontDelegate.hideLoadingSpinner()
            checkOutInProgress.set(false)
            updateErrorMessage()
        }

        // Every result goes to both the Google Pay and the PayPal manager; each success path
        // stores its payment data in the cart and finishes the order.
        googlePayManager.onActivityResult(requestCode, resultCode, data)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { token ->
                rxSingle(dispatchersProvider.default) {
                    // A token with no payment data raises IllegalStateException, which lands in
                    // the error branch below.
                    paymentProviderManager.getPaymentData(token)
                        ?: throw IllegalStateException("No payment data for the Google Pay token")
                }
            }
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { paymentData ->
                    when (paymentData) {
                        is PaymentData.StripePaymentData -> {
                            // StripePaymentData goes in as a payment token and AdyenPaymentData as
                            // payment method data; each branch clears the other field so only one
                            // form is sent.
                            cart.paymentToken = paymentData.token
                            cart.paymentMethodData = null
                        }
                        is PaymentData.AdyenPaymentData -> {
                            cart.paymentToken = null
                            cart.paymentMethodData = PaymentMethodData("googlepay", paymentData.token)
                        }
                    }
                    finishSubmittingOrder()
                },
                { throwable ->
                    resultOrderFailed(throwable)
                    storefrontDelegate.hideLoadingSpinner()
                    // Cancellation only resets the checkout state; any other error also shows its
                    // message when there is one, goes to the default error handler and is logged.
                    if (throwable !is CancellationException && throwable != null) {
                        throwable.message?.let {
                            displayPaymentError(it, throwable)
                        }
                        DefaultOnError.INSTANCE.accept(throwable)
                        trackFailedOrderError(throwable)
                    }
                }
            )

        payPalManager.onActivityResult(requestCode, resultCode, data)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { paymentData ->
                    if (paymentData == null) {
                        // A null PayPal result counts as a failed order.
                        resultOrderFailed(Throwable("No PayPalData returned"))
                    } else {
                        cart.payPalPaymentData = paymentData
                        finishSubmittingOrder()
                    }
                },
                { throwable ->
                    resultOrderFailed(throwable)
                    storefrontDelegate.hideLoadingSpinner()
                    if (throwable !is CancellationException && throwable != null) {
                        throwable.message?.let {
                            displayPaymentError(it, throwable)
                        }
                        DefaultOnError.INSTANCE.accept(throwable)
                        trackFailedOrderError(throwable)
                    }
                }
            )
    }

    private fun isLocationDetailComplete(): Boolean {
        // Pickup needs no address.
        if (!isDelivery) return true

        // Delivery needs an address not from a guided order with address line, zip code and city
        // all non-blank; a null address gives false.
        return cartAddress?.let { address ->
            !address.isFromGuidedOrder &&
                !address.address.isNullOrBlank() &&
                !address.zipcode.isNullOrBlank() &&
                !address.city.isNullOrBlank()
        } == true
    }

    // True only for a valid coupon whose discount amount is above zero.
    fun getHasValidCoupon(): Boolean = !getAbsCouponDiscount().isNullOrZero()

    // With a valid 5.00 discount this gives -$5.00; with no valid coupon it gives -0.
    fun getCouponDiscount(): String = getAbsCouponDiscount()?.let { "-$" + it } ?: "-" + BigDecimal.ZERO

    // Positive amount taken off by a valid coupon, or null when there is no valid coupon
    private fun getAbsCouponDiscount(): BigDecimal? =
        cart.coupon?.run {
            // Invalid coupons give null. A valid coupon gives the calculator's negative discount
            // as a positive amount, so -5.00 becomes 5.00, or zero when the discount isn't
            // negative.
            if (this.isCouponValid(cart)) {
                if (cartCalculator.couponDiscount < BigDecimal.ZERO) {
                    cartCalculator.couponDiscount.negate()
                } else {
                    BigDecimal.ZERO
                }
            } else {
                null
            }
        }

    fun getCouponName(): String {
        // Falls back to the generic coupon label when the cart has no coupon or its name is null.
        return cart.coupon?.name ?: resources.getString(R.string.label_coupon_discount)
    }

    // These amount getters fill the dollar template with the calculator value scaled to two
    // places; the discount, slice credit and promo getters use the negative template.
    fun getTax(): String {
        return String.format(
            resources.getString(R.string.prefix_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.tax)
        )
    }

    fun getServiceFee(): String = String.format(
        resources.getString(R.string.prefix_dollar_string),
        PriceUtils.scaleToTwo(cartCalculator.serviceFee)
    )

    fun tip(): String {
        val noTip = cartTip.signum() == 0
        // The none selection wins; the amount shows only when tips are enabled and the tip isn't
        // zero; every other case shows the cash text, including a tip set while tips are disabled.
        return if (activity.isTipSelectionSetToNone()) {
            activity.getString(R.string.tip_none)
        } else if (isTipsEnabled.get() == true && !noTip) {
            tipAmount
        } else {
            activity.getString(R.string.tip_when_cash)
        }
    }

    fun getDiscount(): String = String.format(
        resources.getString(R.string.prefix_negative_dollar_string),
        PriceUtils.scaleToTwo(cartCalculator.shopDiscount)
    )

    fun getSliceCredit(): String = String.format(
        resources.getString(R.string.prefix_negative_dollar_string),
        PriceUtils.scaleToTwo(cartCalculator.sliceCredit)
    )

    fun getPromoDiscount(): String = String.format(
        resources.getString(R.string.prefix_negative_dollar_string),
        PriceUtils.scaleToTwo(cartCalculator.promoCodeDiscount)
    )

    private fun toShippingTimeCartTriple(
        orderFulfillmentType: ShippingType?,
        orderFulfillmentSelectedTime: Date?,
        cart: Cart?
    ): Triple<ShippingType?, Date?, Cart?> = Triple(
        orderFulfillmentType,
        orderFulfillmentSelectedTime,
        cart
    )

    private fun toUserAddressPaymentTriple(
        user: User?,
        deliveryAddress: com.torrovik.core.domain.models.Address?,
        method: PaymentMethod?
    ): Triple<User?, com.torrovik.core.domain.models.Address?, PaymentMethod?> =
        Triple(
            user,
            deliveryAddress,
            method,
        )

    private fun updateAddressList(addresses: List<Address>) {
        // The map is rebuilt from the loaded list while rows are reused or inflated per id.
        this.addresses.clear()

        val usedAddressIds = mutableListOf<Long>()
        addresses.forEach { address ->
            this.addresses[address.id] = address
            displayAddress(address)
            usedAddressIds.add(address.id)
        }

        // filter copies the stale ids into a new list first, so removing entries from the map
        // inside forEach doesn't modify the collection being iterated.
        addressViewBindings.keys
            .filter { it !in usedAddressIds }
            .forEach { id ->
                addressViewBindings[id]?.parent?.root?.let { savedAddressesContainer.removeView(it) }
                addressViewBindings.remove(id)
            }
        // Sorting runs after rows are added and removed so positions match the final set of rows.
        sortAddresses()
        applyDesiredAddressVisibility()
        updateDisplayViewMore()
        recalculateAddressListHeight()
    }

    private fun refreshDataOnLogin() {
        // Runs on each login after the first auth state: reloads addresses, personal fields and
        // payment methods, then shipping details, and marks the user logged in.
        reviewOrderAnalyticsDelegate.trackLoggedIntoAccount()
        getSavedAddresses()
        personalViewModel.loggedInUser()
        paymentMethodsViewModel.refreshPaymentMethods(storefrontDelegate.lifecycleScopeProvider, currentPaymentMethod, true)
        updateShippingDetails()
        isUserLoggedIn.set(true)
    }

    internal suspend fun fetchThirdPartyDeliveryEstimateSucceed(): Boolean {
        // Waits for the pre-order availability load before reading the delivery time and shop data
        // below.
        preOrderAvailabilitiesJob?.join()
        val shopUuid = shop.uuid

        val isPickup = shopUuid.isEmpty()
        val deliveryAddress = cartAddress
        // A null or invalid address skips the estimate; after this check the compiler treats
        // deliveryAddress as non-null below.
        val isDeliveryAddressInvalid = deliveryAddress == null || !deliveryAddress.isValid
        val isPreOrder = deliveryTimeRepository.deliveryTimeFlow.value != null
        // No third-party estimate for pickup, shops without a third-party provider, shops that
        // don't deliver, or pre-orders with a chosen time.
        val isDistanceOutOfRange = !isDelivery || cartManager.shop?.hasThirdPartyDeliveryProvider != true || !shopData.deliveryDetails.doesDelivery || isPreOrder

        // Each skip sets Idle and reports success, so no error is shown.
        if (isPickup || isDeliveryAddressInvalid || isDistanceOutOfRange) {
            _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Idle
            return true
        }

        val city = deliveryAddress.city ?: ""
        val state = deliveryAddress.state ?: ""
        val addr = deliveryAddress.address ?: ""
        val apt = deliveryAddress.address2
        val zipcode = deliveryAddress.zipcode

        val dropOffAddress = DropOffAddress(
            city = city,
            state = state,
            street = addr,
            unit = apt,
            zipCode = zipcode,
        )

        // Converts the subtotal to whole cents; toInt drops the fraction, e.g. 12.345 becomes
        // 1234.5, then 1234.
        val subtotalCents = cart.subtotal.multiply(BigDecimal(CENTS_PER_DOLLAR)).toInt()

        val request = ThirdPartyDeliveryRequest(
            customerEmail = cart.email,
            orderSubtotal = subtotalCents,
            dropOffAddress = dropOffAddress,
        )

        // Loading is published before the call so ETA readers see the pending state.
        _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Loading

        // runCatching also catches cancellation, so CancellationException is rethrown below to let
        // a cancelled fetch stop instead of becoming an error state.
        return runCatching {
            withContext(dispatchersProvider.io) {
                thirdPartyDeliveryRepository.getThirdPartyDeliveryEstimate(shopUuid, request)
            }
        }.fold(
            onSuccess = { estimateData: ThirdPartyDeliveryEstimateData ->
                _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Success(estimateData)
                updateProviderEtaData()
                true
            },
            onFailure = { exception ->
                when (exception) {
                    is CancellationException -> throw exception
                    is InHouseDeliveryException -> {
                        // In-house delivery is not treated as a failure: the state goes Idle and
                        // the result counts as success.
                        _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Idle
                        updateProviderEtaData()
                        true
                    }
                    else -> {
                        // Other failures set Error, ask the screen to show the provider error with
                        // the provider type or an empty string, and return false.
                        _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Error
                        actions.set(Action.ShowThirdPartyDeliveryError(cartManager.shop?.deliveryProvider?.type ?: ""))
                        updateProviderEtaData()
                        false
                    }
                }
            },
        )
    }

    private fun triggerFetchEstimate() {
        // Cancelling first leaves at most one fetch running.
        fetchEstimateJob?.cancel()
        fetchEstimateJob = coroutineScope.launch(dispatchersProvider.main) {
            fetchThirdPartyDeliveryEstimateSucceed()
        }
    }

    @SuppressLint("RestrictedApi", "SyntheticAccessor")
    internal fun updateProviderEtaData() {
        // Without a loaded shop or shop status there is no ETA.
        val shop = shopObservable.get().orNull() ?: run {
            _providerEtaData.value = null
            return
        }

        val shopStatus = shopStatusObservable.get().orNull() ?: run {
            _providerEtaData.value = null
            return
        }

        val shopHours = shopHoursObservable.get().orNull()
        val dateSelected = selectedTimeObservable.get().orNull()
        val isPreOrder = dateSelected != null
        val providerType = shop.deliveryProvider?.type

        val datePickerData = OrderShippingDetailsMapper.getOrderTimeSelectorData(
            resources = resources,
            shop = shop,
            shopStatus = shopStatus,
            shopHours = shopHours,
            minimumShippingMinutes = minimumShippingMinutes,
            currentSelectedTime = dateSelected,
        ).datePickerData

        // No delivery provider gives null; a selected time gives a scheduled ETA in the shop's
        // time zone; otherwise the ETA is built from the current estimate state and the shipping
        // type.
        _providerEtaData.value = when {
            providerType == null -> null
            isPreOrder ->
                buildScheduledProviderEtaData(
                    resources = resources,
                    deliveryProviderType = providerType,
                    selectedTime = dateSelected,
                    shopTimezone = shop.timezone.orEmpty(),
                    datePickerData = datePickerData,
                )
            else -> {
                val estimateState = _thirdPartyDeliveryEstimateState.value
                buildProviderEtaData(
                    resources = resources,
                    estimateState = estimateState,
                    isDelivery = isDelivery,
                    datePickerData = datePickerData,
                )
            }
        }
    }

    @SuppressLint("RestrictedApi", "SyntheticAccessor")
    private fun observeShopStatus() {
        // All three sources share one callback, and the direct call covers values already set
        // before registration.
        shopObservable.addOnPropertyChangedCallback(shopStatusCallback)
        userLocationObservable.addOnPropertyChangedCallback(shopStatusCallback)
        deliveryAddressInfoObservable.addOnPropertyChangedCallback(shopStatusCallback)
        updateShopStatus()
    }

    @SuppressLint("RestrictedApi")
    private fun stopObservingShopStatus() {
        // Called from onDestroy so the fields stop calling back into this view model.
        shopObservable.removeOnPropertyChangedCallback(shopStatusCallback)
        userLocationObservable.removeOnPropertyChangedCallback(shopStatusCallback)
        deliveryAddressInfoObservable.removeOnPropertyChangedCallback(shopStatusCallback)
    }

    public fun tryToShowDisclosureFee() {
        // Disclosure shows only for shops with a delivery provider and a non-empty copy; otherwise
        // the fields keep their defaults.
        if (cartManager.shop?.deliveryProvider != null) {
            disclosureFeesManager.getDisclosureFeeCopy(shop.id)?.takeIf {
                it.isNotEmpty()
            }?.let { copy ->
                setDisclosureFeeCopy(disclosureCopy = copy)
            }
        }
    }

private fun setDisclosureFeeCopy(disclosureCopy: String) {
        // Visibility, text and the analytics event go together.
        disclosureFeeVisibility.set(true)
        disclosureFeeText.set(disclosureCopy)
        cartManager.shop?.deliveryProvider?.let { deliveryProvider ->
            storefrontAnalytics.onShowedDisclosureFeeWarning(
                deliveryProvider = deliveryProvider.type,
                shopId = shop.id
            )
        }
    }

private fun displayAddress(address: Address) {
        val addressId = address.id
        // A known id only gets its view model's address replaced; a new id inflates a row attached
        // to the end of the container, where it stays until sortAddresses moves it.
        val addressViewBinding = addressViewBindings.get(addressId)
        if (addressViewBinding != null) {
            addressViewBinding.getViewModel()?.address = address
        } else {
            val listItemSavedAddressBinding: ListitemSavedAddressBinding =
                layoutInflater.inflate(
                    R.layout.listitem_saved_address,
                    savedAddressesContainer,
                    true
                )
            val newAddressViewBinding = with(SavedAddressItemGeneralBindingComponents) {
                listItemSavedAddressBinding.toSharedBindingComponents(logErrorUseCase)
            }
            val viewModel = ItemSavedAddressViewModel(address, true, false, this, false, true)
            newAddressViewBinding.setViewModel(viewModel)
            addressViewBindings[addressId] = newAddressViewBinding
        }
    }

    /**
     * Sets up all of the animations of the expand arrows.
     */

private fun setupExpandArrowAnimations(){
        // The order section is left out because onClickOrderInfoToggle animates its icon itself.
        val buttons = mapOf(
            shippingInfoContent to shippingInfoExpandIcon,
            personalInfoContent to personalInfoExpandIcon,
            paymentInfoContent to paymentInfoExpandIcon
        )

        for ((expandableLayout, imageView) in buttons) {
            expandableLayout.setListener(
                SliceExpandableLayoutListener(
                    activity.window,
                    expandableLayout,
                    imageView
                )
            )
        }
    }

    override fun getOrderShippingToggleData(
        shop: Shop,
        shopStatus: ShopStatus,
        userLocation: Location?
    ): OrderShippingToggleData {
        // Delegates to the mapper with this screen's resources.
        return OrderShippingDetailsMapper.getOrderShippingToggleData(
            resources = resources,
            shop = shop,
            shopStatus = shopStatus,
            userLocation = userLocation
        )
    }

    override fun getTimeSelectorState(
        shop: Shop,
        shopStatus: ShopStatus,
        shopHours: ShopHours?,
        selectedTime: Date?
    ): OrderTimeSelectorData {
        // Uses the lead time of the current shipping type, so switching type changes the first
        // selectable slot.
        return OrderShippingDetailsMapper.getOrderTimeSelectorData(
            resources = resources,
            shop = shop,
            shopStatus = shopStatus,
            shopHours = shopHours,
            minimumShippingMinutes = minimumShippingMinutes,
            currentSelectedTime = selectedTime,
        )
    }

    private fun loadPreOrderAvailabilities() {
        val shopId = cartManager.cart.shopId
        // A cart without a shop id loads nothing and leaves the job null, so later joins return at
        // once.
        if (shopId == 0) return
         // Distinct product ids of the cart items, skipping items without a product.
         val productIds: Set<Int> = cartManager.cart.orderItems.mapNotNull { it.product?.productId }.toSet()
        preOrderAvailabilitiesJob = coroutineScope.launch(dispatchersProvider.io) {
            val availabilities = getCartPreOrderAvailabilitiesUseCase.invoke(shopId, productIds)
            // The calendar is taken in the shop's time zone before switching to main to apply the
            // result.
            val currentCalendar = Calendar.getInstance(BackwardCompat.getTimeZone(shopData.details.timezone))
            withContext(dispatchersProvider.main) {
                applyPreOrderAvailabilities(availabilities, currentCalendar)
            }
        }
    }

    public fun autoSelectEarliestPreOrderTimeIfNeeded() {
        // Runs at most once, only for pre-order carts with no chosen time.
        if (hasAutoSelectedPreOrderTime || !isPreOrderCart.get()) return
        if (deliveryTimeRepository.deliveryTime != null) return

        val shop = shopObservable.get().orNull() ?: return
        val shopStatus = shopStatusObservable.get().orNull() ?: return
        val shopHours = shopHoursObservable.get().orNull() ?: return

        val timeSelectorData = getTimeSelectorState(shop, shopStatus, shopHours, null)
        // Requires shop, status, hours and a first available slot; any absent value leaves the
        // flag unset so a later call can try again.
        val firstAvailable = timeSelectorData.datePickerData?.firstAvailableTime() ?: return

        // Writing the repository time feeds deliveryTimeFlow, which refreshes the selection
        // observer and the submit request.
        hasAutoSelectedPreOrderTime = true
        deliveryTimeRepository.deliveryTime = firstAvailable.date
    }

    private fun refreshShopStatus() {
        val currentShop = shopObservable.get().orNull() ?: return
        val deliveryAddress = deliveryAddressInfoObservable.get().orNull()
        val userLocation = userLocationObservable.get().orNull()
        // The status combines the shop with the delivery address info and the user location,
        // either of which may be null.
        val shopStatus = checkShopStatusUseCase.invoke(currentShop.toShopStatusData(deliveryAddress), userLocation)
        shopStatusObservable.set(Optional.of(shopStatus))
    }

private fun updateShopStatus() {
        // Status first, since auto-selection, validation and the ETA all read it.
        refreshShopStatus()
        autoSelectEarliestPreOrderTimeIfNeeded()
        validateShippingDetails()
        updateProviderEtaData()
    }

    override fun onClickOrderFulfillmentDelivery() {
        val shippingType = ShippingType.DELIVERY

        // A tap on the type already selected does nothing.
        if (shippingTypeRepository.getShippingType() != shippingType) {
            storefrontAnalytics.onChangeDeliveryPickup(
                shippingType.name.lowercase(Locale.getDefault()),
                screenLocation = "review_order"
            )

            // Changes the shipping type through the use case, then updates the flags, shipping
            // details, fee display and recommended tip for delivery.
            changeShippingTypeUseCase.invoke(shippingType)

            shippingMethodIsDelivery.set(true)
            updateShippingDetails()

            deliveryFeeIncluded.set(true)
            updateDeliveryFeeIconVisibility()
            actions.set(Action.UpdateRecommendedTipForDelivery)
            analytics.logEvent(
                SelectedShippingTypeEvent(ApplicationLocation.CheckoutScreen, shop.id, shippingType)
            )

            // Status and ETA are recomputed directly because the shop observable itself didn't
            // change.
            refreshShopStatus()
            updateProviderEtaData()
        }
    }

    override fun onClickOrderFulfillmentPickup() {
        val shippingType = ShippingType.PICKUP

        // Mirror of the delivery branch for pickup, clearing the delivery fee flag and asking for
        // the pickup tip.
        if (shippingTypeRepository.getShippingType() != shippingType) {
            storefrontAnalytics.onChangeDeliveryPickup(
                shippingType.name.lowercase(Locale.getDefault()),
                screenLocation = "review_order"
            )

            changeShippingTypeUseCase.invoke(shippingType)

            shippingMethodIsDelivery.set(false)
            updateShippingDetails()

            deliveryFeeIncluded.set(false)
            updateDeliveryFeeIconVisibility()
            actions.set(Action.UpdateRecommendedTipForPickup)
            analytics.logEvent(
                SelectedShippingTypeEvent(ApplicationLocation.CheckoutScreen, shop.id, shippingType)
            )

            refreshShopStatus()
            updateProviderEtaData()
        }
    }

    public fun clickFeeInfo() {
        // Analytics for opening the explanation and for viewing the sheet surround building the
        // disclosure data.
        reviewOrderAnalyticsDelegate.onClickedToViewFeeExplanation(
            shop = shopObservable.get().orNull(),
            deliveryAddressInfo = deliveryAddressInfoObservable.get().orNull(),
            isDelivery = isDelivery
        )

        // The delivery address is mapped only when delivery info is present, otherwise null is
        // passed.
        val feeDisclosureData =
            getFeeDisclosureDataUseCase(
                shopName = shop.name,
                shopState = shop.state.orEmpty(),
                serviceFee = shop.serviceFee,
                deliveryAddress = deliveryAddressInfoObservable.get().orNull()?.let { DeliveryAddressMapper.toDeliveryAddress(it) },
            )

        actions.set(Action.ShowFeeDisclosure(feeDisclosureData))

        reviewOrderAnalyticsDelegate.onViewHowFeesWorkSheet(
            shop = shopObservable.get().orNull(),
            deliveryAddressInfo = deliveryAddressInfoObservable.get().orNull()
        )
    }

    override public fun notifyChange() {
        super.notifyChange()
    }

    private fun updateShippingSummary() {
        // Recomputes the summaries from the repositories rather than from the stored flags.
        shippingMethodIsDelivery.set(shippingTypeRepository.getShippingType() == ShippingType.DELIVERY)
        shippingTimeIsAsap.set(deliveryTimeRepository.deliveryTime == null)

        // The ASAP text needs both no chosen time and availability now; a shop closed now with no
        // time chosen shows the later text.
        val arrivalTime = if (shippingTimeIsAsap.get() == true && shippingAvailableNow.get() == true) {
            activity.getString(R.string.order_fulfillment_picker_asap)
        } else {
            activity.getString(R.string.order_fulfillment_picker_later)
        }
        val shippingType = when (shippingTypeRepository.getShippingType()) {
            ShippingType.DELIVERY -> activity.getString(R.string.order_fulfillment_picker_delivery)
            else -> activity.getString(R.string.order_fulfillment_picker_pickup)
        }
        shippingMethodSummary.set("$shippingType $arrivalTime")

        // Complete only with no shipping error and a complete location; the check animation plays
        // either way.
        shippingInfoComplete.set(shippingErrorMessage == null && isLocationDetailComplete())
        shippingInfoCheck.playAnimation()

        // A shipping error replaces the location line; otherwise delivery shows the address
        // summary or asks for an address, and pickup shows the shop name.
        shippingLocationSummary.set(
            when {
                shippingErrorMessage != null -> shippingErrorMessage.orEmpty()
                shippingTypeRepository.getShippingType() == ShippingType.DELIVERY -> {
                    val cartAddress = this@ReviewOrderViewModel.cartAddress
                    if (cartAddress != null) {
                        cartAddress.summary ?: activity.getString(R.string.delivery_address_required)
                    } else {
                        activity.getString(R.string.delivery_address_required)
                    }
                }
                else -> shop.name
            }
        )

        orderFulfillmentTimeSelector.set(BackwardCompat.getHtmlFormattedText(getOrderTimeSelectionText()))

        updateTipAndTotal()
    }

    fun getOrderTimeSelectionText(): String {
        val deliveryTime = deliveryTimeRepository.deliveryTime
        val nowString = activity.getString(R.string.value_delivery_time_now)
        // No chosen time shows now when available, else asks to select a time.
        if (deliveryTime == null) {
            return if (shippingAvailableNow.get() == true) nowString else activity.getString(R.string.select_shipping_time)
        }

        // Times are formatted in the shop's time zone with a US locale, followed by the
        // abbreviation from getShopTMZWhenDifferentFromUserTMZString, empty when the shop has no
        // zone.
        val timeZoneSdf = SimpleDateFormat("h:mm a", Locale.US).apply {
            timeZone = BackwardCompat.getTimeZone(shopData.details.timezone)
        }
        val displayABBRTimeZone = shopData.details.timezone?.let { com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZString(it) }.orEmpty()
        // DateUtils.isToday compares against today in the device's time zone, while the text is
        // formatted in the shop's.
        if (DateUtils.isToday(deliveryTime.time)) {
            return activity.getString(
                R.string.format_review_order_when_today,
                timeZoneSdf.format(deliveryTime), displayABBRTimeZone
            )
        }

        return activity.getString(
            R.string.format_review_order_when,
            SimpleDateFormat("EEE, MMM d", Locale.US).apply {
                timeZone = BackwardCompat.getTimeZone(shopData.details.timezone)
            }.format(deliveryTime),
            timeZoneSdf.format(deliveryTime), displayABBRTimeZone
        )
    }

    private fun updatePersonalSummary(user: com.torrovik.remote.models.user.User, updateCompletionState: Boolean = true) {
        // Both names blank gives the no-name text; a non-blank first name gives first then last;
        // otherwise the last name alone.
        var name = if (user.firstName.isNullOrBlank() && user.lastName.isNullOrBlank()) {
            activity.getString(R.string.order_no_name)
        } else if (user.firstName.isNullOrBlank().not()) {
            "${user.firstName} ${user.lastName}"
        } else {
            user.lastName ?: activity.getString(R.string.order_no_name)
        }
        personalNameSummary.set(name)

        val email = if (user.email.isNullOrBlank().not()) user.email else activity.getString(R.string.order_no_email)
        val phone = if (user.phone.isNullOrBlank().not()) user.phone else activity.getString(R.string.order_no_phone)
        personalContactSummary.set("$email | $phone")

        if (updateCompletionState) {
            // Complete if either the passed user or the stored info is complete, but only while
            // the form reports valid.
            val isComplete = user.isPersonalDetailComplete() || savedCartUserInfo.isPersonalDetailComplete()
            personalInfoComplete.set(isComplete && personalDetailsValid)
            personalInfoCheck.playAnimation()
        }
    }

    private fun applyDesiredAddressVisibility() {
        // With view more off and five rows, rows 0 to 2 are visible and rows 3 and 4 gone. The
        // first row has no divider and every other row gets the top divider.
        savedAddressesContainer.childrenSequence().forEachIndexed { index, it ->
            val visibilityState = if (viewMoreAddresses.get() == true) View.VISIBLE else View.GONE
            it.visibility = if (index < initialMaxAddressDisplay) View.VISIBLE else visibilityState
            if (index == 0) {
                it.background = null
            } else {
                it.background = activity.getDrawable(R.drawable.divider_line_top)
            }
        }
    }

    private fun updatePaymentSummary(updatePaymentError: Boolean = true) {
        // Each branch sets the summary, the card digits line and the Google Pay and PayPal flags;
        // an unknown or null method asks for a payment method.
        when (val paymentMethod = currentPaymentMethod) {
            is CashPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_cash))
                paymentTypeSummary.set(EMPTY)
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }
            is PayPalPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_paypal))
                paymentTypeSummary.set(EMPTY)
                isGooglePaySelected.set(false)
                isPayPalSelected.set(true)
            }
            is CreditPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_card))
                paymentTypeSummary.set(activity.getString(R.string.ending_in_4_digits, paymentMethod.lastFour))
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }
            is GooglePayPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_google_pay))
                paymentTypeSummary.set(EMPTY)
                isGooglePaySelected.set(true)
                isPayPalSelected.set(false)
            }
            else -> {
                paymentMethodSummary.set("Please select a Payment Method")
                paymentTypeSummary.set(EMPTY)
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }
        }
        // Passing false skips the completion check; observeHeldPaymentMethod does that.
        if (updatePaymentError) {
            setupPaymentInfoLottie()
        }
    }

    private fun setupPaymentInfoLottie() {
        // Posted to the main dispatcher, so the flag and animation change after the caller
        // returns.
        coroutineScope.launch(dispatchersProvider.main) {
            paymentInfoComplete.set(currentPaymentMethod != null)
            paymentInfoCheck.playAnimation()
        }
    }

    private fun updateOrderSummary() {
        var summary = ""
        // Items 2 Pizza and 1 Soda with bundle coupon Deal give 2 Pizza, 1 Soda, 1 Deal; without
        // the bundle the trailing comma and space are trimmed.
        cart.orderItems.forEach {
            summary += "${it.productQuantity} ${it.product?.name}, "
        }

        cart.coupon
            ?.takeIf { it.isBundle() }
            ?.let { summary += "1 ${it.name}" }

        orderSummary.set(summary.trimEnd(' ', ','))
    }

    fun tipLabelText(): String {
        val cartTip = cartTip

        // A custom selection wins, then a zero receipt subtotal shows none, then a zero tip shows
        // none or cash, else the percentage rounded half up, so 17.5 shows 18%.
        return activity.getString(
            R.string.label_tip_format,
            when {
                activity.isTipSelectionSetToCustom() -> activity.getString(R.string.tip_custom)
                receipt.value?.subtotal == PriceCents(0) ->activity.getString(R.string.amount_none)
                cartTip.signum() == 0 -> {
                    if (activity.isTipSelectionSetToNone()) {
                        activity.getString(R.string.amount_none)
                    } else {
                        activity.getString(R.string.amount_cash)
                    }
                }
                else -> {
                    "${activity.getTipSelectionPercentage().setScale(0, RoundingMode.HALF_UP)}%"
                }
            }
        )
    }

    fun updateTipAndTotal() {
        // The total is scaled to two places before it enters every label.
        total.set("$${PriceUtils.scaleToTwo(cartCalculator.total)}")

        // True when the selected type is closed now.
        val isShopClosedON =
            (shippingTypeRepository.getShippingType() == ShippingType.PICKUP && !shopData.pickupDetails.openForPickup) ||
                    (shippingTypeRepository.getShippingType() == ShippingType.DELIVERY && !shopData.deliveryDetails.openForDelivery)
        // The pre-order label wins; a closed type in a shop taking scheduled orders gets the
        // schedule label; otherwise the place order label.
        if (isPreOrderCart.get()) {
            placeOrderBtnText.set(activity.getString(R.string.label_pre_order_format, total.get()))
        } else if (isShopClosedON && shop.doesScheduledOrders) {
            placeOrderBtnText.set(activity.getString(R.string.label_schedule_order_format, total.get()))
        } else {
            placeOrderBtnText.set(activity.getString(R.string.label_place_order_format, total.get()))
        }
    }

    fun onClickShippingInfoToggle() {
        shippingInfoExpanded.set(!shippingInfoExpanded.get())
        shippingInfoContent.toggle()
        // Re-applies the order section visibility from its own flag.
        if (orderInfoExpanded.get()) orderInfoContent.visibility = View.VISIBLE else orderInfoContent.visibility =
            View.GONE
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
        // Re-sorting and re-measuring follow the flip so the section height fits the rows now
        // shown.
        viewMoreAddresses.set(!viewMoreAddresses.get())
        sortAddresses()
        applyDesiredAddressVisibility()
        recalculateAddressListHeight()
        storefrontAnalytics.addressesToggled(viewMoreAddresses.get())
    }

    fun onClickAddAddress() {
        Logger.logAction(LoggingAction.CLICK, getActionWithTag("Add new address"))
        val dialog = AddAddressDialogFragment()
        dialog.setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppTheme_DialogFragment,
        )
        dialog.show(activity.supportFragmentManager, "AddAddress")
    }

    fun trackViewCheckoutScreen() {
        // Runs on the default dispatcher because getPaymentProvider suspends; nothing is tracked
        // without a loaded shop.
        coroutineScope.launch(dispatchersProvider.default) {
            val shop = shopObservable.get().orNull() ?: return@launch
            reviewOrderAnalyticsDelegate.onViewCheckoutScreen(
                shop,
                cart,
                cartCalculator.total,
                activity.getAnalyticsTipPercentage(),
                isGooglePaySelected.get(),
                isPayPalSelected.get(),
                getPaymentProvider(isGooglePaySelected.get()),
            )
        }
    }

    fun finishSubmittingOrder() {
        val orderSubmission = OrderSubmission()
        orderSubmission.order = cartManager.prepareCartForOrder()

        val orderOptionsValues = orderOptionsRepository.getOrderOptionsValues()
        orderSubmission.orderOptionTypes = orderOptionsValues
            .map { OrderOptionTypeRequest(it.id, it.enabled) }
        orderSubmission.includeOrderFee = hasServiceFee

        // The spinner is shown here; handleOrderSubmissionError hides it on failure.
        storefrontDelegate.showLoadingSpinner()

        val orderSingle: Single<Pair<CartSubmitRequest, PlacedOrder>> = rxSingle {
            // Waits for the first non-null request and replaces its address instructions with the
            // typed ones before placing the order.
            val request = withTypedDeliveryInstructions(currentOrderPlaceRequestState.filterNotNull().first())
            val order = cartV2Repository.placeOrder(request)
            request to order
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after success or failure so the button and footer become usable again.
                checkOutInProgress.set(false)
                updateErrorMessage()
            }

        val singleWith3dsToken = orderSingle.flatMap { pair ->
            Single.just(Triple(pair, null, null))
        }

        singleWith3dsToken
            .subscribe(
                { triple ->
                    val pair = triple.first
                    val iframeUrl = triple.second
                    val iframeUrlEncoded = triple.third
                    val purchaseRequest = pair.first
                    val order = pair.second
                    if (iframeUrl != null && iframeUrlEncoded != null) {
                        actions.set(
                            Action.Open3DSecureWebView(
                                URLUtils.generateIFrameURL(
                                    iframeUrl,
                                    URLUtils.encodeURL(iframeUrlEncoded),
                                ),
                                order.id,
                            ),
                        )
                    } else {
                        // Completion receives the placed order together with the request that
                        // produced it.
                        completeOrderSubmission(order, purchaseRequest)
                    }
                },
                { error -> handleOrderSubmissionError(error) },
            )
            .addTo(onDestroyDisposable)

        // Logged-in users placing an order to an unsaved current address with a blank name get
        // that address saved in the background.
        if (userManager.isLoggedIn() && !userManager.isCurrentAddressInSavedAddresses()) {
            val currentAddress = userManager.currentAddress
            if (currentAddress?.name.isNullOrBlank()) {
                currentAddress?.let { addAddress(it) }
            }
        }
    }

    override fun trackClickedDateTimePickerSelectorEvent() {
        analytics.logEvent(ClickedDatePickerSelectorEvent(ApplicationLocation.CheckoutScreen, shop.id))
    }

    private fun updateDisplayViewMore() {
        // Four rows with a limit of three show the toggle.
        displayViewMore.set(savedAddressesContainer.childCount > initialMaxAddressDisplay)
    }

    fun updateValidationMessageVariables(cartSubmitResult: CartSubmitResult.Success) {
        val structuredErrors = cartSubmitResult.orderValidations.structuredErrors
        // Only an empty structured error list clears the promo error.
        if (structuredErrors.isNotEmpty()) {
            structuredErrors.forEach { error ->
                // None of the known error codes sets a message here
                when (error.code) {
                    ErrorCode.MissingItem -> Unit
                    ErrorCode.ShippingTypeUnavailable -> Unit
                    is ErrorCode.Unknown -> Unit
                }
            }
        } else {
            promoCodeValidationError.set("")
        }
        updateErrorMessage()
    }

    // Shows the progress text, a combined error, or the single current error
    internal fun updateErrorMessage() {
        // Priority: submission in progress, then an ongoing shipping check, then the section
        // errors.
        when {
            checkOutInProgress.get() -> {
                errorMessage.set(parseHtml(activity.getString(R.string.submitting_order)))
                hasErrorMessage.set(true)
                return
            }

            shippingInfoChecking.get() -> {
                errorMessage.set(parseHtml(shippingErrorMessage ?: activity.getString(R.string.checking_shipping_details)))
                hasErrorMessage.set(true)
                // Show loading text
                return
            }
        }

        // Get error count
        var errorCount =
            (if (shippingInfoComplete.get() != true) 1 else 0) + (if (personalInfoComplete.get() != true) 1 else 0) + (if (paymentInfoComplete.get() != true) 1 else 0)

        // Each incomplete section counts one, plus one for a promo error; three incomplete
        // sections and a promo error give 4.
        if (!promoCodeValidationError.get().isBlank()) errorCount++

        if (errorCount > 1) {
            // More than one error shows a single combined message; this path neither recomputes
            // the button alpha nor records analytics.
            errorMessage.set(parseHtml(activity.getString(R.string.checkout_multiple_errors)))
            hasErrorMessage.set(true)
        } else {
            // One or zero errors: show that message, update the button alpha and report it when
            // trackable.
            val currentErrorMessage = getCurrentErrorMessage()
            errorMessage.set(currentErrorMessage.text)
            setPaymentButtonOpacity()
            recordAnalyticsIfThereIsErrorMessage(currentErrorMessage)
        }
    }

    fun getCurrentErrorMessage(): ErrorMessage {
        val hasErrorMessage: Boolean
        val errorMessage: String
        var shouldCallAnalytics = true

        // Checked in the order shipping, personal, payment, promo; the first incomplete one
        // decides the message and trigger type.
        return when {
            shippingInfoComplete.get() != true -> {
                hasErrorMessage = true
                errorMessage =
                    shippingErrorMessage?.let {
                        when (it) {
                            // The stored error is matched against resource strings: out of area
                            // asks to update the address, an unavailable type asks to change it,
                            // and the checking-hours text gets the continue suffix but is not
                            // tracked.
                            activity.getString(R.string.error_not_in_delivery_area) -> {
                                val daSpaceTo = " " + activity.getString(R.string.to_continue)
                                val daUpdateDaString =
                                    activity.getString(R.string.error_update_delivery_address)
                                "$daUpdateDaString$daSpaceTo"
                            }

                            activity.getString(R.string.checkout_delivery_unavailable_error),
                            activity.getString(R.string.checkout_pickup_unavailable_error),
                            -> {
                                activity.getString(R.string.checkout_update_shipping_type)
                            }

                            activity.getString(R.string.checking_shop_hours) -> {
                                val continueText = " " + activity.getString(R.string.to_continue)
                                shouldCallAnalytics = false
                                "$it$continueText"
                            }

                            else -> {
                                val continueText = " " + activity.getString(R.string.to_continue)
                                "$it$continueText"
                            }
                        }
                    } ?: activity.getString(R.string.update_shipping_information)
                val triggerType = TrackableError.TriggerType.LOCATION_ERROR
                ErrorMessage(
                    parseHtml(errorMessage),
                    shouldCallAnalytics,
                    triggerType,
                )
            }

            personalInfoComplete.get() != true -> {
                hasErrorMessage = true
                errorMessage = activity.getString(R.string.update_personal_information)
                shouldCallAnalytics = true
                val triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                ErrorMessage(
                    parseHtml(errorMessage),
                    shouldCallAnalytics,
                    triggerType,
                )
            }

            paymentInfoComplete.get() != true -> {
                hasErrorMessage = true
                errorMessage = activity.getString(R.string.update_payment_information)
                shouldCallAnalytics = true
                val triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                ErrorMessage(
                    parseHtml(errorMessage),
                    shouldCallAnalytics,
                    triggerType,
                )
            }

            !promoCodeValidationError.get().isBlank() -> {
                hasErrorMessage = true
                errorMessage = promoCodeValidationError.get()
                shouldCallAnalytics = true
                val triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR
                ErrorMessage(
                    parseHtml(errorMessage),
                    shouldCallAnalytics,
                    triggerType,
                )
            }

            else -> {
                hasErrorMessage = false
                errorMessage = ""
                shouldCallAnalytics = false
                val triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                ErrorMessage(
                    parseHtml(errorMessage),
                    shouldCallAnalytics,
                    triggerType,
                )
            }
        }.also {
            // The local values shadow the fields, so this writes the field's flag from the chosen
            // branch.
            this.hasErrorMessage.set(hasErrorMessage)
        }
    }

    // Order submission section
    fun submitOrder() {
        // Typed fields are saved first so the request picks up edits not yet committed by a focus
        // change.
        personalViewModel.getUserFromFields()?.let {
            onPersonalInfoFocusChanged(it)
        }
        personalViewModel.onSubmitted()

        shopObservable.get()?.orNull()?.let {
            reviewOrderAnalyticsDelegate.onClickedPlaceOrder(
                cart = cart,
                shop = it,
                cartCalculator = cartCalculator,
                tipPercentage = activity.getAnalyticsTipPercentage(),
            )
        }

        // Google Pay and PayPal may leave for another window; cards and every other case finish at
        // once.
        when (val paymentMethod = currentPaymentMethod) {
            is GooglePayPaymentMethod -> submitGooglePayOrder()
            is PayPalPaymentMethod -> submitPayPalOrder(paymentMethod)
            is CreditPaymentMethod -> submitCreditCardOrder()
            else -> finishSubmittingOrder()
        }
    }

    fun submitCreditCardOrder() {
        // A card is registered as a payment method when it is added (UserInfoPaymentViewModel),
        // so the order is finished with the held method directly.
        finishSubmittingOrder()
    }

    fun saveCreditPaymentMethod(paymentMethod: CreditPaymentMethod) {
        selectedPaymentMethodHolder.set(paymentMethod)
    }

    private fun submitPayPalOrder(paymentMethod: PayPalPaymentMethod) {
        // A saved PayPal method carries a customer id and token, so the order finishes directly.
        val remoteCustomerId = paymentMethod.remoteCustomerId
        if (remoteCustomerId != null) {
            cart.payPalPaymentData = PayPalPaymentData(
                payerId = remoteCustomerId,
                metadataId = payPalManager.payPalMetaDataId,
                billingAgreementId = paymentMethod.paymentToken,
            )
            finishSubmittingOrder()
        } else {
            // Without one, a billing agreement token is requested; its callback only resets the
            // checkout state, and payPalManager results are handled in onActivityResult.
            storefrontDelegate.showLoadingSpinner()
            payPalManager.createBillingAgreementToken {
                checkOutInProgress.set(false)
                updateErrorMessage()
            }
        }
    }

    private fun submitGooglePayOrder() {
        // googlePayManager results are handled in onActivityResult, which finishes the order on
        // success.
        coroutineScope.launch(dispatchersProvider.default) {
            googlePayManager.submitOrder(
                paymentProviderManager = paymentProviderManager,
                total = cartCalculator.total,
            )
        }
    }

    private fun showCardExpiryDateVerificationDialog(errorCode: String) {
        // Reached only from a card verification error; the held method must be a
        // CreditPaymentMethod or the cast throws.
        val lastFour = (currentPaymentMethod as CreditPaymentMethod).lastFour ?: ""
        CardVerificationDialogFragment.newInstance(
            errorCode,
            total.get(),
            lastFour,
            this,
        ).show(activity.supportFragmentManager, "card_verification_dialog")
    }

    private fun showCardDeletionDialog() {
        val lastFour = (currentPaymentMethod as CreditPaymentMethod).lastFour ?: ""
        CardVerificationDeletionDialogFragment.newInstance(
            lastFour,
            this,
        ).show(activity.supportFragmentManager, "card_verification_deletion_dialog")
        // The rejected card is dropped from the selection and the list is refreshed with nothing
        // preselected.
        selectedPaymentMethodHolder.set(null)
        paymentMethodsViewModel.refreshPaymentMethods(
            storefrontDelegate.lifecycleScopeProvider,
            null,
        )
        updatePaymentSummary()
    }

    private fun addAddress(address: Address) {
        coroutineScope.launch(dispatchersProvider.io) {
            // A null result becomes a NullPointerException inside runCatching and is handled like
            // any failure, by hiding the spinner.
            runCatching { userManager.addAddress(address)!! }
                .onSuccess { addedAddress ->
                    withContext(dispatchersProvider.main) {
                        userManager.currentAddress = addedAddress
                    }
                }
                .onFailure {
                    withContext(dispatchersProvider.main) {
                        storefrontDelegate.hideLoadingSpinner()
                    }
                }
        }
    }

    private fun completeOrderSubmission(
        order: PlacedOrder,
        request: CartSubmitRequest,
        is3DSecureVerified: Boolean = false,
    ) = coroutineScope.launch(dispatchersProvider.default) {
        val shop = shopObservable.get().orNull()
        storefrontAnalytics.onOrderFromPickupAvailableShop(
            cartManager.shop?.shopAvailability == ShopAvailability.PICKUP_ONLY.value,
        )
        // Instructions are saved from the request before the cart is reset below.
        saveDeliveryInstructionsToSelectedAddress(request.address.deliveryInstructions.orEmpty())
        cartManager.prepareCart(false)
        // Delivery time, payment method and local cart are cleared so the next visit starts fresh.
        deliveryTimeRepository.deliveryTime = null
        if (shippingTypeRepository.getShippingType() == ShippingType.PICKUP) {
            storefrontAnalytics.onPlacedPickupOrder()
        }
        // A failure starting the SMS subscription is ignored.
        runCatching {
            smsOptInSubscribeUseCase.subscribeToSms()
                .flowOn(dispatchersProvider.io)
                .launchIn(coroutineScope)
        }
        cartManager.clearPaymentMethod()
        cartLocalRepository.clear()
        val orderUuid = order.id.value
        // Logged-in users go home while refreshes run; guests go to the thank-you screen with the
        // typed email.
        return@launch if (userManager.isLoggedIn()) {
            refreshUserDataAndOrdersAndLaunchHomeIntent(orderUuid)
        } else {
            startThankYouScreen(orderUuid, emailField.text.toString())
        }
    }

    // Replaces only the address's delivery instructions with the text from the screen.
    private fun withTypedDeliveryInstructions(
        submitRequest: CartSubmitRequest,
    ) = submitRequest.copy(
        address = submitRequest.address.copy(
            deliveryInstructions = activity.getDeliveryInstructions(),
        ),
    )

    private fun saveDeliveryInstructionsToSelectedAddress(
        deliveryInstructions: String,
    ) {
        // Pickup orders keep the address as it is.
        if (isDelivery) {
            addressRepository.getCurrentAddress()?.let { currentAddress ->
                addressRepository.setCurrentAddress(currentAddress.copy(deliveryInstructions = deliveryInstructions))
                // Persisted only for addresses with a non-zero id; failures are ignored.
                currentAddress.id?.takeIf { it != 0L }?.also { addressId ->
                    coroutineScope.launch(dispatchersProvider.io) {
                        runCatching { saveDeliveryInstructionsUseCase(addressId, deliveryInstructions) }
                    }
                }
            }
        }
    }

    @Suppress("LongMethod")
    private fun handleOrderSubmissionError(throwable: Throwable, is3DSecureVerified: Boolean = false) {
        // The failure is tracked before any dialog opens.
        trackFailedOrderEvent(throwable, is3DSecureVerified)
        when (throwable) {
            is CardVerificationException -> {
                // Attempt counts open the expiry check dialog with the trigger code, deletion
                // opens the deletion dialog, anything else shows the message.
                when (val triggerType = throwable.triggerType) {
                    CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT,
                    CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT,
                    CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT ->
                        showCardExpiryDateVerificationDialog(triggerType.trigger)
                    CardVerificationException.TriggerType.CARD_DELETION_EXCEPTION ->
                        showCardDeletionDialog()
                    else -> displayPaymentError(
                        throwable.localizedMessage.toString(),
                        throwable,
                    )
                }
            }

            is StorefrontException -> {
                // Only 422 shows a message here, and guests at a shop whose gateway maps to
                // ShopPaymentGateway.ADYEN see none; other codes show nothing.
                when (throwable.code) {
                    // Unprocessable entity
                    422 -> {
                        if (!userManager.isLoggedIn()) {
                            val paymentGatewayForShop: PaymentGateway? = shopData.paymentDetails.gateway
                            if (paymentGatewayForShop?.let { with(PaymentMappers) { it.toShopPaymentGateway() } } != ShopPaymentGateway.ADYEN) {
                                displayPaymentError(throwable.localizedMessage.toString(), throwable)
                            }
                        } else {
                            displayPaymentError(throwable.localizedMessage.toString(), throwable)
                        }
                    }
                }
            }

            else -> trackFailedOrderError(
                throwable = throwable,
                is3dsVerified = is3DSecureVerified,
            )
        }
        // Every branch ends with the spinner hidden.
        storefrontDelegate.hideLoadingSpinner()
    }

    suspend fun refreshOrders() {
        // Orders are synced before the cached list is read.
        ordersRepository.syncOrders()
        // The held value must be an OrdersResource or the cast throws; a null list counts as
        // empty.
        val currentOrders = (ordersRepository.orders.value as OrdersResource).orders ?: emptyList()
        // A list of exactly one order is reported as the first completed order.
        if (currentOrders.size == 1) {
            currentOrders.firstOrNull()?.let { order ->
                storefrontAnalytics.onCompletedFirstOrder(order.id)
            }
        }
    }

    private suspend fun refreshUserData() {
        activity.app.userRepository.getUser()
    }

    internal suspend fun refreshLoyalty() {
        // Achievements refresh before loyalty, one after the other.
        refreshAchievementsCollectionUseCase.invoke()
        refreshLoyaltyUseCase.invoke()
    }

    // Opens home for the placed order and finishes this screen.
    private fun startHomeScreen(orderUuid: String) {
        val returnIntent = ShopHomeActivity.createOrderIntent(activity, orderUuid)
        activity.startActivity(returnIntent)
        activity.finish()
    }

    private fun startThankYouScreen(orderUuid: String, userEmail: String) {
        onboardingLauncher.openThankYouScreen(activity, orderUuid, userEmail)
        activity.finish()
    }

    // Opens home as a first launch and finishes this screen.
    private fun startHomeScreen() {
        val returnIntent = ShopHomeActivity.createFirstLaunchIntent(activity)
        activity.startActivity(returnIntent)
        activity.finish()
    }

    fun reloadPaymentMethodWindow() {
        // Resubmits only when no payment window has come back since the last PayPal click.
        if (!hasPaymentWindowOpened) {
            submitOrder()
        }
    }

    private fun updateCartAndAddress() {
        // The spinner stays until both subjects are true at the same time.
        storefrontDelegate.showLoadingSpinner()
        getCartState()
        getSavedAddresses()
        // combineLatest needs one value from each source; both subjects start with false, so the
        // first check runs at once.
        io.reactivex.Observable.combineLatest(isCartManagerReady, isUserAddressReady,
            BiFunction<Boolean, Boolean, Unit> { isCartLoaded, isAddressLoaded ->
                if (isCartLoaded && isAddressLoaded) {
                    storefrontDelegate.hideLoadingSpinner()
                }
            }
        )
            .subscribe()
            .addTo(onDestroyDisposable)
    }

    private fun recalculateAddressListHeight() {
        // Captures expansion first, re-initialises the layout, then restores the state with zero
        // duration.
        val isExpanded: Boolean = shippingInfoContent.isExpanded
        shippingInfoContent.initLayout()
        when (isExpanded) {
            true -> {
                shippingInfoContent.expand(0, null)
            }
            false -> {
                shippingInfoContent.collapse(0, null)
            }
        }
    }

    private fun sortAddresses() {
        // The current address goes first, then the rest in map order; i counts the positions
        // already filled.
        val cartAddress = this@ReviewOrderViewModel.cartAddress
        var i = 0
        if (cartAddress != null) {
            moveAddressViewToPosition(cartAddress, i)
            i++
        }
        for (address in addresses.values) {
            if (address != cartAddress) {
                moveAddressViewToPosition(address, i)
                i++
            }
        }
    }

    private fun moveAddressViewToPosition(address: Address, index: Int) {
        // An address with no row has nothing to move.
        val addressView =
            addressViewBindings[address.id]?.parent?.root ?: return
        // Already in place: skip the remove and add.
        if (savedAddressesContainer.getChildAt(index) == addressView) {
            return
        }
        // Removed first because a view can't be added to a container while it still has a parent.
        savedAddressesContainer.removeView(addressView)
        try {
            savedAddressesContainer.addView(addressView, index)
        } catch (exception: IndexOutOfBoundsException) {
            logErrorUseCase.invoke(
                exception,
                "Address view. Sorting addresses error.",
                mutableMapOf(
                    "location" to ApplicationLocation.CheckoutScreen,
                    "element" to ApplicationElement.AddressesModule
                )
            )
        }
    }

    private fun updateShippingDetails() {

        // Checking shows until doFinally, even when the refresh fails.
        shippingInfoChecking.set(true)

        rxSingle {
            runCatching {
                // Full shop data is collected to completion first, then the shop with its schedule
                // is fetched; any failure in either becomes absent.
                retrieveShopDataInteractor.retrieveFullShopData(shopData.id).collect()

                val shopResponse =
                    shopRepository.shopWithSchedule(
                        shopData.id, supportedTypes.getConditions(), supportedTypes.getPricing()
                    ).await()

                Optional.of(shopResponse.shop)

            }.getOrElse {
                Optional.absent<Shop>()
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { shippingInfoChecking.set(false) }
            .subscribe { shopIsAvailable ->
                shippingDeliveryAvailableNow = shopData.deliveryDetails.openForDelivery
                // Availability is read from shop data whether or not the refresh succeeded.
                shippingPickupAvailableNow = shopData.pickupDetails.openForPickup

                updateShippingAvailableNow()
                validateShippingDetails()
                updateShippingSummary()
                notifyChange()

                // Only a fetched shop replaces the observable.
                if (shopIsAvailable.isPresent) {
                    shopObservable.set(shopIsAvailable)
                }
            }.disposedBy(onDestroyDisposable)
    }

    fun selectAddress(address: Address, newAddress: Boolean) {
        // The previous address id is kept so its row can redraw its selection state.
        val previousAddress = cartAddress
        val previousAddressId = previousAddress?.id
        val selectedAddress = address.copy()

        userManager.currentAddress = selectedAddress

        if (newAddress) {
            onNewAddressSelected(selectedAddress)
        } else {
            addressViewBindings[selectedAddress.id]?.getViewModel()?.notifyChange()
            storefrontAnalytics.shippingInfoChanged("address_changed", selectedAddress.getFormattedAddress(true))
        }

        storefrontAnalytics.onChangeSelectedAddress(selectedAddress.getFormattedAddress(true), "review_order")

        previousAddressId?.let {
            addressViewBindings[it]?.getViewModel()?.notifyChange()
        }

        validateShippingDetails()

        // The fetch starts now, and the flag stops the coming validation cycle from fetching
        // again.
        skipNextCartCycleFetch = true
        triggerFetchEstimate()
    }

    override fun onClickConfirmHowDialog() {
        updateShippingDetails()
    }

    override fun deleteAddress(address: Address) {}

    override fun editAddress(address: Address) {}

    override fun isSelected(address: Address): Boolean {
        val currentAddress: Address? = cartAddress
        // Selected when the current address equals this one except for state code; with no current
        // address nothing is selected.
        return currentAddress != null && currentAddress.equalsExceptStateCode(address)
    }

    override fun onAsapSelected() {
        // Clearing the time means ASAP; shipping details and the estimate are refreshed for it.
        deliveryTimeRepository.deliveryTime = null
        shippingTimeIsAsap.set(true)
        updateShippingDetails()
        cartAddress?.let {
            storefrontAnalytics.shippingInfoChanged("asap_selected", it.getFormattedAddress(true))
        }
        triggerFetchEstimate()
    }

    private fun setShippingError(errorMessageStringId: Int) {
        val errorMessageText = activity.getString(errorMessageStringId)
        setShippingError(errorMessageText)
    }

    // Setting the error also refreshes the summary so the location line shows it.
    private fun setShippingError(errorMessage: String) {
        shippingErrorMessage = errorMessage
        shippingInfoComplete.set(false)
        updateShippingSummary()
    }

    // Cleared at the start of each validation; later checks may set a new error.
    private fun clearShippingError() {
        shippingErrorMessage = null
        shippingInfoComplete.set(true)
        updateShippingSummary()
    }

    // <editor-fold desc="Enums">
    // region Action
    enum class TipTypes { FIFTEEN_PERCENT, CASH, NONE }

    // Order methods

    fun validateShippingDetails(forceObserveShopHours: Boolean = false) {
        // A pending delivery check is disposed so its result can't land after this validation.
        checkDeliveryDisposable?.dispose()
        clearShippingError()

        // Forced, or no hours cached yet: fetch hours and stop here; the hours subscriber calls
        // back once they arrive.
        if (forceObserveShopHours || !mShopWorkingHours.provideReplayProcessor().hasValue()) {
            fetchShopHours()
            return
        }

        val shopStatusObservable = shopStatusObservable
        val shopStatus = shopStatusObservable.get().orNull()
        // A status reporting the selected type as UNAVAILABLE wins over the other checks.
        if (shopStatus != null) {
            val shopStatusShippingError = checkShippingUnavailableError(shopStatus)
            if (shopStatusShippingError != null) {
                setShippingError(shopStatusShippingError)
                return
            }
        }

        // Not available now with no time chosen asks for a time matching the type.
        if (!shippingAvailableNow.get() && cart.deliveryTime == null) {
            when (shippingTypeRepository.getShippingType()) {
                ShippingType.PICKUP -> setShippingError(R.string.select_pickup_time)
                ShippingType.DELIVERY -> setShippingError(R.string.select_delivery_time)
            }
            return
        }

        if (shippingTypeRepository.getShippingType() == ShippingType.PICKUP) {
            validatePickupDetails()
        } else {
            // Delivery needs a complete address before the server checks.
            if (cartAddress == null || !isLocationDetailComplete()) {
                setShippingError(R.string.delivery_address_required)
                return
            }

            // Format and delivery checks run side by side; checkDeliveryAddress clears the
            // checking flag when it ends.
            shippingInfoChecking.set(true)

            checkAddressFormatDisposable?.dispose()
            checkAddressFormatDisposable = checkAddressFormat()

            checkDeliveryDisposable = checkDeliveryAddress()
        }
    }

    private fun fetchShopHours() {
        // The old subscription is dropped so only one listener reacts to the processor.
        checkShopHoursDisposable?.dispose()

        shippingInfoChecking.set(true)

        checkShopHoursDisposable = mShopWorkingHours.provideReplayProcessor()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shopHours ->
                shippingDeliveryAvailableNow = shopData.deliveryDetails.openForDelivery
                shippingPickupAvailableNow = shopData.pickupDetails.openForPickup
                updateShippingAvailableNow()
                shippingInfoChecking.set(false)

                shopHoursObservable.set(Optional.of(shopHours.shopHours))
                autoSelectEarliestPreOrderTimeIfNeeded()

                // Not forced, and the processor now holds a value, so this validation runs the
                // remaining checks.
                validateShippingDetails()

            }, { error ->
                logErrorUseCase(
                    error,
                    "Shipping details failed. Shop hours lookup failed",
                    mutableMapOf<String, Any?>(
                        "location" to ApplicationLocation.CheckoutScreen,
                        "shipping_type" to cart.shippingType.name,
                        "shop_id" to shop.id
                    )
                )
            }).addTo(onDestroyDisposable)

        // observeOn delivers hours through a posted main-thread task, so this checking text shows
        // until that later validation clears it.
        setShippingError(R.string.checking_shop_hours)
    }

    private fun updateShippingAvailableNow() {
        // Picks the stored flag for the current type.
        shippingAvailableNow.set(
            when (shippingTypeRepository.getShippingType()) {
                ShippingType.DELIVERY -> shippingDeliveryAvailableNow
                ShippingType.PICKUP -> shippingPickupAvailableNow
            }
        )
    }

    private fun getDeliveryFeeFormatted(): String {
        // A zero fee shows the free text.
        return if (cartCalculator.deliveryFee.signum() == 0) {
            activity.getString(R.string.amount_free)
        } else {
            val deliveryFeeTemplate = resources.getString(R.string.prefix_dollar_string)
            String.format(deliveryFeeTemplate, PriceUtils.scaleToTwo(cartCalculator.deliveryFee))
        }
    }

    fun validatePickupDetails() {
        // Only a chosen pickup time outside pickup hours is an error; no chosen time passes.
        cart.deliveryTime?.let { deliveryTime ->
            if (!mShopWorkingHours.isShopOpenAt(deliveryTime, StorefrontShippingType.PICKUP)) {
                setShippingError(R.string.select_pickup_time)
                updateErrorMessage()
                return
            }
        }

        shippingInfoCheck.playAnimation()
    }

    fun checkAddressFormat(): Disposable {
        // Validates the formatted current address, or an empty string when there is none; success
        // writes address details back to the cart repository and failures are only logged.
        val currentAddress = addressRepository.getCurrentAddress()
        return shopRepository.deliveryZoneValidation(
            shop.id,
            currentAddress?.formattedAddress ?: "",
        ).subscribe(
            { deliveryValidation ->
                updateIfNecessaryAddressDetails(deliveryValidation)
            },
            { error ->
                logErrorUseCase(
                    error,
                    "Delivery zone validation failed. Wrong address format.",
                    mutableMapOf<String, Any?>(
                        "location" to ApplicationLocation.CheckoutScreen,
                        "shipping_type" to cart.shippingType.name,
                        "shop_id" to shop.id
                    )
                )
            }
        )
    }

    private fun updateIfNecessaryAddressDetails(deliveryValidation: DeliveryAddressResponse) {
        cartRepository.updateAddressDetails(deliveryValidation.deliveryAddressInfo?.deliveryAddressLocation?.addressDetails)
    }

    private fun getAddressForDeliveryOrders(): Maybe<DeliveryAddressResponse> {
        // Pickup never looks up a delivery address.
        if (shippingTypeRepository.getShippingType() == ShippingType.PICKUP) {
            return Maybe.empty()
        }

        var currentAddress = addressRepository.getCurrentAddress()
        return shopRepository
            .shopDeliveryAddressV2(
                shop.id,
                currentAddress?.address ?: "",
                currentAddress?.latitude,
                currentAddress?.longitude,
                currentAddress?.zipcode
            ).toMaybe()
    }

    // Logs the failed delivery address lookup and shows the matching shipping error; never emits.
    private fun checkDeliveryAddressError(throwable: Throwable): Flowable<Any> {
        // Logs first, then maps 404 to the out-of-area error and anything else to the unexpected
        // error.
        logErrorUseCase(
            throwable,
            "Getting a shop delivery address is failed.",
            mutableMapOf<String, Any?>(
                "location" to ApplicationLocation.CheckoutScreen,
                "shipping_type" to cart.shippingType.name,
                "shop_id" to shop.id
            )
        )

        when (throwable) {
            is StorefrontException -> when (throwable.code?.toInt()) {
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    setShippingError(R.string.error_not_in_delivery_area)
                }
                else -> setShippingError(R.string.error_unexpected)
            }
            else -> setShippingError(R.string.error_unexpected)
        }

        shippingInfoChecking.set(false)

        return Flowable.never()
    }

    private fun updateDeliveryFee() {
        deliveryFee.set(getDeliveryFeeFormatted())
        updateDeliveryFeeIconVisibility()
    }

    private fun updateDeliveryFeeIconVisibility() {
        // Delivery with a positive fee only.
        deliveryFeeIconShown.set(isDelivery && cartCalculator.deliveryFee > BigDecimal.ZERO)
    }

    override fun onDestroy() {
        // Completing the processor ends the click subscribers before the rest is disposed.
        checkoutClicked.onComplete()
        onDestroyDisposable.dispose()
        stopObservingShopStatus()
    }

    fun onClickCheckout(view: View) {
        // Emits into checkoutClicked; setupBindings decides whether to submit.
        checkoutClicked.onNext(view)
    }

    fun getShowDiscountRow() = cartCalculator.shopDiscount.signum() != 0

    fun onClickPaypalCheckout(view: View) {
        // Reset so a later reload can resubmit after the PayPal window.
        hasPaymentWindowOpened = false
        checkoutClicked.onNext(view)
    }

    // The slice credit row is hidden for zero credit and for cash payments.
    fun getShowSliceCreditRow() = cartCalculator.sliceCredit.signum() != 0 && currentPaymentMethod !is CashPaymentMethod

    override fun onPersonalInfoChanged(isValid: Boolean, user: com.torrovik.remote.models.user.User) {
        // Validity is stored before the summary so the completion check uses it.
        personalDetailsValid = isValid

        updatePersonalSummary(user)
    }

    override fun onPersonalInfoFocusChanged(user: com.torrovik.remote.models.user.User) {
        // update user info if it has changed
        val userHasChanged = savedCartUserInfo.firstName != user.firstName || savedCartUserInfo.lastName != user.lastName || savedCartUserInfo.phone != user.phone || savedCartUserInfo.email != user.email
        // Any change in name, phone or email stores the user with the phone normalized.
        if (userHasChanged) {
            userInfo = user
                .toDomain()
                .copy(
                    phoneNumber = user.phone?.let { android.telephony.PhoneNumberUtils.normalizeNumber(it) }
                )
        }

        updatePersonalSummary(user)

        // track contact info changed
        if (userHasChanged && personalViewModel.areAllValidatorsValid() && personalInfoComplete.get() && savedCartUserInfo.isPersonalInfoDifferent(user)) {
            // Logged only for real edits on a valid, complete form whose personal info differs
            // from the stored one.
            storefrontAnalytics.personalDetailsChanged(savedCartUserInfo.personalInfoToString(), user.personalInfoToString())
        }
    }

    fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        // Held method and summary update first, then a tip action: cash sets no tip, and any other
        // method on delivery with a zero tip asks for FIFTEEN_PERCENT.
        val isCheckoutWithCash = paymentMethod is CashPaymentMethod
        selectedPaymentMethodHolder.set(paymentMethod)
        storefrontAnalytics.paymentMethodChanged(paymentMethod)
        updatePaymentSummary()

        if (isCheckoutWithCash) {
            actions.set(Action.UpdateTip(TipTypes.NONE))
        } else if (cartTip.signum() == 0 && shippingTypeRepository.getShippingType() == ShippingType.DELIVERY) {
            actions.set(Action.UpdateTip(TipTypes.FIFTEEN_PERCENT))
        }
    }

    private fun displayPaymentError(message: String, throwable: Throwable? = null) {
        // Non-English languages get a generic payment error line before the server message.
        val displayedMessage = if (preferredLanguage.language != "en") {
            "${activity.resources.getString(R.string.payment_error_message)}\n\n$message"
        } else {
            message
        }

        storefrontDelegate.displayError(
            displayedMessage,
            throwable,
            ApplicationLocation.CheckoutScreen,
            TrackableError.TriggerType.CART_VALIDATION_ERROR,
        )
    }

    private fun trackFailedOrderError(throwable: Throwable, is3dsVerified: Boolean = false) {
        // Shipping type and shop id come from the cart repository's state, with the coupon id
        // added when present.
        val params = mutableMapOf<String, Any?>(
            "location" to ApplicationLocation.CheckoutScreen,
            "shipping_type" to cartRepository.cartStateFlow.value.cart.shippingType,
            "payment_method" to currentPaymentMethod.toString(),
            "is_3ds" to is3dsVerified,
            "shop_id" to cartRepository.cartStateFlow.value.cart.shopId
        )
        cart.coupon?.let {
            params["coupon_id"] = it.id
        }
        logErrorUseCase(
            throwable,
            "Order failed. Order submission is rejected.",
            params
        )
    }

    fun resultOrderFailed(throwable: Throwable, is3DSecureVerified: Boolean = false) {
        // Tracks and resets the checkout state without showing anything.
        trackFailedOrderEvent(throwable, is3DSecureVerified)
        checkOutInProgress.set(false)
        updateErrorMessage()
    }

    private fun checkShippingUnavailableError(shopStatus: ShopStatus): Int? {
        // Only UNAVAILABLE maps to a message, chosen by the selected type.
        return when (shopStatus.selectedShippingMethodStatus) {
            ShippingMethodStatus.UNAVAILABLE -> when (shopStatus.selectedShippingType) {
                ShippingType.DELIVERY -> R.string.checkout_delivery_unavailable_error
                ShippingType.PICKUP -> R.string.checkout_pickup_unavailable_error
            }
            else -> null
        }
    }

    override fun onReloadClick() {
        // Restarts cart validation.
        getCartState()
    }

    private fun onNewAddressSelected(address: Address) {
        // Adds the new address and its row, then re-sorts.
        addresses[address.id] = address
        displayAddress(address)
        updateDisplayViewMore()
        sortAddresses()
        applyDesiredAddressVisibility()
        storefrontAnalytics.shippingInfoChanged("added_new_address", address.getFormattedAddress(true))
    }

    private fun isTipsEnabled(shop: com.torrovik.feature.shop.domain.models.Shop): Boolean {
        // Reads the pickup or delivery tip setting from shopData according to the flag.
        return if (shippingMethodIsDelivery.get()!!) {
            shopData.deliveryDetails.isTipsEnabled
        } else {
            shopData.pickupDetails.isTipsEnabled
        }
    }

    // region card verification

    override fun onExprDateSetForCardVerification(expMonth: Int, expYear: Int) {
        // Submits again with the entered expiry.
        cartManager.setCardExpiryDate(expMonth, expYear)
        finishSubmittingOrder()
    }

    // endregion

    // region use a different card

    override fun onUseAnotherCardSelected() {
        // Scrolls to the payment section and opens it if closed.
        scrollContainer.isSmoothScrollingEnabled = true
        scrollContainer.smoothScrollTo(0, paymentInfoContent.top)
        if (!paymentInfoContent.isExpanded) {
            onClickPaymentInfoToggle()
        }
    }

    override fun onUseAnotherCardFromCardDeletionDialog() {
        // The card form follows the shop's gateway, DEFAULT when the shop has none.
        val cardForm: CardForm = shopData.paymentDetails.gateway
            ?.let { with(PaymentMappers) { it.toShopPaymentGateway() } }
            ?.let { gateway -> CardForm.fromGateway(gateway) }
            ?: CardForm.fromGateway(ShopPaymentGateway.DEFAULT)

        val dialog = AddPaymentDialogFragment.newInstance(
            AddPaymentDialogFragment.Args(
                location = ApplicationLocation.CheckoutScreen,
                cardForm = cardForm,
            ),
        )
        dialog.show(activity.supportFragmentManager, "AddCard")
    }

    // endregion

    // region payments

    private fun trackFailedOrderEvent(throwable: Throwable, is3DSecureVerified: Boolean) {
        // Tracked on the default dispatcher because getPaymentProvider suspends.
        coroutineScope.launch(dispatchersProvider.default) {
            // Nothing is tracked while the shop isn't loaded
            val shop = shopObservable.get().orNull() ?: return@launch

            reviewOrderAnalyticsDelegate.onFailedOrder(
                throwable,
                cart,
                shop,
                cartCalculator,
                getPaymentProvider(isGooglePaySelected.get()!!),
                activity.getAnalyticsTipPercentage(),
                is3DSecureVerified,
            )
        }
    }

    suspend fun getPaymentProvider(isGooglePay: Boolean): String {
        // Google Pay asks the provider manager; otherwise the card's gateway, then the shop
        // gateway, then DEFAULT, all lowercased.
        return if (isGooglePay) {
            paymentProviderManager.getPaymentProvider().gateway
        } else {
            return (this.currentPaymentMethod as? CreditPaymentMethod)?.gatewayValue?.lowercase()
                ?: (shopData.paymentDetails.gateway?.let {
                    with(PaymentMappers) { it.toShopPaymentGateway() }.name.lowercase()
                } ?: ShopPaymentGateway.DEFAULT.name.lowercase())
        }
    }

    fun completeOrderInProgress(orderUuid: String?, isCanceled: Boolean) {}

    // endregion
    sealed class Action {
        /**
         * None is the idle value that actions starts with.
         */
        data object None : Action()
        data class Open3DSecureWebView(val link: String, val orderUuid: OrderUuid) : Action()
        data object UpdateRecommendedTipForPickup : Action()
        data object UpdateRecommendedTipForDelivery : Action()
        data class UpdateTip(val tipType: TipTypes) : Action()
        data class ShowFeeDisclosure(val feeDisclosureData: FeeDisclosureData) : Action()
        data class ShowThirdPartyDeliveryError(val providerType: String) : Action()
    }

    private fun observeHeldPaymentMethod() {
        // On each held change: return when the list already has it selected, else select it,
        // refresh the summary without the completion check and re-run auto-expand.
        selectedPaymentMethodHolder.paymentMethod
            .onEach { paymentMethod ->
                if (paymentMethod != null && paymentMethodsViewModel.isPaymentMethodSelected(paymentMethod)) {
                    return@onEach
                }

                paymentMethod?.let {
                    paymentMethodsViewModel.selectPaymentMethod(paymentMethod = paymentMethod)
                }
                updatePaymentSummary(false)
                tryAutoExpandPaymentInfo()
            }.launchIn(coroutineScope)
    }

    private fun toOrderPaymentMethod(paymentMethod: PaymentMethod): OrderPaymentMethod? {
        // Credit cards without a payment method id give null, as do unknown types.
        return when (paymentMethod) {
            is CashPaymentMethod -> OrderPaymentMethod.Cash
            is PayPalPaymentMethod -> OrderPaymentMethod.PayPal
            is GooglePayPaymentMethod -> OrderPaymentMethod.GooglePay
            is CreditPaymentMethod -> {
                val paymentMethodId = paymentMethod.paymentMethodId
                    ?: return null

                val paymentOptions = PaymentOptions(returnUrl = "adyencheckout://com.torrovik.storefront")
                OrderPaymentMethod.Credit(
                    paymentMethodId = paymentMethodId,
                    paymentOptions = paymentOptions,
                )
            }

            else -> null
        }
    }

    // Footer message with whether it is reported and its trigger type.
    data class ErrorMessage(
        val text: Spanned,
        val trackable: Boolean,
        val triggerType: TrackableError.TriggerType
    )

    // Loading starts a validation cycle; Finished carries its result.
    internal sealed interface ValidateCartState<out T> {
        data class Finished<T : Any>(val data: T) : ValidateCartState<T>
        object Loading : ValidateCartState<Nothing>
    }

    // Wraps a row binding so its view model can be read and set, logging instead of throwing for
    // unexpected binding types.
    data class SavedAddressItemGeneralBindingComponents(
        val parent: ViewDataBinding,
        val logErrorUseCase: LogErrorWithFilteringUseCase
    ) {
        companion object {
            fun ListitemSavedAddressBinding.toSharedBindingComponents(
                errorLogger: LogErrorWithFilteringUseCase,
            ) =
                SavedAddressItemGeneralBindingComponents(this, errorLogger)
        }

        fun setViewModel(viewModel: ItemSavedAddressViewModel) {
            // A non-matching binding logs an IllegalStateException and the view model isn't set.
            when (parent) {
                is ListitemSavedAddressBinding -> parent.viewModel = viewModel
                else -> trackWrongBindingError()
            }
        }

        /**
         * Returns null and logs for unexpected binding types.
         */
        fun getViewModel(): ItemSavedAddressViewModel? = when (parent) {
            is ListitemSavedAddressBinding -> parent.viewModel
            else -> {
                trackWrongBindingError()
                null
            }
        }

        private fun trackWrongBindingError() = logErrorUseCase(
            IllegalStateException("Not Expected binding type."),
            attributes = mapOf(
                "location" to ApplicationLocation.CheckoutScreen,
                "binding" to parent
            )
        )
    }
}
