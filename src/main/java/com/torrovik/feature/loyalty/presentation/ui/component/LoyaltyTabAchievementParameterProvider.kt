/*
 * Gives Compose previews one default-constructed achievement state for each of Success, Loading,
 * Error and Guest, so each one renders as its own preview frame in that order.
 */
package com.torrovik.feature.loyalty.presentation.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUIState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class LoyaltyTabAchievementParameterProvider : PreviewParameterProvider<AchievementUIState> {

    override val values: Sequence<AchievementUIState> = sequenceOf(
        AchievementUIState.Success(),
        AchievementUIState.Loading(),
        AchievementUIState.Error(),
        AchievementUIState.Guest(),
    )
}
