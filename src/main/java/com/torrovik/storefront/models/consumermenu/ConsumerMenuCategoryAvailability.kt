/*
 * Gson model of one weekly availability window for a category, pairing a day with a start and an
 * end time.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.models.CategoryAvailabilityTime
import com.torrovik.storefront.models.DayOfWeek

/**
 * Omitted fields fall back to SUNDAY with both times at 00:00.
 */
data class ConsumerMenuCategoryAvailability(
    @SerializedName("dayOfWeek")
    val dayOfWeek: DayOfWeek = DayOfWeek.SUNDAY,

    @SerializedName("startTime")
    val startTime: CategoryAvailabilityTime = CategoryAvailabilityTime("00:00"),

    @SerializedName("endTime")
    val endTime: CategoryAvailabilityTime = CategoryAvailabilityTime("00:00"),
)
