package com.torrovik.components.library.titles

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda22 {
    /**
     * Pairs the no-op click from BaseTitleBarLambda22Click with content from BaseTitleBarLambdas,
     * so pressing it has no effect.
     */
    private var invoke: @Composable () -> Unit = {
        IconButton(
            onClick = BaseTitleBarLambda22Click.`-getlambda-22$click`(),
            content = BaseTitleBarLambdas.`-getlambda-28`()
        )
    }
    fun `-getlambda-22-startNavActionToggle`(): @Composable () -> Unit {
        return invoke
    }
}
