/*
 * Pairs a RewardItem with a Uuid, so two entries holding equal rewards are still unequal.
 */
package com.torrovik.feature.cartv2.domain.model

import kotlin.uuid.Uuid

data class CartRewardItem(
    val id: Uuid,
    val item: RewardItem,
)
