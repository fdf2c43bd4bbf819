/*
 * Loads the user's past orders once when constructed and exposes the result as LiveData for the
 * screen: a list, an empty-state flag, a network-error flag and one-shot navigation and spinner
 * actions. requestOrders fetches on the IO scheduler and hands the response to a success or
 * failure handler on the main thread. It emits HideLoadingSpinner when the stream ends. onRetry
 * clears the error card and repeats the same request.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrdersResponse
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseDIViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PastOrdersViewModel(private val orderRepository: OrderRepository) : BaseDIViewModel() {

    sealed class Action {
        object None : Action()
        object ShowLoadingSpinner : Action()
        object HideLoadingSpinner : Action()
        object StartYourOrderClick : Action()
        data class StartViewReceiptActivity(val pastOrder: Order) : Action()
    }

    private var _actions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = _actions

    private val _networkErrorCardVisibility = MutableLiveData<Boolean>().default_(false)
    val networkErrorCardVisibility: LiveData<Boolean>
        get() = _networkErrorCardVisibility

    private val _emptyStateVisibility = MutableLiveData<Boolean>().default_(false)
    val emptyStateVisibility: LiveData<Boolean>
        get() = _emptyStateVisibility

    private val _pastOrders = MutableLiveData<List<Order>>()
    val pastOrders: LiveData<List<Order>>
        get() = _pastOrders

    /**
     * Resetting to None stops a re-attached observer from receiving the last action again, such as
     * reopening a receipt after the user returns to this screen.
     */
    override fun onStop() {
        super.onStop()
        _actions.value = Action.None
    }

    /**
     * This block must stay below the LiveData properties. Initializers run in declaration order,
     * so an earlier init would post to a still-null _actions.
     */
    init {
        requestOrders()
    }

    /**
     * The error card is hidden first so it does not stay on screen while the new request is
     * loading.
     */
    fun onRetry() {
        _networkErrorCardVisibility.postValue(false)
        requestOrders()
    }

    fun onStartYourOrderClick() {
        _actions.postValue(Action.StartYourOrderClick)
    }

    fun onPastOrderClick(pastOrder: Order) {
        _actions.postValue(Action.StartViewReceiptActivity(pastOrder))
    }

    private fun requestOrders() {
        _actions.postValue(Action.ShowLoadingSpinner)

        val getOrdersPerPageRequest = orderRepository.getOrdersPerPage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                _actions.postValue(Action.HideLoadingSpinner)
            }

        autoDispose(
            getOrdersPerPageRequest.subscribe(
                Consumer { ordersResponse ->
                    handleSuccessOrdersResponse(ordersResponse)
                },
                Consumer { throwable ->
                    handleFailedOrdersResponse(throwable)
                }
            )
        )
    }

    /**
     * A null orders field leaves both the list and the empty state unchanged, but the error card
     * is still hidden.
     */
    private fun handleSuccessOrdersResponse(response: OrdersResponse) {

        response.orders?.let { orders ->
            when {
                orders.isNotEmpty() -> {
                    _pastOrders.postValue(orders)
                }
                else -> {
                    _emptyStateVisibility.postValue(true)
                }
            }
        }

        _networkErrorCardVisibility.postValue(false)
    }

    /**
     * A failure only logs the error and shows the error card; the list and the empty state keep
     * their earlier values.
     */
    private fun handleFailedOrdersResponse(throwable: Throwable) {
        Logger.log {
            level = Level.ERROR
            message = "Loading orders failed"
            this.throwable = throwable
        }

        _networkErrorCardVisibility.postValue(true)
    }
}
