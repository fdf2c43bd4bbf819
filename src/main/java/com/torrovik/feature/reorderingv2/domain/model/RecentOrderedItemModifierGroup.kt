/*
 * One modifier group of a past ordered item, holding its id, name and the variants listed under
 * it.
 */
package com.torrovik.feature.reorderingv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId

data class RecentOrderedItemModifierGroup(
    val modifierGroupId: ModifierGroupId,
    val modifierGroupName: String,
    val modifierVariants: List<RecentOrderedItemModifierVariant>
)
