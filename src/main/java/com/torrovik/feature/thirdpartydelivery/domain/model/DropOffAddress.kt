/*
 * Drop-off destination for a delivery; unit and zip code may be absent.
 */
package com.torrovik.feature.thirdpartydelivery.domain.model

data class DropOffAddress(
    val city: String,
    val state: String,
    val street: String,
    val unit: String?,
    val zipCode: String?,
)
