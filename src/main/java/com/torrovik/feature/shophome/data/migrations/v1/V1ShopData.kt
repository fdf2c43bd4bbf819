/*
 * One serializable shop record; only id and viewedAt are required, the rest may be null.
 */
package com.torrovik.feature.shophome.data.migrations.v1

import kotlinx.serialization.Serializable

@Serializable
data class V1ShopData(
    val id: Int,
    val name: String?,
    val logo: String?,
    val color: Int?,
    val viewedAt: Long,
    val orderedAt: Long?
)
