package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda24 {
    /**
     * Passes only navAction; any other BaseTitleBar parameters fall back to their default values.
     */
    private var invoke: @Composable () -> Unit = {
        BaseTitleBar(
            navAction = BaseTitleBarLambdas.`-getlambda-29`()
        )
    }
    fun `-getlambda-24-closeToggle`(): @Composable () -> Unit {
        return invoke
    }
}
