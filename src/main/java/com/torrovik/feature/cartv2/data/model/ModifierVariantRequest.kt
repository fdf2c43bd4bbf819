/*
 * Serializable request payload for one modifier variant with its quantity, encoding kind through
 * ModifierKindSerializer.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ModifierVariantRequest(
    val modifierVariantId: Int,
    val modifierId: Int,
    val quantity: Int,
    @Serializable(with = ModifierKindSerializer::class)
    val kind: ModifierKind,
)
