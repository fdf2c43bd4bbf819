package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.torrovik.components.library.theme.SliceTheme

private object BaseTitleBarLambda23 {

    @Composable
    operator fun invoke() {
        // Passes only the navigation and title slots, so actions and both colors use
        // BaseTitleBar's declared defaults.
        BaseTitleBar(navigationIcon = {
            IconButton(onClick = {}) { Icon(painter = painterResource(17301560), contentDescription = "") }
        }, title = { Text("Title", style = SliceTheme.typography.headline16) })
    }
}
