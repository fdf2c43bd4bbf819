/*
 * Drives an orders tab by turning the user's orders, a push opt-in banner flag and loyalty points
 * into recycler items posted to orderItems, and turning card taps into Action values on mActions
 * plus analytics events. Each emission of the refresh delegate's refresh stream reloads orders
 * into the user manager and also switches to a fresh OrdersUseCase stream. combineLatest joins
 * that order list with the banner subject and the earned-points subject, so no list is built until
 * all three have emitted. The reorder flow keeps currentOrder and currentCtaButton between posting
 * ShowClearCartDialog and onClickConfirm or onClickReject, and lifecycle hooks forward restore,
 * save and destroy calls to the refresh delegate.
 */
package com.torrovik.storefront.viewmodels.postorder

import android.os.Bundle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.common.base.Optional
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.models.loyalty.LoyaltyStatus
import com.torrovik.core.domain.models.SSOConnection
import com.torrovik.core.managers.analytic.event.ClickedFindPizzeriaEvent
import com.torrovik.core.managers.analytic.event.OrderCardTappedEvent
import com.torrovik.core.managers.analytic.event.ReorderPastOrderTappedEvent
import com.torrovik.core.managers.analytic.event.SliceRewardsCardCTATappedEvent
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEvent
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEventNames
import com.torrovik.core.managers.analytic.event.notifications.ClickedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.notifications.OptInUiType
import com.torrovik.core.managers.analytic.event.notifications.ViewedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.postorder.ClickedReorderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
import com.torrovik.core.util.OrderStatusUtils
import com.torrovik.core.util.ScreenTrackHelper
import com.torrovik.core.util.extensions.getStatus
import com.torrovik.core.util.extensions.userVisibleCreditsCount
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.onboarding.analytics.ClickedToSignInEvent
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.PushNotificationOptInVariables
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.ViewOrderDetails
import com.torrovik.remote.models.user.User
import com.torrovik.remote.models.user.UserPreference
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.delegates.tracking.OrderTrackingRefreshDelegate
import com.torrovik.storefront.factories.loyalty.SliceRewardsFactory
import com.torrovik.storefront.factories.order.OrderItemsFactory
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.models.order.OptInBanner
import com.torrovik.storefront.models.order.OrderRecyclerItemClickListener
import com.torrovik.storefront.models.order.OrdersHolder
import com.torrovik.storefront.usecases.orders.OrderPollingUseCase
import com.torrovik.storefront.usecases.orders.OrdersUseCase
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.view.general.adapter.RecyclerItem
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.widget.CTAProgressButton
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Constructor defaults build every collaborator from the application, so the companion factory
 * passes only the application while other callers can supply their own use case, delegate, factory
 * or repository.
 */
