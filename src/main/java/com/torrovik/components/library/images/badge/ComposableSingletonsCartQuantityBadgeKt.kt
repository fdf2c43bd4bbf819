/*
 * Holds three ready-made composable lambdas that each draw CartQuantityBadge with the same first
 * two arguments, null and 1, and differ only in the size: Large, Medium or Small. Each is built
 * once when the object is first loaded, through composableLambdaInstance with a fixed integer key,
 * so every caller shares the same instance. On each call a lambda first checks whether it may
 * skip, then wraps the badge call in a trace event only while tracing is active.
 */
package com.torrovik.components.library.images.badge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$CartQuantityBadgeKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-610679065, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                // Uses the same key as composableLambdaInstance, so the trace event matches this
                // lambda's group; the text names this lambda and a file position.
                traceEventStart(-610679065, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$CartQuantityBadgeKt.lambda-1.<anonymous> (CartQuantityBadge.kt:80)")
            }
            CartQuantityBadgeKt.CartQuantityBadge(null, 1, CartQuantityBadgeSize.Large, composer, 432, 1);
            // Closes the event opened above, guarded by the same check as the start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1581381147, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1581381147, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$CartQuantityBadgeKt.lambda-2.<anonymous> (CartQuantityBadge.kt:91)")
            }
            CartQuantityBadgeKt.CartQuantityBadge(null, 1, CartQuantityBadgeSize.Medium, composer, 432, 1);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1027691877, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1027691877, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$CartQuantityBadgeKt.lambda-3.<anonymous> (CartQuantityBadge.kt:102)")
            }
            CartQuantityBadgeKt.CartQuantityBadge(null, 1, CartQuantityBadgeSize.Small, composer, 432, 1);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
