package com.torrovik.components.library.images.badge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Three fixed NewBadge samples, one per size, built once and shared across compositions.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$NewBadgeKt` {
    /**
     * Each lambda has its own key, repeated in its trace call; change both together.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-842926033, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            // Start and end are each guarded by the trace check, so they must stay paired.
            if (isTraceInProgress()) {
                traceEventStart(-842926033, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$NewBadgeKt.lambda-1.<anonymous> (NewBadge.kt:67)")
            }
            // Only the size varies between these samples; the second argument is null in all
            // three.
            NewBadgeKt.NewBadge(NewBadgeSize.Small, null, composer, 6, 2);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1892959583, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1892959583, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$NewBadgeKt.lambda-2.<anonymous> (NewBadge.kt:77)")
            }
            NewBadgeKt.NewBadge(NewBadgeSize.Medium, null, composer, 6, 2);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(2026083939, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2026083939, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$NewBadgeKt.lambda-3.<anonymous> (NewBadge.kt:87)")
            }
            NewBadgeKt.NewBadge(NewBadgeSize.Large, null, composer, 6, 2);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
