/*
 * Stores one composable that renders an IconButton, pairing the empty click handler from
 * BaseTitleBarLambda28Click with content taken from BaseTitleBarLambdas.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda28 {
    /**
     * Assigned once when the object initializes, so every getter call returns this same lambda.
     */
    private var invoke: @Composable () -> Unit = {
        IconButton(
            onClick = BaseTitleBarLambda28Click.`-getlambda-28$click`(),
            content = BaseTitleBarLambdas.`-getlambda-33`()
        )
    }
    fun `-getlambda-28-endNavActionToggle`(): @Composable () -> Unit {
        return invoke
    }
}
