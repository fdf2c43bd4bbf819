/*
 * Supplies five sample loyalty card states to Compose previews, and each preview run receives one
 * of them as its parameter.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class LoyaltySmallCardContentStateProvider : PreviewParameterProvider<LoyaltyContentState> {

    /**
     * The getter builds a new sequence on each read. The two states with a button label carry no
     * points. The pending state sets only requiredPoints, so earnedPoints stays null. The last two
     * states show progress as 7 of 8 and 3 of 8.
     */
    @Suppress("MaxLineLength", "MaximumLineLength")
    override val values: Sequence<LoyaltyContentState>
        get() = sequenceOf(
            LoyaltyContentState(
                title = "Free Pizza!",
                description = "Sign up to start earning",
                buttonLabel = "Sign up/in"
            ),
            LoyaltyContentState(
                title = "Free pizza day!",
                description = "You’ve earned it 🍕",
                buttonLabel = "Redeem reward"
            ),
            LoyaltyContentState(
                title = "Reward pending",
                description = "Check back tomorrow",
                requiredPoints = 8
            ),
            LoyaltyContentState(
                title = "1 more order!",
                description = "Earn your free pizza 🍕",
                requiredPoints = 8,
                earnedPoints = 7
            ),
            LoyaltyContentState(
                title = "Free Pizza!",
                description = "Sign up to start earning",
                requiredPoints = 8,
                earnedPoints = 3
            )
        )
}
