/*
 * Gives Compose previews a fixed list of loyalty card states, and a parameterized preview renders
 * one frame per entry in this order. The list holds three Success variants copied from one
 * template, then an Error wrapping a test Throwable, then Loading.
 */
package com.torrovik.feature.loyalty.presentation.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.core.domain.models.shop.BrandColor
import com.torrovik.core.ui.mappers.ColorMapper
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.LoyaltyCardUIState
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.LoyaltyState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class LoyaltyCardUIStatePreviewParameterProvider : PreviewParameterProvider<LoyaltyCardUIState> {

    /**
     * Used only as a template. Its InProgress state with 2 of 3 points is never emitted itself.
     * Each Success entry is a copy that overrides loyaltyState, and the PendingReward copy also
     * sets the points to 5 of 5.
     */
    val loyaltySuccess = LoyaltyCardUIState.Success(
        loyaltyState = LoyaltyState.InProgress,
        earnedPoints = 2,
        requiredPoints = 3,
        shopHeaderColor = ColorMapper.getColor(BrandColor.DEEP_GREEN),
        shopLogoUrl = null,
        title = "Loyalty points",
        subtitle = "Loayalty points subtitle",
        description = "Loayalty points description",
    )
    override val values: Sequence<LoyaltyCardUIState> = sequenceOf(
        loyaltySuccess.copy(loyaltyState = LoyaltyState.Redeemable),
        loyaltySuccess.copy(
            loyaltyState = LoyaltyState.PendingReward,
            earnedPoints = 5,
            requiredPoints = 5
        ),
        loyaltySuccess.copy(loyaltyState = LoyaltyState.Redeemable),
        LoyaltyCardUIState.Error(Throwable("Test")),
        LoyaltyCardUIState.Loading
    )
}
