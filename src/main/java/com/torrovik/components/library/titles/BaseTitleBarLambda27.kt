package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda27 {
    /**
     * The id is looked up in platform resources; painterResource throws if no drawable exists
     * there.
     */
    private var invoke: @Composable () -> Unit = {
        Icon(
            // framework (android.R) drawable resource id
            painter = painterResource(id = android.R.drawable.ic_menu_share),
            contentDescription = ""
        )
    }
    fun `-getlambda-27`(): @Composable () -> Unit {
        return invoke
    }
}
