/*
 * Pairs a private object that draws a themed "Title" text with a holder whose lambda builds an
 * IconButton, taking its click handler and content from two other getters.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme
import androidx.compose.material.IconButton

private object BaseTitleBarLambda22 {

    @Composable
    operator fun invoke() {
        Text("Title", style = SliceTheme.typography.headline16)
    }
}

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda22Holder {
    /**
     * Both getters are called when this lambda runs, so the IconButton uses whatever
     * BaseTitleBarLambda22Click and BaseTitleBarLambdas return at composition time.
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
