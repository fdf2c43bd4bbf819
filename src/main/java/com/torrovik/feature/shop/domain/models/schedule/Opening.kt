/*
 * Holds one time window, from and to as Date values, for a ShippingType, with its time zone kept
 * as a string.
 */
package com.torrovik.feature.shop.domain.models.schedule

import com.torrovik.core.domain.models.order.ShippingType
import java.util.Date

data class Opening(
    val shippingType: ShippingType,
    val timeZone: String,
    val from: Date,
    val to: Date,
)
