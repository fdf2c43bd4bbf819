/*
 * Pairs a modifier group with the variants confirmed in it; nothing forbids an empty list.
 */
package com.torrovik.feature.cartv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId

data class ConfirmedModifierGroup(
    val modifierGroupId: ModifierGroupId,
    val modifierVariants: List<ConfirmedModifierVariant>,
)
