/*
 * A modifier group allowed on a reward, with its option ids and a free flag.
 */
package com.torrovik.feature.shoployalty.domain.model

data class RewardModifierGroup(
    val groupId: String,
    val isFree: Boolean,
    val optionIds: List<String>
)
