package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

private object BaseTitleBarInverseActionButton {

    @Composable
    operator fun invoke() {
        // Wraps the icon in an IconButton whose click handler does nothing.
        IconButton(onClick = {}) { Icon(painter = painterResource(17301586), contentDescription = "") }
    }
}
