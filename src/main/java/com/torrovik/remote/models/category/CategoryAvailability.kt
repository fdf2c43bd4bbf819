/*
 * Describes one weekly slot in which a category is available, from a start time to an end time.
 */
package com.torrovik.remote.models.category

import android.os.Parcelable
import com.torrovik.storefront.models.DayOfWeek
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryAvailability(
    val dayOfWeek: DayOfWeek,
    val startTime: CategoryAvailabilityTime,
    val endTime: CategoryAvailabilityTime
) : Parcelable
