package com.torrovik.feature.cartv2.data.mapper

import com.torrovik.feature.cartv2.data.model.PlacedOrderResponse
import com.torrovik.feature.cartv2.domain.model.OrderUuid
import com.torrovik.feature.cartv2.domain.model.PlacedOrder

object OrderMapper {

    /**
     * Only the id is read from the response.
     */
    fun PlacedOrderResponse.toDomain(): PlacedOrder = PlacedOrder(
        id = OrderUuid(id),
    )
}
