/*
 * Shows and keeps refreshing the tracking screen for the user's last order, and leaves the status,
 * cost, item, map and navigation rendering to subclasses through abstract and open hooks.
 * onViewCreated loads the last order from UserManager, then initViewModel restores saved state,
 * fetches the shop if none was passed in, registers a broadcast receiver and, for a newly
 * completed order, offers a push or review prompt. onStart and onStop begin and halt a repeating
 * refresh chain built from RxTimer and sliceApi.getOrder, which shares orderRefreshDisposable,
 * lastRefreshTime and the paused flags with the receiver and the saved-state bundle.
 */
package com.torrovik.storefront.viewmodels

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.api.SliceApiService
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.models.Order
import com.torrovik.storefront.models.OrderItem
import com.torrovik.storefront.models.Shop
import com.torrovik.storefront.models.UserPreference
import com.torrovik.storefront.util.PhoneNumberUtil
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.RxTimer
import com.torrovik.storefront.util.StorefrontAnalytics
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.util.remotevariables.DynamicOrderTracking
import com.torrovik.storefront.view.dialog.EnablePushV2DialogFragment
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Calendar

abstract class BaseOrderTrackingViewModel(app: StorefrontApplication) : BaseFragmentViewModel(app),
    EnablePushV2DialogFragment.EnablePushV2DialogListener {

    var rxTimer = RxTimer()

    var shop: Shop? = null
    var order: Order? = null
    private var lastRefreshTime: Calendar? = null
    var formatPhoneNumber: (String?) -> String = PhoneNumberUtil::formatPhoneNumber
    var myOrderOverlayDialogManager: MyOrderOverlayDialogsManager? = null
    /**
     * Read from the NEW_ORDER intent extra in setIntentExtras; together with
     * postOrderDialogsHandled it decides whether initViewModel shows the post-order prompts.
     */
    private var newlyCompletedOrder = false
    private var postOrderDialogsHandled = false

    val showOverlayLoadingSpinner = MutableLiveData<Boolean>().default_(false)

    /**
     * Status sent with the last analytics event, so trackView can skip a repeat when a refresh
     * leaves the status unchanged.
     */
    private var lastTrackedOrderState: Order.State? = null

    private val remoteExperimentsAndVariables: RemoteExperimentsAndVariables
        get() = app.remoteExperimentsAndVariables

    /**
     * Read from the remote variables on every access, so each newly scheduled refresh uses the
     * current value.
     */
    private val refreshOrderIntervalSeconds: Long
        get() = remoteExperimentsAndVariables.orderTrackingRefresh.refreshIntervalSeconds

    private val dynamicOrderTracking: DynamicOrderTracking
        get() = app.remoteExperimentsAndVariables.dynamicOrderTracking

    protected val sliceApi: SliceApiService
        get() = app.sliceApi

    protected val storefrontAnalytics: StorefrontAnalytics
        get() = app.storefrontAnalytics

    protected val userManager: UserManager
        get() = app.userManager

    protected val resources: Resources
        get() = app.resources

    /**
     * Holds the pending refresh timer. It is non-null while the refresh chain is meant to run:
     * onStop and onDestroy null it, and the doFinally in refreshOrder only schedules another
     * refresh while it is set.
     */
    private var orderRefreshDisposable: Disposable? = null

    private var paused = false
    private var notificationReceivedWhilePaused = false

    /**
     * A broadcast while the screen is stopped only sets a flag, and onStart then refreshes at
     * once. Otherwise the order is refreshed with no delay.
     */
    private val pushNotificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (paused) {
                notificationReceivedWhilePaused = true
            } else {
                refreshOrder(0)
            }
        }
    }

    protected open fun initViewModel(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val savedState = savedInstanceState.getBundle(ORDER_TRACKING_STATE_KEY)
            if (savedState != null) {
                // The value is the Calendar millisecond time that getSavedState wrote. Zero means
                // nothing was saved, so lastRefreshTime stays null.
                val lastRefreshSeconds = savedState.getLong(LAST_REFRESH_TIME_STATE_KEY)
                if (lastRefreshSeconds != 0L) {
                    lastRefreshTime = Calendar.getInstance()
                    lastRefreshTime?.timeInMillis = lastRefreshSeconds
                }
                // Clearing lastRefreshTime makes onStart compute a null delay and refresh
                // immediately, because an update arrived before the state was saved.
                if (savedState.getBoolean(NOTIFICATION_RECEIVED_KEY)) {
                    lastRefreshTime = null
                }
                if (savedState.getBoolean(POST_ORDER_DIALOGS_HANDLED_KEY)) {
                    postOrderDialogsHandled = true
                }
            }
        }
        // A shop passed in the intent extras is used directly. Otherwise it is fetched, and the
        // phone number and map marker are set once it arrives.
        if (shop == null) {
            requestShop()
        } else {
            setShopNumber(formatPhoneNumber(shop?.phone))
        }
        getMapAsync()
        displayOrderStatus()

        displayOrderCosts()
        order?.orderItems?.let { displayOrderItems(it) }

        trackView(checkAnalytics = false)

        // The notification key doubles as the broadcast action. Registration happens only here,
        // and onViewCreated skips this method when there is no last order.
        app.registerReceiver(pushNotificationReceiver, IntentFilter(NOTIFICATION_RECEIVED_KEY))

        // getSavedState always stores the handled flag as true, so after a restore this block does
        // not run and the prompts are not offered twice.
        if (newlyCompletedOrder && !postOrderDialogsHandled) {
            postOrderDialogsHandled = true

            showOverlayLoadingSpinner.postValue(true)

            // Because the response is delivered through the main-thread scheduler, the two
            // UserManager flags set below are in place when it is handled. The review check
            // therefore passes whenever the push prompt is not chosen.
            sliceApi.userPreferences
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { showOverlayLoadingSpinner.postValue(false) }
                .subscribe({
                    val prefs = it.userPreference
                    if (shouldShowPushPromptDialog(
                            prefs?.marketingPushNotifications,
                            prefs?.transactionalPushNotifications
                        )
                    ) {
                        promptUserToEnablePushNotifications()
                    } else if (shouldShowReviewUsDialog()) {
                        promptUserToReviewUs()
                    }
                }, {
                    handleApiError(it)
                })
                .disposedBy(disposableContainer)

            userManager.hasOrderedBefore = true
            userManager.hasShownReviewPrompt = false
        }
    }

    /**
     * Cancels any pending timer, waits delaySeconds, then fetches the order. Success or failure,
     * doFinally calls this again with the remote interval, which makes it a repeating loop until
     * onStop or onDestroy clears orderRefreshDisposable.
     */
    protected open fun refreshOrder(delaySeconds: Long) {
        order?.run order@{
            orderRefreshDisposable?.dispose()

            orderRefreshDisposable = rxTimer.delaySeconds(delaySeconds)
                .subscribe {
                    sliceApi.getOrder(this@order.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally {
                            // Checking the field, and not the disposed state, matters here. The
                            // success handler disposes the timer but leaves the field set, so only
                            // a stop or destroy breaks the loop.
                            orderRefreshDisposable?.let { refreshOrder(refreshOrderIntervalSeconds) }
                        }
                        .subscribe({
                            orderRefreshDisposable?.dispose()

                            lastRefreshTime = Calendar.getInstance()
                            // Also written to UserManager, so a later onViewCreated starts from
                            // the latest fetched order.
                            order = it.order

                            userManager.lastOrder = it.order

                            checkOrderStillTrackable()
                            displayOrderStatus()
                            setValuesAtOrderDependantLiveDataVariables()
                            trackView()

                            Logger.takeIf { it.isWritersAvailable }?.write(Log().apply {
                                level = Level.INFO
                                message = "Order update completed: ${order?.id}"
                            })
                        }, { error ->
                            Logger.takeIf { it.isWritersAvailable }?.write(Log().apply {
                                level = Level.ERROR
                                message = "Order refresh failed: ${this@order.id}"
                                this.throwable = error
                            })
                        })
                }
        }
    }

    /**
     * A missing order, or one whose tracking is no longer active, hands control to the subclass's
     * navigation refresh.
     */
    private fun checkOrderStillTrackable() {
        when {
            order == null || order?.isTrackingActive == false -> refreshNavigationScreens()
        }
    }

    /**
     * A null status and any state other than the three listed fall through to the received
     * display.
     */
    protected open fun displayOrderStatus() {
        val orderStatus = order?.status
        when (orderStatus) {
            Order.State.CONFIRMED -> displayConfirmedStatus()
            Order.State.CANCELED -> displayCanceledStatus()
            Order.State.IN_ETA_RANGE -> displayInETARangeStatus()
            else -> displayReceivedStatus()
        }
    }

    override fun setIntentExtras(extras: Bundle) {
        super.setIntentExtras(extras)
        shop = extras.getParcelable("SHOP")
        newlyCompletedOrder = extras.getBoolean("NEW_ORDER", false)
    }

    open fun setUIDependencies(fragmentManager: FragmentManager) {
        myOrderOverlayDialogManager = MyOrderOverlayDialogsManager(fragmentManager, this)
    }

    /**
     * Without a last order the subclass navigates away and initViewModel never runs, so no
     * receiver is registered.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        val lastOrder = app.userManager.lastOrder
        if (lastOrder == null) {
            refreshNavigationScreens()
            return
        }

        order = lastOrder

        // Order-dependent LiveData is filled before initViewModel, whose display calls may read
        // it.
        setValuesAtOrderDependantLiveDataVariables()
        initViewModel(savedInstanceState)
    }

    override fun onResume() {
        trackView(checkAnalytics = false)
    }

    /**
     * Clears paused so broadcasts refresh directly again. A deferred notification triggers an
     * immediate refresh. Otherwise a new chain starts only if none is running.
     */
    override fun onStart() {
        super.onStart()

        paused = false

        if (notificationReceivedWhilePaused) {
            notificationReceivedWhilePaused = false
            refreshOrder(0L)
        } else if (orderRefreshDisposable == null) {
            // Wait out whatever remains of the refresh interval since the last refresh
            val refreshDelay = lastRefreshTime?.timeInMillis?.let { lastRefreshTimeMillis ->
                val nextRefreshTimeMillis = lastRefreshTimeMillis / 1000L + refreshOrderIntervalSeconds
                // Both sides are in seconds despite the names. With a last refresh at 1000 s, a 30
                // s interval and now at 1012 s, the delay is 1030 − 1012 = 18 s. A zero or
                // negative result, or no saved time, refreshes at once.
                val nowMillis = Calendar.getInstance().timeInMillis / 1000L
                nextRefreshTimeMillis - nowMillis
            }

            when {
                refreshDelay != null && refreshDelay > 0L -> {
                    refreshOrder(refreshDelay)
                }
                else -> {
                    refreshOrder(0L)
                }
            }
        }
    }

    /**
     * Nulling the field after disposing stops the doFinally of an in-flight request from
     * scheduling another refresh.
     */
    override fun onStop() {
        super.onStop()
        paused = true
        orderRefreshDisposable?.dispose()
        orderRefreshDisposable = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val savedState = getSavedState()
        if (savedState != null) {
            outState.putBundle(ORDER_TRACKING_STATE_KEY, savedState)
        }
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, which is the case when onViewCreated returned early.
        try {
            app.unregisterReceiver(pushNotificationReceiver)
        } catch (e: IllegalArgumentException) {
            // The receiver is not registered when no order was loaded
        }
        orderRefreshDisposable?.dispose()
        orderRefreshDisposable = null
    }

    /**
     * lastRefreshTime is written only when set, so its key reads back as zero and initViewModel
     * leaves it null.
     */
    private fun getSavedState(): Bundle {
        val savedState = Bundle()

        if (lastRefreshTime != null) {
            savedState.putLong(LAST_REFRESH_TIME_STATE_KEY, lastRefreshTime!!.timeInMillis)
        }

        savedState.putBoolean(NOTIFICATION_RECEIVED_KEY, notificationReceivedWhilePaused)

        savedState.putBoolean(POST_ORDER_DIALOGS_HANDLED_KEY, true)

        return savedState
    }

    /**
     * With checkAnalytics false the event is always sent, as on init and resume. Refreshes pass
     * true and send only when the status differs from lastTrackedOrderState.
     */
    private fun trackView(checkAnalytics: Boolean = true) {
        // Don't track the same order state multiple times
        if (checkAnalytics && lastTrackedOrderState == order?.status) return

        order?.run order@{
            // Each status maps to a fixed screen name, and any other status, null included, maps
            // to order_received.
            val screenName: String = when (status) {
                Order.State.CONFIRMED -> {
                    "support_local_pizzeria"
                }
                Order.State.CANCELED -> {
                    "order_canceled"
                }
                Order.State.IN_ETA_RANGE -> {
                    "order_in_eta_range"
                }
                else -> {
                    "order_received"
                }
            }

            storefrontAnalytics.orderTrackingViewed(
                screenName,
                status?.name ?: "",
                this.id,
                this.shippingType.name
            )

            this@BaseOrderTrackingViewModel.lastTrackedOrderState = this.status
        }
    }

    private fun requestShop() {
        order?.run order@{
            // The response is not tied to orderRefreshDisposable, so it still arrives after
            // onStop. It refreshes the phone number, status display and map marker.
            sliceApi.shop(shopId, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    shop = it.shop
                    setShopNumber(formatPhoneNumber(shop?.phone))
                    displayOrderStatus()
                    addMapMarkerAndReposition()
                }, {
                    Logger.takeIf { it.isWritersAvailable }?.write(Log().apply {
                        level = Level.ERROR
                        message = "Couldn't retrieve shop: ${this@order.shopId}"
                    })
                })
                .disposedBy(disposableContainer)
        }
    }

    abstract fun displayConfirmedStatus()
    abstract fun displayInETARangeStatus()
    abstract fun displayReceivedStatus()
    abstract fun displayCanceledStatus()
    abstract fun displayOrderItems(items: List<OrderItem>)
    abstract fun displayOrderCosts()
    protected open fun setShopNumber(number: String) {}
    protected open fun addMapMarkerAndReposition() {}
    protected open fun getMapAsync() {}
    abstract fun refreshNavigationScreens()
    abstract fun setValuesAtOrderDependantLiveDataVariables()

    open fun onBottomNavItemSelected() {
        app.storefrontAnalytics.onHomeScreenTabSelected("my_orders")
        storefrontAnalytics.onMyOrdersOpenedFromBottomNav()
    }

    /**
     * Both flags live in UserManager. initViewModel sets them just before its preference request
     * returns.
     */
    private fun shouldShowReviewUsDialog(): Boolean {
        return userManager.hasOrderedBefore && !userManager.hasShownReviewPrompt
    }

    /**
     * A null preference counts as neither enabled nor disabled. The prompt needs a logged-in user
     * and at least one flag that is explicitly false.
     */
    private fun shouldShowPushPromptDialog(
        marketingPushEnabled: Boolean?,
        transactionalPushesEnabled: Boolean?
    ): Boolean {
        return userManager.isLoggedIn() && (marketingPushEnabled == false || transactionalPushesEnabled == false)
    }

    /**
     * If setUIDependencies has not been called, the manager is null and nothing is shown.
     */
    private fun promptUserToEnablePushNotifications() {
        myOrderOverlayDialogManager?.showEnablePushDialogFragment()
    }

    private fun promptUserToReviewUs() {
        myOrderOverlayDialogManager?.showReviewUsDialogFragment()
    }

    /**
     * Transactional pushes are always turned on, and marketing pushes follow the argument. The
     * fetched preferences are then written back with their own userId.
     */
    open fun getAndUpdateUserPreferences(marketingPushEnabled: Boolean) {
        showOverlayLoadingSpinner.postValue(true)
        sliceApi.userPreferences
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { showOverlayLoadingSpinner.postValue(false) }
            .subscribe({
                val prefs = it.userPreference

                prefs?.transactionalPushNotifications = true

                prefs?.marketingPushNotifications = marketingPushEnabled

                // The spinner is hidden both here through doFinally and in setUserPreferences, so
                // it may clear before the save finishes.
                setUserPreferences(prefs!!, prefs.userId)
            }, {
                handleApiError(it)
            })
            .disposedBy(disposableContainer)
    }

    private fun setUserPreferences(userPrefs: UserPreference, userId: Long) {
        sliceApi.setUserPreferences(userPrefs, userId)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { showOverlayLoadingSpinner.postValue(false) }
            .subscribe({
                // no-op
            }, {
                handleApiError(it)
            })
            .disposedBy(disposableContainer)
    }

    /**
     * Every preference request in this class shares this handler. It logs with a fixed message and
     * always hides the overlay spinner.
     */
    open fun handleApiError(error: Throwable) {
        Logger.takeIf { it.isWritersAvailable }?.write(Log().apply {
            level = Level.ERROR
            message = "Loading notification preferences failed"
            this.throwable = error
        })

        showOverlayLoadingSpinner.postValue(false)
    }

    companion object {
        const val ORDER_TRACKING_STATE_KEY = "ORDER_TRACKING_STATE"
        const val LAST_REFRESH_TIME_STATE_KEY = "LAST_REFRESH_TIME"
        /**
         * Used both as a saved-state key and as the broadcast action the receiver is registered
         * for.
         */
        const val NOTIFICATION_RECEIVED_KEY = "NOTIFICATION_RECEIVED"
        private const val POST_ORDER_DIALOGS_HANDLED_KEY = "POST_ORDER_DIALOGS_HANDLED"
    }
}
