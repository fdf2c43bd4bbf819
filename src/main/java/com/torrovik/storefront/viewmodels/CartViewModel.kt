/*
 * Runs the cart screen: it reads the shared cart from the cart manager, feeds its order items into
 * the list adapter, and exposes data-binding getters, LiveData and state flows for the item count,
 * totals, coupon, discount, fees and the checkout button. Cart-calculator states arrive through an
 * Rx subscription set up in init; each one recomputes whether checkout is enabled and calls
 * notifyChange, which re-binds the view and resubmits the item list. One-shot UI commands reach
 * the activity through the actions LiveData. Checkout taps pass through a throttled shared flow
 * and then go to review order, to checkout, or to sign-up followed by a wait for login. The
 * activity is expected to call onStart and onStop around visibility, and onDestroy to cancel this
 * class's own scope and Rx subscriptions.
 */
package com.torrovik.storefront.viewmodels

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.managers.analytic.event.ClickedRemoveProductEvent
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.core.usecases.TrackProductClickedEventUseCase
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.usecases.payment.PaymentDetailsCompletionUseCase
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.util.extensions.throttleFirst
import com.torrovik.core.util.extensions.isBundle
import com.torrovik.core.util.extensions.isCouponValid
import com.torrovik.core.util.extensions.getCouponValidation
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.toScaledString
import com.torrovik.feature.authentication.domain.analytics.ClickedToSignInEvent
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.launchers.ReviewOrderLauncher
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.LoyaltyToasts
import com.torrovik.feature.loyalty.domain.model.messaging.Message
import com.torrovik.feature.shop.domain.models.ShopFees
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shop.domain.usecase.GetShopDeliveryAddressUseCase
import com.torrovik.feature.shop.presentation.OrderInterruptionObserver
import com.torrovik.feature.shop.presentation.OrderInterruptionState
import com.torrovik.feature.shopmenu.domain.models.analytics.ClickedToViewFeeExplanationEvent
import com.torrovik.feature.shopmenu.presentation.mappers.getShopServiceFee
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.Item
import com.torrovik.remote.models.cart.ShoppingCartAdditionsRequest
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.cart.validation.StructuredErrorCode
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.analytics.events.ViewedCartEvent
import com.torrovik.storefront.delegates.cart.MinimumSpendDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.extension.buildMessage
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.view.CartActivity
import com.torrovik.storefront.view.uistate.CouponUIState
import com.torrovik.storefront.view.uistate.DiscountUIState
import com.torrovik.storefront.view.userinfo.CheckoutActivity
import com.torrovik.storefront.viewmodels.adapters.OrderItemsAdapter
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.ToastContent
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import java.util.Date
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.takeWhile

/**
 * The class keeps the CartActivity for its whole life and uses it for resources, strings,
 * navigation and starting activities; the lint suppression covers that held reference.
 */
