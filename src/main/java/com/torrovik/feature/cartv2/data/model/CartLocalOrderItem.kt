/*
 * Holds one locally stored cart line, a menu item variant with quantity, optional note and chosen
 * modifier groups, identified by a UUID.
 */
package com.torrovik.feature.cartv2.data.model

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable

/**
 * The constructor opts into ExperimentalUuidApi because Kotlin's Uuid type is still experimental.
 */
@Serializable
data class CartLocalOrderItem @OptIn(ExperimentalUuidApi::class) constructor(
    val uuid: Uuid,
    val menuId: Int,
    val categoryId: Int,
    val itemId: Int,
    val itemVariantId: Int,
    val quantity: Int,
    val note: String?,
    val modifierGroups: List<CartLocalModifierGroup>,
)
