/*
 * Provides two success-content preview states: the whole collection unfiltered, and the
 * earned-only subset with isFiltered set to true.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.sequenceOf

private class SuccessContentPreviewStateProvider :
    PreviewParameterProvider<PreviewSuccessContentState> {

    /**
     * If no preview achievement is earned, the second state holds an empty list.
     */
    override val values = sequenceOf(
        PreviewSuccessContentState(),
        PreviewSuccessContentState(
            achievements = previewAchievementsCollection.filter { it.earned },
            isFiltered = true,
        ),
    )
}
