/*
 * Gson model for one availability window: a weekday name with start and end times kept as strings.
 * It defaults to Sunday, 00:00 to 00:00.
 */
package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName

data class ConsumerMenuCategoryAvailability(
    @SerializedName("dayOfWeek") val dayOfWeek: String = "Sunday",
    @SerializedName("startTime") val startTime: String = "00:00",
    @SerializedName("endTime") val endTime: String = "00:00",
)
