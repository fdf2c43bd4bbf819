package com.torrovik.storefront.viewmodels.revieworderv2

import android.annotation.SuppressLint
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.managers.supportedtypes.SupportedTypes
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.SaveDeliveryInstructionsUseCase
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.feature.cartv2.domain.repository.CartSubmitResult
import com.torrovik.feature.cartv2.presentation.cart.ValidateCartUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor
import com.torrovik.feature.shophome.domain.usecase.GetCurrentShopDataUseCase
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.shop.ShippingType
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
import com.torrovik.storefront.util.ViewExtensions
import com.torrovik.storefront.util.extension.childrenSequence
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
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import com.torrovik.utils.logger.core.getActionWithTag
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.braremex.shared.user.domain.delegate.UserInfoPersonalDelegate
import com.uber.autodispose.autoDisposable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlowable

@SuppressLint("CheckResult")
class ReviewOrderViewModel(
    activity: ReviewOrderActivity,
    layoutInflater: DataBindingLayoutInflater,
    private val personalViewModel: UserInfoPersonalViewModel,
    paymentMethodsViewModel: SelectablePaymentMethodsViewModel,
    scrollView: ScrollView,
    personalInfoLottie: LottieAnimationView,
    personalInfoContent: ExpandableLinearLayout,
    personalInfoExpandIcon: ImageView,
    private val savedAddressesContainer: LinearLayout,
    shippingInfoLottie: LottieAnimationView,
    shippingInfoContent: ExpandableLinearLayout,
    shippingInfoExpandIcon: ImageView,
    paymentInfoLottie: LottieAnimationView,
    paymentInfoContent: ExpandableLinearLayout,
    paymentInfoExpandIcon: ImageView,
    private val orderInfoContent: OrderDetailsExpandableLinearLayout,
    private val orderInfoExpandIcon: ImageView,
    userManager: UserManager,
    cartManager: CartManager,
    googlePayManager: GooglePayManager,
    payPalManager: PayPalManager,
    creditCardPaymentManager: CreditCardPaymentManager,
    stripeProvider: StripeProvider,
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate = activity.storefrontDelegate,
    smsOptInSubscribeUseCase: SmsOptInSubscribeUseCase,
    ordersRepository: OrdersRepository,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    changeShippingTypeUseCase: ChangeShippingTypeUseCase,
    paymentProviderManagerFactory: PaymentProviderManagerFactory,
    addressRepository: AddressRepository,
    saveDeliveryInstructionsUseCase: SaveDeliveryInstructionsUseCase,
    cartRepository: CartRepository,
    shopRepository: ShopRepository,
    logErrorWithFilteringUseCase: LogErrorWithFilteringUseCase,
    reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    localStorage: LocalStorage,
    checkShopStatusUseCase: CheckShopStatusUseCase,
    refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase,
    private val deliveryTimeRepository: DeliveryTimeRepository,
    refreshLoyaltyUseCase: RefreshLoyaltyUseCase,
    orderOptionsRepository: OrderOptionsRepository,
    disclosureFeesManager: DisclosureFeesManager,
    getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase,
    shippingTypeRepository: ShippingTypeRepository,
    onboardingLauncher: OnboardingLauncher,
    thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository,
    authRepository: AuthRepository,
    getCartPreOrderAvailabilitiesUseCase: GetCartPreOrderAvailabilitiesUseCase,
    textInputEditText: TextInputEditText,
    locale: Locale,
    featureShopRepository: com.torrovik.feature.shop.domain.ShopRepository,
    retrieveShopDataInteractor: RetrieveShopDataInteractor,
    supportedTypes: SupportedTypes,
    userInfoPersonalDelegate: UserInfoPersonalDelegate,
    cartLocalRepository: CartLocalRepository,
    cartLocalSnapshotHolder: CartLocalSnapshotHolder,
    selectedPaymentMethodHolder: SelectedPaymentMethodHolder,
    validateCartUseCase: ValidateCartUseCase,
    userRepository: UserRepository,
    cartV2Repository: com.torrovik.feature.cartv2.domain.repository.CartRepository,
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

    // Set by a Loading state and cleared by the next Success. A new estimate is fetched only when
    // a Success follows a Loading, so at most once per validation cycle.
    private var seenLoadingBeforeCompleted = false
    // Suppresses the estimate fetch for one validation cycle only. It is cleared on the first
    // Success that follows a Loading, whether or not a fetch happened.
    private var skipNextCartCycleFetch = false

    private val currentOrderPlaceRequestState: StateFlow<ValidateCartState<CartSubmitResult>?>

    private lateinit var mShopWorkingHours: ShopWorkingHours
    private val addressViewBindings: MutableMap<Long, SavedAddressItemGeneralBindingComponents> =
        mutableMapOf()
    private val storefrontAnalytics: StorefrontAnalytics
    private val onDestroyDisposable = CompositeDisposable()
    private val _receipt = MutableStateFlow<Receipt?>(null)
    private val checkoutClicked: PublishProcessor<View> = PublishProcessor.create()
    private var checkOutInProgress: ObservableBoolean = ObservableBoolean(false)
    private val isCartManagerReady = BehaviorSubject.createDefault(false)

    val receipt: StateFlow<Receipt?>

    private val promoCodeText: ObservableField<String> = ObservableField("")
    private val promoCodeEnabled: ObservableField<Boolean> = ObservableField(false)
    private val orderInfoExpanded: ObservableField<Boolean> = ObservableField(true)
    private var shoppingCartError = ObservableField(false)

    private lateinit var errorMessage: ObservableField<Spanned>

    override val selectedTimeObservable = ObservableField<Optional<Date>>(Optional.empty())

    private fun setupBindings() {
        checkoutClicked
            .autoDisposable(storefrontDelegate.getLifecycleScopeProvider())
            .subscribe(
                {
                    // Validation and the summary refresh run on every click, even clicks that are
                    // then ignored. They run before the error text is read below.
                    personalViewModel.validate()
                    setupPaymentInfoLottie()
                    updatePersonalSummary(personalViewModel.getUserFromFields())
                    // The click proceeds only when no checkout is running and no error text is
                    // shown. errorMessage is lateinit, so it must be assigned before the first
                    // click arrives.
                    if (checkOutInProgress.get().not() && errorMessage.get().length <= 0) {
                        // Mark checkout in progress before launching, so repeated clicks are
                        // ignored while placeOrder is pending.
                        checkOutInProgress.set(true)
                        updateErrorMessage()
                        coroutineScope.launch(dispatchersProvider.getMain()) {
                            val orderUuid = placeOrder()
                            // A null result sends the user to the home screen instead of the
                            // thank-you screen. A missing email is passed as an empty string.
                            if (orderUuid != null) {
                                startThankYouScreen(orderUuid.uuid, cart.user?.email ?: "")
                            } else {
                                startHomeScreen()
                            }
                        }
                    }
                },
                { }
            )
    }

    private fun observeSelectedTime() {
        deliveryTimeRepository.deliveryTimeFlow
            .map { (selectedTime) -> selectedTime }
            .asFlowable()
            .autoDisposable(storefrontDelegate.getLifecycleScopeProvider())
            .subscribe { selectedTime ->
                updateShippingDetails()
                // The non-null assertion throws if the delivery time flow emits a null selected
                // time. Shipping details are refreshed before the observable changes.
                selectedTimeObservable.set(selectedTime!!)
                updateProviderEtaData()
            }
            .addTo(onDestroyDisposable)
    }

    val subtotalValue: Flow<String>
        get() = receipt.mapNotNull { it?.totals?.subtotal }

    private fun getCartState() {
        // The initial null state is dropped. flatMapLatest over flowOf re-emits each state
        // unchanged. The subscription lives until onDestroyDisposable is cleared, not the
        // lifecycle scope.
        currentOrderPlaceRequestState.filterNotNull().flatMapLatest { state ->
            flowOf(state)
        }.asFlowable()
            .subscribe(
                { resultSum ->
                    when (resultSum) {
                        ValidateCartState.Loading -> {
                            // The cart is marked not ready while validation runs. The flag lets
                            // the next Success know that a new cycle started.
                            isCartManagerReady.onNext(false)
                            seenLoadingBeforeCompleted = true
                        }

                        is ValidateCartState.Finished<*> -> {
                            when (resultSum.data) {
                                is CartSubmitResult.Success -> {
                                    // The cast is needed because Finished is matched with a star
                                    // projection, so data is not smart-cast.
                                    val data = resultSum.data as CartSubmitResult.Success
                                    _receipt.value = data.receipt
                                    promoCodeText.set(cart.promoCode?.tag ?: "")
                                    promoCodeEnabled.set(isPromoCodeEnabled())
                                    updateTipAndTotal()
                                    updateDeliveryFee()
                                    // Ready is signalled only after the receipt, promo code, tip,
                                    // total and delivery fee have been updated.
                                    isCartManagerReady.onNext(true)
                                    updateValidationMessageVariables(data)
                                    shoppingCartError.set(false)
                                    // Fetch a new estimate once per validation cycle unless a skip was requested
                                    if (seenLoadingBeforeCompleted) {
                                        // Read the skip flag before both flags are reset. For
                                        // example, Loading then Success with skip=false fetches
                                        // once. A second Success without a new Loading fetches
                                        // nothing. Loading then Success with skip=true fetches
                                        // nothing, and the next cycle fetches again.
                                        val shouldSkipFetch = skipNextCartCycleFetch
                                        seenLoadingBeforeCompleted = false
                                        skipNextCartCycleFetch = false
                                        if (!shouldSkipFetch) {
                                            triggerFetchEstimate()
                                        }
                                    }
                                }

                                is CartSubmitResult.Failure -> {
                                    // A failed validation still marks the cart ready, so anything
                                    // waiting on readiness is released. The error flag is set
                                    // instead.
                                    isCartManagerReady.onNext(true)
                                    shoppingCartError.set(true)
                                }
                            }
                        }
                    }
                    // Bindings are notified after every state, including Loading.
                    notifyChange()
                },
                { isCartManagerReady.onNext(true) }
            )
            .addTo(onDestroyDisposable)
    }

    override fun selectAddress(address: Address) {
        // The position is -1 when the address has no bound view in the container.
        val index =  savedAddressesContainer.childrenSequence()
            .indexOfFirst { it == addressViewBindings[address.id]?.parent?.root }
        Logger.logAction(
            LoggingAction.CLICK,
            this.getActionWithTag("Select address"),
            mapOf("address.position" to index))
        // Calls the two-argument overload with false after logging the click.
        selectAddress(address, false)
    }

    fun onClickOrderInfoToggle() {
        orderInfoExpanded.set(!orderInfoExpanded.get())
        // Visibility follows the new expanded value. The analytics event reports the state after
        // the toggle.
        orderInfoContent.visibility = if (orderInfoExpanded.get()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        storefrontAnalytics.onOrderReviewSectionToggled(
            "order_items",
            orderInfoExpanded.get()
        )
        // Expanding rotates the icon from 0 to 180 degrees, and collapsing rotates it from 180
        // back to 0.
        ViewExtensions.startRotateAnimation(
            orderInfoExpandIcon,
            if (orderInfoExpanded.get()) 0f else 180f,
            if (orderInfoExpanded.get()) 180f else 0f
        )
    }

    // The returned Disposable is also bound to the lifecycle scope, so it ends with the screen.
    fun checkDeliveryAddress(): Disposable {
        return getAddressForDeliveryOrders()
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { throwable: Throwable ->
                setShippingError(throwable.message ?: "")
                Flowable.empty()
            }
            .doFinally {
                // Runs on completion, error or disposal, so the checking flag is always cleared.
                shippingInfoChecking.set(false)
            }
            .autoDisposable(storefrontDelegate.getLifecycleScopeProvider())
            .subscribe {
                val deliveryAddressInfo = it.deliveryAddressInfo
                updateDeliveryFee()
                // The branches are checked in order and only the first match applies. Being
                // outside the delivery area takes priority over any delivery time problem.
                when {
                    !deliveryAddressInfo.deliversTo -> {
                        setShippingError(R.string.error_not_in_delivery_area)
                    }

                    cart.deliveryTime == null -> {
                        // With no delivery time chosen, an error is shown only when the address is
                        // not available for delivery right now.
                        if (!deliveryAddressInfo.isAvailableForDelivery) {
                            setShippingError(R.string.select_delivery_time)
                        }
                    }

                    // mShopWorkingHours is lateinit and must be assigned before a delivery time
                    // has been chosen and this check runs.
                    !mShopWorkingHours.isShopOpenAt(
                        cart.deliveryTime,
                        ShippingType.DELIVERY
                    ) -> {
                        setShippingError(R.string.select_delivery_time)
                    }
                }
            }
    }
}
