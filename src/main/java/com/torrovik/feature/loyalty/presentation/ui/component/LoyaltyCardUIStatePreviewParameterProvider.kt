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
     * Base Success state that the entries below copy, changing only the state and point counts.
     */
    val loyaltySuccess = LoyaltyCardUIState.Success(
        state = LoyaltyState.InProgress,
        loyaltyPoints = 2,
        loyaltyPointsUntilRedemption = 3,
        brand = ColorMapper.getColor(BrandColor.DEEP_GREEN),
        loyaltyUrl = null,
        loyaltyPointsText = "Loyalty points",
        badgeText = "Loayalty points subtitle",
        redeemButtonText = "Loayalty points description",
        redeemButtonNextRank = "",
    )
    /**
     * Each entry renders as its own preview, in this order. Redeemable appears twice, and
     * PendingReward uses 5 points with 5 until redemption.
     */
    override val values: Sequence<LoyaltyCardUIState> = sequenceOf(
        loyaltySuccess.copy(state = LoyaltyState.Redeemable),
        loyaltySuccess.copy(
            state = LoyaltyState.PendingReward,
            loyaltyPoints = 5,
            loyaltyPointsUntilRedemption = 5
        ),
        loyaltySuccess.copy(state = LoyaltyState.Redeemable),
        LoyaltyCardUIState.Error(Throwable("Test")),
        LoyaltyCardUIState.Loading
    )
}
