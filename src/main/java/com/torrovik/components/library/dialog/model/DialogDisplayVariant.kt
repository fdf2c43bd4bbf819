/*
 * Sets how a dialog is shown: Elevated carries a cancel callback, and Flat carries only a layout
 * modifier.
 */
package com.torrovik.components.library.dialog.model

import androidx.compose.ui.Modifier

sealed class DialogDisplayVariant {
    class Elevated(
        val onCancel: () -> Unit,
    ) : DialogDisplayVariant()

    class Flat(
        val modifier: Modifier = Modifier,
    ) : DialogDisplayVariant()
}
