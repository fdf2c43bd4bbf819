/*
 * Holds one shared composable lambda, built once when the object is first accessed, that draws
 * MultiAnswerSelector over the theme background. The question comes from the fixed stubFormUIData,
 * so every render shows the same sample question, and nothing is kept from the user's choices.
 */
package com.torrovik.feature.feedbackv4.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.feedbackv4.view.stubFormUIData
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

object `ComposableSingletons$MultiAnswerSelectorKt` {
    // Renders the multi-answer selector for the first multi-select question of the stub form.
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -382192458,
        false,
        @Composable {
            // The Box only paints SliceTheme's background colour behind the selector; it adds no
            // padding or size of its own.
            Box(modifier = Modifier.background(SliceTheme.colors.background)) {
                // first throws NoSuchElementException when no MultiSelect question exists, so the
                // cast that follows always succeeds, and the empty lambda drops any selection
                // reported.
                MultiAnswerSelector(
                    stubFormUIData.questions.first { it is SelectableQuestion.MultiSelect } as SelectableQuestion.MultiSelect,
                    {}
                )
            }
        }
    ) as Function2<Composer, Int, Unit>
}
