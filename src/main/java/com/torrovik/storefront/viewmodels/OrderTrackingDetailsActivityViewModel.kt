/*
 * Drives the order tracking screen: it takes an order passed in by the caller or one from cached
 * deep-link details, polls for fresh order and tracking data, and feeds each result into the
 * tracking delegates that render the screen. Polling is restarted on each emission of the refresh
 * delegate's stream, and switchMap keeps only the latest poll active. Alongside polling it checks
 * whether the shop has loyalty enabled and builds a rewards card whose call-to-action depends on
 * whether the user is a guest, logged in, or registered but logged out. Navigation and settings
 * requests reach the view through the actions LiveData. The opt-in banner's visibility is
 * recomputed from user preferences on resume and after enabling channels, and every subscription
 * is handed to the base class's autoDispose.
 */
package com.torrovik.storefront.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.base.Optional
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.models.loyalty.LoyaltyStatus
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.SSOConnection
import com.torrovik.core.managers.analytic.event.SliceRewardsCardCTATappedEvent
import com.torrovik.core.managers.analytic.event.notifications.ClickedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.notifications.OptInUiType
import com.torrovik.core.managers.analytic.event.notifications.ViewedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.core.usecases.SwitchNotificationChannelUseCase
import com.torrovik.core.util.OrderStatusUtils
import com.torrovik.core.util.extensions.userVisibleCreditsCount
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.notifications.domain.models.NotificationScheme
import com.torrovik.feature.reordering.domain.usecases.GetShopUseCase
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.PushNotificationOptInVariables
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.delivery.TrackingStatus
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.remote.models.order.ViewOrderDetails
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.user.User
import com.torrovik.remote.models.user.UserPreference
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingProductsDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingProgressDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingRefreshDelegate
import com.torrovik.storefront.delegates.tracking.ShopInfoDelegate
import com.torrovik.storefront.factories.loyalty.SliceRewardsFactory
import com.torrovik.storefront.factories.tracking.OrderTrackingProgressFactory
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.models.order.OptInBanner
import com.torrovik.storefront.models.order.SliceRewardsItem
import com.torrovik.storefront.usecases.orders.CacheDeepLinkOrderInfoUseCase
import com.torrovik.storefront.usecases.orders.OrderPollingUseCase
import com.torrovik.storefront.util.extension.getShop
import com.torrovik.storefront.util.extension.trackingStatus
import com.torrovik.storefront.viewmodels.general.BaseDIViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.min
import kotlinx.coroutines.rx2.rxSingle

/**
 * The delegate properties are public so the view can bind them directly; updateDelegates
 * regenerates every delegate except the opt-in banner each time new order data arrives.
 */