@SuppressLint("StaticFieldLeak")
class CartViewModel(
    private val loyalty: Loyalty,
    private val toasts: LoyaltyToasts,
    private val activity: CartActivity,
    private val cartManager: CartManager,
    private val userManager: UserManager,
    private val cartRepository: CartRepository,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val storefrontAnalytics: StorefrontAnalytics,
    private val analytics: Analytics,
    mOrderItemsContainer: RecyclerView,
    val minimumSpendDelegate: MinimumSpendDelegate,
    private val loyaltyAnalyticsDelegate: LoyaltyAnalyticsDelegate,
    private val trackProductClickedEventUseCase: TrackProductClickedEventUseCase,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase,
    private val trackClickedViewMenuEventUseCase: TrackClickedViewMenuEventUseCase,
    private val orderInterruptionObserver: OrderInterruptionObserver,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val paymentDetailsCompletionUseCase: PaymentDetailsCompletionUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    private val getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase,
    private val getShopDeliveryAddressUseCase: GetShopDeliveryAddressUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val reviewOrderLauncher: ReviewOrderLauncher,
    isFreshLaunch: Boolean
) : BaseObservable(),
    ViewModel,
    DataBindingAdapters.OnItemViewDisplayedListener,
    ReloadableNetworkErrorView.OnReloadClickListener {

    // A private scope on the main-immediate dispatcher. The SupervisorJob means a failing child
    // does not cancel the others. It backs the coupon and discount stateIn flows and the
    // checkout-click collector, and onDestroy cancels it. Other work is launched in the injected
    // coroutineScope instead.
    private val viewModelScope = CoroutineScope(SupervisorJob() + dispatchersProvider.mainImmediate)

    // Read from the cart manager on every access, so each getter and builder sees the current cart
    // rather than a snapshot.
    private val cart: Cart
        get() = cartManager.cart

    // Backing store for actions; it is written with postValue because callers run on Rx, coroutine
    // and UI threads.
    private var mActions: QueuedMutableLiveData<Action> = QueuedMutableLiveData()

    // Copied from the cart manager once in init and never reassigned in this class, so the shop
    // checks below all see that value.
    var shop: Shop? = null

    var orderItemsAdapter: OrderItemsAdapter

    // The setter forces false whenever the cart is empty, stores true as given, and for false in a
    // non-empty cart also records the suggestions-not-displayed event. Example: setting false with
    // two items in the cart fires that event and stores false; setting false with an empty cart
    // stores false without the event.
    var showShopAddons: Boolean = false
        set(value) {
            field = when {
                cartManager.isCartEmpty() -> false
                value -> value
                else -> {
                    trackAddOnSuggestionsNotDisplayed()
                    value
                }
            }
        }

    // Holds the Rx subscription to cart states created in init; onDestroy disposes it.
    val onDestroyDisposable: CompositeDisposable = CompositeDisposable()

    // Starts false. It becomes true when the calculator reports an error other than missing items,
    // and false again on a completed calculation.
    val shoppingCartError: MutableLiveData<Boolean> = default(MutableLiveData(), false)

    // Set when the cart reports missing items; the missing-items warning's dismiss button clears it.
    var showMissingItemsWarning: Boolean = false

    // Written only by isShoppingCartReady, through postValue.
    val isCheckoutEnabled: MutableLiveData<Boolean> = MutableLiveData()

    val actions: LiveData<Action>
        get() = mActions

    val buttonPrimaryTextAppearanceResId: ObservableField<Int> = ObservableField(
        R.style.Slice_TextAppearance_Button_Primary_Large
    )

    val buttonSecondaryTextAppearanceResId: ObservableField<Int> =
        ObservableField(R.style.Slice_TextAppearance_Button_Secondary_Large)

    val loyaltyToastMessage: ObservableField<ToastContent.Message> = ObservableField()

    // Each cart-state emission rebuilds the coupon state from the live cart, not from the emitted
    // value. distinctUntilChanged drops identical rebuilds, and WhileSubscribed keeps the upstream
    // active only while something collects. The initial value is null.
    val couponUiState = cartRepository.cartStateFlow.map { buildCouponUIState() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val discountUiState = cartRepository.cartStateFlow.map { buildDiscountUIState() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // The discount amount text, or null when buildDiscountUIState returns no discount.
    val discountValue = discountUiState.map { it?.value }.asLiveData()

    val showDiscountSection = discountUiState.map { it != null }.asLiveData()

    // showCouponDetails is re-read only when showDiscountSection emits, so a coupon change alone
    // does not refresh this value.
    val showCouponOrDiscountSection =
        showDiscountSection.map { it == true || showCouponDetails() }

    // Captured when the view model is built and passed on every onStart, so each restart uses the
    // same construction-time cutoff for interruption updates.
    private val timeAfterOrderInterruptionUpdatesAreValid: Date = Date()

    // With no replay and one extra slot that drops the oldest entry, tryEmit in onClickCheckout
    // never fails. A burst of taps therefore leaves at most one pending click.
    private val checkoutClickFlow: MutableSharedFlow<Unit> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1, // emit() will succeed even if there are no collectors
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Stays null until loadFeeDisclosureData finishes. The fee-section getters read null as
    // hidden, and the bottom sheet does nothing while it is null.
    private val _feeDisclosureData = MutableStateFlow<FeeDisclosureData?>(null)

    // The steps run in order. The shop is assigned before the fee data loads, because that load
    // ends early without a shop. The adapter is built before the cart subscription, because
    // notifyChange submits to it.
    init {
        // Defaults are filled only on a fresh launch with guest checkout enabled, so recreating
        // the screen does not overwrite them.
        if (isFreshLaunch && featureFlagManager.isFeatureFlagEnabled(FeatureFlag.GuestCheckout)) {
            cartManager.populateDefaults(userManager)
        }
        activity.setTitle(R.string.your_cart)
        shop = cartManager.shop
        // The chargeForExtras flag is read from the coupon once, here; a coupon changed later does
        // not update the adapter's flag.
        orderItemsAdapter = OrderItemsAdapter(
            true,
            this,
            ApplicationLocation.CartScreen,
            cart.coupon?.parameters?.chargeForExtras == true,
        )
        // The click collector starts before the view can deliver any tap.
        observeCheckoutButtonClicks()
        loadFeeDisclosureData()
        // Optimistic first value: checkout is enabled if the cart has items and the minimum spend
        // is met, until a calculator state arrives.
        isShoppingCartReady(true)
        val coupon = cart.coupon
        // A bundle coupon with bundle items gets its own group in the list. onClickDeleteCoupon
        // clears it again.
        if (coupon != null && coupon.isBundle() && cart.bundleItems.isNotEmpty()) {
            orderItemsAdapter.bundle = Pair(coupon, cart.bundleItems)
        }
        mOrderItemsContainer.adapter = orderItemsAdapter
        cartManager.cartState.subscribe {
            when (val calculatorState = it.state) {
                // Checkout is disabled while a recalculation is in flight.
                CartCalculator.CalculatorState.Loading -> {
                    isShoppingCartReady(false)
                }
                CartCalculator.CalculatorState.Completed -> {
                    // The minimum-spend delegate is updated first because isShoppingCartReady
                    // reads hasMinimumBeenSpent.
                    minimumSpendDelegate.updateWithCompleteState(it)
                    isShoppingCartReady(validateCartByState(it))
                    shoppingCartError.postValue(false)
                }
                is CartCalculator.CalculatorState.Error -> {
                    when (calculatorState) {
                        is CartCalculator.CalculatorState.Error.MissingItems -> {
                            // Missing items disable checkout and raise the warning flag. An alert
                            // is shown only when the built message is not empty.
                            isShoppingCartReady(false)
                            showMissingItemsWarning = true
                            val message = calculatorState.buildMessage(activity)
                            if (message.isNotEmpty()) {
                                AlertReceiverActions.displayError(activity, message)
                            }
                        }
                        else -> {
                            // Other errors still allow checkout if no minimum-order rule fails,
                            // and they set shoppingCartError for the reload view.
                            isShoppingCartReady(validateCartByState(it))
                            shoppingCartError.postValue(true)
                        }
                    }
                }
                null -> {} // nothing should change
            }
            // Runs for every state, including null, so bound fields and the item list refresh
            // after each emission.
            notifyChange()
        }.addTo(onDestroyDisposable)
        // Asks the cart manager to recalculate once the subscription above is in place.
        cartManager.updateShoppingCart()

        // Reward toast messages are collected on the default dispatcher and stored in
        // loyaltyToastMessage for binding.
        RewardMessageToastFlow(toasts.cartMessagesFlow, this)
            .onEach { loyaltyToastMessage.set(it) }
            .launchIn(coroutineScope + dispatchersProvider.default)
    }

    // When the user has a loyalty reward, reward lines are hidden from the list. Example: three
    // items, one of them a reward line, with hasReward true, gives a two-item list; with hasReward
    // false all three show.
    private val orderItems: List<OrderItem>
        get() = cart.orderItems.filterNot { loyalty.hasReward && it.isLoyaltyReward }

    // Returns null when there is no coupon, which keeps "no coupon" apart from "invalid coupon".
    fun isCouponValid(): Boolean? = cart.coupon?.let { coupon -> coupon.isCouponValid(cart) }

    val showCouponDetail: Boolean
        get() = !cart.coupon?.description.isNullOrEmpty() && isCouponValid() == true

    // The argument is the calculator's readiness. It is combined with the cart having order or
    // bundle items and the minimum spend being met. Example: a bundle-only cart with the minimum
    // met and true passed gives true; an empty cart gives false whatever is passed.
    fun isShoppingCartReady(isShoppingCartReady: Boolean) {
        isCheckoutEnabled.postValue(
            (cart.orderItems.isNotEmpty() || cart.bundleItems.isNotEmpty()) &&
                minimumSpendDelegate.hasMinimumBeenSpent() &&
                isShoppingCartReady
        )
    }

    // Cases are checked in order. An empty cart hides add-ons. Add-ons already shown return early
    // and skip the final notify. Add-ons cached on the cart manager are reused. Otherwise a
    // network request fetches them.
    fun getShopAddons() {
        val previousShouldShowShopAddons = showShopAddons

        when {
            cartManager.isCartEmpty() -> {
                trackOnViewedCartAnalytics(false)
                showShopAddons = false
            }
            showShopAddons -> return
            !cartManager.addons.isNullOrEmpty() -> {
                trackOnViewedCartAnalytics(true)
                showShopAddons = true
                cartManager.addons?.let {
                    val noDuplicatesList = noDuplicatesAddonList(it)
                    mActions.postValue(Action.SetAddons(addons = noDuplicatesList))
                    sendAddonsAnalytics(noDuplicatesList)
                }
            }
            else -> {
                // The request lists each order item's product id, plus each bundle item's product
                // id or its productsId parsed to Int; bundle items with neither are dropped.
                var requestItems = cart.orderItems.mapNotNull { orderItem ->
                    orderItem.product?.let { Item(it.productId) }
                }.toMutableList()

                if (cartManager.cart.bundleItems.isNotEmpty()) {
                    val bundleProductsWithID: List<Item?> =
                        cartManager.cart.bundleItems.map { bundleItem ->
                            bundleItem.product?.let { Item(it.productId) }
                                ?: bundleItem.productsId?.let { Item(it.toInt()) }
                        }
                    requestItems.addAll(bundleProductsWithID.mapNotNull { it })
                }
                val shoppingCartAdditionsRequest =
                    ShoppingCartAdditionsRequest(cart.shopId, requestItems)
                // The response is handled on the main thread, and AutoDispose ends the
                // subscription with the activity's lifecycle.
                activity.app.shopRepository
                    .shoppingCartAdditions(shoppingCartAdditionsRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(activity.storefrontDelegate.lifecycleScopeProvider))
                    .subscribe(
                        { response ->
                            response.products?.let { products ->
                                if (products.isNotEmpty()) {
                                    val noDuplicatesAddonsList =
                                        noDuplicatesAddonList(products)
                                    trackOnViewedCartAnalytics(true)
                                    // Caching the list lets later getShopAddons calls, and
                                    // onItemDisplayed positions, use it without another request.
                                    cartManager.addons = noDuplicatesAddonsList
                                    mActions.postValue(Action.SetAddons(addons = noDuplicatesAddonsList))
                                    sendAddonsAnalytics(noDuplicatesAddonsList)
                                } else {
                                    trackOnViewedCartAnalytics(false)
                                }
                            }
                            // A null or empty product list stores false, which through the setter
                            // also records the not-displayed event.
                            showShopAddons = response.products?.isNotEmpty() == true
                            notifyChange()
                        },
                        { e ->
                            trackTriggeredErrorEventUseCase.invoke(
                                throwable = e,
                                isViewedByUser = false,
                                element = ApplicationElement.AddOnModule,
                                location = ApplicationLocation.CartScreen,
                                triggerType = TrackableError.TriggerType.NETWORK_ERROR
                            )
                            // A failed request is tracked as a network error not seen by the user,
                            // then the add-on section is hidden and the failure logged.
                            trackOnViewedCartAnalytics(false)
                            showShopAddons = false
                            notifyChange()
                            Logger.log {
                                level = Level.ERROR
                                message = getMessageWithLogSource("Could not get shop addons")
                                throwable = e
                            }
                        }
                    )
            }
        }
        // The network branch returns before its response arrives, so this compares only changes
        // made synchronously; the response callbacks call notifyChange themselves.
        if (previousShouldShowShopAddons != showShopAddons) {
            notifyChange()
        }
    }

    val shopName: String
        get() = shop?.name.orEmpty()

    // True whenever a shop is set.
    fun showShopName(): Boolean = shop?.let { true } ?: false

    fun isCartEmpty(): Boolean =
        cart.orderItems.isEmpty() && cart.bundleItems.isEmpty()

    // Counts order items only; bundle items are not included in the plural.
    val itemCount: String
        get() {
            val size = cart.orderItems.size
            return activity.resources.getQuantityString(R.plurals.cart_items, size, size)
        }

    val addItemsButtonText: String
        get() = activity.getString(if (isCartEmpty()) R.string.button_start_your_order else R.string.button_keep_shopping)

    // The calculator's subtotal with fees and discounts, scaled to two decimals and placed in the
    // dollar string.
    val totalCost: String
        get() =
            activity.resources.getString(
                R.string.prefix_dollar_string,
                PriceUtils.scaleToTwo(cartManager.cartCalculator.subtotalWithFeesAndDiscounts)
            )

    // Logged-in users see the subtotal on the button; everyone else sees plain checkout text.
    val cartButtonText: String
        get() {
            return if (authRepository.isUserLoggedIn()) {
                activity.resources.getString(
                    R.string.proceed_to_checkout_with_subtotal,
                    PriceUtils.scaleToTwo(cartManager.cartCalculator.subtotalWithFeesAndDiscounts)
                )
            } else {
                activity.resources.getString(R.string.proceed_to_checkout)
            }
        }

    fun onClickCheckout() {
        checkoutClickFlow.tryEmit(Unit)
    }

    private fun observeCheckoutButtonClicks() {
        // Clicks are collected on the default dispatcher and passed through throttleFirst with a
        // one-second window before each performCheckout.
        viewModelScope.launch(dispatchersProvider.default) {
            checkoutClickFlow
                .throttleFirst(1.seconds)
                .collect { performCheckout() }
        }
    }

    // The guest-checkout flag takes precedence and opens order review whether or not the user is
    // logged in. Without it, a logged-in user goes straight on. Otherwise the sign-in tap is
    // tracked, the login wait starts, and then SignUp is posted.
    internal fun performCheckout() {
        if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.GuestCheckout)) {
            reviewOrderLauncher.launch(activity)
            return
        }

        if (authRepository.isUserLoggedIn()) {
            goToNextActivity()
            return
        } else {
            trackClickToSignUp()
            waitUserDataAndCheckout()
            mActions.postValue(Action.SignUp)
        }
    }

    // Holds the pending login wait. It is cancelled before each new wait, so repeated taps keep a
    // single waiter.
    private var waitUserDataJob: Job? = null

    // Emits on every change of user or auth state. A present user who is logged in triggers
    // checkout and yields true, and takeWhile then ends the flow and the job. Logged out only
    // hides the progress and keeps waiting; any other combination also keeps waiting.
    private fun waitUserDataAndCheckout() {
        waitUserDataJob?.cancel()
        waitUserDataJob = combine(
            userRepository.userFlow,
            authRepository.authFlow,
        ) { user, authState ->
            when {
                user.isPresent && authState is AuthState.LoggedIn -> {
                    goToNextActivity()
                    true
                }

                authState is AuthState.LoggedOut -> {
                    mActions.postValue(Action.HideLoadingProgress)
                    false
                }

                else -> false
            }
        }.takeWhile { !it }.launchIn(coroutineScope)
    }

    // The payment-detail check runs on the default dispatcher and its result is passed to
    // CheckoutActivity. HideLoadingProgress is posted right away, before that coroutine finishes,
    // and is still posted when there is no shop and nothing starts.
    private fun goToNextActivity() {
        shop?.let {
            coroutineScope.launch(dispatchersProvider.default) {
                val isComplete = paymentDetailsCompletionUseCase.isPaymentDetailComplete(activity, it)
                activity.startActivity(CheckoutActivity.newIntent(activity, isComplete))
            }
        }
        mActions.postValue(Action.HideLoadingProgress)
    }

    // With a shop, the tap is tracked and the screen goes back to that shop's menu; without one it
    // goes home.
    fun onClickAddItems(view: View) {
        if (shop != null) {
            trackClickedViewMenuEventUseCase.invoke(
                TrackClickedViewMenuEventUseCase.TrackClickedViewMenuEventParams(
                    shopId = requireNotNull(shop).shopId,
                    location = ApplicationLocation.CartScreen
                )
            )
            activity.navigateUpToMenu(
                shop = requireNotNull(shop)
            )
        } else {
            activity.navigateUpToHome()
        }
    }

    // When removal empties the cart, the add-on cache is cleared so the next getShopAddons fetches
    // again. The setter stores false without the not-displayed event, because the cart is empty.
    fun onClickDeleteOrderItem(orderItem: OrderItem) {
        cartManager.removeOrderItem(orderItem)
        if (cartManager.isCartEmpty()) {
            showShopAddons = false
            cartManager.addons = ArrayList()
        }
        notifyChange()
        trackRemoveProductEvent(orderItem)
    }

    fun dismissMissingItemsUI() {
        showMissingItemsWarning = false
        notifyChange()
    }

    // The recalculation result arrives later through the cart-state subscription; this
    // notifyChange only refreshes the view with the current items.
    fun onEditQuantity() {
        cartManager.updateShoppingCart()
        notifyChange()
    }

    // True for any coupon that is not a bundle, false when there is no coupon or it is a bundle.
    fun showCouponDetails(): Boolean {
        cart.coupon?.let { coupon ->
            return !coupon.isBundle()
        }
        return false
    }

    // The requirements line shows only for a coupon that is present but not yet valid for this
    // cart.
    val couponRequirementsVisibility: Int
        get() = cart.coupon?.let {
            if (it.isCouponValid(cart)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } ?: View.GONE

    // Empty when there is no coupon.
    val couponRequirements: String
        get() = cart.coupon?.getCouponValidation(activity.resources, cart) ?: ""

    val couponName: String?
        get() = cart.coupon?.name

    val couponDescription: String?
        get() = cart.coupon?.description

    // A valid coupon with a negative calculator discount shows the absolute value. Example:
    // couponDiscount -5.00 gives "-$5.00". An invalid coupon, or a discount of zero or more, gives
    // "-$0.00", and no coupon gives an empty string.
    val couponValue: String
        get() = cart.coupon?.let {
            if (it.isCouponValid(cart) && cartManager.cartCalculator.couponDiscount < BigDecimal.ZERO) {
                "-" + "$" + cartManager.cartCalculator.couponDiscount.negate()
            } else {
                "-" + "$" + BigDecimal.ZERO.setScale(2)
            }
        } ?: ""

    // The bundle group is also removed from the adapter, since clearing the deal leaves it without
    // its coupon.
    fun onClickDeleteCoupon() {
        cartManager.clearDeal()
        orderItemsAdapter.bundle = null
        if (cartManager.isCartEmpty()) {
            showShopAddons = false
        }
        notifyChange()
    }

    // Synchronized so calls from the Rx subscription, the network callbacks and UI handlers run
    // one at a time. Each call re-binds the fields and resubmits the filtered item list, keeping
    // the two in step.
    @Synchronized
    override fun notifyChange() {
        super.notifyChange()
        orderItemsAdapter.submitList(orderItems)
    }

    // Groups by name and description, then folds each group into its first product, which is
    // changed in place. Example: two "Ranch" entries with the same description and ids 5 and 9
    // become one product; id 9 is added to similarProducts and its types are appended, then sorted
    // by price. A duplicate with id 0 adds only its types. Groups keep the order of first
    // appearance.
    fun noDuplicatesAddonList(products: List<Product>): List<Product> {
        // To filter out duplicate sauces
        return products.groupingBy { Pair(it.name, it.description) }
            .reduce { _, oldProduct, newProduct ->
                // combine product types for duplicate sauces
                oldProduct.apply {
                    if (newProduct.productId != 0) similarProducts += newProduct
                    productTypes += newProduct.productTypes
                    if (productTypes.size > 1) productTypes = productTypes.sortedBy { it.price }
                }
            }
            .values
            .toList()
    }

    // Holds the running interruption collector so onStop can cancel it.
    private var orderInterruptionJob: Job? = null

    // The shop id comes from the cart repository. runCatching turns a missing shop into null, and
    // then nothing is observed. Each state is posted as an action on the default dispatcher.
    fun observeOrderInterruptions(timeAfterOrderInterruptionUpdatesAreValid: Date) {
        val shopId = runCatching { requireNotNull(cartRepository.shop?.shopId) }.getOrNull()
        if (shopId != null) {
            orderInterruptionJob = orderInterruptionObserver
                .observeInterruption(shopId, timeAfterOrderInterruptionUpdatesAreValid)
                .onEach { mActions.postValue(Action.ShowOrderInterruption(it)) }
                .launchIn(coroutineScope + dispatchersProvider.default)
        }
    }

    private fun stopObserveOrderInterruptions() {
        orderInterruptionJob?.cancel()
    }

    // Runs each time the screen starts: the add-on section is refreshed and interruption
    // observation begins again, which onStop cancels.
    fun onStart() {
        getShopAddons()
        observeOrderInterruptions(timeAfterOrderInterruptionUpdatesAreValid)
    }

    // Fee details are attached only when the shop has an id and the loaded disclosure data asks
    // for the sheet; the delivery address is then fetched for the delivery fee fields, which stay
    // null if the lookup fails. The whole event is built and logged on the default dispatcher.
    private fun trackOnViewedCartAnalytics(areAddOnsDisplayed: Boolean) {
        coroutineScope.launch(dispatchersProvider.default) {
            val feeDisclosureData = shop?.shopId?.let {
                _feeDisclosureData.value?.takeIf { data -> data.showFeeDisclosureSheet }
                    ?.let { _ ->
                        val deliveryAddressInfo = getDeliveryAddressInfo(it)

                        ShopFees(
                            consumerFeeAmount = shop?.serviceFeeFlatAmount?.toBigDecimal(),
                            consumerFeePercent = shop?.serviceFeePercentage?.toBigDecimal(),
                            deliveryFeeAmount = deliveryAddressInfo?.deliveryFeeFlatRate,
                            deliveryFeePercent = deliveryAddressInfo?.deliveryFeePercent,
                        )
                    }
            }

            analytics.logEvent(
                ViewedCartEvent(
                    shop?.shopId,
                    shop?.name,
                    areAddOnsDisplayed,
                    loyalty.hasReward,
                    shop?.isOpenForDelivery,
                    shop?.isOpenForPickup,
                    shop?.let { it.isOpenForPickup || it.isOpenForDelivery },
                    kotlin.runCatching {
                        // The paused check is wrapped so any failure reports false rather than
                        // breaking the event.
                        shop?.let { it.isPausedForDelivery == true || it.isPausedForPickup == true }
                    }
                        .getOrDefault(false),
                    shop?.isLoyaltyEnabled,
                    shop?.discountPercent,
                    cart.subtotal,
                    cart.coupon?.id,
                    cart.orderItems.size,
                    feeDisclosureData,
                )
            )
        }
    }

    fun onShopAddonClick(product: Product) {
        trackProductClickedEvent(product)
        mActions.postValue(Action.StartItemDetailsActivity(product = product))
    }

    // Reports the number of suggestions shown, zero for an empty list.
    fun sendAddonsAnalytics(productAddons: List<Product>) {
        if (productAddons.isEmpty()) {
            storefrontAnalytics.onDisplayedCartAddonSuggestions(0)
        } else {
            storefrontAnalytics.onDisplayedCartAddonSuggestions(productAddons.size)
        }
    }

    // NONE replaces the last queued action when the screen stops, and interruption observation is
    // cancelled.
    fun onStop() {
        mActions.postValue(Action.NONE)
        stopObserveOrderInterruptions()
    }

    // Positions are checked against the cached add-on list; no cache or an out-of-range position
    // records nothing.
    override fun onItemDisplayed(position: Int) {
        val addons = cartManager.addons
        if (addons != null && position >= 0 && position < addons.size) {
            storefrontAnalytics.onDisplayedSuggestedAddOnInCart(addons[position], position)
        }
    }

    // Only this class's own scope and the Rx subscriptions are ended here; jobs in the injected
    // coroutineScope are left to that scope's owner.
    override fun onDestroy() {
        viewModelScope.cancel()
        onDestroyDisposable.dispose()
    }

    private fun trackClickToSignUp() {
        analytics.logEvent(
            ClickedToSignInEvent(
                location = ApplicationLocation.CartScreen,
                method = ClickedToSignInEvent.Companion.Method.SignUpWithEmail
            )
        )
    }

    private fun trackAddOnSuggestionsNotDisplayed() {
        storefrontAnalytics.onSuggestionsNotDisplayed(cart.shopId)
    }

    // The first product type supplies the type id and price. The position is the product's index
    // in the cached add-ons, -1 if it is absent and null if there is no cache.
    private fun trackProductClickedEvent(product: Product) {
        trackProductClickedEventUseCase.invoke(
            data = TrackProductClickedEventUseCase.EventDataSet(
                shopId = shop?.shopId,
                productTypeId = product.productTypes.first().typeId,
                productId = product.productId,
                price = product.productTypes.first().price,
                hasPhoto = product.photoUrl != null,
                productPosition = cartManager.addons?.indexOf(product),
                bestSeller = product.bestSeller,
            ),
            location = ApplicationLocation.CartScreen,
            element = ApplicationElement.AddOnModule,
        )
    }

    // Recorded only when a shop is set.
    internal fun trackRewardBannerViewedEvent(message: Message) {
        shop?.let { shop ->
            loyaltyAnalyticsDelegate.onSnackbarViewed(
                shop.shopId,
                message.bannerType,
                message.message,
                ApplicationLocation.CartScreen,
            )
        }
    }

    // The removal is logged with quantity 0 and the removed line's product, type and price.
    private fun trackRemoveProductEvent(order: OrderItem) {
        val event = ClickedRemoveProductEvent(
            shopId = shop?.shopId,
            productId = order.product?.productId,
            productTypeId = order.productTypeId,
            quantity = 0,
            price = order.productType?.price,
            location = ApplicationLocation.CartScreen
        )
        analytics.logEvent(event)
    }

    // ------ Fees Breakdown BottomSheet

    fun shouldShowFeesDisclosure(): Boolean =
        shouldShowServiceFeesUseCase.invoke(shop?.state)

    // False until the fee disclosure data has loaded.
    fun shouldShowDeliveryFeeInfo() =
         _feeDisclosureData.value?.showDeliveryFeeSection == true

    // False until the fee disclosure data has loaded.
    fun shouldShowServiceFeeInfo() =
         _feeDisclosureData.value?.showServiceFeeSection == true

    // Both conditions must hold: service fees are allowed in the shop's state, and the selected
    // shipping type is delivery.
    fun shouldShowDeliveryFee(): Boolean {
        val shouldShowServiceFees = shouldShowServiceFeesUseCase.invoke(shop?.state)
        val isDelivery = shippingTypeRepository.getShippingType() == ShippingType.DELIVERY
        return shouldShowServiceFees && isDelivery
    }

    // The calculator's delivery fee, formatted with toScaledString into the dollar string.
    fun getDeliveryFee(): String {
        val fee = cartManager.cartCalculator.deliveryFee
        return activity.resources.getString(R.string.prefix_dollar_string, fee.toScaledString())
    }

    // The calculator's service fee, formatted the same way as the delivery fee.
    fun getServiceFee(): String {
        val fee = cartManager.cartCalculator.serviceFee
        return activity.resources.getString(R.string.prefix_dollar_string, fee.toScaledString())
    }

    // Does nothing until the disclosure data has loaded; otherwise it posts the sheet action and
    // then tracks the tap.
    fun showFeesBreakdownBottomSheet(view: View) {
        _feeDisclosureData.value?.let {
            mActions.postValue(Action.ShowFeesDisclosureBottomSheet(it))
            trackClickedToShowFeeExplanationEvent(shop)
        }
    }

    // The delivery fee fields are filled only for delivery shipping; for other types they are null
    // even when the address lookup succeeds.
    private fun trackClickedToShowFeeExplanationEvent(shop: Shop?) {
        shop?.let { shop ->
            coroutineScope.launch(dispatchersProvider.default) {
                val isDeliveryShipping = shippingTypeRepository.getShippingType() == ShippingType.DELIVERY

                val deliveryAddressInfo = getDeliveryAddressInfo(shop.shopId)

                analytics.logEvent(
                    ClickedToViewFeeExplanationEvent(
                        shopFees = ShopFees(
                            consumerFeeAmount = shop.serviceFeeFlatAmount?.toBigDecimal(),
                            consumerFeePercent = shop.serviceFeePercentage?.toBigDecimal(),
                            deliveryFeeAmount = deliveryAddressInfo.takeIf { isDeliveryShipping }?.deliveryFeeFlatRate,
                            deliveryFeePercent = deliveryAddressInfo.takeIf { isDeliveryShipping }?.deliveryFeePercent,
                        ),
                        location = ApplicationLocation.CartScreen,
                    )
                )
            }
        }
    }

    // A failed lookup is logged and gives null, so fee loading and analytics go on without
    // delivery details.
    private suspend fun getDeliveryAddressInfo(shopId: Int): DeliveryAddress? =
        runCatching {
            getShopDeliveryAddressUseCase.invoke(shopId)
        }
            .onFailure { error ->
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Failed to obtain Shop Delivery Address")
                    throwable = error
                }
            }
            .getOrNull()

    // Runs on the default dispatcher. Without a shop the data stays null; otherwise the delivery
    // address and the shop's name, state and service fee build the disclosure data.
    private fun loadFeeDisclosureData() {
        coroutineScope.launch(dispatchersProvider.default) {
            val shop = shop ?: return@launch
            val deliveryAddressInfo = getDeliveryAddressInfo(shop.shopId)

            _feeDisclosureData.value = getFeeDisclosureDataUseCase.invoke(
                shopName = shop.name.orEmpty(),
                shopState = shop.state.orEmpty(),
                serviceFee = shop.getShopServiceFee(),
                deliveryAddress = deliveryAddressInfo,
            )
        }
    }

    // ------ Reload

    override fun onReloadClick() {
        // A reload asks for a recalculation; its outcome reaches the view through the cart-state
        // subscription.
        cartManager.updateShoppingCart()
    }

    // One-shot commands for the activity, delivered through actions. NONE is posted in onStop to
    // replace whatever was last posted.
    sealed class Action {
        data object HideLoadingProgress : Action()
        data object SignUp : Action()
        data object NONE : Action()
        data class SetAddons(val addons: List<Product>) : Action()
        data class StartItemDetailsActivity(val product: Product) : Action()
        data class ShowOrderInterruption(val orderInterruptionState: OrderInterruptionState) : Action()
        data class ShowFeesDisclosureBottomSheet(val feeDisclosureData: FeeDisclosureData) : Action()
    }

    // True when there are no validation errors or none of them is a minimum-order rule. Example: a
    // null list gives true; a list holding MINIMUM_ORDER_UNMET together with any other error gives
    // false.
    private fun validateCartByState(cartState: CartState): Boolean {
        return (cartState.validationErrors ?: listOf()).all { validationErrors ->
            when (validationErrors.code) {
                StructuredErrorCode.MINIMUM_REWARD_REDEMPTION_ORDER_UNMET,
                StructuredErrorCode.MINIMUM_ORDER_UNMET -> false
                else -> true
            }
        }
    }

    // Any non-zero shop discount counts, whatever its sign.
    private fun hasActiveDiscount(): Boolean {
        return cartManager.cartCalculator.shopDiscount.signum() != 0
    }

    private fun getDiscountDescription(): String {
        // stripTrailingZeros followed by toPlainString drops trailing zeros without scientific
        // notation. Example: 15.00 becomes "15" and 10.50 becomes "10.5". Without a shop or
        // discount percent the label is empty.
        val discountPercent = shop?.discountPercent?.stripTrailingZeros()?.toPlainString() ?: return ""
        return activity.getString(R.string.cart_app_discount_label, discountPercent)
    }

    // Null for an empty cart or when the calculator shows no shop discount; otherwise a label and
    // an amount.
    internal fun buildDiscountUIState(): DiscountUIState? {
        return if (isCartEmpty() || !hasActiveDiscount()) {
            null
        } else {
            DiscountUIState(getDiscountDescription(), buildDiscountValue())
        }
    }

    // Null whenever showCouponDetails is false. Otherwise it gathers the coupon getters, and the
    // requirement shows only when the visibility getter gives VISIBLE.
    internal fun buildCouponUIState(): CouponUIState? {
        return if (!showCouponDetails()) {
            null
        } else {
            CouponUIState(
                couponDescription = couponName.orEmpty(),
                amountNeededDescription = couponRequirements,
                couponValue = couponValue,
                shouldShowRequirement = couponRequirementsVisibility == View.VISIBLE
            )
        }
    }

    // The two-decimal shop discount is placed into the negative dollar format; orEmpty turns a
    // null scaled value into an empty string.
    private fun buildDiscountValue(): String {
        val rawStringFormat = activity.getString(R.string.prefix_negative_dollar_string)
        val discountScaledValue = PriceUtils.scaleToTwo(cartManager.cartCalculator.shopDiscount).orEmpty()

        return String.format(rawStringFormat, discountScaledValue)
    }

}
