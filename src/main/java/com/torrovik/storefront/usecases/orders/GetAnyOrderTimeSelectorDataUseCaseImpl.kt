/*
 * Builds order time selector data as if the shop never closes. It makes opening hours that cover
 * every day for every shipping type, then passes them to OrderShippingDetailsMapper together with
 * the minimum shipping minutes and the cart's current delivery time.
 */
package com.torrovik.storefront.usecases.orders

import android.content.res.Resources
import com.torrovik.addressmanagement.usecase.GetAnyOrderTimeSelectorDataUseCase
import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.storefront.models.DayOfWeek
import com.torrovik.remote.models.shop.Opening
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.mappers.order.OrderShippingDetailsMapper

class GetAnyOrderTimeSelectorDataUseCaseImpl(
    private val resources: Resources,
    private val cartManager: CartManager
) : GetAnyOrderTimeSelectorDataUseCase {
    /**
     * The hours are rebuilt on each call, so nothing is cached between calls.
     */
    override fun invoke(minimumShippingMinutes: Int): OrderTimeSelectorData {
        val anyShopHours = buildAnyShopHours()
        return OrderShippingDetailsMapper.getAnyOrderTimeSelectorData(resources, anyShopHours, minimumShippingMinutes, cartManager.getDeliveryTime())
    }

    // Shop hours that are open all day, every day, for every shipping type
    private fun buildAnyShopHours() =
        ShopHours().apply {
            // Makes one Opening for every pair of shipping type and day. For example, 2 shipping
            // types and 7 days give 14 entries.
            openings = ShippingType.entries.flatMap { shippingType ->
                DayOfWeek.entries.map { dayOfWeek ->
                    Opening(shippingType, dayOfWeek, "00:00", "23:59")
                }
            }
        }
}
