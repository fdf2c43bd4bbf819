/*
 * Provides one reusable composable lambda that renders TitleBarDefault with a title between start
 * and end ActionIcon entries. It also declares two objects implementing Function0<Unit> that do
 * nothing when invoked.
 */
package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.torrovik.components.library.model.ActionIcon

internal object `ComposableSingletons$TitleBarDefaultKt` {

    internal val lambda_1 = composableLambdaInstance(
        1800257314,
        false,
        @Composable {
            // Both icons get empty click lambdas, so tapping either one has no effect.
            TitleBarDefault(
                // Android framework drawable resource ids
                startActionIcon = ActionIcon(
                    iconId = 17301560,
                    onClickListener = {},
                    contentDescription = ""
                ),
                title = "Title",
                endActionIcon = ActionIcon(
                    iconId = 17301586,
                    onClickListener = {},
                    contentDescription = ""
                )
            )
        }
    )
}

// No-op click handler
internal object `ComposableSingletons$TitleBarDefaultKt$2$1` : Function0<Unit> {
    /**
     * Returns Unit with no side effects. Because it is an object, only one shared instance exists.
     */
    override fun invoke() = Unit
}

// No-op click handler
internal object `ComposableSingletons$TitleBarDefaultKt$2$2` : Function0<Unit> {
    /**
     * Same behaviour as the object above, but as a separate instance with its own class name.
     */
    override fun invoke() = Unit
}
