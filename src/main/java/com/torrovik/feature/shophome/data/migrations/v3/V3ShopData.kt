/*
 * Holds one shop entry of the stored shop list; every field except id may be null.
 */
package com.torrovik.feature.shophome.data.migrations.v3

import kotlinx.serialization.Serializable

@Serializable
data class V3ShopData(
    val id: Int,
    val uuid: String?,
    val name: String?,
    val logo: String?,
    val color: Int?,
    val orderedAt: Long?,
    val viewedAtPriority: Long?,
)
