package com.torrovik.components.library.images.badge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torrovik.components.library.R
import com.torrovik.components.library.theme.SliceTheme

/**
 * Holds each badge content lambda once, so every composition reuses the same instance rather than
 * building a new one.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$BadgeKt` {
    /**
     * This key is repeated in traceEventStart below; change both together so the trace span
     * matches this group.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1444419791, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(-1444419791, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$BadgeKt.lambda-1.<anonymous> (Badge.kt:62)")
        }
        // The critical content color is read from the theme on each run, so this badge follows
        // theme changes.
        val contentCritical = SliceTheme.INSTANCE.getColors(composer, 6).getContentCritical_0d7_KjU()
        BadgeKt.Badge_IRUPcdc(R.drawable.acl_ic_deal_24, "Discount Red", null, 0.0f, 0L, contentCritical, composer, 48, 28)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1388116607, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1388116607, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$BadgeKt.lambda-2.<anonymous> (Badge.kt:74)")
            }
            BadgeKt.Badge_IRUPcdc(R.drawable.acl_ic_deal_24, "Discount", null, 0.0f, 0L, 0L, composer, 48, 60);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