class BottomNavOrdersViewModel(
    application: StorefrontApplication,
    private val ordersUseCase: OrdersUseCase = OrdersUseCase(
        application.userManager,
        application.trackTriggeredErrorEventUseCase,
        OrderPollingUseCase(
            application.orderRepository,
            application.remoteExperimentsAndVariables
        )
    ),
    private val orderRefreshStateDelegate: OrderTrackingRefreshDelegate = OrderTrackingRefreshDelegate(
        application,
        application.remoteExperimentsAndVariables
    ),
    private val orderItemsFactory: OrderItemsFactory = OrderItemsFactory(
        application.loyaltyService,
        SliceRewardsFactory(application.loyaltyService),
        application.featureFlagManager
    ),
    private val userRepository: UserRepository = application.userRepository
) : BaseBottomNavOrdersViewModel(application), OrderRecyclerItemClickListener {

    /**
     * These getters read from app on each access rather than caching, so they always reflect the
     * application's current instances.
     */
    private val cartManager: CartManager
        get() = app.cartManager

    private val userManager: UserManager
        get() = app.userManager

    private val analytics: Analytics
        get() = app.analytics

    private val orderDetailsDeepLinkRepository: OrderDetailsDeepLinkRepository
        get() = app.orderDetailsDeepLinkRepository

    /**
     * Null when userFlow holds no user; callers treat a null user or null id as a guest.
     */
    private val user: User?
        get() = userRepository.userFlow.value.orNull()

    val loyaltyService: LoyaltyService
        get() = app.loyaltyService

    /**
     * Only setOrderItems posts to this backing field; views observe the read-only orderItems view
     * of it.
     */
    private val mOrderItems = MutableLiveData<List<RecyclerItem<*>>>().default_(emptyList())
    val orderItems: LiveData<List<RecyclerItem<*>>>
        get() = mOrderItems

    /**
     * Visible until the first list is prepared; the opt-in click shows it again, and the next
     * banner emission rebuilds the list through prepareOrdersList, which hides it.
     */
    val isProgressBarVisible = MutableLiveData<Boolean>().default_(true)

    /**
     * Reorder state parked while the clear-cart dialog is open; onClickConfirm consumes it and
     * both confirm and reject reset it to null.
     */
    var currentOrder: Order? = null
    var currentCtaButton: CTAProgressButton? = null

    /**
     * Because the check is `== false`, an unknown (null) system setting takes the else branch and
     * turns preferences on instead of opening system settings.
     */
    val optInBannerModel = OptInBanner {
        isProgressBarVisible.postValue(true)
        analytics.logEvent(
            ClickedNotificationPromptEvent(
                ApplicationLocation.OrdersMainScreen,
                OptInUiType.CTA
            )
        )
        if (app.pushNotificationManager.isSystemTransactionalPushEnabled == false) {
            mActions.postValue(BaseBottomNavOrdersViewModel.Action.OpenSystemNotificationSettings)
        } else {
            turnOnAllPushNotificationPreferences()
        }
    }

    /**
     * Created without an initial value, so the combined order stream stays silent until
     * updateOptInBannerState or turnOnAllPushNotificationPreferences pushes the first flag.
     */
    val isBannerShouldBeShownObservable: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Starts as absent so the order list can render before any loyalty summary arrives;
     * prepareOrdersList then receives null points.
     */
    private val earnedPointsBehaviorSubject =
        BehaviorSubject.createDefault<Optional<Int>>(Optional.absent())

    /**
     * prepareOrdersList hands each new list to setData, and track is the callback the helper calls
     * with that list.
     */
    val _screenTrackHelper = ScreenTrackHelper<List<OrdersHolder>>(this::track)
    val screenTrackHelper: LifecycleObserver = _screenTrackHelper

    /**
     * Both refresh subscribers are attached before orderRefreshStateDelegate.onStart runs at the
     * end of subscribeToRecyclerUpdates, so the first refresh reaches both.
     */
    init {
        subscribeToOrdersRefresh()
        subscribeToRecyclerUpdates()
        subscribeToLoyaltySummaryUpdates()
        observeCTAButtonPadding(screen = CartCTAButtonPaddingUseCase.Screen.Home)
    }

    override fun onStart() {
        super.onStart()
        updateOptInBannerState()
    }

    @Suppress("MagicNumber")
    private fun subscribeToRecyclerUpdates() {
        // switchMap drops the previous OrdersUseCase stream on every refresh; the combiner returns
        // a closure that the subscriber runs, so prepareOrdersList executes in onNext. An error is
        // logged and ends the combined stream, and doFinally hides the progress bar on completion,
        // error or disposal.
        val subscribe = Observable.combineLatest(
            orderRefreshStateDelegate.refresh.switchMap {
                ordersUseCase.invoke(orderRefreshStateDelegate.timeLeftToRefresh())
            },
            isBannerShouldBeShownObservable,
            earnedPointsBehaviorSubject
        ) { t1, t2, t3 ->
            { prepareOrdersList(t1, t2, t3.orNull()) }
        }
            .doFinally { isProgressBarVisible.postValue(false) }
            .subscribe(
                { it() },
                { e -> Logger.log { setThrowable(e) } }
            )
        subscribe.disposedBy(disposableContainer)
        // Called only after the combined subscription exists.
        orderRefreshStateDelegate.onStart()
    }

    /**
     * Each refresh (on start and on an order push) reloads the user's orders into
     * UserManager.ordersSubject, the list OrdersUseCase reads. Failures are logged.
     */
    private fun subscribeToOrdersRefresh() {
        // switchMapCompletable cancels an in-flight reload when a new refresh arrives, and
        // onErrorComplete turns a failed reload into completion so the refresh stream keeps
        // running.
        orderRefreshStateDelegate.refresh
            .switchMapCompletable {
                userManager.refreshOrders(app.orderRepository)
                    .subscribeOn(Schedulers.io())
                    .doOnError { e -> Logger.log { setThrowable(e) } }
                    .onErrorComplete()
            }
            .subscribe()
            .disposedBy(disposableContainer)
    }

    private fun subscribeToLoyaltySummaryUpdates() {
        // Status is combined in because getEarnedPoints reads loyaltyStatus; for example 5 credits
        // while not redeemable gives 5, 12 gives 8, and any count while redeemable gives 8.
        val loyaltySummaryForOrderCard = Observable.combineLatest(
            loyaltyService.loyaltySummary,
            loyaltyService.loyaltyStatusPublisher
        ) { summaryResponse, _ ->
            summaryResponse.summary.userVisibleCreditsCount.getEarnedPoints()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces the absent default, which makes combineLatest rebuild the order list
                // with the new points.
                earnedPointsBehaviorSubject.onNext(Optional.of(it))
            }, { e ->
                Logger.log {
                    // Loyalty failures end only this subscription; the order list keeps rendering
                    // with the last known points.
                    setLevel(Level.ERROR)
                    setMessage(e.message)
                    setThrowable(e)
                }
            })
        loyaltySummaryForOrderCard.disposedBy(disposableContainer)
    }

    private fun updateOptInBannerState() {
        // Re-run on every onStart so a change made in system settings is seen when the user
        // returns; a failed preference load maps to false and hides the banner.
        app.userRepository
            .userPreference
            .map { checkOptInBannerVisibility(it) }
            .onErrorResumeNext(Single.just(false))
            .subscribe(
                { isOptInBannerVisible ->
                    isBannerShouldBeShownObservable.onNext(isOptInBannerVisible)
                    // The prompt-viewed event is logged on every check that shows the banner, not
                    // once per session.
                    if (isOptInBannerVisible) trackNotificationPromptEvent()
                },
                {}
            )
            .disposedBy(disposableContainer)
    }

    /**
     * Example: flag on, preference transactionalPushNotifications true and system push reported
     * false gives true; a missing flag value counts as off and gives false.
     */
    private fun checkOptInBannerVisibility(preference: UserPreference): Boolean {
        val isPushNotificationOptInBannerListActiveOnOrders =
            app.featureFlagManager.getBooleanFeatureFlagVariable(
                PushNotificationOptInVariables.OrderTrackingBanner
            ) ?: false

        // As in the banner click, only an explicit false from the system counts as off; null is
        // treated as enabled.
        val isTransactionalUpdatesOff =
            !preference.transactionalPushNotifications || app.pushNotificationManager.isSystemTransactionalPushEnabled == false

        return isPushNotificationOptInBannerListActiveOnOrders && isTransactionalUpdatesOff
    }

    fun prepareOrdersList(orderHolders: List<OrdersHolder>, showBanner: Boolean, rewardPoints: Int?) {
        // The same optInBannerModel instance is reused whenever the banner is shown.
        val bannerModel: OptInBanner? = if (showBanner) optInBannerModel else null
        _screenTrackHelper.setData(orderHolders)
        configOrderItems(orderHolders, bannerModel, rewardPoints)
        isProgressBarVisible.postValue(false)
    }

    /**
     * Drops the cached deep-link order details that configOrderItems falls back to for logged-out
     * users.
     */
    fun updateViewOrderDetailsCacheAfterAuth() {
        orderDetailsDeepLinkRepository.clearCachedOrderDetails()
    }

    override fun setIntentExtras(intentExtras: Bundle) {
        super.setIntentExtras(intentExtras)
        // Lets handleUserPreferences act on the extras after the base class has stored them.
        handleUserPreferences(intentExtras)
    }

    override fun onViewCreated(bundle: Bundle?) {
        super.onViewCreated(bundle)
        // Restores the refresh timing the delegate saved in onSaveInstanceState; the bundle may be
        // null on first creation.
        orderRefreshStateDelegate.onTimeRestore(bundle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        orderRefreshStateDelegate.saveTime(outState)
    }

    override fun onStop() {
        super.onStop()
        // setValue resets the action synchronously so LiveData does not replay the last navigation
        // action to an observer that re-subscribes.
        mActions.value = BaseBottomNavOrdersViewModel.Action.None
    }

    override fun onDestroy() {
        super.onDestroy()
        orderRefreshStateDelegate.onDestroy()
    }

    override fun onActiveOrderClick(order: Order, trackingOrder: TrackingOrder?) {
        trackOrderCardTappedEvent(order = order, tab = "active")
        val isGuest = user?.id == null
        // Active cards pass the live tracking status, whereas past-order taps pass null.
        val (orderType, trackingStage) = OrderStatusUtils.orderAndTrackingStatusEventsAttribute(
            order,
            trackingOrder?.status
        )
        analytics.logEvent(
            CommonPostOrderEvent(
                event = CommonPostOrderEventNames.ClickedOrderTrackingCard,
                location = ApplicationLocation.OrdersMainScreen,
                element = ApplicationElement.OrderTrackingCard,
                shippingType = order.shippingType.name,
                orderId = order.id,
                shopId = order.shopId,
                orderStatus = orderType,
                trackingStatus = trackingStage
            )
        )
        // The navigation action is posted after both analytics events are logged.
        mActions.postValue(Action.OnActiveOrderClick(order, trackingOrder))
    }

    override fun onScheduleOrderClick(order: Order, trackingOrder: TrackingOrder?) {
        trackOrderCardTappedEvent(order = order, tab = "scheduled")
        mActions.postValue(Action.OnScheduledOrderClick(order, trackingOrder))
    }

    override fun onPastOrderClick(order: Order) {
        trackOrderCardTappedEvent(order = order, tab = "past")
        val isGuest = user?.id == null
        val (orderType, trackingStage) = OrderStatusUtils.orderAndTrackingStatusEventsAttribute(
            order,
            null
        )
        analytics.logEvent(
            CommonPostOrderEvent(
                event = CommonPostOrderEventNames.ClickedOrderDetails,
                location = ApplicationLocation.OrdersMainScreen,
                element = ApplicationElement.OrderCard,
                shippingType = order.shippingType.name,
                orderId = order.id,
                shopId = order.shopId,
                orderStatus = orderType,
                trackingStatus = trackingStage
            )
        )
        mActions.postValue(Action.OnPastOrderClick(order))
    }

    override fun turnOnAllPushNotificationPreferences() {
        turnOnAllPushNotificationPreferencesWithCallBacks(
            onSuccess = { preference ->
                isBannerShouldBeShownObservable.onNext(checkOptInBannerVisibility(preference))
            }
        )
    }

    override fun onActiveOrderInfoClick() {
        mActions.postValue(Action.OnOrderInfoClick)
    }

    override fun onScheduleOrderInfoClick() {
        mActions.postValue(Action.OnOrderInfoClick)
    }

    /**
     * Two reorder events are logged on every tap, before the cart check.
     */
    override fun onReorderClick(order: Order, progressBtn: CTAProgressButton) {
        analytics.logEvent(
            ReorderPastOrderTappedEvent(
                order.shopId,
                order.shippingType.name,
                order.id,
                "orders_main_screen"
            )
        )
        analytics.logEvent(
            ClickedReorderEvent(
                shopId = order.shopId,
                orderId = order.id,
                location = ApplicationLocation.OrdersMainScreen,
                element = ApplicationElement.OrderCard,
            )
        )
        // If the order's shop is valid for the current cart the cart is cleared and refilled at
        // once; otherwise the order and button wait for the dialog, which names the cart's current
        // shop (possibly null).
        if (cartManager.isShopValidForCart(order.shopId)) {
            clearCartAndAddOrderItemsToCart(order, progressBtn)
        } else {
            currentOrder = order
            currentCtaButton = progressBtn
            mActions.postValue(Action.ShowClearCartDialog(cartManager.shop?.name))
        }
    }

    /**
     * With details, Guest leads to sign-up, Registered and logged in starts an order if a count is
     * present, and Registered but logged out leads to login; the return stops the null-details
     * fallback from also firing. Without details, a non-null count starts an order and null does
     * nothing.
     */
    override fun onSliceRewardsCardBtnClick(details: ViewOrderDetails?, integer: Int?) {
        details?.run {
            when (this) {
                is ViewOrderDetails.Guest -> onSliceRewardsCardSignUpClick()
                is ViewOrderDetails.Registered -> if (userManager.isLoggedIn()) {
                    integer?.let { onSliceRewardsCardStartOrderClick(integer) }
                } else {
                    onSliceRewardsCardLogInClick(this)
                }
            }
            return
        }
        integer?.let { onSliceRewardsCardStartOrderClick(integer) }
    }

    private fun trackNotificationPromptEvent() {
        analytics.logEvent(
            ViewedNotificationPromptEvent(
                ApplicationLocation.OrdersMainScreen,
                ApplicationElement.Toggle
            )
        )
    }

    private fun onSliceRewardsCardSignUpClick() {
        // These handlers use setValue rather than postValue, so they must run on the main thread.
        mActions.value = Action.SignUpGuest
        trackOnSliceRewardsCTATappedEvent(
            rewardsCount = 1,
            isGuestUser = true,
            ctaType = SliceRewardsCardCTATappedEvent.RewardsCardCTAType.SIGN_UP
        )
        trackOnSignInTappedEvent(ClickedToSignInEvent.Companion.Method.SignUpWithEmail)
    }

    private fun onSliceRewardsCardLogInClick(viewDetails: ViewOrderDetails.Registered) {
        // LogInUser is posted only when the details carry a connection; valueOf maps by enum name
        // and throws IllegalArgumentException for a name SSOConnection lacks.
        viewDetails.connection?.let { mActions.value = Action.LogInUser(SSOConnection.valueOf(it.name)) }
        // The tap event is logged even when no login action was posted.
        trackOnSliceRewardsCTATappedEvent(
            rewardsCount = viewDetails.rewardCount,
            isGuestUser = false,
            ctaType = SliceRewardsCardCTATappedEvent.RewardsCardCTAType.LOGIN
        )
        trackOnSignInTappedEvent(ClickedToSignInEvent.Companion.Method.LogInWithEmail)
    }

    private fun onSliceRewardsCardStartOrderClick(rewardsCount: Int) {
        // Start-order taps send the user to the home screen.
        mActions.value = Action.NavigateToHomeScreen
        trackOnSliceRewardsCTATappedEvent(
            rewardsCount = rewardsCount,
            isGuestUser = false,
            ctaType = SliceRewardsCardCTATappedEvent.RewardsCardCTAType.START_ORDER
        )
    }

    private fun trackOnSliceRewardsCTATappedEvent(
        rewardsCount: Int,
        isGuestUser: Boolean,
        ctaType: SliceRewardsCardCTATappedEvent.RewardsCardCTAType
    ) {
        // userId comes from the current user and is null for guests.
        analytics.logEvent(
            SliceRewardsCardCTATappedEvent(
                trackingLocation = "orders_main_screen",
                isGuest = isGuestUser,
                numPizzaPoints = rewardsCount,
                ctaType = ctaType,
                userId = user?.id
            )
        )
    }

    private fun trackOnSignInTappedEvent(method: ClickedToSignInEvent.Companion.Method) {
        analytics.logEvent(
            ClickedToSignInEvent(
                method = method,
                location = ApplicationLocation.OrdersMainScreen,
                element = ApplicationElement.TransitionedRewardsCard
            )
        )
    }

    private fun trackOrderCardTappedEvent(order: Order, tab: String) {
        analytics.logEvent(
            OrderCardTappedEvent(order.shopId, "orders", order.id, tab)
        )
    }

    // Points shown on the order card are capped at 8; a redeemable status always shows the cap
    private fun Int.getEarnedPoints(): Int =
        if (loyaltyService.loyaltyStatus != LoyaltyStatus.Redeemable) minOf(this, 8) else 8

    /**
     * Logged-in users get the list with points; logged-out users get cached deep-link details if
     * any; otherwise nothing is posted and the previous items stay.
     */
    private fun configOrderItems(list: List<OrdersHolder>, banner: OptInBanner?, integer: Int?) {
        if (userManager.isLoggedIn()) {
            setOrderItems(list, banner, integer = integer)
        } else if (orderDetailsDeepLinkRepository.isOrderDetailsCached()) {
            fetchCachedOrderDetails(list, banner)
        }
    }

    private fun fetchCachedOrderDetails(list: List<OrdersHolder>, banner: OptInBanner?) {
        // Each call subscribes anew and adds to disposableContainer; items are rebuilt with the
        // details, or null when the Optional is absent.
        orderDetailsDeepLinkRepository.orderDetailsDeepLinkObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { setOrderItems(list, banner, details = it.orNull()) },
                { e -> Logger.log { setThrowable(e) } }
            ).disposedBy(disposableContainer)
    }

    private fun setOrderItems(
        list: List<OrdersHolder>,
        banner: OptInBanner?,
        details: ViewOrderDetails? = null,
        integer: Int? = null
    ) {
        // Points reach the factory only on the logged-in path and deep-link details only on the
        // logged-out path; the other is always null.
        val orderRecyclerItems = orderItemsFactory.createRecyclerItems(
            list,
            app,
            this,
            userManager.isLoggedIn(),
            banner,
            details,
            integer
        )
        // postValue allows this to run from the background threads the order stream may emit on.
        mOrderItems.postValue(orderRecyclerItems)
    }

    fun track(list: List<OrdersHolder>) {
        // Example: a list of one ActiveOrder, one canceled PastOrder and one delivered PastOrder
        // reports 1 active, 1 canceled and 3 orders.
        analytics.logEvent(
            ViewedMainScreenEvent(
                event = ViewedMainScreenEventNames.ViewedOrdersMainScreen,
                location = ApplicationLocation.OrdersMainScreen,
                numberOfActiveOrders = list.count { it is OrdersHolder.ActiveOrder },
                numberOfCanceledOrders = list.count {
                    (it as? OrdersHolder.PastOrder)?.order?.getStatus() == Order.State.CANCELED
                },
                numberOfOrders = list.size
            )
        )
    }

    fun clearCartAndAddOrderItemsToCart(order: Order, ctaProgressButton: CTAProgressButton) {
        // The cart is emptied before the view is asked to add the reorder items, so the result
        // holds only this order's items.
        cartManager.clearCart()
        mActions.postValue(Action.AddAllReorderItemsToCart(order, ctaProgressButton))
    }

    fun onClickConfirm() {
        val order = currentOrder
        val ctaProgressButton = currentCtaButton
        // Both stored values must be present; otherwise confirm acts like reject and only clears
        // them.
        if (order != null && ctaProgressButton != null) {
            clearCartAndAddOrderItemsToCart(order, ctaProgressButton)
        }
        currentCtaButton = null
        currentOrder = null
    }

    fun onClickReject() {
        currentCtaButton = null
        currentOrder = null
    }

    fun onClickFindPizzeria() {
        mActions.postValue(Action.FindPizzeriaAction)

        analytics.logEvent(
            ClickedFindPizzeriaEvent(
                location = ApplicationLocation.OrdersMainScreen,
            )
        )
    }

    /**
     * Screen-specific actions the view handles, added to the base class's actions on the same
     * mActions stream.
     */
    sealed class Action : BaseBottomNavOrdersViewModel.Action() {
        data class ShowClearCartDialog(val shopName: String?) : Action()
        data class AddAllReorderItemsToCart(
            val order: Order,
            val ctaProgressButton: CTAProgressButton
        ) : Action()

        data class OnActiveOrderClick(
            val order: Order,
            val trackingOrder: TrackingOrder?
        ) : Action()

        data class OnScheduledOrderClick(
            val order: Order,
            val trackingOrder: TrackingOrder?
        ) : Action()

        data class OnPastOrderClick(val order: Order) : Action()
        object OnOrderInfoClick : Action()
        object FindPizzeriaAction : Action()
        data class LogInUser(val connection: SSOConnection) : Action()
        object SignUpGuest : Action()
        object NavigateToHomeScreen : Action()
    }

    companion object {
        /**
         * Builds the view model with every constructor default, so all collaborators come from the
         * application.
         */
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<BottomNavOrdersViewModel> {
            return GeneralViewModelFactory {
                BottomNavOrdersViewModel(
                    application = application
                )
            }
        }
    }
}
