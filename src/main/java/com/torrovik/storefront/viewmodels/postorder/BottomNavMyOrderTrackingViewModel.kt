/*
 * Drives the bottom-navigation order-tracking screen for the user's last stored order. It first
 * obtains that order's shop, either fetched by shopId or passed in the intent extras. While the
 * screen is started, each emission of the refresh delegate re-polls the order and combines the
 * result with the latest shop. A poll that returns an order replaces the stored last order and
 * feeds the order, its tracking data and the shop into the delegates the view binds to. Taps reach
 * the view as Action values posted to mActions, with analytics logged alongside; saved state
 * carries the refresh timing across recreation.
 */
package com.torrovik.storefront.viewmodels.postorder

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.common.base.Optional
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.delegates.tracking.OrderTrackingAnalyticsDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingPaymentDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingProductsDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingProgressDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingRefreshDelegate
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.Shop
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storefront.view.dialog.EnablePushV2DialogFragment
import com.torrovik.remote.models.delivery.TrackingStatus
import com.torrovik.storefront.util.extension.trackingStatus
import com.torrovik.storefront.usecases.orders.OrderPollingUseCase
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.util.TextColorSpanner
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.extension.trackingStatus
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

@SuppressLint("CheckResult")
class BottomNavMyOrderTrackingViewModel(
    private val application: StorefrontApplication
) : BaseBottomNavOrdersViewModel(application), EnablePushV2DialogFragment.EnablePushV2DialogListener {

    /**
     * Holds only the polling subscription, apart from disposableContainer, so onStop can end
     * polling without cancelling the shop fetch; reset to null after each dispose.
     */
    private var orderDisposable: Disposable? = null

    /**
     * Optional lets "no shop" be emitted. combineLatest in pollOrder emits nothing until this
     * subject has a value, so poll results wait for retrieveShop or setIntentExtras.
     */
    private val shopCached = BehaviorSubject.create<Optional<Shop>>()

    val progressDelegate = OrderTrackingProgressDelegate(application.applicationContext)
    val configurableContactUsButton = OrderTrackingConfigurableContactUsButtonDelegate(application.remoteExperimentsAndVariables)

    val deliveryInfoDelegate = OrderTrackingDeliveryInfoDelegate(
        application.resources
    ).apply { setOnPickupClickListener { order, shop ->
        val id: Long = order?.id ?: -1L
        val status: String = order?.status?.name ?: ""
        storefrontAnalytics.onPickupDirectionsTapped(id, status)
        // The shop's latitude and longitude fill the directions string resource, and the resulting
        // link is posted for the view to open.
        val mapLink = application.getString(R.string.maps_direction_link, shop?.lat, shop?.lng)
        mActions.postValue(Action.OpenMapsDirections(mapLink))
    } }

    val orderInfoDelegate =
        OrderTrackingDetailsInfoDelegate(
            resources = application.resources,
            textColorSpanner = TextColorSpanner(application.applicationContext),
        ).apply { setListener(object : OrderTrackingDetailsInfoDelegate.OnClickListener { override fun onClick(order: Order?, isExpanded: Boolean) {
                // The view toggles its own layout, so isExpanded is only passed through to
                // analytics here.
                mActions.postValue(Action.ToggleOrderInfoExpandableLayout)
                storefrontAnalytics.orderTrackingOrderDetailsToggled(isExpanded)
                val status = order?.status?.name.orEmpty()
                val orderId = order?.id ?: -1L
                val shippingType = order?.shippingType?.name.orEmpty()
                storefrontAnalytics.onClickedOrderDetails(isExpanded, status, orderId, shippingType)
            } }) }

    val isCartCTAButtonVisible = MutableLiveData<Boolean>().default_(false)

    val orderProductDelegate = OrderTrackingProductsDelegate(
        resources = application.resources
    )

    val orderPaymentDetailsDelegate = OrderTrackingPaymentDelegate(
        resources = application.resources
    )

    private val orderRefreshStateDelegate =
        OrderTrackingRefreshDelegate(application, application.remoteExperimentsAndVariables)

    private val orderTrackingAnalyticsDelegate = OrderTrackingAnalyticsDelegate(storefrontAnalytics)

    private val orderPollingUseCase = OrderPollingUseCase(application.orderRepository, application.remoteExperimentsAndVariables)

    /**
     * Starts as the stored last order and is replaced by each polled order; its uuid keys polling
     * and its shopId the shop fetch.
     */
    private var cachedOrder = app.userManager.lastOrder

    val isRewardsSectionAvailable = MutableLiveData<Boolean>()

    /**
     * Has no backing field, so the analytics delegate and listeners above can read it during
     * construction even though it is declared later.
     */
    private val storefrontAnalytics: StorefrontAnalytics get() = app.storefrontAnalytics


    init {
        retrieveShop()
    }

    private fun retrieveShop() {

        // Skips the fetch when a shop was already emitted.
        if (shopCached.value != null)
            return

        // With no stored order nothing is fetched, and shopCached stays empty unless the intent
        // extras supply a shop.
        cachedOrder?.let { lastOrder ->
            application.shopRepository.shop(lastOrder.shopId, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (!shopCached.hasValue()) {
                            shopCached.onNext(Optional.fromNullable(result.shop))
                        }
                    },
                    { error ->
                        if (!shopCached.hasValue()) {
                            // An absent value on failure still lets combineLatest in pollOrder
                            // emit, with the shop-dependent delegates skipped.
                            shopCached.onNext(Optional.absent())
                        }
                        if (Logger.isWritersAvailable) {
                            val log = Log()
                            log.level = Level.ERROR
                            log.message = "Couldn't retrieve shop: $error"
                            Logger.write(log)
                        }
                    }
                ).disposedBy(disposableContainer)
        }
    }

    override fun setIntentExtras(intentExtras: Bundle) {
        super.setIntentExtras(intentExtras)

        // A shop under "SHOP" is emitted even if one is already cached, and the running
        // combineLatest uses it from then on.
        intentExtras.getParcelable<Shop>("SHOP")?.let {
            shopCached.onNext(Optional.of(it))
        }

        handleUserPreferences(intentExtras)
    }

    override fun onViewCreated(savedState: Bundle?) {
        // With no stored order there is nothing to track, so the view is asked to refresh its
        // navigation screens instead of restoring refresh timing.
        if (app.userManager.lastOrder == null) {
            refreshNavigationScreens()
        } else {
            orderRefreshStateDelegate.onTimeRestore(savedState)
        }
    }

    private fun refreshNavigationScreens() {
        mActions.postValue(Action.RefreshNavigationScreens)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the refresh timing that onTimeRestore reads back in onViewCreated.
        orderRefreshStateDelegate.saveTime(outState)
    }

    override fun onStart() {
        super.onStart()
        // Polling runs only between onStart and onStop.
        pollOrder()
        orderRefreshStateDelegate.onStart()
    }

    override fun onStop() {
        super.onStop()
        orderDisposable?.dispose()
        orderDisposable = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set synchronously to None so LiveData does not replay a stale action to a later
        // observer.
        mActions.value = BaseBottomNavOrdersViewModel.Action.None
        orderDisposable?.dispose()
        orderDisposable = null
        orderRefreshStateDelegate.onDestroy()
    }

    private fun pollOrder() {
        // switchMap drops the previous poll stream on each refresh signal and starts a new one
        // with the current uuid, or an empty string when no order is cached, and the delegate's
        // remaining time.
        orderDisposable = orderRefreshStateDelegate
            .refresh
            .switchMap {
                Observables.combineLatest(
                    orderPollingUseCase(
                        cachedOrder?.uuid ?: "",
                        orderRefreshStateDelegate.timeLeftToRefresh()
                    ),
                    shopCached
                ).map {
                    // Flattens Pair(Pair(orderResponse, tracking), shop) into a Triple so the
                    // subscriber can destructure it.
                    Triple(it.first.first, it.first.second, it.second)
                }
            }
            .subscribe(
                { (orderResponse, orderTracking, shopOptional) ->
                    val order = orderResponse.orNull()?.order
                    val shop = shopOptional.orNull()

                    when {
                        // A response without an order is ignored, and the delegates keep their
                        // previous state.
                        order != null -> {
                            cachedOrder = order
                            // Storing the order makes it the last order seen by the next
                            // onViewCreated and by a new instance's cachedOrder.
                            application.userManager.lastOrder = order

                            // isDelivery is taken from the OneETA feature flag, not from the
                            // order's shipping type.
                            progressDelegate.generateState(order, orderTracking.orNull(), shop, isDelivery = app.featureFlagManager.isFeatureFlagEnabled(FeatureFlag.OneETA))
                            configurableContactUsButton.generateState(order, orderTracking.orNull())
                            // Delivery info is generated only when a shop is known; the other
                            // delegates accept a null shop or do not use one.
                            shop?.let { deliveryInfoDelegate.generateState(order, it) }
                            orderInfoDelegate.generateState(order, shop)
                            orderProductDelegate.generateItems(order)
                            orderPaymentDetailsDelegate.generateState(order)
                            orderTrackingAnalyticsDelegate.trackView(order, orderTracking.orNull())

                            // Rewards show unless the order is canceled or tracking is voided;
                            // missing tracking counts as not voided, so a non-canceled order with
                            // no tracking gives true.
                            val isRewardsSectionAvailable =
                                order.status != Order.State.CANCELED &&
                                        orderTracking.orNull()?.trackingStatus() != TrackingStatus.VOIDED
                            this.isRewardsSectionAvailable.postValue(isRewardsSectionAvailable)
                        }
                    }
                },
                { error ->
                    handleApiError(error)
                }
            )
    }

    /**
     * The analytics event needs a cached order, but the support action is posted either way.
     */
    fun onClickContactSupport() {
        cachedOrder?.let { order ->
            val status = order.status?.name.orEmpty()
            val shippingType = order.shippingType.name
            storefrontAnalytics.onClickedToContactSupportOnOrderTracking(
                status,
                order.id,
                shippingType
            )
        }
        mActions.postValue(Action.StartSupportActivity)
    }

    fun onBottomNavItemSelected() {
        storefrontAnalytics.onHomeScreenTabSelected("my_orders")
        storefrontAnalytics.onMyOrdersOpenedFromBottomNav()
    }

    /**
     * These extend the base Action so they share the mActions stream with the base class's actions
     * such as None.
     */
    sealed class Action : BaseBottomNavOrdersViewModel.Action() {
        data class OpenMapsDirections(val url: String) : Action()
        object ToggleOrderInfoExpandableLayout : Action()
        object StartSupportActivity : Action()
        object RefreshNavigationScreens : Action()
    }

    companion object {
        private const val orderTrackingRefreshTimeKey = "order_tracking_refresh_time_key"

        /**
         * Gives the lifecycle framework a factory that builds the view model with the application
         * instance it needs.
         */
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<BottomNavMyOrderTrackingViewModel> {
            return GeneralViewModelFactory {
                BottomNavMyOrderTrackingViewModel(application)
            }
        }
    }
}
