/*
 * Serializable response for a modifier variant, adding name and a String price; kind is read
 * through ModifierKindSerializer.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ModifierVariantResponse(
    val modifierVariantId: Int,
    val modifierId: Int,
    val modifierName: String,
    val modifierPrice: String,
    @Serializable(with = ModifierKindSerializer::class)
    val kind: ModifierKind,
    val quantity: Int,
)
