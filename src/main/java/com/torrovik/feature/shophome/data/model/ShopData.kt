/*
 * Serializable record of one shop, in which only id is non-nullable.
 */
package com.torrovik.feature.shophome.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopData(
    val id: Int,
    val name: String?,
    val logo: String?,
    val color: Int?,
    val orderedAt: Long?,
    val viewedAtPriority: Long?
)
