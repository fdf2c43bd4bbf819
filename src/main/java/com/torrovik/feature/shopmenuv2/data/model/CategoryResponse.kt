package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

/**
 * One category of a menu; only description accepts null, every other key must be present.
 */
@Serializable
data class CategoryResponse(
    val deliveryMethod: String,
    val description: String?,
    val id: Int,
    val items: List<ItemResponse>,
    val name: String,
    val schedules: List<ScheduleResponse>,
)
