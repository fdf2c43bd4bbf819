/*
 * Holds one working-hours entry parsed by Gson. The day, from, to, openFor and effective date stay
 * raw strings that are null when absent, and id defaults to 0.
 */
package com.torrovik.feature.shopmenu.data.models.shop

import com.google.gson.annotations.SerializedName

data class WorkingHoursResponse(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("open_for")
    val openFor: String? = null,

    @SerializedName("day_of_week")
    val dayOfWeek: String? = null,

    @SerializedName("from")
    val from: String? = null,

    @SerializedName("to")
    val to: String? = null,

    @SerializedName("effective_date")
    val effectiveDate: String? = null,
)
