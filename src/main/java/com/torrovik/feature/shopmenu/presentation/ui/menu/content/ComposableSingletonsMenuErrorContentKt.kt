/*
 * Holds one composable lambda that is built once and kept in a singleton object. It draws
 * MenuErrorContent with two callbacks that do nothing. On each call it reads the changed bits and
 * the composer's skipping flag, and then either skips to the end of its group or runs the body.
 * The body wraps the draw in optional trace events and fetches both callbacks from remembered
 * slots before passing them in.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$MenuErrorContentKt` {
    /**
     * The body runs unless the low two bits of changed equal 0x2 while the composer is skipping.
     * For example, changed 0x2 with skipping true goes straight to skipToGroupEnd, while changed
     * 0x0 always draws.
     */
    internal val lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(
        -573497259,
        false,
        { composer: Composer, changed: Int ->
            if (changed and 0x3 != 0x2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -573497259,
                        changed,
                        -1,
                        "com.torrovik.feature.shopmenu.presentation.ui.menu.content.ComposableSingletons\$MenuErrorContentKt.lambda-1.<anonymous> (MenuErrorContent.kt:113)"
                    )
                }
                // Both no-op callbacks are remembered so the same instances survive recomposition
                composer.startReplaceGroup(-1928142532)
                var onRetry = composer.rememberedValue()
                // rememberedValue yields Composer.Empty only when this slot holds nothing yet, so
                // the lambda is built and stored once and later passes reuse it.
                if (onRetry == Composer.Empty) {
                    onRetry = { _: Any -> }
                    composer.updateRememberedValue(onRetry)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1928141540)
                var onFindAShopNearYou = composer.rememberedValue()
                if (onFindAShopNearYou == Composer.Empty) {
                    onFindAShopNearYou = { _: Any -> }
                    composer.updateRememberedValue(onFindAShopNearYou)
                }
                composer.endReplaceGroup()
                // Remembered values come back typed as Any?, so each callback is cast to a
                // function type before it is handed over.
                @Suppress("UNCHECKED_CAST")
                MenuErrorContent(
                    onRetry as (Any) -> Unit,
                    onFindAShopNearYou as (Any) -> Unit,
                    composer,
                    54
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping moves the composer past this whole group and leaves what was drawn
                // before in place.
                composer.skipToGroupEnd()
            }
        }
    )

}
