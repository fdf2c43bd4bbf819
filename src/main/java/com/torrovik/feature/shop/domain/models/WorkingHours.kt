/*
 * Describes one time window, from and to, for a ShippingType, with an optional day of week and an
 * optional effective date.
 */
package com.torrovik.feature.shop.domain.models

import com.torrovik.core.domain.models.datetime.DayOfWeek
import com.torrovik.core.domain.models.datetime.TimeOfDay
import com.torrovik.core.domain.models.order.ShippingType
import java.util.Date

data class WorkingHours(
    val id: Long,
    val openFor: ShippingType,
    val dayOfWeek: DayOfWeek?,
    val from: TimeOfDay,
    val to: TimeOfDay,
    val effectiveDate: Date?
)
