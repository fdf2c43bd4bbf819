package com.torrovik.components.library.images.badge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.torrovik.components.library.R
import com.torrovik.components.library.theme.SliceTheme

/**
 * Holds each badge content lambda once, so every composition reuses the same instance rather than
 * building a new one.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$BadgeKt` {
    /**
     * This key names this lambda's group; the Compose compiler adds the skipping and trace code
     * for the @Composable block itself.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1444419791, false) @Composable {
        // The critical content color is read from the theme on each run, so this badge follows
        // theme changes.
        val contentCritical = SliceTheme.colors.contentCritical
        Badge(R.drawable.acl_ic_deal_24, "Discount Red", backgroundColor = contentCritical)
    } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1388116607, false) @Composable {
        Badge(R.drawable.acl_ic_deal_24, "Discount")
    } as Function2<Composer, Int, Unit>
}
