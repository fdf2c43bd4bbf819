/*
 * Stores one composable that calls BaseTitleBar, passing only actions obtained from
 * BaseTitleBarLambdas and leaving every other parameter at its default.
 */
package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda29 {
    private var invoke: @Composable () -> Unit = {
        BaseTitleBar(
            actions = BaseTitleBarLambdas.`-getlambda-34`()
        )
    }
    fun `-getlambda-29-endNavActionToggleTitleBarTitle`(): @Composable () -> Unit {
        return invoke
    }
}
