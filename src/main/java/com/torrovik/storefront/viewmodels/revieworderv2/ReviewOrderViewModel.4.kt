package com.torrovik.storefront.viewmodels.revieworderv2

import android.content.res.Resources
import android.text.SpannedString
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.domain.models.Location
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.managers.supportedtypes.SupportedTypes
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.SaveDeliveryInstructionsUseCase
import com.torrovik.feature.address.mappers.toDomainAddress
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.cartv2.domain.model.CartSubmitRequest
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.feature.cartv2.presentation.cart.ValidateCartUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor
import com.torrovik.feature.shophome.domain.usecase.GetCurrentShopDataUseCase
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryEstimateState
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.R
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
import com.torrovik.storefront.viewmodels.util.Converters
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.braremex.shared.user.domain.delegate.UserInfoPersonalDelegate
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.rxSingle
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import com.torrovik.feature.cartv2.domain.repository.CartRepository as CartV2Repository
import com.torrovik.feature.shop.domain.ShopRepository as ShopDomainRepository

/**
 * View model of the review-order screen. The constructor stores the injected dependencies,
 * creates the observable fields and subscriptions, and starts the flows that the screen listens to.
 */
class ReviewOrderViewModel(
    private val activity: ReviewOrderActivity,
    private val layoutInflater: DataBindingLayoutInflater,
    val personalViewModel: UserInfoPersonalViewModel,
    override val paymentMethodsViewModel: SelectablePaymentMethodsViewModel,
    override val scrollContainer: ScrollView,
    val shippingInfoCheck: LottieAnimationView,
    override val shippingInfoContent: ExpandableLinearLayout,
    override val shippingInfoExpandIcon: ImageView,
    override val savedAddressesContainer: LinearLayout,
    val personalInfoCheck: LottieAnimationView,
    override val personalInfoContent: ExpandableLinearLayout,
    override val personalInfoExpandIcon: ImageView,
    val paymentInfoCheck: LottieAnimationView,
    override val paymentInfoContent: ExpandableLinearLayout,
    override val paymentInfoExpandIcon: ImageView,
    override val orderInfoContent: OrderDetailsExpandableLinearLayout,
    override val orderInfoExpandIcon: ImageView,
    private val userManager: UserManager,
    override val cartManager: CartManager,
    override val googlePayManager: GooglePayManager,
    val payPalManager: PayPalManager,
    override val creditCardPaymentManager: CreditCardPaymentManager,
    override val stripeProvider: StripeProvider,
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    override val smsOptInSubscribeUseCase: SmsOptInSubscribeUseCase,
    override val ordersRepository: OrdersRepository,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val changeShippingTypeUseCase: ChangeShippingTypeUseCase,
    paymentProviderManagerFactory: PaymentProviderManagerFactory,
    override val addressRepository: AddressRepository,
    private val saveDeliveryInstructionsUseCase: SaveDeliveryInstructionsUseCase,
    private val cartRepository: CartRepository,
    private val shopRepository: ShopRepository,
    private val logErrorUseCase: LogErrorWithFilteringUseCase,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val localStorage: LocalStorage,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase,
    private val deliveryTimeRepository: DeliveryTimeRepository,
    override val refreshLoyaltyUseCase: RefreshLoyaltyUseCase,
    private val orderOptionsRepository: OrderOptionsRepository,
    private val disclosureFeesManager: DisclosureFeesManager,
    private val getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
    override val onboardingLauncher: OnboardingLauncher,
    override val thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository,
    override val authRepository: AuthRepository,
    private val getCartPreOrderAvailabilitiesUseCase: GetCartPreOrderAvailabilitiesUseCase,
    override val emailField: TextInputEditText,
    override val preferredLanguage: Locale,
    private val shopDomainRepository: ShopDomainRepository,
    private val retrieveShopDataInteractor: RetrieveShopDataInteractor,
    override val supportedTypes: SupportedTypes,
    private val userInfoPersonalDelegate: UserInfoPersonalDelegate,
    override val cartLocalRepository: CartLocalRepository,
    private val cartLocalSnapshotHolder: CartLocalSnapshotHolder,
    private val selectedPaymentMethodHolder: SelectedPaymentMethodHolder,
    internal val validateCartUseCase: ValidateCartUseCase,
    private val userRepository: UserRepository,
    private val cartV2Repository: CartV2Repository,
    getCurrentShopDataUseCase: GetCurrentShopDataUseCase,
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

    // A PublishProcessor delivers only to subscribers present at the time of emission. A checkout
    // tap emitted before anything subscribes is lost, not replayed.
    private val checkoutClicked = PublishProcessor.create<Any>()

    override val storefrontAnalytics = activity.storefrontAnalytics
    private val analytics = activity.app.analytics

    val checkOutInProgress = ObservableBoolean(false)

    // Stays absent until the delivery-address request completes on the main thread.
    val deliveryAddressInfoObservable = ObservableField<Optional<DeliveryAddressInfo>>(Optional.absent())

    val actions: ObservableField<Action>

    private val onDestroyDisposable: CompositeDisposable = CompositeDisposable()

    var shoppingCartError: ObservableField<Boolean?>
    val promoCodeValidationError: ObservableField<String?>

    // Payment
    val setPaymentButtonOpacity: () -> Unit
    // Stays null until every one of the six source flows has emitted at least once, because
    // combine waits for a first value from each. It also stays null while the local cart is null,
    // since that flow drops nulls. Readers must treat null as "no request can be built yet".
    private var currentOrderPlaceRequestState: StateFlow<CartSubmitRequest?>
    val recordAnalyticsIfThereIsErrorMessage: (ErrorMessage) -> Unit

    private var _thirdPartyDeliveryEstimateState =
        MutableStateFlow<ThirdPartyDeliveryEstimateState>(ThirdPartyDeliveryEstimateState.Loading)
    val thirdPartyDeliveryEstimateState = _thirdPartyDeliveryEstimateState.asStateFlow()

    private var _receipt = MutableStateFlow<FetchReceiptByExternalIdEndpoint.Receipt?>(null)
    val receipt = _receipt.asStateFlow()

    private var _providerEtaData = MutableStateFlow<ProviderEtaData?>(null)
    val providerEtaData = _providerEtaData.asStateFlow()

    override val initialMaxAddressDisplay: Int = 2

    private var personalDetailsValid = true

    override val addresses = mutableMapOf<Int, Address>()
    private val addressViewBindings = mutableMapOf<Int, SavedAddressLayoutBinding?>()
    val viewMoreAddresses = ObservableField(false)
    override val displayViewMore = ObservableField(false)

    // Top Level
    val isUserLoggedIn = ObservableBoolean(authRepository.isUserLoggedIn())
    // A cart without a promo code shows an empty field instead of null.
    val promoCodeText = ObservableField(cart.promoCode?.tag ?: "")
    val promoCodeEnabled = ObservableField(isPromoCodeEnabled())
    val shopName = ObservableField("")
    val shopAddress = ObservableField("")
    val isTipsEnabled = ObservableField(false)

    // Bottom
    private var deliveryFeeIncluded = ObservableField(false)
    private var serviceFeeIncluded = ObservableField(false)
    private var serviceFeeIconShown = ObservableField(false)
    private var deliveryFeeIconShown = ObservableField(false)
    val resources: Resources = activity.resources
    val errorMessage = ObservableField(SpannedString(""))
    val hasErrorMessage = ObservableField(false)
    val total = ObservableField("")
    val placeOrderBtnText = ObservableField("")
    val isPreOrderCart = ObservableBoolean(false)
    val deliveryFee = ObservableField(getDeliveryFeeFormatted())

    // Shipping
    val shippingTypeContentDescription = ObservableField("")
    val shippingInfoExpanded = ObservableField(false)
    val shippingInfoComplete = ObservableField(false)
    val shippingInfoChecking = ObservableField(false)
    val shippingMethodIsDelivery = ObservableField(false)

    val shippingTimeIsAsap = ObservableField(true)
    val orderFulfillmentTimeSelector = ObservableField(activity.getString(R.string.select_shipping_time))

    val shippingMethodSummary = ObservableField("")
    val shippingLocationSummary: ObservableField<String?> = ObservableField("")
    private var shippingPickupAvailableNow = true
    private var shippingDeliveryAvailableNow = true
    val shippingAvailableNow = ObservableField(true)

    // Personal Details
    val personalInfoExpanded = ObservableField(false)
    val personalInfoComplete = ObservableField(true)
    val personalNameSummary = ObservableField("")
    val personalContactSummary = ObservableField("")

    // Payment
    var paymentInfoExpanded = ObservableField(false)
    var paymentInfoComplete = ObservableField(true)
    val paymentMethodSummary = ObservableField("")
    val paymentTypeSummary = ObservableField("")
    val isGooglePaySelected = ObservableField(false)
    val isPayPalSelected = ObservableField(false)

    // Order Summary
    var orderInfoExpanded = ObservableField(false)
    var orderSummary = ObservableField("")

    override var termsOfService = ObservableField("")
    override var termsOfServiceStyleResId = R.style.Slice_TextAppearance_Caption1
    override var termsOfServiceLinkColorResId = resources.getColor(R.color.cp_dark_gray, null)
    override var paymentButtonOpacity = ObservableField(1.0f)
    val userLocationObservable = ObservableField<Optional<Location>>(Optional.absent())
    // Both subjects start as false and replay their latest value to each new subscriber. Late
    // subscribers see the current readiness, not only future changes.
    val isCartManagerReady = BehaviorSubject.createDefault(false)
    override val isUserAddressReady = BehaviorSubject.createDefault(false)
    // The payment provider manager is tied to this screen's coroutineScope and to the uuid of the
    // current shop. It is created once, during construction.
    override val paymentProviderManager = paymentProviderManagerFactory.create(coroutineScope, shop.uuid)

    private val shopObservable = ObservableField<Optional<Shop>>(Optional.absent())
    private val selectedTimeObservable = ObservableField<Optional<Date>>(Optional.absent())
    private val shopStatusObservable = ObservableField<Optional<ShopStatus>?>(Optional.absent())
    override val shopHoursObservable = ObservableField<Optional<FutureShopHours>?>(Optional.absent())
    val preOrderAvailabilitiesObservable =
        ObservableField<List<CartPreOrderAvailability>>(emptyList())
    // This callback calls updateShopStatus on every property change of each observable it is
    // registered on, whatever the propertyId.
    private val shopStatusCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateShopStatus()
            }
        }

    private var disclosureFeeVisibility = ObservableField(false)
    private var disclosureFeeText = ObservableField("")

    private var hasPaymentWindowOpened = true

    init {
        shoppingCartError = ObservableField(false)
        promoCodeValidationError = ObservableField("")
        actions = ObservableField<Action>(Action.None)

        // Any non-blank error message dims the payment button to 25% opacity. An empty or
        // whitespace-only message restores full opacity.
        setPaymentButtonOpacity = {
            val shouldBeTransparent = !errorMessage.get().isBlank()
            paymentButtonOpacity.set(
                if (shouldBeTransparent) 0.25f else 1.0f,
            )
        }

        // Only messages marked trackable are reported. forceFiring is passed as true so the event
        // is sent each time this runs.
        recordAnalyticsIfThereIsErrorMessage = { errorMessage ->
            if (errorMessage.trackable) {
                trackTriggeredErrorEventUseCase.invoke(
                    trackableError = TrackableError.fallback(
                        errorMessage = errorMessage.text.toString(),
                        triggerType = errorMessage.triggerType,
                        location = ApplicationLocation.CheckoutScreen,
                    ),
                    forceFiring = true,
                )
            }
        }

        // Two three-way combines are merged because the typed combine overloads stop at five
        // flows. Grouping into Triples keeps every value typed. Any emission from any of the six
        // sources rebuilds the whole CartSubmitRequest. When no current address exists, an empty
        // Address is mapped to a domain address so the request is still complete.
        // SharingStarted.Eagerly starts collecting at once in coroutineScope, so the value stays
        // current even when nothing is collecting it.
        currentOrderPlaceRequestState = combine(
            combine(
                shippingTypeRepository.shippingTypeFlow,
                deliveryTimeRepository.deliveryTimeFlow,
                cartLocalRepository.cart.filterNotNull(),
            ) { shippingType, deliveryTime, cart -> Triple(shippingType, deliveryTime, cart) },
            combine(
                userRepository.currentUser,
                addressRepository.currentAddressFlow,
                selectedPaymentMethodHolder.paymentMethod,
            ) { user, address, paymentMethod -> Triple(user, address, paymentMethod) },
        ) { (shippingType, deliveryTime, cart), (user, address, paymentMethod) ->
            CartSubmitRequest(
                shopUuid = ShopUuid(shopData.shop.uuid),
                externalUserId = analytics.getAnonymousId(),
                shippingType = shippingType,
                paymentMethod = paymentMethod?.toOrderPaymentMethod(),
                orderTime = deliveryTime?.toInstant(),
                promoCode = cart.orderOptions.promoCode?.tag,
                orderItems = cart.orderItems,
                external = emptyList(),
                deliveryAddress = address ?: Address().toDomainAddress(),
                user = user,
            )
        }.stateIn(coroutineScope, SharingStarted.Eagerly, null)

        // These steps run in order during construction, after the derived request flow has been
        // set up. Each one reads the cart and shop state that is available at that moment.
        orderInfoContent.displayOrderItems(cart)
        mShopWorkingHours = ShopWorkingHours(activity.app.shopRepository, shop.id)
        updateCartAndAddress()
        loadPreOrderAvailabilities()
        validateShippingDetails(true)
        updatePersonalSummary(userInfo = savedCartUserInfo, readOnly = false)
        updateOrderSummary()
        updateTipAndTotal()
        userManager.getUser()
            .`as`(
                AutoDispose.autoDisposable(
                    storefrontDelegate.lifecycleScopeProvider,
                ),
            )
            .subscribe(
                {
                    // An absent user leaves the cart's sliceCreditBalance unchanged. A failure is
                    // only logged and does not change any screen state.
                    if (it.isPresent) {
                        cart.sliceCreditBalance = it.get().sliceCreditBalance
                    }
                },
                {
                    logErrorUseCase.invoke(
                        throwable = it,
                        message = "Couldn't retrieve profile.",
                        placeholders = mutableMapOf("location" to ApplicationLocation.CheckoutScreen),
                    )
                },
            ).addTo(onDestroyDisposable)

        setupExpandArrowAnimations()

        // observe changes in the step contents and update the error message
        with(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                updateErrorMessage()
            }
        }) {
            shippingInfoComplete.addOnPropertyChangedCallback(this)
            personalInfoComplete.addOnPropertyChangedCallback(this)
            paymentInfoComplete.addOnPropertyChangedCallback(this)
            shippingInfoChecking.addOnPropertyChangedCallback(this)
        }

        // The summary is cast to String, so shippingMethodSummary must never be set to null while
        // this callback is registered. The content description is the summary with the ASAP
        // acronym replaced for accessibility.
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
        serviceFeeIncluded.set(hasServiceFee)
        updateDeliveryFeeIconVisibility()
        // The service fee icon needs both a service fee on the order and an amount strictly above
        // zero. A fee of exactly 0 hides the icon even when hasServiceFee is true.
        serviceFeeIconShown.set(hasServiceFee && cartCalculator.serviceFee > BigDecimal.ZERO)

        // initLayout resets the expandable section, so the expansion state is read before it.
        // Afterwards the section is expanded or collapsed with a duration of 0. The payment
        // section keeps the state it had before the layout change and does not animate.
        paymentMethodsViewModel.onLayoutChangedCallback = {
            val expanded = paymentInfoContent.isExpanded
            paymentInfoContent.initLayout()
            if (expanded) {
                paymentInfoContent.expand(0L, null)
            } else {
                paymentInfoContent.collapse(0L, null)
            }
        }

        observeHeldPaymentMethod()
        termsOfService.set(
            activity.getString(
                R.string.agree_terms_of_service,
                activity.getString(R.string.terms_of_service),
            ),
        )

        tryToShowDisclosureFee()

        setupBindings()
        updateShippingDetails()

        // The user location is set only when the address has both latitude and longitude.
        // Otherwise userLocationObservable stays absent.
        rxSingle { addressRepository.getAddressByCurrentLocation() }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe { address ->
                val latitude = address.latitude ?: return@subscribe
                // A missing coordinate ends this emission without touching userLocationObservable.
                val longitude = address.longitude ?: return@subscribe
                userLocationObservable.set(Optional.of(Location(latitude, longitude)))
            }
            .addTo(onDestroyDisposable)

        getAddressForDeliveryOrders()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe { response ->
                deliveryAddressInfoObservable.set(Optional.of(response.deliveryAddressInfo))
            }
            .addTo(onDestroyDisposable)

        observeShopStatus()

        tryAutoExpandShippingType()

        tryAutoExpandPersonalInfo()

        // Reacts to later changes in the selected order time.
        observeSelectedTime()

        // Observe login changes to refresh data
        authRepository.authFlow
            .drop(1) // Skip initial state
            .filterIsInstance<AuthState.LoggedIn>()
            .onEach { refreshDataOnLogin() }
            .catch {
                // catch completes the flow after the first failure, so once a refresh on login
                // throws, later logins no longer trigger a refresh on this screen.
                logErrorUseCase.invoke(
                    throwable = it,
                    message = "Failed to refresh data on login.",
                )
            }
            .launchIn(coroutineScope)

        // Failed results become null and are filtered out. After a failure the shop name, address
        // and tips flag keep their previous values, which start as empty strings and false.
        getCurrentShopDataUseCase()
            .map { it.getOrNull() }
            .filterNotNull()
            .onEach { fullShopData ->
                shopName.set(fullShopData.shop.name)
                shopAddress.set(fullShopData.address.address)
                isTipsEnabled.set(isTipsEnabled(fullShopData.shop))
            }
            .launchIn(coroutineScope)

        // Only a change in the cart total triggers notifyChange, which refreshes every bound
        // property of this BaseObservable. A null cart maps to a null total, so going from a cart
        // to no cart also counts as a change. Repeated emissions with an equal total are ignored.
        cartLocalRepository
            .cart
            .map { it?.total }
            .distinctUntilChanged()
            .onEach {
                // notifyChange signals that all properties changed, so every binding on this view
                // model is re-read, not only the total.
                notifyChange()
            }
            .launchIn(coroutineScope)
    }

    private var onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                // The warning path applies only to a guest whose cart holds a gift card. In that
                // case the callback stays enabled and back navigation does not happen.
                if (isUserLoggedIn.get() || !cart.hasGiftCard()) {
                    // If user is logged in or has no gift card, go back
                    isEnabled = false
                    // This runs after isEnabled is set to false, so the dispatcher skips this
                    // callback and performs the default back navigation. While the callback is
                    // still enabled, onBackPressed would route straight back into
                    // handleOnBackPressed.
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    // If user is not logged in and has a gift card, warn before leaving
                    activity.stopDelayedCheckoutActivity()
                    showGiftCardWarningDialog()
                }
            }
        }
}