class OrderTrackingDetailsActivityViewModel(
    private val context: Context,
    private val orderRefreshStateDelegate: OrderTrackingRefreshDelegate,
    private val orderPollingUseCase: OrderPollingUseCase,
    private val userManager: UserManager,
    private val loyaltyService: LoyaltyService,
    private val userRepository: UserRepository,
    private val pushNotificationManager: PushNotificationManager,
    private val switchNotificationChannelUseCase: SwitchNotificationChannelUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val orderDetailsDeepLinkRepository: OrderDetailsDeepLinkRepository,
    private val analytics: Analytics,
    private val cacheDeepLinkOrderInfoUseCase: CacheDeepLinkOrderInfoUseCase,
    private val sliceRewardsFactory: SliceRewardsFactory,
    private val getShopUseCase: GetShopUseCase,
    private val dispatchersProvider: DispatchersProvider,
    val permanentOrderTrackingProgressDelegate: OrderTrackingProgressDelegate,
    val orderTrackingDetailsInfoDelegate: OrderTrackingDetailsInfoDelegate,
    val configurableContactUsButton: OrderTrackingConfigurableContactUsButtonDelegate,
    val orderProductDelegate: OrderTrackingProductsDelegate,
    val shopInfo: ShopInfoDelegate,
    val deliveryInfoDelegate: OrderTrackingDeliveryInfoDelegate
) : BaseDIViewModel() {
    /**
     * Assigned only by pullOrder or the first deep-link poll. The click handlers, dismiss and
     * analytics methods read it; dismiss and contact support skip their event while it is
     * unassigned, and the others throw.
     */
    private lateinit var order: Order
    /**
     * Set only by pullOrder(Order, TrackingOrder?). The deep-link path never assigns it, so on
     * that path it stays null and a receipt opened from there carries no tracking order.
     */
    private var trackingOrder: TrackingOrder? = null
    /**
     * Captured when the order is first assigned and not updated by later polls, so post-order
     * analytics events report that initial status.
     */
    private var trackingStatus: TrackingStatus? = null
    /**
     * onStop disposes whatever subscription is stored here.
     */
    var orderDisposable: Disposable? = null
    /**
     * Set by performOrderPulling and reported only in rewards card tap events.
     */
    private var isWebToAppTransition = false

    /**
     * Logs the click first. It opens system settings only when the system flag is explicitly
     * false; true or null enables all channels instead.
     */
    val optInBannerDelegate = OptInBanner {
        analytics.logEvent(
            ClickedNotificationPromptEvent(ApplicationLocation.OrderTrackingScreen, OptInUiType.CTA)
        )
        if (pushNotificationManager.isSystemTransactionalPushEnabled == false) {
            // postValue can be called from any thread; observers receive the value on the main
            // thread.
            _actions.postValue(Action.OpenSystemNotificationSettings)
        } else {
            turnOnAllChannels()
        }
    }

    /**
     * Declared after optInBannerDelegate, but the banner lambda reads it only when clicked, after
     * construction has finished, so the declaration order is harmless.
     */
    private val _actions = MutableLiveData<Action>()
    val actions: LiveData<Action> get() = _actions

    /**
     * Starts false so the banner stays hidden until preferences have been loaded.
     */
    private val _isOptInBannerVisible = MutableLiveData<Boolean>(false)
    val isOptInBannerVisible: LiveData<Boolean> get() = _isOptInBannerVisible

    private val _deepLinkRewardsItem = MutableLiveData<SliceRewardsItem>()
    val deepLinkRewardsItem: LiveData<SliceRewardsItem> get() = _deepLinkRewardsItem

    /**
     * Starts false so the card stays hidden until setRewardsItem has checked the loyalty status.
     */
    private val _isRewardsItemVisible = MutableLiveData<Boolean>(false)
    val isRewardsItemVisible: LiveData<Boolean> get() = _isRewardsItemVisible

    /**
     * The isInitialized check avoids the exception that reading an unassigned lateinit throws;
     * callers treat null as "no order yet".
     */
    private fun getCachedShopId(): Int? =
        if (::order.isInitialized) order.shopId else null

    /**
     * Read on each delegate update, so a flag change takes effect on the next poll.
     */
    private fun getShowOneETA(): Boolean =
        featureFlagManager.isFeatureFlagEnabled(FeatureFlag.OneETA)

    private fun getUser(): User? =
        userRepository.userFlow.value.orNull()

    init {
        // Routes pickup taps from the delivery delegate to onPickupClick, which uses the order the
        // delegate supplies.
        deliveryInfoDelegate.setOnPickupClickListener(::onPickupClick)
        if (orderDetailsDeepLinkRepository.isPostOrderDeepLinkProcessing()) {
            orderDetailsDeepLinkRepository.clearIsPostOrderDeepLinkProcessing()
        }
    }

    /**
     * With a non-null order and a logged-in user, it polls that order and shows the logged-in
     * rewards card. In any other case it falls back to cached deep-link details, and if none are
     * cached nothing happens.
     */
    fun performOrderPulling(
        order: Order?,
        trackingOrder: TrackingOrder?,
        isWebToAppTransition: Boolean
    ) {
        this.isWebToAppTransition = isWebToAppTransition
        if (order != null && userManager.isLoggedIn()) {
            pullOrder(order, trackingOrder)
            showSliceRewardsCard(order.shopId)
        } else if (orderDetailsDeepLinkRepository.isOrderDetailsCached()) {
            fetchCachedOrderDetails()
        }
    }

    /**
     * Does nothing to the card until an order has been assigned. After that it rebuilds the card
     * through the logged-in overload, which reads the loyalty summary.
     */
    fun updateSliceRewardsAfterAuth() {
        orderDetailsDeepLinkRepository.clearCachedOrderDetails()
        getCachedShopId()?.let { showSliceRewardsCard(it) }
    }

    fun dismissOrderTrackingDetails() {
        if (!::order.isInitialized) return
        logCommonPostOrderEvent(
            order,
            CommonPostOrderEventNames.DismissedOrderTrackingScreenEvent
        )
    }

    private fun fetchCachedOrderDetails() {
        // Each emission with present details starts its own polling subscription; absent values
        // are ignored and errors are only logged.
        val disposable = orderDetailsDeepLinkRepository.orderDetailsDeepLinkObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { optionalOrderDetails ->
                    if (optionalOrderDetails.isPresent) {
                        val orderDetails = optionalOrderDetails.get()
                        pullOrder(orderDetails)
                        // Runs only if an order was already assigned, such as by an earlier
                        // emission. On the first emission the order is not assigned yet, and the
                        // first successful poll shows the card instead.
                        getCachedShopId()?.let { showSliceRewardsCard(orderDetails, it) }
                    }
                },
                { throwable ->
                    Logger.log { setThrowable(throwable) }
                }
            )
        autoDispose(disposable)
    }

    fun pullOrder(order: Order, trackingOrder: TrackingOrder?) {
        // The fields must be set before the analytics call below, because logCommonPostOrderEvent
        // reads order and trackingStatus.
        this.order = order
        this.trackingOrder = trackingOrder
        trackingStatus = trackingOrder?.trackingStatus()
        trackOrderDetailsViewedAnalyticsEvent()
        // Renders the passed-in data at once, before the first poll result arrives.
        updateDelegates(order, trackingOrder)
        // Responses with no order are skipped. Later results only refresh the delegates and leave
        // order and trackingStatus unchanged.
        val disposable = startPulling(order.uuid).subscribe(
            { result ->
                result.first.orNull()?.order?.let { order ->
                    updateDelegates(order, result.second.orNull())
                }
            },
            { throwable ->
                Logger.log {
                    setLevel(Level.ERROR)
                    // Uses the order captured when polling started, not any newer polled copy.
                    setMessage("Failed to get order#${order.id}")
                    setThrowable(throwable)
                }
            }
        )
        autoDispose(disposable)
    }

    private fun pullOrder(order: ViewOrderDetails) {
        // Alias needed because the lambda parameter below shadows the name order, and the rewards
        // card needs these deep-link details.
        val orderDetails = order
        val disposable = startPulling(order.orderUuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    result.first.orNull()?.order?.let { order ->
                        val orderTracking = result.second.orNull()
                        // Runs for every successful poll, including the first one.
                        updateDelegates(order, orderTracking)
                        // Only the first successful poll assigns the order, records its tracking
                        // status, logs the viewed event, caches delivery info and shows the rewards
                        // card. Later polls only refresh the delegates.
                        if (!this::order.isInitialized) {
                            this.order = order
                            trackingStatus = orderTracking?.trackingStatus()
                            trackOrderDetailsViewedAnalyticsEvent()
                            cacheDeliveryInfo(order)
                            showSliceRewardsCard(orderDetails, order.shopId)
                        }
                    }
                },
                { throwable ->
                    logError(throwable)
                }
            )
        autoDispose(disposable)
    }

    private fun cacheDeliveryInfo(order: Order) {
        // Runs on the IO scheduler. Success needs no handling, and a failure is only logged, so it
        // does not affect the screen.
        val disposable = cacheDeepLinkOrderInfoUseCase(order)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { throwable ->
                    logError(throwable)
                }
            )
        autoDispose(disposable)
    }

    private fun startPulling(
        uuid: String?
    ): Observable<Pair<Optional<OrderResponse>, Optional<TrackingOrder>>> {
        // Each refresh emission cancels the previous inner poll and starts a new one with the
        // delegate's current time left to refresh.
        return orderRefreshStateDelegate.refresh.switchMap {
            uuid?.let {
                orderPollingUseCase(uuid, orderRefreshStateDelegate.timeLeftToRefresh())
            } ?: Observable.never()
        }
    }

    /**
     * Loyalty status is refreshed only when loyalty is enabled. Errors from that step are logged
     * and swallowed by onErrorComplete, so the card is still configured afterwards; if loyalty is
     * disabled the card is configured without any refresh.
     */
    private fun showSliceRewardsCard(order: ViewOrderDetails, shopId: Int) {
        val disposable = isLoyaltyEnabled(shopId)
            .flatMapCompletable { isLoyaltyEnabled ->
                if (isLoyaltyEnabled) {
                    getLoyaltyStatusCompletable(order)
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())
            .doOnError { logError(it) }
            .onErrorComplete()
            .andThen(configSliceRewardsCard(order))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::setRewardsItem,
                ::logError
            )
        autoDispose(disposable)
    }

    /**
     * Emits nothing when loyalty is disabled. Otherwise every loyalty summary emission rebuilds
     * the card.
     */
    private fun showSliceRewardsCard(shopId: Int) {
        val disposable = isLoyaltyEnabled(shopId)
            .flatMapObservable { isLoyaltyEnabled ->
                if (isLoyaltyEnabled) {
                    configSliceRewardsForLoggedInUser()
                } else {
                    Observable.empty()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::setRewardsItem,
                ::logError
            )
        autoDispose(disposable)
    }
    /**
     * A status other than NotEligible is used as is. Only NotEligible triggers a fetch: init for
     * guests and logged-out registered users, update for logged-in registered users.
     */
    private fun getLoyaltyStatusCompletable(order: ViewOrderDetails?): Completable =
        if (loyaltyService.loyaltyStatus != LoyaltyStatus.NotEligible) {
            Completable.complete()
        } else {
            when (order) {
                is ViewOrderDetails.Guest -> {
                    loyaltyService.initLoyaltyStatus()
                }

                is ViewOrderDetails.Registered -> {
                    if (userManager.isLoggedIn()) {
                        loyaltyService.updateLoyaltyStatus()
                    } else {
                        loyaltyService.initLoyaltyStatus()
                    }
                }

                null -> Completable.never()
            }
        }

    /**
     * Guests get the sign-up card; registered users get the logged-in card or the login card
     * depending on the current session.
     */
    private fun configSliceRewardsCard(order: ViewOrderDetails?): Observable<SliceRewardsItem> =
        when (order) {
            is ViewOrderDetails.Guest -> {
                configSliceRewardsCardForGuestUser(order)
            }

            is ViewOrderDetails.Registered -> {
                if (userManager.isLoggedIn()) {
                    configSliceRewardsForLoggedInUser()
                } else {
                    configSliceRewardsForNotLoggedInUser(order)
                }
            }

            null -> Observable.never()
        }

    private fun configSliceRewardsForLoggedInUser(): Observable<SliceRewardsItem> =
        loyaltyService.loyaltySummary.map {
            // Example: if the status is not Redeemable, a visible count of 5 gives 5 and 12 gives
            // 8.
            getEarnedPoints(it.summary.userVisibleCreditsCount)
        }.map { earnedPoints ->
            sliceRewardsFactory.createSliceRewardsItem(
                context,
                context.getString(R.string.user_earned_pizza_point),
                earnedPoints,
                context.getString(R.string.button_start_your_order)
            ) {
                // Uses setValue rather than postValue, so the tap callback must run on the main
                // thread.
                _actions.value = Action.NavigateToHomeScreen
                trackOnSliceRewardsCTATappedEvent(
                    earnedPoints,
                    false,
                    SliceRewardsCardCTATappedEvent.RewardsCardCTAType.START_ORDER
                )
            }
        }

    private fun configSliceRewardsForNotLoggedInUser(
        order: ViewOrderDetails.Registered
    ) = Observable.fromCallable {
        // Shows the reward count carried by the order details, because a logged-out user has no
        // loyalty summary to read.
        sliceRewardsFactory.createSliceRewardsItem(
            context,
            context.getString(R.string.user_earned_pizza_point),
            order.rewardCount,
            context.getString(R.string.log_in_to_collect)
        ) {
            // With no connection on the order, no login action is posted, but the tap event is
            // still logged.
            order.connection?.let { _actions.value = Action.LogInUser(SSOConnection.valueOf(it.name)) }
            trackOnSliceRewardsCTATappedEvent(
                order.rewardCount,
                false,
                SliceRewardsCardCTATappedEvent.RewardsCardCTAType.LOGIN
            )
        }
    }

    private fun configSliceRewardsCardForGuestUser(
        guest: ViewOrderDetails.Guest
    ) = Observable.fromCallable {
        // Always shows exactly one point and greets the guest by first name; the same 1 is logged
        // when the CTA is tapped.
        sliceRewardsFactory.createSliceRewardsItem(
            context,
            context.getString(R.string.user_earned_first_pizza_point, guest.firstName),
            1,
            context.getString(R.string.sign_up_to_collect)
        ) {
            _actions.value = Action.SignUpGuest
            trackOnSliceRewardsCTATappedEvent(
                1,
                true,
                SliceRewardsCardCTATappedEvent.RewardsCardCTAType.SIGN_UP
            )
        }
    }

    // Points shown on the card are capped at 8; a redeemable balance always shows the full 8.
    private fun getEarnedPoints(earnedPoints: Int) =
        if (loyaltyService.loyaltyStatus != LoyaltyStatus.Redeemable) {
            min(earnedPoints, 8)
        } else {
            8
        }

    /**
     * The item is always stored. Visibility depends on the status read at this moment: OptedOut or
     * NotEligible hide it, and any other status shows it.
     */
    private fun setRewardsItem(item: SliceRewardsItem) {
        _deepLinkRewardsItem.value = item
        val status = loyaltyService.loyaltyStatus
        _isRewardsItemVisible.value = (
            status != LoyaltyStatus.OptedOut &&
                status != LoyaltyStatus.NotEligible
            )
    }

    /**
     * Requests the view carries out. Most are posted from the click handlers; the rewards card
     * taps set them directly.
     */
    sealed class Action {
        object NavigateToHomeScreen : Action()
        object OpenSystemNotificationSettings : Action()
        object StartSupportActivity : Action()
        data class LogInUser(val connection: SSOConnection) : Action()
        object OnInfoClick : Action()
        data class OpenMapsDirections(val url: String) : Action()
        data class ViewReceipt(val order: Order, val trackingOrder: TrackingOrder?) : Action()
        object SignUpGuest : Action()
    }

    /**
     * Reads the lateinit order, so both pullOrder paths assign it before calling this.
     */
    private fun trackOrderDetailsViewedAnalyticsEvent() = logCommonPostOrderEvent(
        order,
        CommonPostOrderEventNames.ViewedOrderTrackingScreenEvent
    )

    internal fun trackOnSliceRewardsCTATappedEvent(
        earnedPoints: Int,
        isUserNotLoggedIn: Boolean,
        rewardsCardCTAType: SliceRewardsCardCTATappedEvent.RewardsCardCTAType
    ) {
        // The isUserNotLoggedIn argument is logged as isGuest, and userId is null when the
        // repository holds no user.
        val event =
            SliceRewardsCardCTATappedEvent(
                trackingLocation = "order_tracking_screen",
                isGuest = isUserNotLoggedIn,
                numPizzaPoints = earnedPoints,
                ctaType = rewardsCardCTAType,
                isWebToAppTransition = isWebToAppTransition,
                orderUUID = order.uuid,
                orderID = order.id,
                userId = getUser()?.id
            )
        analytics.logEvent(event)
    }

    override fun onStart() {
        super.onStart()
        // Forwards the lifecycle start to the refresh delegate, whose refresh stream drives
        // startPulling.
        orderRefreshStateDelegate.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored preference on each resume, so a change to the system push setting
        // made outside the app shows up when the user returns.
        updateBannerStateWith(userRepository.userPreference)
    }

    override fun onStop() {
        super.onStop()
        orderDisposable?.dispose()
    }

    fun turnOnAllChannels() {
        // The use case returns the updated preference, and the banner is recomputed from it; once
        // pushes are allowed the banner hides.
        updateBannerStateWith(
            switchNotificationChannelUseCase(NotificationScheme.EnableAllChannels)
        )
    }

    fun onClickContactSupport() {
        if (::order.isInitialized) {
            logCommonPostOrderEvent(order, CommonPostOrderEventNames.ClickedContactSupport)
        }
        // Posted even when no order is assigned yet; only the analytics event depends on the
        // order.
        _actions.postValue(Action.StartSupportActivity)
    }

    fun onClickViewReceipt() {
        logCommonPostOrderEvent(order, CommonPostOrderEventNames.ClickedViewReceiptEvent)
        // Throws if no order has been assigned yet.
        _actions.postValue(Action.ViewReceipt(order, trackingOrder))
    }

    fun onClickTrackingInfo() {
        _actions.postValue(Action.OnInfoClick)
    }

    fun onPickupClick(order: Order, shop: Shop?) {
        logCommonPostOrderEvent(order, CommonPostOrderEventNames.ClickedMapIcon)
        _actions.postValue(
            Action.OpenMapsDirections("http://maps.google.com/maps?daddr=${shop?.lat},${shop?.lng}")
        )
    }

    private fun updateBannerStateWith(single: Single<UserPreference>) {
        // On failure the banner is hidden instead of being left in its previous state.
        val disposable = single.subscribe(
            {
                setOptInBannerVisibility(it)
            },
            {
                _isOptInBannerVisible.postValue(false)
                Logger.log {
                    setLevel(Level.ERROR)
                    setMessage("Loading notification preferences failed")
                    setThrowable(it)
                }
            }
        )
        autoDispose(disposable)
    }

    fun setOptInBannerVisibility(preferences: UserPreference) {
        val isNotificationFlagEnabled =
            featureFlagManager.getBooleanFeatureFlagVariable(
                PushNotificationOptInVariables.OrderTrackingBanner
            ) ?: false
        val isTransactionPreferenceChecked = preferences.transactionalPushNotifications
        // Prompt unless both the preference and the system setting already allow transactional pushes.
        val isTogglePrompt = !(isTransactionPreferenceChecked &&
            pushNotificationManager.isSystemTransactionalPushEnabled != false)
        // Example: with the flag on and the preference on, a system setting of false shows the
        // banner, while true or null hides it.
        val isBannerVisible = isNotificationFlagEnabled && isTogglePrompt
        _isOptInBannerVisible.postValue(isBannerVisible)
        if (isBannerVisible) {
            // Logged every time the banner is computed as visible, including on each resume.
            analytics.logEvent(
                ViewedNotificationPromptEvent(
                    ApplicationLocation.OrderTrackingScreen,
                    ApplicationElement.Toggle
                )
            )
        }
    }

    fun isLoyaltyEnabled(shopId: Int): Single<Boolean> =
        rxSingle(dispatchersProvider.io) {
            val outcome = getShopUseCase.shop(shopId)
            outcome is Outcome.Success && outcome.value.shop.isLoyaltyEnabled
        }

    private fun logCommonPostOrderEvent(order: Order, names: CommonPostOrderEventNames) {
        // Combines the order with the trackingStatus field stored when the order was assigned.
        val statuses = OrderStatusUtils.orderAndTrackingStatusEventsAttribute(order, trackingStatus)
        val orderStatus = statuses.first
        // This local shadows the trackingStatus field, so from here on the name refers to the
        // derived event attribute.
        val trackingStatus = statuses.second

        val event = CommonPostOrderEvent(
            event = names,
            location = ApplicationLocation.OrderTrackingScreen,
            shippingType = order.shippingType.name,
            orderId = order.id,
            shopId = order.shopId,
            orderStatus = orderStatus,
            trackingStatus = trackingStatus
        )
        analytics.logEvent(event)
    }

    private fun updateDelegates(order: Order, trackingOrder: TrackingOrder?) {
        // The shop is derived once and shared by the delegates that need it.
        val shop = order.getShop()
        orderProductDelegate.generateItems(order)
        shopInfo.generateState(shop)
        // Always uses the horizontal layout. isDelivery follows the OneETA feature flag rather
        // than the order's shipping type.
        permanentOrderTrackingProgressDelegate.generateState(
            order,
            trackingOrder,
            shop,
            OrderTrackingProgressFactory.TrackingType.HORIZONTAL,
            isDelivery = getShowOneETA()
        )
        configurableContactUsButton.generateState(order, trackingOrder)
        deliveryInfoDelegate.generateState(order, shop)
        orderTrackingDetailsInfoDelegate.generateState(order, shop)
    }

    private fun logError(e: Throwable) {
        // Logs at error level with the throwable's own message, which may be null.
        Logger.log {
            setLevel(Level.ERROR)
            setMessage(e.message)
            setThrowable(e)
        }
    }
}
