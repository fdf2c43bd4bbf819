/*
 * Draws the platform's ic_menu_close_clear_cancel drawable as a bare Icon, with no button or click
 * handling around it.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

private object BaseTitleBarPreviewCloseIcon {

    @Composable
    operator fun invoke() {
        // Android framework drawable
        Icon(painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel), contentDescription = "")
    }
}
