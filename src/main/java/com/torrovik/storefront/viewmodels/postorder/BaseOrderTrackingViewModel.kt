/*
 * Base view model for an order-tracking screen: it takes the user's last order, shows its status,
 * costs and items through abstract display hooks, and keeps the order fresh with a polling loop.
 * `onStart` schedules the first refresh from the saved last-refresh time. Each finished request
 * schedules the next one until `onStop` or `onDestroy` breaks the chain. A broadcast receiver
 * registered in `initViewModel` triggers an immediate refresh, or defers it while the screen is
 * stopped. For a newly placed order it loads the user's notification preferences once and then
 * prompts either to enable pushes or to leave a review.
 */
package com.torrovik.storefront.viewmodels.postorder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.UserManager
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.user.UserPreference
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.RxTimer
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.util.extensions.isTrackingActive
import com.torrovik.storefront.util.PhoneNumberUtil
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.view.dialog.EnablePushV2DialogFragment
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar

/**
 * Subclasses supply the UI through the abstract display methods and `refreshNavigationScreens`.
 * `setUIDependencies` must run before any post-order prompt can appear.
 */
abstract class BaseOrderTrackingViewModel (application: StorefrontApplication) : BaseFragmentViewModel(application),
    EnablePushV2DialogFragment.EnablePushV2DialogListener {
    
    companion object {
        /**
         * Key of the nested bundle that `getSavedState` writes and `initViewModel` reads back.
         */
        const val ORDER_TRACKING_STATE_KEY = "ORDER_TRACKING_STATE"
        const val LAST_REFRESH_TIME_STATE_KEY = "LAST_REFRESH_TIME"
        /**
         * If this is true on restore, `lastRefreshTime` is discarded so that the next `onStart`
         * refreshes at once.
         */
        const val NOTIFICATION_RECEIVED_KEY = "NOTIFICATION_RECEIVED"
        /**
         * `getSavedState` always writes true here, so after any save and restore the post-order
         * prompts are not shown again.
         */
        private const val POST_ORDER_DIALOGS_HANDLED_KEY = "POST_ORDER_DIALOGS_HANDLED"
    }

    var order: Order? = null
    var shop: Shop? = null
    var myOrderOverlayDialogManager: MyOrderOverlayDialogsManager? = null

    /**
     * Status last reported to analytics; `trackView` compares against it to skip repeated events
     * for an unchanged status.
     */
    private var lastTrackedOrderState: Order.State? = null
    /**
     * Read from the "NEW_ORDER" extra; together with `postOrderDialogsHandled` it gates the
     * post-order prompts.
     */
    private var newlyCompletedOrder = false
    /**
     * Time of the last successful refresh. Null means the next `onStart` refreshes immediately.
     */
    private var lastRefreshTime: Calendar? = null
    /**
     * True between `onStop` and `onStart`; the receiver checks it to defer refreshes.
     */
    private var paused = false
    /**
     * Timer subscription of the polling chain. While it is non-null, each finished request
     * schedules the next, so setting it to null stops polling.
     */
    private var orderRefreshDisposable: Disposable? = null
    /**
     * Request started by the timer; it is disposed only in `onDestroy`.
     */
    private var orderRequestDisposable: Disposable? = null
    private var notificationReceivedWhilePaused = false
    private var postOrderDialogsHandled = false

    /**
     * Delay source that `refreshOrder` schedules against.
     */
    var rxTimer = RxTimer()
    /**
     * Set true while preferences are loading or saving. It is cleared by `doFinally`,
     * `doOnDispose` or `handleApiError`.
     */
    val showOverlayLoadingSpinner = MutableLiveData<Boolean>().default(false)

    var formatPhoneNumber: (String?) -> String = { PhoneNumberUtil.formatPhoneNumber(it) }

    private val remoteExperimentsAndVariables: RemoteExperimentsAndVariables
        get() = app.remoteExperimentsAndVariables

    /**
     * Read from remote config on each use, so every newly scheduled refresh picks up the current
     * interval.
     */
    private val refreshOrderIntervalSeconds: Long
        get() {
            return remoteExperimentsAndVariables.orderTrackingRefresh.refreshIntervalSeconds
        }

    protected val storefrontAnalytics: StorefrontAnalytics
        get() = app.storefrontAnalytics

    protected val userManager: UserManager
        get() = app.userManager

    protected val resources: Resources
        get() = app.resources

    /**
     * Without this call `myOrderOverlayDialogManager` stays null, and the prompt methods do
     * nothing because of their safe calls.
     */
    open fun setUIDependencies(fragmentManager: FragmentManager) {
        myOrderOverlayDialogManager = MyOrderOverlayDialogsManager(fragmentManager, this)
    }

    override fun setIntentExtras(intentExtras: Bundle) {
        super.setIntentExtras(intentExtras)
        shop = intentExtras.getParcelable("SHOP")
        newlyCompletedOrder = intentExtras.getBoolean("NEW_ORDER", false)
    }

    /**
     * Restores saved state first, so the later steps and `onStart` see the restored refresh time
     * and dialog flag.
     */
    protected open fun initViewModel(savedInstanceState: Bundle?) {

        savedInstanceState?.getBundle(ORDER_TRACKING_STATE_KEY)?.let {
            val lastRefreshTime = it.getLong(LAST_REFRESH_TIME_STATE_KEY)
            // `getLong` yields 0 when the key is absent, which happens when no refresh time was
            // saved, so 0 is treated as "never refreshed".
            if (lastRefreshTime != 0L) {
                this.lastRefreshTime = Calendar.getInstance()
                this.lastRefreshTime?.timeInMillis = lastRefreshTime
            }

            if (it.getBoolean(NOTIFICATION_RECEIVED_KEY)) {
                this.lastRefreshTime = null
            }

            if (it.getBoolean(POST_ORDER_DIALOGS_HANDLED_KEY)) {
                postOrderDialogsHandled = true
            }
        }

        // A shop passed in the intent is used directly; otherwise it is fetched, and the phone
        // number and map are filled in when it arrives.
        shop?.also { shop ->
            setShopNumber(formatPhoneNumber(shop.phone))
        } ?: run {
            requestShop()
        }

        getMapAsync()

        displayOrderStatus()
        displayOrderCosts()
        order?.orderItems?.let {
            displayOrderItems(it)
        }

        // Passing false logs the view even if the status matches `lastTrackedOrderState`.
        trackView(false)

        // Registered only when `initViewModel` runs; `onDestroy` tolerates the case where it never
        // did.
        app.registerReceiver(pushNotificationReceiver, IntentFilter("NOTIFICATION_RECEIVED"))

        // checking if user needs to be prompted to enable push notifications or review us
        if (newlyCompletedOrder && !postOrderDialogsHandled) {
            // Set before the asynchronous load, and saved as handled, so the prompts are attempted
            // at most once per order screen.
            postOrderDialogsHandled = true
            showOverlayLoadingSpinner.postValue(true)
            app.userRepository.userPreference
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    showOverlayLoadingSpinner.postValue(false)
                }
                .subscribe(
                    {
                        // The push prompt takes precedence; the review prompt is considered only
                        // when no push prompt is due.
                        if (shouldShowPushPromptDialog(it.marketingPushNotifications, it.transactionalPushNotifications)) {
                            promptUserToEnablePushNotifications()
                        } else if (shouldShowReviewUsDialog()) {
                            promptUserToReviewUs()
                        }
                    },
                    this::handleApiError
                )
                .disposedBy(disposableContainer)
            // The result arrives through the main-thread scheduler, so this callback runs after
            // these two assignments. The review check there therefore sees an earlier order and no
            // review prompt shown yet.
            userManager.hasOrderedBefore = true
            userManager.hasShownReviewPrompt = false
        }
    }

    /**
     * Hook that receives the formatted shop phone; empty by default.
     */
    protected open fun setShopNumber(formatPhoneNumber: String){

    }

    /**
     * One step of the polling loop. It waits `delaySeconds`, fetches the order, then `doFinally`
     * calls this again with the remote interval for as long as `orderRefreshDisposable` is
     * non-null.
     */
    protected open fun refreshOrder(delaySeconds: Long) {
        // Without an order nothing is scheduled, and the chain does not start.
        val orderCopy = order ?: return

        // Cancels a pending delay so that only one chain runs, for example when the receiver calls
        // `refreshOrder(0)` during a wait.
        orderRefreshDisposable?.dispose()

        orderRefreshDisposable = rxTimer.delaySeconds(delaySeconds).subscribe {
            orderRequestDisposable = app.orderRepository.getOrder(orderCopy.id)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Reschedules only while orderRefreshDisposable is non-null. onStop and
                    // onDestroy set it to null, which ends the polling chain; onDestroy also
                    // cancels the in-flight request.
                    orderRefreshDisposable?.let {
                        refreshOrder(refreshOrderIntervalSeconds)
                    }
                }
                .subscribe(
                    {
                        // Disposes the completed timer but leaves the field non-null, so
                        // `doFinally` still reschedules.
                        orderRefreshDisposable?.dispose()
                        lastRefreshTime = Calendar.getInstance()
                        order = it.order
                        userManager.lastOrder = it.order
                        // If tracking has ended, navigation is refreshed before the status display
                        // is updated.
                        checkOrderStillTrackable()
                        displayOrderStatus()
                        setValuesAtOrderDependantLiveDataVariables()
                        // Uses the default duplicate check, so an analytics event is sent only
                        // when the status changed.
                        trackView()
                        if (Logger.isWritersAvailable) {
                            Logger.write(
                                Log().apply {
                                    level = Level.INFO
                                    message = "Order update completed: ${order?.id}"
                                }
                            )
                        }
                    },
                    {
                        // On failure `lastRefreshTime` is left unchanged, and `doFinally` still
                        // retries after the normal interval.
                        if (Logger.isWritersAvailable) {
                            Logger.write(
                                Log().apply {
                                    level = Level.ERROR
                                    message = "Order refresh failed: ${orderCopy.id}"
                                    throwable = it
                                }
                            )
                        }
                    }
                )
        }
    }

    /**
     * A null order or any other status falls back to the received display.
     */
    protected open fun displayOrderStatus() {
        when (order?.status) {
           Order.State.CONFIRMED -> displayConfirmedStatus()
           Order.State.CANCELED -> displayCanceledStatus()
           Order.State.IN_ETA_RANGE -> displayInETARangeStatus()
            else -> displayReceivedStatus()
        }
    }

    /**
     * With no stored last order, `initViewModel` never runs; the receiver is not registered, and
     * polling finds no order to fetch.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        val lastOrder = app.userManager.lastOrder
        
        if (lastOrder == null) {
            refreshNavigationScreens()
        } else {
            order = lastOrder
            setValuesAtOrderDependantLiveDataVariables()
            initViewModel(savedInstanceState)
        }
    }

    override fun onStart() {
        super.onStart()

        paused = false

        // A push that arrived while stopped forces an immediate refresh and skips the timing
        // calculation.
        if (notificationReceivedWhilePaused) {
            notificationReceivedWhilePaused = false
            refreshOrder(0)
            return
        }

        // The value is the number of seconds until the next refresh is due. Example: last refresh
        // at 1000 s with a 30 s interval gives a due time of 1030. At now = 1010 this yields 20,
        // and the refresh waits 20 s; at now = 1040 it yields −10, and the refresh runs at once. A
        // null time gives 0.
        if (orderRefreshDisposable == null) {
            val secondsSinceLastRefresh = lastRefreshTime?.let {
                (it.timeInMillis / 1000 + refreshOrderIntervalSeconds) - (Calendar.getInstance().timeInMillis / 1000)
            } ?: 0L

            if (secondsSinceLastRefresh <= 0) {
                refreshOrder(0)
            } else {
                refreshOrder(secondsSinceLastRefresh)
            }
        }
    }

    /**
     * Logs the view on every resume, even with an unchanged status, and updates
     * `lastTrackedOrderState`.
     */
    override fun onResume() {
        trackView(shouldPreventDuplicatedCalls = false)
    }

    /**
     * Clearing the field stops rescheduling. A request already in flight still completes and
     * updates the order.
     */
    override fun onStop() {
        super.onStop()

        paused = true

        orderRefreshDisposable?.dispose()
        orderRefreshDisposable = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        getSavedState()?.let { outState.putBundle(ORDER_TRACKING_STATE_KEY, it) }
    }

    /**
     * `unregisterReceiver` throws `IllegalArgumentException` when the receiver was never
     * registered, which is the case when `onViewCreated` found no last order.
     */
    override fun onDestroy() {
        try {
            app.unregisterReceiver(pushNotificationReceiver)
        } catch (e: IllegalArgumentException) {
        }

        orderRefreshDisposable?.dispose()
        orderRefreshDisposable = null
        orderRequestDisposable?.dispose()
        orderRequestDisposable = null
    }

    /**
     * Sends one analytics event whose screen name depends on the status. With a null order nothing
     * is sent, and the remembered status stays as it was.
     */
    private fun trackView(shouldPreventDuplicatedCalls: Boolean = true) {
        when {
            // Also returns when both the order and the remembered status are null.
            shouldPreventDuplicatedCalls && lastTrackedOrderState == order?.status -> return
            else -> {
                order?.run {
                    // A null status is reported as an empty string.
                    val orderStatus = status?.name.orEmpty()

                    when (status) {
                        Order.State.CONFIRMED -> storefrontAnalytics.orderTrackingViewed(
                            screenName = "support_local_pizzeria",
                            orderStatus = orderStatus,
                            orderId = id,
                            shippingType = shippingType.name
                        )

                        Order.State.CANCELED -> storefrontAnalytics.orderTrackingViewed(
                            screenName = "order_canceled",
                            orderStatus = orderStatus,
                            orderId = id,
                            shippingType = shippingType.name
                        )

                        Order.State.IN_ETA_RANGE -> storefrontAnalytics.orderTrackingViewed(
                            screenName = "order_in_eta_range",
                            orderStatus = orderStatus,
                            orderId = id,
                            shippingType = shippingType.name
                        )

                        else -> storefrontAnalytics.orderTrackingViewed(
                            screenName = "order_received",
                            orderStatus = orderStatus,
                            orderId = id,
                            shippingType = shippingType.name
                        )
                    }

                    lastTrackedOrderState = order?.status
                }
            }
        }
    }

    /**
     * Needs an order for the shop id. On success it repeats the status display and places the map
     * marker; failures are only logged.
     */
    private fun requestShop() {
        val orderCopy = order ?: return

        app.shopRepository.shop(orderCopy.shopId, null, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    shop = it.shop
                    setShopNumber(formatPhoneNumber(shop?.phone))
                    displayOrderStatus()
                    addMapMarkerAndReposition()
                },
                {
                    if (Logger.isWritersAvailable) {
                        Logger.write(
                            Log().apply {
                                level = Level.ERROR
                                message = "Couldn't retrieve shop: ${orderCopy.shopId}"
                            }
                        )
                    }
                }
            )
            .disposedBy(disposableContainer)
    }

    private fun checkOrderStillTrackable() {
        // Anything other than true, including a null order, counts as no longer trackable.
        if (order?.isTrackingActive() != true) refreshNavigationScreens()
    }

    open fun onBottomNavItemSelected() {
        storefrontAnalytics.onHomeScreenTabSelected("my_orders")
        storefrontAnalytics.onMyOrdersOpenedFromBottomNav()
    }

    private fun shouldShowReviewUsDialog() = userManager.hasOrderedBefore && !userManager.hasShownReviewPrompt

    /**
     * Only an explicit false counts; a null preference does not trigger the prompt.
     */
    private fun shouldShowPushPromptDialog(marketing: Boolean?, transactional: Boolean?) =
        userManager.isLoggedIn() && (marketing == false || transactional == false)

    private fun promptUserToEnablePushNotifications() {
        myOrderOverlayDialogManager?.showEnablePushDialogFragment()
    }

    private fun promptUserToReviewUs() {
        myOrderOverlayDialogManager?.showReviewUsDialogFragment()
    }

    open fun getAndUpdateUserPreferences(marketingPermission: Boolean) {
        // Transactional pushes are always enabled; marketing pushes follow the given permission
        showOverlayLoadingSpinner.postValue(true)
        app.userRepository.userPreference
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                showOverlayLoadingSpinner.postValue(false)
            }
            .subscribe({
                // Modifies the fetched preferences and sends them back with their own `userId`.
                it.transactionalPushNotifications = true
                it.marketingPushNotifications = marketingPermission
                setUserPreferences(it, it.userId)
            }, this::handleApiError)
            .disposedBy(disposableContainer)
    }

    /**
     * Second half of the save started by `getAndUpdateUserPreferences`; it hides the spinner on
     * success or error.
     */
    private fun setUserPreferences(userPreference: UserPreference, userId: Long) {
        app.userRepository.setUserPreferences(userPreference, userId)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                showOverlayLoadingSpinner.postValue(false)
            }
            .subscribe(
                {
                    // no op
                },
                this::handleApiError)
            .disposedBy(disposableContainer)
    }

    /**
     * Error handler for both preference loads and the save. It logs the same message for each and
     * hides the spinner.
     */
    open fun handleApiError(throwable: Throwable) {
        if (Logger.isWritersAvailable) {
            Logger.write(
                Log().apply {
                    level = Level.ERROR
                    message = "Loading notification preferences failed"
                    this.throwable = throwable
                }
            )
        }
        showOverlayLoadingSpinner.postValue(false)
    }

    /**
     * The refresh time is omitted when null, which the restore code reads back as 0.
     */
    private fun getSavedState(): Bundle = Bundle().apply {
        lastRefreshTime?.let {
            putLong(LAST_REFRESH_TIME_STATE_KEY, it.timeInMillis)
        }

        // Saving this flag lets a recreated instance refresh immediately on its first `onStart`.
        putBoolean(NOTIFICATION_RECEIVED_KEY, notificationReceivedWhilePaused)

        putBoolean(POST_ORDER_DIALOGS_HANDLED_KEY, true)
    }

    private val pushNotificationReceiver = object : BroadcastReceiver() {
        // While stopped it only sets the flag for `onStart`; otherwise `refreshOrder(0)` cancels
        // any pending wait and fetches now.
        override fun onReceive(context: Context, intent: Intent) {
            when {
                paused -> notificationReceivedWhilePaused = true
                else -> refreshOrder(0)
            }
        }
    }

    /**
     * Called when there is no last order or when the order is no longer trackable.
     */
    abstract fun refreshNavigationScreens()
    /**
     * Called after the order is set in `onViewCreated` and after each successful refresh.
     */
    abstract fun setValuesAtOrderDependantLiveDataVariables()
    protected open fun getMapAsync() {
        //NO OP
    }
    /**
     * Called once a fetched shop arrives; no-op by default.
     */
    protected open fun addMapMarkerAndReposition(){
        //NO OP
    }
    /**
     * Called once during init, and only if the order has items.
     */
    abstract fun displayOrderItems(orderItems: List<OrderItem>)
    abstract fun displayOrderCosts()
    /**
     * `displayOrderStatus` selects one of these four methods based on the current status.
     */
    abstract fun displayConfirmedStatus()
    abstract fun displayInETARangeStatus()
    abstract fun displayCanceledStatus()
    abstract fun displayReceivedStatus()
}
