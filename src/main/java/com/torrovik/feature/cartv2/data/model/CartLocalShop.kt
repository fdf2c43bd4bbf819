/*
 * Serializable local-cart shop record holding a numeric id, a string uuid and a name.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CartLocalShop(
    val id: Int,
    val uuid: String,
    val name: String
)
