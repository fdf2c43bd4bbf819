package com.torrovik.components.library.images.badge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Three fixed NewBadge samples, one per size, built once and shared across compositions.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$NewBadgeKt` {
    /**
     * Each lambda has its own key; the Compose compiler adds the skipping and trace code for each
     * @Composable block itself.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-842926033, false) @Composable {
        // Only the size varies between these samples; the modifier is left at its default in
        // all three.
        NewBadge(NewBadgeSize.Small)
    } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1892959583, false) @Composable {
        NewBadge(NewBadgeSize.Medium)
    } as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(2026083939, false) @Composable {
        NewBadge(NewBadgeSize.Large)
    } as Function2<Composer, Int, Unit>
}
