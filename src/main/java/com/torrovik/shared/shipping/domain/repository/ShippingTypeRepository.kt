/*
 * Domain contract for the selected shipping type: a flow to observe it, plus a synchronous setter
 * and getter.
 */
package com.torrovik.shared.shipping.domain.repository

import com.torrovik.core.domain.models.order.ShippingType
import kotlinx.coroutines.flow.Flow

interface ShippingTypeRepository {
    val shippingTypeFlow: Flow<ShippingType>
    fun setShippingType(shippingType: ShippingType)
    fun getShippingType(): ShippingType
}
