/*
 * Forwards seven arguments unchanged to a ViewedProductEvent and logs it through Analytics, one
 * event per call.
 */
package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.managers.analytic.event.ViewedProductEvent
import java.math.BigDecimal

class TrackProductViewedEventUseCase(
    private val analytics: Analytics
) {

    /**
     * hasPhoto is the only non-nullable argument. Every other value may be null and is passed on
     * as is.
     */
    @Suppress("LongParameterList")
    operator fun invoke(
        shopId: Int?,
        productId: Int?,
        productTypeId: Long?,
        productPrice: BigDecimal?,
        hasPhoto: Boolean,
        isReward: Boolean?,
        bestSeller: Boolean?
    ) {
        analytics.logEvent(
            ViewedProductEvent(
                shopId = shopId,
                productId = productId,
                productTypeId = productTypeId,
                productPrice = productPrice,
                hasPhoto = hasPhoto,
                isReward = isReward,
                bestSeller = bestSeller
            )
        )
    }
}
