/*
 * Defines storage for order details from a deep link and a post-order processing flag. The details
 * are exposed both as a coroutine StateFlow and as an RxJava Observable of Optional.
 */
package com.torrovik.repositories.deeplink.orderdetails

import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.models.order.ViewOrderDetails
import com.torrovik.storage.preferences.deeplink.orderdetails.OrderDetailsDeepLinkDataSource
import com.torrovik.storage.preferences.user.UserSharedPreferences
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

interface OrderDetailsDeepLinkRepository {
    val cachedOrderDetailsFlow: StateFlow<Optional<ViewOrderDetails>>
    val orderDetailsDeepLinkObservable: Observable<Optional<ViewOrderDetails>>

    /**
     * In the shown implementation this gives null unless the processing flag is true and details
     * are cached.
     */
    suspend fun getPendingViewOrderDetails(): ViewOrderDetails?
    fun cacheOrderDetails(details: ViewOrderDetails)
    fun isPostOrderDeepLinkProcessing(): Boolean
    fun setIsPostOrderDeepLinkProcessing(isProcessing: Boolean)
    fun clearIsPostOrderDeepLinkProcessing()
    fun clearCachedOrderDetails()
    fun isOrderDetailsCached(): Boolean

    companion object {
        /**
         * The inferred return type is SliceOrderDetailsDeepLinkRepository rather than the
         * interface, and each call builds a new instance.
         */
        fun getInstance(
            orderDetailsDeepLinkDataSource: OrderDetailsDeepLinkDataSource,
            userSharedPreferences: UserSharedPreferences
        ) =
            SliceOrderDetailsDeepLinkRepository(
                orderDetailsDeepLinkDataSource = orderDetailsDeepLinkDataSource,
                userSharedPreferences = userSharedPreferences
            )
    }
}
