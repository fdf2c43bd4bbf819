/*
 * Puts a coupon from a past order, or from a single reordered item, into the cart, either as a
 * plain active coupon or as a bundle. Both add paths send bundles through addBundle, which
 * reprices each item and then stores the coupon and items together.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.exceptions.cart.CartException
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.feature.reordering.domain.mappers.RecentItemMapper
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.repositories.cart.CartRepository

class AddBundleCouponsUseCase(
    private val cartRepository: CartRepository,
    private val updateOrderItemPricingUseCase: UpdateOrderItemPricingUseCase
) {

    fun add(order: Order) {
        val coupons = order.coupons
        if (coupons.isNullOrEmpty()) {
            return
        }
        // Only items tagged with a couponId belong to the bundle, and only the order's first
        // coupon is ever used.
        val bundleItems = order.orderItems.filter { it.couponId != null }
        if (bundleItems.isEmpty()) {
            // if it's not a bundle simply add the first coupon, that's all we can do
            cartRepository.activeCoupon = coupons.first()
            return
        }
        addBundle(coupons.first(), bundleItems)
    }

    suspend fun add(item: RecentReorderItem): Outcome<Unit> = wrapWithOutcome {
        // Rejects the item when the cart already holds a coupon; this exception and those from
        // findCoupon and addBundle are thrown inside wrapWithOutcome's block.
        if (cartRepository.hasActiveCoupon) throw CartException.OnlyOneCouponPerOrderException
        addBundle(findCoupon(item.couponId), listOf(RecentItemMapper.convertToOrderItem(item)))
    }

    private fun findCoupon(id: Int?): Coupon =
        cartRepository.coupons.firstOrNull { it.id == id } ?: throw CartException.NoSuchCouponException(id)

    private fun addBundle(bundle: Coupon, orderItems: List<OrderItem>) {
        // error() throws IllegalStateException; on the Order path nothing here catches it, so it
        // reaches the caller.
        if (bundle.pricingType != Coupon.PricingType.BUNDLE_PRICE) error("Attempting to add a non-bundle as a bundle")
        orderItems.forEach { orderItem ->
            updateOrderItemPricingUseCase.invoke(orderItem)
        }
        cartRepository.setActiveBundle(bundle, orderItems)
    }
}
