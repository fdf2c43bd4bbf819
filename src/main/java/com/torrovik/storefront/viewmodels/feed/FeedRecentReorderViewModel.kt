/*
 * Drives a home feed module that shows the user's latest reorderable order and lets them reorder
 * it or open its shop menu. Setting feed content starts an order fetch, and the result is
 * filtered, trimmed and published through visibility LiveData and the actions stream. Each user
 * click posts an Action that the observing view carries out. A reorder either clears the cart at
 * once, or stores selectedOrder and asks for confirmation through a dialog whose
 * BasicDialogListener callbacks finish or drop that pending order.
 */
package com.torrovik.storefront.viewmodels.feed

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ClickedReorderEvent
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedRecentReorderData
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.BasicDialogListener
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.feed.ItemReorderFeedViewModel.ViewMenuClickLocation
import com.torrovik.storefront.viewmodels.general.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

class FeedRecentReorderViewModel(
    val application: StorefrontApplication,
    private val trackClickedViewMenuEventUseCase: TrackClickedViewMenuEventUseCase,
) : BaseViewModel(application), BasicDialogListener {

    var mFeedContent: FeedContent<FeedRecentReorderData>? = null

    private val mActions = MutableLiveData<Action>()

    val actions: LiveData<Action>
        get() = mActions

    /**
     * Shown only after a fetch returns at least one eligible order; an empty result or a failure
     * sets it to false.
     */
    var recentReorderVisibility: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    var title = MutableLiveData<String>()

    /**
     * Starts false and is switched on only by setVisibilityToViewAllButton.
     */
    val viewAllButtonVisible = MutableLiveData<Boolean>().default(false)

    private val analytics: Analytics
        get() = app.analytics

    private val cartManager: CartManager
        get() = application.cartManager

    private val userManager: UserManager
        get() = application.userManager

    @Suppress("UnusedPrivateMember")
    private var feedIndex = MutableLiveData<Int>()
    private var feedKey = MutableLiveData<String>()

    var selectedOrder: Order? = null
    private var feedLocation = ""

    init {
        // postValue delivers the title later on the main thread, and viewMenu reads title.value as
        // the analytics module title.
        title.postValue(application.getString(R.string.your_last_order))
    }

    companion object {
        /**
         * The number of orders the module shows, and also the threshold the view-all button must
         * exceed.
         */
        const val ORDERS_TO_SHOW_COUNT = 1
    }

    // region Lifecycle

    override fun onStop() {
        super.onStop()
        // LiveData replays its latest value to new observers, so resetting to None stops a
        // re-attached view from repeating an action such as StartMenuActivity.
        mActions.value = Action.None
    }

    // endregion

    // region Content

    fun setFeedContent(mFeedContent: FeedContent<FeedRecentReorderData>?) {
        // Every call stores the content and starts a new fetch.
        this.mFeedContent = mFeedContent
        getOrders()
    }

    fun setFeedIndex(feedIndex: Int) {
        this.feedIndex.postValue(feedIndex)
    }

    fun setFeedKey(feedKey: String) {
        this.feedKey.postValue(feedKey)
    }

    // endregion

    // region Public Interface

    // region Load Data

    fun getOrders() {
        // A null orders list becomes empty, and results are observed on the main thread. The
        // subscription is added to disposableContainer.
        val disposable = application.orderRepository.getOrdersPerPage()
            .map { it.orders.orEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { orders ->
                    onGetOrdersSuccess(orders)
                },
                { throwable ->
                    onGetOrdersFailure(throwable)
                },
            )

        disposable.disposedBy(disposableContainer)
    }

    @VisibleForTesting
    internal fun onGetOrdersSuccess(orders: List<Order>) {
        // Example: with orders [o1 with a reward item, o2, o3], the eligible orders are [o2, o3]
        // and the module shows [o2]. The view-all check uses the unfiltered list, and 3 > 1 makes
        // the button visible.
        val eligibleOrders = orders.filterNot { it.containsRewardItem }
        val ordersToShow = eligibleOrders.take(ORDERS_TO_SHOW_COUNT)
        if (ordersToShow.isNotEmpty()) {
            setVisibilityToViewAllButton(orders)
            recentReorderVisibility.postValue(true)
            mActions.postValue(Action.ShowPastOrders(ordersToShow))
        } else {
            // Reached when there are no orders or every order contains a reward item.
            recentReorderVisibility.postValue(false)
        }
    }

    @VisibleForTesting
    internal fun onGetOrdersFailure(throwable: Throwable) {
        // The error is not inspected; the module is simply hidden.
        recentReorderVisibility.postValue(false)
    }

    private fun setVisibilityToViewAllButton(availableOrders: List<Order>) {
        val shouldEnable = availableOrders.size > ORDERS_TO_SHOW_COUNT
        if (shouldEnable) {
            viewAllButtonVisible.postValue(true)
        }
    }

    // endregion

    // region Overflow Menu Actions

    fun onViewAllClick() {
        mActions.postValue(Action.GoToPermanentMyOrders)
    }

    fun viewMenu(order: Order, clickLocation: ViewMenuClickLocation) {
        // The click location is mapped to the analytics element, and title.value may still be null
        // if the posted title has not arrived yet.
        trackClickedViewMenuEventUseCase.invoke(TrackClickedViewMenuEventUseCase.TrackClickedViewMenuEventParams(
            shopId = order.shopId,
            location = ApplicationLocation.HomeMainScreen,
            orderId = order.id,
            moduleTitle = title.value,
            element = when (clickLocation) {
                ViewMenuClickLocation.Image -> ApplicationElement.ReorderModuleImage
                ViewMenuClickLocation.ShopName -> ApplicationElement.ReorderModuleTitle
            },
        ))
        mActions.postValue(Action.StartMenuActivity(order))
    }

    // endregion

    // region Add To Cart

    fun addToCart(order: Order) {
        analytics.logEvent(
            ClickedReorderEvent(
                "home_screen",
                order.ordinalNumberInOrdersList,
            ),
        )

        // If the order's shop is valid for the cart, the reorder proceeds at once. Otherwise the
        // order is kept for the dialog, which names the current cart shop, or null if there is
        // none.
        if (cartManager.isShopValidForCart(order.shopId)) {
            clearCartAndAddOrderItemsToCart(order)
        } else {
            selectedOrder = order
            val cartShop = cartManager.shop
            mActions.postValue(Action.ShowClearCartDialog(cartShop?.name))
        }
    }

    @VisibleForTesting
    fun clearCartAndAddOrderItemsToCart(order: Order) {
        // This clears the cart before the action is posted; the view performs the item adds and
        // navigates to the cart.
        cartManager.clearCart()
        mActions.postValue(Action.AddAllReorderItemsToCart(order, navigateToCart = true))
    }

    override fun onClickConfirm() {
        // Completes the pending reorder if one exists, then clears selectedOrder so a later
        // confirm does nothing.
        selectedOrder?.let {
            clearCartAndAddOrderItemsToCart(it)
        }
        selectedOrder = null
    }

    // endregion

    override fun onClickReject() {
        // Discards the pending order and leaves the cart unchanged.
        selectedOrder = null
    }

    // endregion

    // region Internal Interface

    fun setFeedLocation(feedLocation: String) {
        this.feedLocation = feedLocation
    }

    // endregion

    // region Internal Types

    sealed class Action {
        object None : Action()
        object GoToPermanentMyOrders : Action()
        data class ViewAll(val orders: List<Order>) : Action()
        data class StartMenuActivity(val order: Order) : Action()
        data class ShowPastOrders(val orders: List<Order>) : Action()
        data class ShowClearCartDialog(val shopName: String?) : Action()
        data class AddAllReorderItemsToCart(
            val order: Order,
            val navigateToCart: Boolean,
        ) : Action()
    }

    // endregion
}
