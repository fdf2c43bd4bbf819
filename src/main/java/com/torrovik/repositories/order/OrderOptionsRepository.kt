/*
 * Defines an in-memory store of per-shop order option flags keyed by option name, with the known
 * names as constants. getInstance returns a new OrderOptionsRepositoryImpl on every call, so
 * callers only see each other's flags if they share one instance.
 */
package com.torrovik.repositories.order

import com.torrovik.core.domain.models.order.OrderOptionType
import com.torrovik.remote.models.shop.Shop

interface OrderOptionsRepository {

    fun prepareOrderOptions(shop: Shop)

    fun getOrderOptionsValues(): List<OrderOptionType>

    fun getOrderOptionValue(name: String): Boolean

    fun hasOrderOption(name: String): Boolean

    fun setOrderOptionValue(name: String, value: Boolean)

    fun clearValues()

    companion object {
        const val ORDER_OPTION_CURBSIDE_PICKUP = "curbside_pickup"
        const val ORDER_OPTION_INCLUDE_UTENSILS = "include_utensils"
        const val ORDER_OPTION_CONTACTLESS_DELIVERY = "contactless_delivery"

        fun getInstance(): OrderOptionsRepository {
            return OrderOptionsRepositoryImpl()
        }
    }
}
