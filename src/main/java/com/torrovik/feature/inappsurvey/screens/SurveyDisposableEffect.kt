/*
 * Binds a questionnaire to a Compose disposable effect. While the lifecycle is at least STARTED,
 * the effect collects view model actions and passes each one to handleSurveyAction, then it sets
 * up the view model with the questionnaire. On disposal it reports the dismissal and stops
 * collecting.
 */
package com.torrovik.feature.inappsurvey.screens

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import com.torrovik.feature.inappsurvey.domain.models.Questionnaire

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun DisposableEffectScope.surveyDisposableEffect(
    viewModel: InAppSurveyBottomSheetViewModel,
    lifecycleOwner: LifecycleOwner,
    coroutineScope: CoroutineScope,
    questionnaire: Questionnaire,
    onSurveySubmitted: () -> Unit,
    onBackPressedDispatcher: OnBackPressedDispatcher?
): DisposableEffectResult {
    // The job runs in the caller's scope, so it has to be cancelled by hand in onDispose instead
    // of ending with the effect.
    val job = viewModel.actions
        .flowWithLifecycle(lifecycleOwner.lifecycle)
        .onEach {
            handleSurveyAction(
                action = it,
                onSurveySubmitted = onSurveySubmitted,
                onBackPressedDispatcher = onBackPressedDispatcher
            )
        }
        .launchIn(coroutineScope)

    viewModel.setupQuestionnaire(questionnaire)

    return onDispose {
        // Dismissal is reported on every disposal, even after a successful submission, and before
        // collection is cancelled.
        viewModel.onDismissed(questionnaire)
        job.cancel()
    }
}
