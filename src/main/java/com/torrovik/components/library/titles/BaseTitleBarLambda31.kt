package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda31 {
    /**
     * Shares its numeric drawable id with BaseTitleBarLambda3 and 27, but each holds its own
     * literal, so changing one leaves the others unchanged.
     */
    private var invoke: @Composable () -> Unit = {
        Icon(
            // framework (android.R) drawable resource id
            painter = painterResource(id = 17301586),
            contentDescription = ""
        )
    }
    fun `-getlambda-31-ComposableSingletons$TitleBarDefaultsKt`(): @Composable () -> Unit {
        return invoke
    }
}
