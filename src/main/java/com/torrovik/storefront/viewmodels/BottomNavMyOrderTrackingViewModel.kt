/*
 * Drives the order-tracking tab by loading the shop for the last known order, polling that order
 * and its tracking info on an interval, and feeding each result into UI delegates that build
 * display state. The shop comes either from the intent extras or from a single API lookup, and
 * lands in a BehaviorSubject that is combined with both polling streams, so each emission carries
 * the latest order, tracking info and shop. Polling is built in onStart and disposed in onStop and
 * onDestroy. Each emission of the refresh delegate's stream restarts it, and the time that
 * delegate saves sets the first delay. One-shot UI requests are posted as Action values through
 * internalActions.
 */
package com.torrovik.storefront.viewmodels

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.base.Optional
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.api.SliceApiService
import com.torrovik.storefront.delegates.tracking.OrderTrackingAnalyticsDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingPaymentDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingProductsDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingProgressDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingRefreshDelegate
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.models.Order
import com.torrovik.storefront.models.Shop
import com.torrovik.remote.models.delivery.TrackingStatus
import com.torrovik.storefront.usecases.ordertracking.OrderTrackingShowDialogUseCase
import com.torrovik.storefront.usecases.ordertracking.OrderTrackingUpdateUserUseCase
import com.torrovik.storefront.util.StorefrontAnalytics
import com.torrovik.storefront.util.TextColorSpanner
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.extensions.longPolling
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.view.dialog.EnablePushV2DialogFragment
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Also acts as the listener for the push-enable dialog, whose button presses arrive in
 * onClickNoThanks and onClickPushEnable.
 */
