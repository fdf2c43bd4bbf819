package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda21 {
    /**
     * Draws a platform close/cancel drawable, so the icon needs no drawable resource from this
     * module.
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
