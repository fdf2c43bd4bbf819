package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

private object BaseTitleBarLambda25 {

    /**
     * Shown as a bare icon, without the button used elsewhere.
     */
    @Composable
    operator fun invoke() {
        // Android framework drawable
        Icon(painter = painterResource(17301586), contentDescription = "")
    }
}
