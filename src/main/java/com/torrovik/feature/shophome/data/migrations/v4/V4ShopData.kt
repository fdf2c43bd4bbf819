/*
 * Holds one shop's stored record in version-4 form: a required integer id plus nullable identity,
 * branding, timestamp, coordinate and address fields, all encodable with kotlinx.serialization.
 */
package com.torrovik.feature.shophome.data.migrations.v4

import kotlinx.serialization.Serializable

@Serializable
data class V4ShopData(
    val id: Int,
    val uuid: String?,
    val name: String?,
    val logo: String?,
    val color: Int?,
    val orderedAt: Long?,
    val viewedAtPriority: Long?,
    val latitude: Double?,
    val longitude: Double?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
)
