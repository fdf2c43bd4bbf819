/*
 * Holds a composable lambda that renders FeedbackSheetContent at full width with the stub form,
 * no-op callbacks and the theme background color.
 */
package com.torrovik.feature.feedbackv4.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.inappsurvey.models.SelectableAnswer
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

internal object `ComposableSingletons$FeedbackSheetContentKt` {

    // Stub form with every question included, rendered with no-op callbacks.
    internal val `lambda-1`: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Each stub question is passed through setIncluded(true), so child questions are shown
            // even though the stars question has no selection. The wrapping in remember keeps the
            // same callback instances across recompositions.
            FeedbackSheetContent(
                stubFormUIData.copy(questions = stubFormUIData.questions.map { it.setIncluded(true) }),
                remember { { q: SelectableQuestion, a: SelectableAnswer -> } },
                remember { {} },
                Modifier.background(SliceTheme.colors.background),
            )
        }
    }
}
