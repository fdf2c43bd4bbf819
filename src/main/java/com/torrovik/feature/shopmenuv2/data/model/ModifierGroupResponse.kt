/*
 * Models one modifier group decoded by kotlinx.serialization, with its modifiers nested inside.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing.
 */
@Serializable
data class ModifierGroupResponse(
    val allowLight: Boolean,
    val id: Int,
    val maxQuantity: Int,
    val maxSelect: Int,
    val minSelect: Int,
    val modifierType: String,
    val modifiers: List<ModifierResponse>,
    val name: String,
    val pricingType: String,
)
