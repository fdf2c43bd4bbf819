/*
 * Serializable group of item options offered within a reward.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RewardSubitemGroupResponse(
    val options: List<ItemResponse>,
)
