/*
 * Derives a category's opening status from its weekly availability slots, read against the
 * device's current day and time. availabilitiesNow and availabilitiesToday filter the slots.
 * getAvailabilityText picks the most specific of three messages from them.
 */
package com.torrovik.storefront.util.extension

import android.content.Context
import com.torrovik.core.util.dayOfWeek
import com.torrovik.remote.models.category.Category
import com.torrovik.remote.models.category.CategoryAvailability
import com.torrovik.storefront.R
import java.util.Calendar

/**
 * JVM facade class name that Kotlin generates for this file's top-level functions.
 */
const val CATEGORY_EXTENSIONS_FILE = "com.torrovik.storefront.util.extension.CategoryExtensionsKt"

val Category.hasAvailabilities: Boolean
    get() = !availabilities.isNullOrEmpty()

// Availabilities of the current day whose time range contains the current time.
val Category.availabilitiesNow: List<CategoryAvailability>
    get() {
        val now = Calendar.getInstance()
        val dayOfWeek = now.dayOfWeek
        // Both bounds are inclusive, so a slot that starts or ends exactly now still counts.
        return availabilities.orEmpty().filter { availability ->
            availability.dayOfWeek == dayOfWeek &&
                availability.startTime.compareTo(now) <= 0 &&
                availability.endTime.compareTo(now) >= 0
        }
    }

private val Category.availabilitiesToday: List<CategoryAvailability>
    get() {
        val dayOfWeek = Calendar.getInstance().dayOfWeek
        return availabilities.orEmpty().filter { it.dayOfWeek == dayOfWeek }
    }

fun Category.getAvailabilityText(context: Context): String? {
    if (!hasAvailabilities) {
        return null
    }

    // Fallback chain: a slot open now gives its own hours. Otherwise today's slots are listed as
    // "start - end", joined by commas. Otherwise the sorted, de-duplicated days that have any slot
    // are listed, e.g. days [3, 1, 3] give "1, 3". The result is non-null whenever any
    // availability exists.
    val result = availabilitiesNow.firstOrNull()?.let {
        context.getString(
            R.string.category_available,
            it.startTime.getFormatted(),
            it.endTime.getFormatted(),
        )
    } ?: availabilitiesToday.takeIf { it.isNotEmpty() }?.let { availabilities ->
        context.getString(
            R.string.category_unavailable_now,
            availabilities.joinToString { "${it.startTime.getFormatted()} - ${it.endTime.getFormatted()}" },
        )
    } ?: availabilities.orEmpty().map { it.dayOfWeek }.sorted().distinct().let { days ->
        context.getString(R.string.category_unavailable_today, days.joinToString())
    }

    return result
}
