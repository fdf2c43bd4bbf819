/*
 * Models the rewards dialog as exactly one of three states: loading, a loaded Success, or failure.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.model

import com.torrovik.feature.loyalty.domain.model.EligibleShop

sealed interface RewardsDialogUIState {
    data object Loading : RewardsDialogUIState
    /**
     * Only title, subtitle and description must be given; the rest default to 0 earned of 8
     * required points, an empty shop list and isPending false.
     */
    data class Success(
        val isPending: Boolean = false,
        val requiredPoints: Int = RewardsDialogUIFallbackValues.requiredPoints,
        val earnedPoints: Int = RewardsDialogUIFallbackValues.earnedPoints,
        val title: String,
        val subtitle: String,
        val description: String,
        val shops: List<EligibleShop> = emptyList(),
    ) : RewardsDialogUIState
    data object Failed : RewardsDialogUIState
}
