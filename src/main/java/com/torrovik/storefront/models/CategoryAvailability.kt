/*
 * One weekly window of a category: a day plus start and end times, parcelable through PaperParcel.
 */
package com.torrovik.storefront.models

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class CategoryAvailability(
        val dayOfWeek: DayOfWeek,
        val startTime: CategoryAvailabilityTime,
        val endTime: CategoryAvailabilityTime
) : PaperParcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = PaperParcelCategoryAvailability.CREATOR
    }
}
