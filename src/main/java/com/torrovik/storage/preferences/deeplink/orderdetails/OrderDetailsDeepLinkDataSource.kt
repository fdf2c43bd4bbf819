/*
 * Declares a store for order details received through a deep link, exposed both as a current value
 * and as a StateFlow. It also holds a separate post-order processing flag with its own setter and
 * clear. getInstance returns the SharedPreferences-backed implementation.
 */
package com.torrovik.storage.preferences.deeplink.orderdetails

import android.content.SharedPreferences

import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.models.order.ViewOrderDetails

import kotlinx.coroutines.flow.StateFlow

interface OrderDetailsDeepLinkDataSource {

    val cachedOrderDetailsFlow: StateFlow<Optional<ViewOrderDetails>>

    fun cacheOrderDetails(details: ViewOrderDetails)

    fun isOrderDetailsCached(): Boolean

    val cachedOrderDetails: Optional<ViewOrderDetails>

    val isPostOrderDeepLinkProcessing: Boolean

    fun setIsPostOrderDeepLinkProcessing(isProcessing: Boolean)

    fun clearCachedOrderDetails()

    fun clearIsPostOrderDeepLinkProcessing()

    companion object {
        fun getInstance(preferences: SharedPreferences): OrderDetailsDeepLinkDataSource {
            return OrderDetailsDeepLinkSharedPreferences(preferences)
        }
    }
}
