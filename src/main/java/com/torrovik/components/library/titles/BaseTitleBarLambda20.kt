package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

private object BaseTitleBarLambda20 {

    @Composable
    operator fun invoke() {
        // Plain icon without a button, so it has no click target.
        Icon(painter = painterResource(17301560), contentDescription = "")
    }
}
