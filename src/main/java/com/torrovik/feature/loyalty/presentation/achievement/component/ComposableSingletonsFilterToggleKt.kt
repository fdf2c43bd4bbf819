/*
 * Stores two composable lambdas in object fields. One draws the highlight box behind the selected
 * filter option, and the other renders FilterToggle with true and an empty callback. The highlight
 * lambda takes an AnimatedVisibilityScope but does not use it, so any enter or exit animation
 * comes from the AnimatedVisibility that invokes it. The box uses fillMaxSize, so its size comes
 * from whatever container hosts it.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyFeatureShapes

/**
 * Both fields are built once when the object is first accessed, so every use shares the same
 * lambda instances instead of creating new ones on each recomposition.
 */
@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$FilterToggleKt` {
    // Highlight box shown behind the selected filter option.
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = composableLambdaInstance(
        427178996,
        false
    ) @Composable { _: AnimatedVisibilityScope ->
        Box(
            modifier = Modifier.Companion.fillMaxSize()
                .clip(LoyaltyFeatureShapes.filterOptionShape)
                .background(SliceTheme.colors.contentActive)
        )
    } as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    // Preview content for the filter toggle.
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1472828580,
        false
    ) @Composable {
        // Passes true as the first argument with an empty callback, so the toggle is shown in one
        // fixed state and selecting an option changes nothing.
        FilterToggle(
            true,
            {
            }
        )
    } as Function2<Composer, Int, Unit>
}
