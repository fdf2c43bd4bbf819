/*
 * Shows a feedback form inside a modal bottom sheet and turns every form event into an
 * OrderFeedbackSheetAction sent through the single onAction callback, each carrying the current
 * form state. Answers are forwarded as soon as they are picked, while a submit first animates the
 * sheet closed and reports only after that. The default sheet state skips the half-open position,
 * so the sheet is either fully expanded or hidden.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.DraggingBarComponent
import com.torrovik.feature.feedbackv4.view.FeedbackFormUIData
import com.torrovik.feature.feedbackv4.view.FeedbackSheetContent
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderFeedbackSheet(
    state: FeedbackFormUIData,
    onAction: (OrderFeedbackSheetAction) -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    ),
) {
    // Scope tied to this composition; it runs the suspending hide animation and is cancelled when
    // the sheet leaves the composition.
    val scope = rememberCoroutineScope()

    // Any dismissal sends Dismiss rather than a submit.
    ModalBottomSheet(
        onDismissRequest = {
            onAction(OrderFeedbackSheetAction.Dismiss(state))
        },
        modifier = modifier,
        sheetState = sheetState,
        containerColor = SliceTheme.colors.surfaceWhite,
        dragHandle = { DraggingBarComponent() },
    ) {
        FeedbackSheetContent(
            form = state,
            onQuestionAnswer = { question: SelectableQuestion, answer: SelectableAnswer ->
                onAction(
                    OrderFeedbackSheetAction.QuestionAnswered(
                        form = state,
                        question = question,
                        answer = answer,
                    ),
                )
            },
            onSubmit = {
                scope.launch {
                    // Suspends until the hide animation ends or is interrupted.
                    sheetState.hide()
                }.invokeOnCompletion {
                    // The completion handler also runs after cancellation, so the visibility check
                    // keeps an interrupted hide from reporting a submit.
                    if (!sheetState.isVisible) {
                        onAction(OrderFeedbackSheetAction.FeedbackSubmitted(state))
                    }
                }
            },
            modifier = Modifier.background(color = SliceTheme.colors.surfaceWhite),
        )
    }
}
