package com.torrovik.storefront.viewmodels

import android.text.SpannedString
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.airbnb.lottie.LottieAnimationView
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Location
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.model.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.feature.thirdpartydelivery.presentation.model.ProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryEstimateState
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.usecases.smsoptin.SmsOptInSubscribeUseCase
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.PhoneNumberUtil
import com.torrovik.storefront.util.schedule.ShopHoursData
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.viewmodels.util.Converters
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.rxSingle

/**
 * Checkout screen state. It holds the section views directly, drives their expand/complete
 * indicators, and acts as listener for personal-info edits, reload clicks and card verification
 * dialogs. It lives as long as the owning ReviewOrderActivity.
 */
class ReviewOrderViewModel(
    private val activity: ReviewOrderActivity,
    private val layoutInflater: DataBindingLayoutInflater,
    private val personalViewModel: UserInfoPersonalViewModel,
    private val paymentMethodsViewModel: SelectablePaymentMethodsViewModel,
    private val scrollContainer: ScrollView,
    // Shipping
    private val shippingInfoCheck: LottieAnimationView,
    private val shippingInfoContent: ExpandableLinearLayout,
    private val shippingInfoExpandIcon: ImageView,
    private val savedAddressesContainer: LinearLayout,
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
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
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
    internal val logErrorUseCase: LogErrorWithFilteringUseCase,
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
    private val authRepository: AuthRepository,
) : BaseObservable(),
    ViewModel,
    OrderViewModel,
    AddressViewModel, OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    // A PublishProcessor delivers only to current subscribers. Clicks emitted before a subscriber
    // attaches are lost.
    private val checkoutClicked: PublishProcessor<Any> = PublishProcessor.create()

    // User details as currently stored in the cart
    private var savedCartUserInfo: User = User(
        firstName = cart.firstName,
        lastName = cart.lastName,
        phone = PhoneNumberUtil.formatPhoneNumber(cart.deliveryTelephone),
        email = cart.email,
    )
    private val storefrontAnalytics: StorefrontAnalytics = activity.storefrontAnalytics
    private val analytics: Analytics = activity.app.analytics

    private var checkOutInProgress: ObservableBoolean = ObservableBoolean(false)
    private val deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>> =
        ObservableField(Optional.absent())

    // This collects subscriptions made in init so they can be cleared together. These
    // subscriptions are also bound to the delegate's lifecycle through AutoDispose.
    private val onDestroyDisposable = CompositeDisposable()

    /**
     * Personal Fields
     */
    private var personalDetailsValid = true

    /**
     * Saved Addresses
     */
    private val initialMaxAddressDisplay = 2
    // Saved addresses and their view bindings are both keyed by a Long id.
    private var addresses: MutableMap<Long, Address> = mutableMapOf()
    private val addressViewBindings: MutableMap<Long, SavedAddressItemGeneralBindingComponents> = mutableMapOf()
    private val viewMoreAddresses = ObservableField(false)
    private val displayViewMore = ObservableField(false)

    /**
     * Summary Fields
     */
    val isUserLoggedIn = ObservableBoolean(authRepository.isUserLoggedIn())
    // Empty when the cart carries no promo code.
    val promoCodeText = ObservableField(cart.promoCode?.tag ?: "")
    // Evaluated once at construction, not each time the promo code changes.
    val promoCodeEnabled = ObservableField(isPromoCodeEnabled())
    val shopName = ObservableField("")
    val shopAddress = ObservableField("")
    val isTipsEnabled = ObservableField(false)
    val deliveryFeeIncluded = ObservableField(false)
    val serviceFeeIncluded = ObservableField(false)

    /**
     * Place Order Button Fields
     */
    private val resources = activity.resources
    val errorMessage = ObservableField(SpannedString(""))
    val hasErrorMessage = ObservableField(false)
    val total = ObservableField("")
    val placeOrderBtnText = ObservableField("")

    /**
     * Shipping Fields
     */
    val deliveryFee = ObservableField(deliveryFeeFormatted)
    private val selectedTimeContentDescription = ObservableField("")
    private val shippingTypeContentDescription = ObservableField("")
    private val shippingInfoExpanded = ObservableField(false)
    private val shippingInfoComplete = ObservableField(false)
    private val shippingInfoChecking = ObservableField(false)
    val shippingMethodIsDelivery = ObservableField(false)
    val shippingTimeIsAsap = ObservableField(true)
    private val orderFulfillmentTimeSelector = ObservableField(activity.getString(R.string.select_shipping_time))
    private val shippingMethodSummary = ObservableField("")
    val shippingLocationSummary = ObservableField("")
    val shippingPickupAvailable = ObservableField(true)
    val shippingDeliveryAvailable = ObservableField(true)
    // Unlike the observable availability flags above, these plain booleans do not notify bindings
    // when they change.
    private var shippingPickupAvailableNow: Boolean = true
    private var shippingDeliveryAvailableNow: Boolean = true
    val shippingAvailableNow = ObservableField(true)

    /**
     * Personal Info Fields
     */
    private val personalInfoExpanded = ObservableField(false)
    private val personalInfoComplete = ObservableField(true)
    val personalNameSummary = ObservableField("")
    val personalContactSummary = ObservableField("")

    /**
     * Payment Info Fields
     */
    private val paymentInfoExpanded = ObservableField(false)
    private val paymentInfoComplete = ObservableField(false)

    val paymentMethodSummary = ObservableField("")
    val paymentTypeSummary = ObservableField("")
    val isGooglePaySelected = ObservableField(false)
    val isPayPalSelected = ObservableField(false)

    /**
     * Order Details fields
     */
    private val orderInfoExpanded = ObservableField(false)
    val orderSummary = ObservableField("")
    private val termsOfService = ObservableField("")

    @StyleRes
    private val termsOfServiceStyleResId: Int = R.style.Slice_TextAppearance_Caption1

    // This holds a resolved color value from getColor(), not a resource id, as @ColorInt marks.
    @ColorInt
    private val termsOfServiceLinkColorResId: Int = resources.getColor(R.color.cp_dark_gray, null)

    /**
     * Disclosure Fees Fields
     */
    private val disclosureFeeVisibility = ObservableField(false)
    private val disclosureFeeText = ObservableField("")

    /**
     * Third Party Delivery Fields
     */
    private val _thirdPartyDeliveryEstimateState =
        MutableStateFlow<ThirdPartyDeliveryEstimateState>(ThirdPartyDeliveryEstimateState.Loading)
    // A read-only view of the estimate, which starts as Loading.
    override val thirdPartyDeliveryEstimateState: StateFlow<ThirdPartyDeliveryEstimateState> =
        _thirdPartyDeliveryEstimateState.asStateFlow()

    private val _providerEtaData = MutableStateFlow<ProviderEtaData?>(null)
    // null until provider ETA data is available.
    override val providerEtaData: StateFlow<ProviderEtaData?> = _providerEtaData.asStateFlow()

    private var hasPaymentWindowOpened = true

    /**
     * Tip fields
     */
    val tip = ObservableField("")

    /**
     * Error View
     */
    val shoppingCartError = ObservableField(false)

    val promoCodeValidationError = ObservableField("")

    /**
     * Shop Hours Validation
     */
    private var mShopWorkingHours: ShopWorkingHours

    val paymentButtonOpacity = ObservableField(1f)

    // A BehaviorSubject replays its latest value to each new subscriber, so readers immediately
    // see false until the value is set to true.
    private val isCartManagerReady: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)
    private val isUserAddressReady: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)

    val actions = ObservableField<Action>(Action.None)

    private val userLocationObservable = ObservableField<Optional<Location>>(Optional.absent())

    // The provider manager is bound to the shop uuid read at construction. A different shop needs
    // a new instance.
    private val paymentProviderManager = paymentProviderManagerFactory.create(
        coroutineScope = coroutineScope,
        shopUuid = shop.uuid,
    )

    // Shop, selected time, status and hours all start absent until their sources deliver a value.
    val shopObservable = ObservableField<Optional<Shop>>(Optional.absent())
    private val selectedTimeObservable = ObservableField<Optional<Date>>(Optional.absent())
    private val shopStatusObservable = ObservableField<Optional<ShopStatus>>(Optional.absent())
    private val shopHoursObservable = ObservableField<Optional<ShopHoursData>>(Optional.absent())

    // Any change on an observable this callback is registered with recomputes the shop status.
    private val shopStatusCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            updateShopStatus()
        }
    }

    // A blank message, including whitespace only, counts as no error. For example, "" gives
    // opacity 1f and any visible text gives 0.25f.
    private val setPaymentButtonOpacity: () -> Unit = {
        paymentButtonOpacity.set(
            if (errorMessage.get().isNotBlank()) {
                0.25f
            } else {
                1f
            },
        )
    }

    // Only messages flagged trackable are reported. The styled text is flattened to a plain string
    // first, so spans are dropped.
    private val recordAnalyticsIfThereIsErrorMessage: (TriggeredErrorMessage) -> Unit =
        { errorMessage ->
            if (errorMessage.trackable) {
                trackTriggeredErrorEventUseCase(
                    error = TrackableError.fallback(
                        errorMessage = errorMessage.text.toString(),
                        triggerType = errorMessage.triggerType,
                        applicationLocation = ApplicationLocation.CheckoutScreen,
                    ),
                    returnErrorProperties = true,
                )
            }
        }

    init {
        // The cart now holds a copy with isDefault = false in place of its previous Address
        // object. A null address stays null.
        cart.address = cart.address?.copy(isDefault = false)
        orderInfoContent.displayOrderItems(cart)
        // mShopWorkingHours has no initializer, so it must be assigned here, before anything below
        // reads it.
        mShopWorkingHours = ShopWorkingHours(activity.app, shop, enforceASAPDefault = false)
        updateCartAndAddress()

        validateShippingDetails(activateViews = true)
        updatePersonalSummary(savedCartUserInfo, isKochavaEnabled = false)
        updatePaymentSummary()
        updateOrderSummary()

        updateTipAndTotal()

        // The credit balance is copied into the cart only when a user is present. An absent user
        // leaves the cart's balance unchanged. Errors are logged with the checkout location and
        // are not rethrown.
        userManager
            .user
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
                        error = throwable,
                        message = "Couldn't retrieve profile.",
                        params = mutableMapOf(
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
                override fun onPropertyChanged(observable: Observable, i: Int) {
                    updateErrorMessage()
                }
            },
        )

        personalInfoComplete.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, i: Int) {
                    updateErrorMessage()
                }
            },
        )

        paymentInfoComplete.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, i: Int) {
                    updateErrorMessage()
                }
            },
        )

        shippingInfoChecking.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, i: Int) {
                    updateErrorMessage()
                }
            },
        )

        // The accessibility text is only derived when this field changes. The initial "select
        // time" string is set before this callback is registered, so
        // selectedTimeContentDescription stays "" until the first change.
        orderFulfillmentTimeSelector.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, i: Int) {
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
                override fun onPropertyChanged(observable: Observable, i: Int) {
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
        paymentMethodsViewModel.setOnLayoutChangedCallback {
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
        rxSingle { addressRepository.getAddressByCurrentLocation() }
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
                            lat = address.latitude ?: return@subscribe,
                            lon = address.longitude ?: return@subscribe,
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
        authRepository.getAuthFlow()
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

    // Kotlin runs property initializers and init blocks in the order they appear, so this callback
    // is created only after the init block above has finished. Nothing called from init may touch
    // it, or it will find null. It is enabled from the start, and every back press goes through
    // handleCloseCheckout().
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleCloseCheckout()
        }
    }

}
