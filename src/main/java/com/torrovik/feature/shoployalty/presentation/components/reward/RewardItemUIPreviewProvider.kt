/*
 * Supplies sample RewardItemUI values for Compose previews; the companion adds shared loading and
 * single-item samples.
 */
package com.torrovik.feature.shoployalty.presentation.components.reward

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class RewardItemUIPreviewProvider : PreviewParameterProvider<RewardItemUI> {

    companion object {
        /**
         * Filler X text gives placeholder-sized content; the embedded newline makes the subtitle
         * two lines, and canBeRedeemed true keeps rewardAlpha at full opacity.
         */
        val loadingPlaceholder = RewardItemUI(
            id = "-1",
            title = "XXXXXXXXX",
            subtitle = "X\nX",
            imageUrl = null,
            canBeRedeemed = true,
            points = 0u,
        )

        /** A single redeemable sample item, used where previews add one reward to the provider's values. */
        val garlicKnots = RewardItemUI(
            id = "3",
            title = "Garlic Knots",
            subtitle = "Freshly baked knots with garlic butter and herbs",
            imageUrl = null,
            canBeRedeemed = true,
            points = 150u,
        )
    }

    /**
     * One redeemable entry with overlong text and one non-redeemable entry, which rewardAlpha
     * draws at half opacity.
     */
    private val items = listOf(
        RewardItemUI(
            id = "1",
            title = "Peperoni Pizza long long long long long name",
            subtitle = "Freshly baked knots with garlic butter and herbs and an extra long long",
            imageUrl = null,
            canBeRedeemed = true,
            points = 100u,
        ),
        RewardItemUI(
            id = "2",
            title = "Margherita",
            subtitle = "With extra cheese",
            imageUrl = null,
            canBeRedeemed = false,
            points = 250u,
        ),
    )

    /**
     * Only the two list items reach previews; the companion samples are not included.
     */
    override val values: Sequence<RewardItemUI> = items.asSequence()
}
