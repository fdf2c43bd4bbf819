/*
 * Serializable request body of delivery contact and address details; every field is nullable, so
 * any can be sent as null.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryInfoRequest(
    val firstName: String?,
    val lastName: String?,
    val name: String?,
    val telephone: String?,
    val address: String?,
    val state: String?,
    val city: String?,
    val postcode: String?,
    val instructions: String?,
)