@SuppressLint("CheckResult")
class BottomNavMyOrderTrackingViewModel(
    private val application: StorefrontApplication
) : BaseFragmentViewModel(application),
    EnablePushV2DialogFragment.EnablePushV2DialogListener {

    companion object {
        /**
         * Each call to the factory's lambda creates a new view model bound to the given
         * application.
         */
        fun viewModelFactory(
            application: StorefrontApplication
        ) = GeneralViewModelFactory {
            BottomNavMyOrderTrackingViewModel(application)
        }
        /**
         * onSaveInstanceState stores the dialogs flag under this key, and onViewCreated reads it
         * back.
         */
        private const val POST_ORDER_DIALOGS_HANDLED_KEY = "POST_ORDER_DIALOGS_HANDLED"
    }

    /**
     * The polling subscription is kept apart from disposableContainer so that onStop can cancel
     * polling while the other subscriptions stay alive.
     */
    private var orderDisposable: Disposable? = null
    /**
     * Ensures that handleUserPreferences starts the post-order dialog flow at most once.
     */
    private var postOrderDialogsHandled = false

    /**
     * The shop is wrapped in Optional so a failed or empty lookup can still emit (as absent);
     * combineLatest in pollOrder emits nothing until this subject holds a value.
     */
    private val shopCached: BehaviorSubject<Optional<Shop>> = BehaviorSubject.create()

    val progressDelegate = OrderTrackingProgressDelegate(application.applicationContext)
    val configurableContactUsButton = OrderTrackingConfigurableContactUsButtonDelegate(application)
    /**
     * Analytics receives -1 and an empty status when no order is known, and the maps link is
     * formatted from the shop's lat and lng, which are null when the shop is.
     */
    val deliveryInfoDelegate = OrderTrackingDeliveryInfoDelegate(application.applicationContext) { order, shop ->
        storefrontAnalytics.onPickupDirectionsTapped(order?.id ?: -1, order?.status?.name ?: "")

        mInternalActions.postValue(Action.OpenMapsDirections(application.getString(R.string.maps_direction_link, shop?.lat, shop?.lng)))
    }
    /**
     * Expanding or collapsing order details posts the toggle action and logs two analytics events
     * with the new expanded state.
     */
    val orderInfoDelegate = OrderTrackingDetailsInfoDelegate(
        application.applicationContext,
        TextColorSpanner(application.applicationContext)
    ) { order, isExpanded ->
        mInternalActions.postValue(Action.ToggleOrderInfoExpandableLayout)
        storefrontAnalytics.orderTrackingOrderDetailsToggled(isExpanded)
        storefrontAnalytics.onClickedOrderDetails(isExpanded, order?.status?.name ?: "", order?.id ?: -1, order?.shippingType?.name ?: "")
    }
    val isCartCTAButtonVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)

    private val orderTrackingShowDialogUseCase =
        OrderTrackingShowDialogUseCase(sliceApi, userManager)

    private val updateUserPreferencesUseCase = OrderTrackingUpdateUserUseCase(sliceApi)

    val orderProductDelegate = OrderTrackingProductsDelegate(application.applicationContext)
    val orderPaymentDetailsDelegate = OrderTrackingPaymentDelegate(application.applicationContext)
    private val orderRefreshStateDelegate = OrderTrackingRefreshDelegate(application)

    private val orderTrackingAnalyticsDelegate = OrderTrackingAnalyticsDelegate(storefrontAnalytics)

    /**
     * Seeded from the stored last order at construction and replaced by every order that polling
     * returns.
     */
    private var cachedOrder: Order? = app.userManager.lastOrder

    /**
     * One-shot requests for the view, delivered through internalActions.
     */
    sealed class Action {
        object ShowEnablePushNotificationsDialog : Action()
        object ShowReviewUsDialog : Action()
        object ToggleOrderInfoExpandableLayout : Action()
        object StartSupportActivity : Action()
        object RefreshNavigationScreens : Action()
        data class OpenMapsDirections(val url: String) : Action()
    }

    /**
     * postValue allows posting from any thread, but if several actions are posted before the main
     * thread dispatches, only the last one reaches observers.
     */
    private val mInternalActions = MutableLiveData<Action>()
    val isRewardsSectionAvailable = MutableLiveData<Boolean>()

    val internalActions: LiveData<Action>
        get() = mInternalActions

    /**
     * These getters read from the application on every access rather than caching the service.
     */
    private val storefrontAnalytics: StorefrontAnalytics
        get() = app.storefrontAnalytics

    private val sliceApi: SliceApiService
        get() = application.sliceApi

    private val userManager: UserManager
        get() = application.userManager

    /**
     * The shop lookup starts at construction, so it can overlap with a shop that setIntentExtras
     * supplies later.
     */
    init {
        retrieveShop()
    }

    private fun retrieveShop() {
        // Skips the request when a shop is already cached, for example one taken from the intent.
        if (shopCached.value != null) {
            return
        }

        // With no last order, no request is made and shopCached stays empty, so polling never
        // emits.
        cachedOrder?.let {
            val shopId = it.shopId.toInt()
            sliceApi.shop(shopId, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        if (!shopCached.hasValue()) {
                            shopCached.onNext(Optional.fromNullable(data.shop))
                        }
                    },
                    { e ->
                        if (!shopCached.hasValue()) {
                            // Emitting absent on failure lets polling continue with a null shop
                            // instead of waiting forever.
                            shopCached.onNext(Optional.absent())
                        }

                        if (Logger.isWritersAvailable()) {
                            val log = Log().also {
                                it.level = Level.ERROR
                                it.message = "Couldn't retrieve shop: $e"
                            }
                            Logger.write(log)
                        }
                    }
                ).disposedBy(disposableContainer)
        }
    }

    override fun setIntentExtras(intentExtras: Bundle) {
        super.setIntentExtras(intentExtras)
        // A shop passed under "SHOP" is published at once, ahead of or in place of the API lookup.
        val shop = intentExtras.getParcelable<Shop>("SHOP")
        shop?.let {
            shopCached.onNext(Optional.of(it))
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Without a stored order, navigation is asked to refresh, and saved-state restore and the
        // dialog flow are skipped.
        if (app.userManager.lastOrder == null) {
            refreshNavigationScreens()

            return
        }
        orderRefreshStateDelegate.onTimeRestore(savedInstanceState)
        // Defaults to false when there is no saved state or no "NEW_ORDER" entry.
        val isOrderStatusFetchedFromNotification = savedInstanceState?.getBoolean("NEW_ORDER", false) ?: false
        postOrderDialogsHandled = savedInstanceState?.getBoolean(POST_ORDER_DIALOGS_HANDLED_KEY) ?: false
        handleUserPreferences(isOrderStatusFetchedFromNotification)
    }

    private fun refreshNavigationScreens() {
        mInternalActions.postValue(Action.RefreshNavigationScreens)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        orderRefreshStateDelegate.saveTime(outState)
        // Always writes true, so after any save and restore the post-order dialogs count as
        // already handled.
        outState.putBoolean(POST_ORDER_DIALOGS_HANDLED_KEY, true)
    }

    override fun onStart() {
        super.onStart()
        // pollOrder reads timeLeftToRefresh() while building its streams, which happens before
        // orderRefreshStateDelegate.onStart runs.
        pollOrder()
        orderRefreshStateDelegate.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Stops polling while the screen is off-screen; the next onStart builds fresh streams.
        orderDisposable?.dispose()
        orderDisposable = null
    }

    override fun onDestroy() {
        super.onDestroy()
        orderDisposable?.dispose()
        orderDisposable = null

        orderRefreshStateDelegate.onDestroy()
    }

    private fun pollOrder() {
        // Falls back to id 0 with no cached order. The first request waits for the remaining
        // refresh time (for example 20 seconds if 20 are left) and then repeats at the remotely
        // configured interval.
        val orderApiCall = sliceApi.getOrder(cachedOrder?.id ?: 0L)
            .delay(
                orderRefreshStateDelegate.timeLeftToRefresh(),
                TimeUnit.SECONDS
            )
            .subscribeOn(Schedulers.io())
            .longPolling(
                application
                    .remoteExperimentsAndVariables
                    .orderTrackingRefresh
                    .refreshIntervalSeconds
            )

        // Falls back to an empty uuid when no order is cached, and uses the same delay and
        // interval as the order stream.
        val orderTrackingInfoApiCall = sliceApi.getOrderTrackingInfo(cachedOrder?.uuid ?: "")
            .delay(
                orderRefreshStateDelegate.timeLeftToRefresh(),
                TimeUnit.SECONDS
            )
            .subscribeOn(Schedulers.io())
            .longPolling(
                application
                    .remoteExperimentsAndVariables
                    .orderTrackingRefresh
                    .refreshIntervalSeconds
            )

        // Each refresh emission drops the previous combined stream and subscribes anew, and
        // combineLatest emits only once all three sources have produced a value.
        orderDisposable = orderRefreshStateDelegate.refresh.switchMap {
            Observables.combineLatest(
                orderApiCall,
                orderTrackingInfoApiCall,
                shopCached
            )
        }.subscribe(
            {
                val orderResponse = it.first
                // Both responses are Optional, and an absent order skips every state update below.
                val order = orderResponse.orNull()?.order
                val trackingInfo = it.second.orNull()
                val shop = it.third.orNull()
                order?.let { it1 ->
                    cachedOrder = it1
                    application.userManager.lastOrder = it1

                    progressDelegate.generateState(it1, trackingInfo, shop)
                    configurableContactUsButton.generateState(it1, trackingInfo)
                    deliveryInfoDelegate.generateState(it1, shop)
                    orderInfoDelegate.generateState(it1, shop)
                    orderProductDelegate.generateItems(it1)
                    orderPaymentDetailsDelegate.generateState(it1)
                    orderTrackingAnalyticsDelegate.trackView(it1, trackingInfo)

                    // Rewards are shown unless the order is canceled or tracking is voided; for
                    // example, an active order with no tracking info yields true.
                    isRewardsSectionAvailable.postValue(
                        it1.status != Order.State.CANCELED &&
                            trackingInfo?.trackingStatus() != TrackingStatus.VOIDED
                    )
                }
            },
            this::handleApiError
        )
    }

    /**
     * Shared error sink for polling, the dialog use case and the push-preference update, and it
     * logs the same message whatever the source.
     */
    private fun handleApiError(throwable: Throwable) {
        if (!Logger.isWritersAvailable()) {
            return
        }

        val log = Log().also {
            it.level = Level.ERROR
            it.message = "Loading notification preferences failed"
            it.throwable = throwable
        }
        Logger.write(log)
    }

    private fun handleUserPreferences(isOrderStatusFetchedFromNotification: Boolean) {
        // Runs only when the screen was opened for a new order and the flow has not already run.
        if (isOrderStatusFetchedFromNotification && !postOrderDialogsHandled) {
            // Set before subscribing so that a repeated call cannot start a second dialog request.
            postOrderDialogsHandled = true
            orderTrackingShowDialogUseCase.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { action ->
                        mInternalActions.postValue(action)
                    },
                    { error ->
                        handleApiError(error)
                    }
                ).disposedBy(disposableContainer)

            // Marks the user as a repeat customer and clears the review-prompt flag whether or not
            // the dialog request succeeds.
            userManager.apply {
                hasOrderedBefore = true
                hasShownReviewPrompt = false
            }
        }
    }

    fun onClickContactSupport() {
        // Analytics is sent only when an order is cached, but the support action is posted in
        // every case.
        cachedOrder?.let {
            storefrontAnalytics.onClickedToContactSupportOnOrderTracking(
                it.status?.name ?: "",
                it.id,
                it.shippingType.name
            )
        }
        mInternalActions.postValue(Action.StartSupportActivity)
    }

    override fun onClickNoThanks() {
        storefrontAnalytics.onPushPromptDismissed()
    }

    override fun onClickPushEnable(timeNotificationEnabled: Boolean) {
        storefrontAnalytics.onPushPromptEnabled()
        // The empty error consumer keeps RxJava from routing the error to its global error
        // handler.
        updateUserPreferencesUseCase.invoke(timeNotificationEnabled)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleApiError(it) }
            // Errors are logged by doOnError above.
            .subscribe({ }, { }).disposedBy(disposableContainer)
    }

    /**
     * Logs two separate analytics events for the same tab selection.
     */
    fun onBottomNavItemSelected() {
        storefrontAnalytics.onHomeScreenTabSelected("my_orders")
        storefrontAnalytics.onMyOrdersOpenedFromBottomNav()
    }
}
