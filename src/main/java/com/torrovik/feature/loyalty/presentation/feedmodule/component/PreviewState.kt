/*
 * Describes one progress-section preview case, which by default is a Small, non-pending section
 * with 0 of 8 points earned.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule.component

import com.torrovik.feature.loyalty.presentation.feedmodule.model.ProgressItemSize

internal data class PreviewState(
    val size: ProgressItemSize = ProgressItemSize.Small,
    val isPending: Boolean = false,
    val requiredPoints: Int = 8,
    val earnedPoints: Int = 0
)
