package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda26 {
    /**
     * Passes only a title, so every other BaseTitleBar parameter keeps its default value.
     */
    private var invoke: @Composable () -> Unit = {
        BaseTitleBar(
            title = BaseTitleBarLambdas.`-getlambda-31`()
        )
    }
    fun `-getlambda-26-closeToggleTitleBarTitle`(): @Composable () -> Unit {
        return invoke
    }
}
