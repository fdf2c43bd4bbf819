/*
 * Keeps one composable lambda in a singleton object that draws MenuLoadingContent with a
 * back-click callback that does nothing and a fixed true flag. It follows a skip-or-draw pattern:
 * it uses the changed bits and the composer's skipping state to decide, and when it draws, it
 * brackets the work in trace events if tracing is on.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$MenuLoadingContentKt` {
    /**
     * The lambda skips only when changed masked with 0x3 is exactly 0x2 and the composer is
     * skipping. With changed 0x1, the mask gives 0x1 and the body runs.
     */
    internal val lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(
        1340087229,
        false,
        { composer: Composer, changed: Int ->
            if (changed and 0x3 != 0x2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1340087229,
                        changed,
                        -1,
                        "com.torrovik.feature.shopmenu.presentation.ui.menu.content.ComposableSingletons\$MenuLoadingContentKt.lambda-1.<anonymous> (MenuLoadingContent.kt:66)"
                    )
                }
                // The no-op callback is remembered so the same instance survives recomposition
                composer.startReplaceGroup(1000545296)
                var onBackClick = composer.rememberedValue()
                // On first composition the slot is Composer.Empty, so the callback is created and
                // stored here. On later passes the stored instance is returned and this branch is
                // not taken.
                if (onBackClick == Composer.Empty) {
                    onBackClick = { _: Any -> }
                    composer.updateRememberedValue(onBackClick)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                MenuLoadingContent(
                    onBackClick as (Any) -> Unit,
                    true,
                    composer,
                    54
                )
                // The end event uses the same tracing check as the start, so when tracing is on
                // the whole draw sits inside one start/end pair.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

}
