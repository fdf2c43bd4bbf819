/*
 * Wraps the platform's ic_menu_close_clear_cancel icon in an IconButton with an empty click
 * lambda, which gives the icon the button's touch target and ripple.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

private object BaseTitleBarPreviewNavigationButton {

    @Composable
    operator fun invoke() {
        IconButton(onClick = {}) { Icon(painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel), contentDescription = "") }
    }
}
