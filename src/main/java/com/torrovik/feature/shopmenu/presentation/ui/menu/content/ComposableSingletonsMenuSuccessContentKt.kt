/*
 * Keeps two composable lambdas in one singleton object. The first runs as a lazy list item. It
 * checks whether its LazyItemScope changed, then draws NoResults with that scope's item animation
 * modifier. The second draws MenuSuccessContent for the previewSuccess state, using two remembered
 * callbacks that do nothing. Both decide from the changed bits and the composer whether to skip,
 * and otherwise wrap the draw in optional trace events.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState
import com.torrovik.feature.shopmenu.presentation.models.previewSuccess
import com.torrovik.feature.shopmenu.presentation.ui.components.NoResults

object `ComposableSingletons$MenuSuccessContentKt` {
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        1534426433,
        false,
        { itemScope: LazyItemScope, composer: Composer, changed: Int ->
            var dirty = changed
            // When bits 0x6 of changed are zero, the caller has given no verdict on itemScope. The
            // composer is asked instead, and dirty gains 0x4 if the scope changed or 0x2 if it did
            // not.
            if (changed and 0x6 == 0) {
                dirty = dirty or (if (composer.changed(itemScope)) 0x4 else 0x2)
            }
            // The lambda skips only when dirty masked with 0x13 is 0x12 and the composer is
            // skipping. For example, changed 0x10 with an unchanged scope gives dirty 0x12 and may
            // skip, while changed 0 gives 0x2 and the body runs.
            if (dirty and 0x13 != 0x12 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1534426433,
                        dirty,
                        -1,
                        "com.torrovik.feature.shopmenu.presentation.ui.menu.content.ComposableSingletons\$MenuSuccessContentKt.lambda-1.<anonymous> (MenuSuccessContent.kt:227)"
                    )
                }
                // animateItem is available only on LazyItemScope, which is why the modifier is
                // built inside with(itemScope).
                NoResults(
                    with(itemScope) { Modifier.animateItem() },
                    composer,
                    0,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    internal val lambda_2: (Composer, Int) -> Any? = composableLambdaInstance(
        -298270004,
        false,
        { composer: Composer, changed: Int ->
            if (changed and 0x3 != 0x2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -298270004,
                        changed,
                        -1,
                        "com.torrovik.feature.shopmenu.presentation.ui.menu.content.ComposableSingletons\$MenuSuccessContentKt.lambda-2.<anonymous> (MenuSuccessContent.kt:268)"
                    )
                }
                // The state is read from previewSuccess rather than from a parameter, so this
                // lambda takes no input of its own.
                val state: ShopMenuUIState.Success = previewSuccess
                // Both no-op callbacks are remembered so the same instances survive recomposition
                composer.startReplaceGroup(-1948097160)
                var onBackClick = composer.rememberedValue()
                if (onBackClick == Composer.Empty) {
                    onBackClick = { _: Any -> }
                    composer.updateRememberedValue(onBackClick)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1948096168)
                // This slot sits in its own replace group, so its lookup stays separate from the
                // onBackClick slot above.
                var onFindAShopNearYou = composer.rememberedValue()
                if (onFindAShopNearYou == Composer.Empty) {
                    onFindAShopNearYou = { _: Any -> }
                    composer.updateRememberedValue(onFindAShopNearYou)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                MenuSuccessContent(
                    state,
                    onBackClick as (Any) -> Unit,
                    onFindAShopNearYou as (Any) -> Unit,
                    composer,
                    432
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves the previously drawn success content in place without calling
                // MenuSuccessContent again.
                composer.skipToGroupEnd()
            }
        }
    )

}
