package com.torrovik.remote.models.category

import android.os.Parcelable
import com.torrovik.remote.models.datetime.DayOfWeek
import kotlinx.parcelize.Parcelize

/**
 * No defaults, and Parcelize needs each field type to be parcelable.
 */
@Parcelize
data class CategoryAvailability(
    val dayOfWeek: DayOfWeek,
    val startTime: CategoryAvailabilityTime,
    val endTime: CategoryAvailabilityTime
) : Parcelable
