/*
 * Holds one shared composable lambda, built once when the object is first accessed, that draws
 * CommentInput for a comment question taken from stubFormUIData.
 */
package com.torrovik.feature.feedbackv4.view.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.torrovik.feature.feedbackv4.view.stubFormUIData
import com.torrovik.feature.inappsurvey.models.SelectableQuestion

object `ComposableSingletons$CommentInputKt` {
    // Renders the comment input for the first comment question of the stub form.
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        533896910,
        false,
        @Composable {
            // first throws NoSuchElementException if the stub form has no Comment question, so the
            // cast cannot fail, and the empty lambda ignores whatever CommentInput reports back.
            CommentInput(
                stubFormUIData.questions.first { it is SelectableQuestion.Comment } as SelectableQuestion.Comment,
                {}
            )
        }
    ) as Function2<Composer, Int, Unit>
}
