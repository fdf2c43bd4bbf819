/*
 * Gson and Parcelable model of one opening window, with an optional shipping type and day,
 * required from and to strings, and an optional effective date. Openings sort by day first, then
 * by their from string.
 */
package com.torrovik.remote.models.shop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.models.DayOfWeek
import kotlinx.parcelize.Parcelize

@Parcelize
data class Opening(
    @SerializedName("open_for")
    val openFor: ShippingType? = null,

    @SerializedName("day_of_week")
    val dayOfWeek: DayOfWeek? = null,

    @SerializedName("from")
    val from: String,

    @SerializedName("to")
    val to: String,

    @SerializedName("effective_date")
    val effectiveDate: String? = null
) : Parcelable, Comparable<Opening> {
    /**
     * from is compared as plain text, so it matches time order only for same-width values, e.g.
     * "09:00" sorts before "17:30".
     */
    override fun compareTo(other: Opening): Int {
        return when {
            // Equal days, including both null, fall back to the from strings.
            dayOfWeek == other.dayOfWeek -> from.compareTo(other.from)
            // Exactly one day is null: the opening without a day sorts after the one with a day.
            dayOfWeek == null || other.dayOfWeek == null -> {
                if (dayOfWeek == null) 1 else -1
            }
            else -> dayOfWeek.compareTo(other.dayOfWeek)
        }
    }
}
