/*
 * Info sheet screen state: loading, error, or success carrying two point values to display.
 */
package com.torrovik.feature.loyalty.presentation.infomodal.model

sealed interface InfoSheetUIState {
    data class Success(val minCreditForPizzaPoint: Int, val requiredRewardPoints: Int) : InfoSheetUIState
    data object Loading : InfoSheetUIState
    data object Error : InfoSheetUIState
}
