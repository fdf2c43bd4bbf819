/*
 * Tells whether any availability entry matches the day of week of now and contains now.
 */
@file:JvmName("OrderShippingDetailsMapperKt")

package com.torrovik.storefront.mappers.order

import com.torrovik.remote.models.category.CategoryAvailability
import java.util.Calendar

fun List<CategoryAvailability>.isActiveAt(now: Calendar): Boolean {
    val today = now.get(Calendar.DAY_OF_WEEK)

    if (isEmpty()) return false

    // Both bounds are inclusive, so an entry whose start or end equals now still counts.
    return any { availability ->
        availability.dayOfWeek.value == today &&
            availability.startTime <= now &&
            availability.endTime >= now
    }
}
