/*
 * Couples a private object that renders a themed "Title" text with a holder whose lambda builds a
 * BaseTitleBar from only a navAction taken from BaseTitleBarLambdas.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

private object BaseTitleBarLambda24 {

    @Composable
    operator fun invoke() {
        Text("Title", style = SliceTheme.typography.headline16)
    }
}

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda24Holder {
    /**
     * Every other BaseTitleBar parameter is left at its declared default here.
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
