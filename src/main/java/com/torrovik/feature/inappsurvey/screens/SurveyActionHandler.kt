/*
 * Reacts to a view model action by dispatching a back press. The caller is notified first, but
 * only when the submission succeeded.
 */
package com.torrovik.feature.inappsurvey.screens

import androidx.activity.OnBackPressedDispatcher

suspend fun handleSurveyAction(
    action: InAppSurveyBottomSheetViewModel.Action,
    onSurveySubmitted: () -> Unit,
    onBackPressedDispatcher: OnBackPressedDispatcher?
) {
    when (action) {
        InAppSurveyBottomSheetViewModel.Action.SurveySubmitted -> {
            onSurveySubmitted()
            // The callback runs before the back press, and a null dispatcher means no back press
            // is sent.
            onBackPressedDispatcher?.onBackPressed()
        }
        // A failed submission skips onSurveySubmitted.
        InAppSurveyBottomSheetViewModel.Action.FailedToSubmit ->
            onBackPressedDispatcher?.onBackPressed()
    }
}
