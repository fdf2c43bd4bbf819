package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal val BaseTitleBarInverseCloseIcon: @Composable() () -> Unit =
    @Composable {
        // Same close drawable as BaseTitleBarWithSubtitleCloseIcon, taken from the platform's own
        // resources.
        Icon(
            painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel),
            contentDescription = "",
        )
    }
