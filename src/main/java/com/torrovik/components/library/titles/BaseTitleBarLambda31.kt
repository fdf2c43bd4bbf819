package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda31 {
    /**
     * Shares its drawable with BaseTitleBarLambda3 and 27, but each names it on its own, so
     * changing one leaves the others unchanged.
     */
    private var invoke: @Composable () -> Unit = {
        Icon(
            // framework (android.R) drawable resource id
            painter = painterResource(id = android.R.drawable.ic_menu_share),
            contentDescription = ""
        )
    }
    fun `-getlambda-31-ComposableSingletons$TitleBarDefaultsKt`(): @Composable () -> Unit {
        return invoke
    }
}
