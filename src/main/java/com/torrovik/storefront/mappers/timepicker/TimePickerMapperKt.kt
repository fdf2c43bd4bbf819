/*
 * Checks whether a picker time falls outside every unavailable slot.
 */
@file:JvmName("TimePickerMapperKt")

package com.torrovik.storefront.mappers.timepicker

import com.torrovik.remote.models.shop.UnavailableSlot
import java.util.Date

internal fun Date.isTimeAvailable(unavailableSlots: List<UnavailableSlot>): Boolean {

    if (unavailableSlots.isEmpty()) return true

    // Each slot includes its start and excludes its end, so a time equal to a slot's end stays
    // available.
    return !unavailableSlots.any { it.from.rangeUntil(it.to).contains(this) }
}
