/*
 * Holds a composable lambda drawing the platform's built-in close drawable through Icon, which
 * applies its default size and tint.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal val BaseTitleBarWithSubtitleCloseIcon: @Composable() () -> Unit =
    @Composable {
        Icon(
            painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel),
            contentDescription = "",
        )
    }
