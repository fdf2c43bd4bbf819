/*
 * Describes one working-hours entry: its day, its from and to times, its open_for value and its
 * effective date, all kept as raw strings. The id stays 0 when the key is missing.
 */
package com.welsavik.data.models

import com.google.gson.annotations.SerializedName

data class WorkingHoursResponse(
    @SerializedName("id")
    val id: Long = 0L,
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
