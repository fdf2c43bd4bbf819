/*
 * Converts between JSON day names, day numbers and display text for the seven days.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

// note that the values match the values that Calendar uses.
enum class DayOfWeek(val value: Int) {
    @SerializedName("Monday")
    MONDAY(2),
    @SerializedName("Tuesday")
    TUESDAY(3),
    @SerializedName("Wednesday")
    WEDNESDAY(4),
    @SerializedName("Thursday")
    THURSDAY(5),
    @SerializedName("Friday")
    FRIDAY(6),
    @SerializedName("Saturday")
    SATURDAY(7),
    @SerializedName("Sunday")
    SUNDAY(1);

    companion object {
        /**
         * Searches all seven constants in order. For example, fromValue(1) returns SUNDAY, and any
         * value outside 1 to 7 throws UnsupportedOperationException.
         */
        fun fromValue(value: Int): DayOfWeek {
            for (dayOfWeek in values()) {
                if (dayOfWeek.value == value) {
                    return dayOfWeek
                }
            }
            throw UnsupportedOperationException()
        }
    }

    override fun toString(): String {
        // Only the first letter stays capital, so SATURDAY prints as Saturday.
        return name.substring(0, 1) + name.substring(1).lowercase(Locale.ROOT)
    }
}
