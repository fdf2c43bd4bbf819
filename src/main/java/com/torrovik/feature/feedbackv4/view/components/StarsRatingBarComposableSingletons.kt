/*
 * Holds one shared composable lambda, built once when the object is first accessed, that draws
 * StarsRatingBar over the theme background. It uses the first stars question of the fixed
 * stubFormUIData, so the rendered bar always starts from that sample, and any rating the user
 * picks is discarded.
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

object `ComposableSingletons$StarsRatingBarKt` {
    // Renders the stars rating bar for the first stars question of the stub form.
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -202262122,
        false,
        @Composable {
            // The Box contributes only SliceTheme's background colour behind the bar, with no
            // added size or padding.
            Box(modifier = Modifier.background(SliceTheme.colors.background)) {
                // first throws NoSuchElementException if the stub form holds no Stars question, so
                // the cast cannot fail, and the empty callback ignores rating changes.
                StarsRatingBar(
                    stubFormUIData.questions.first { it is SelectableQuestion.Stars } as SelectableQuestion.Stars,
                    {}
                )
            }
        }
    ) as Function2<Composer, Int, Unit>
}
