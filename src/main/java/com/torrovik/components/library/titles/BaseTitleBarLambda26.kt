/*
 * Pairs a private object that draws an icon button from a raw resource id with a holder whose
 * lambda composes a BaseTitleBar given only a title from BaseTitleBarLambdas.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

private object BaseTitleBarLambda26 {

    @Composable
    operator fun invoke() {
        IconButton(onClick = {}) { Icon(painter = painterResource(17301586), contentDescription = "") }
    }
}

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda26Holder {
    /**
     * The title getter runs on each invocation of this lambda, while the lambda itself is created
     * once with the holder object.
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
