/*
 * Turns product and coupon clicks into analytics events. One overload copies an EventDataSet field
 * by field into a ClickedProductEvent. The other reads a Coupon into a ClickedAddCouponEvent. Both
 * send their event to the same Analytics instance.
 */
package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.coupon.Coupon
import com.torrovik.core.managers.analytic.event.ClickedAddCouponEvent
import com.torrovik.core.managers.analytic.event.ClickedProductEvent
import java.math.BigDecimal

@Suppress("LongParameterList")
class TrackProductClickedEventUseCase(
    private val analytics: Analytics
) {

    /**
     * The screen location and the optional element come from the caller, not from data, and
     * element defaults to null. Each EventDataSet field fills the event field of the same name,
     * except categoryName, which fills category.
     */
    operator fun invoke(
        data: EventDataSet,
        location: ApplicationLocation,
        element: ApplicationElement? = null
    ) {
        analytics.logEvent(
            ClickedProductEvent(
                shopId = data.shopId,
                orderId = data.orderId,
                productId = data.productId,
                productTypeId = data.productTypeId,
                category = data.categoryName,
                orderPosition = data.orderPosition,
                productPosition = data.productPosition,
                categoryPosition = data.categoryPosition,
                price = data.price,
                hasPhoto = data.hasPhoto,
                searchString = data.searchString,
                location = location,
                element = element,
                bestSeller = data.bestSeller
            )
        )
    }

    /**
     * This overload logs a different event type from the product overload, and it reads only the
     * coupon's id and shopId.
     */
    operator fun invoke(
        coupon: Coupon,
        location: ApplicationLocation
    ) {
        analytics.logEvent(
            ClickedAddCouponEvent(
                location = location,
                couponId = coupon.id,
                shopId = coupon.shopId
            )
        )
    }

    /**
     * The first four fields have no defaults, so callers must pass them even when they are null.
     * The other eight default to null, so callers can omit any of them.
     */
    data class EventDataSet(
        val shopId: Int?,
        val productTypeId: Long?,
        val productId: Int?,
        val price: BigDecimal?,
        val hasPhoto: Boolean? = null,
        val categoryName: String? = null,
        val productPosition: Int? = null,
        val categoryPosition: Int? = null,
        val orderPosition: Int? = null,
        val orderId: Long? = null,
        val searchString: String? = null,
        val bestSeller: Boolean? = null
    )
}
