/*
 * Holds the fallback numbers that RewardsDialogUIState uses as defaults.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.model

internal object RewardsDialogUIFallbackValues {
    /**
     * While loading, reserve two subtitle lines; otherwise reserve one.
     */
    fun getSubtitleMinLines(isLoading: Boolean) = if (isLoading) 2 else 1

    const val earnedPoints = 0
    const val requiredPoints = 8
}
