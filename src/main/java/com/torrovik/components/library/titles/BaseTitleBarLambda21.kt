package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

private object BaseTitleBarLambda21 {

    @Composable
    operator fun invoke() {
        // Button with an empty click handler around the same navigation drawable.
        IconButton(onClick = {}) { Icon(painter = painterResource(17301560), contentDescription = "") }
    }
}
