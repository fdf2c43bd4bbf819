package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda20 {
    /**
     * Builds a title bar from the title and actions content supplied by BaseTitleBarLambdas.
     */
    private var invoke: @Composable () -> Unit = {
        BaseTitleBar(
            title = BaseTitleBarLambdas.`-getlambda-24`(),
            actions = BaseTitleBarLambdas.`-getlambda-26`()
        )
    }
    fun `-getlambda-20`(): @Composable () -> Unit {
        return invoke
    }
}
