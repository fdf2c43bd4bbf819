/*
 * Holds one modifier variant decoded from serialized data, with its variant and modifier ids,
 * quantity, kind and name.
 */
package com.torrovik.feature.reorderingv2.data.model

import com.torrovik.feature.cartv2.data.model.ModifierKind
import com.torrovik.feature.cartv2.data.model.ModifierKindSerializer
import kotlinx.serialization.Serializable

/**
 * The kind field is decoded with ModifierKindSerializer, while every other field uses the
 * generated default serialization.
 */
@Serializable
data class ModifierVariantResponse(
    val modifierVariantId: Int,
    val modifierId: Int,
    val quantity: Int,
    @Serializable(with = ModifierKindSerializer::class) val kind: ModifierKind,
    val modifierName: String,
)
