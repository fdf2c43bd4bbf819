/*
 * Dims content to half opacity when the item cannot be redeemed, and leaves redeemable items fully
 * opaque.
 */
package com.torrovik.feature.shoployalty.presentation.components.reward

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

fun Modifier.rewardAlpha(item: RewardItemUI): Modifier =
    alpha(
        if (item.canBeRedeemed) {
            1f
        } else {
            DISABLED_ALPHA
        },
    )

private const val DISABLED_ALPHA: Float = 0.50f
