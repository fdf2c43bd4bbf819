/*
 * Feeds six PreviewState cases into Compose previews of the progress section, and covers both
 * Small and Medium item sizes.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.torrovik.feature.loyalty.presentation.feedmodule.model.ProgressItemSize

internal class ProgressSectionStateProvider : PreviewParameterProvider<PreviewState> {
    /**
     * Each size gets three cases: empty at 0 of 8, half at 4 of 8, and pending with all 8 earned.
     * Fields that are not set fall back to the PreviewState defaults, so the first three cases are
     * Small and need 8 points.
     */
    override val values: Sequence<PreviewState>
        get() = sequenceOf(
            PreviewState(),
            PreviewState(
                earnedPoints = 4
            ),
            PreviewState(
                isPending = true,
                earnedPoints = 8
            ),
            PreviewState(
                size = ProgressItemSize.Medium
            ),
            PreviewState(
                size = ProgressItemSize.Medium,
                earnedPoints = 4
            ),
            PreviewState(
                size = ProgressItemSize.Medium,
                isPending = true,
                earnedPoints = 8
            )
        )
}
