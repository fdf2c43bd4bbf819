/*
 * Holds a dialog's default width and corner radius, both overridable.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AlertDialogDimens(
    val width: Dp = 342.dp,
    val cornerRadius: Dp = 8.dp,
)
