/*
 * Holds a composable lambda that builds a BaseTitleBar from a title and actions fetched from
 * BaseTitleBarLambdas, beside a private object that renders a bare Icon from a resource id.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

private object BaseTitleBarLambda20 {

    @Composable
    operator fun invoke() {
        Icon(painter = painterResource(17301560), contentDescription = "")
    }
}

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda20Holder {
    /**
     * Created once when the holder object is initialised, and the getter below returns this stored
     * lambda.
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
