/*
 * Offers two ways to draw the platform ic_menu_close_clear_cancel drawable: a private object that
 * wraps it in an IconButton, and a holder whose stored lambda draws the bare Icon with no button.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

private object BaseTitleBarLambda21 {

    @Composable
    operator fun invoke() {
        IconButton(onClick = {}) { Icon(painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel), contentDescription = "") }
    }
}

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda21Holder {
    /**
     * Kept as a value so that each call to the getter hands back this one stored lambda rather
     * than building a new one.
     */
    private var invoke: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = android.R.drawable.ic_menu_close_clear_cancel),
            contentDescription = ""
        )
    }
    fun `-getlambda-21`(): @Composable () -> Unit {
        return invoke
    }
}
