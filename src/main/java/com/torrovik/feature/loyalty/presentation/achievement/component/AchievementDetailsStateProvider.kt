/*
 * Supplies sample achievement states to the AchievementDetails preview, one render per value in
 * the sequence.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementDetailsState

internal class AchievementDetailsStateProvider : PreviewParameterProvider<AchievementDetailsState> {

    /**
     * The first sample uses a long description and placeholder date text to check wrapping. The
     * rest show one achievement with no progress, partial progress, earned, and null progress,
     * which checks the card without its bottom line.
     */
    override val values: Sequence<AchievementDetailsState> = sequenceOf(
        AchievementDetailsState(
            name = "Name",
            description = "Challenge description that can grow in height without a line limit. Try 2 lines or less",
            progress = "Earned on [Day], [MMM] [DD], [YYYY]"
        ),
        AchievementDetailsState(
            name = "Night Owl",
            description = "Place 3 orders after 9pm",
            progress = "0 of 3 orders"
        ),
        AchievementDetailsState(
            name = "Night Owl",
            description = "Place 3 orders after 9pm",
            progress = "1 of 3 orders"
        ),
        AchievementDetailsState(
            name = "Night Owl",
            description = "Place 3 orders after 9pm",
            progress = "Earned on Thursday, Jan 11, 2024"
        ),
        AchievementDetailsState(
            name = "Night Owl",
            description = "Place 3 orders after 9pm",
            progress = null
        )
    )
}
