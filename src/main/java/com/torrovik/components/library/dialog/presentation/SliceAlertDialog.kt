/*
 * Renders a dialog from a DialogInfo and one or two ButtonInfo values, shown either in its own
 * window or inline, depending on the display variant. Both paths hand the same content and buttons
 * to SliceDialogContent, so they differ only in the surrounding window and in where the cancel
 * callback or modifier comes from.
 */
package com.torrovik.components.library.dialog.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.torrovik.components.library.dialog.model.ButtonInfo
import com.torrovik.components.library.dialog.model.DialogDisplayVariant
import com.torrovik.components.library.dialog.model.DialogInfo

/**
 * The variant object carries the extra input each presentation needs: onCancel for Elevated and a
 * modifier for Flat.
 */
@Composable
fun SliceAlertDialog(
    dialogInfo: DialogInfo,
    primaryButtonInfo: ButtonInfo,
    dialogDisplayVariant: DialogDisplayVariant,
    secondaryButtonInfo: ButtonInfo? = null,
) {
    // Any variant other than Elevated or Flat falls into the empty branch and draws nothing.
    when (dialogDisplayVariant) {
        is DialogDisplayVariant.Elevated ->
            ElevatedAlertDialog(
                dialogInfo = dialogInfo,
                onCancel = dialogDisplayVariant.onCancel,
                primaryButtonInfo = primaryButtonInfo,
                secondaryButtonInfo = secondaryButtonInfo,
            )

        is DialogDisplayVariant.Flat ->
            FlatAlertDialog(
                modifier = dialogDisplayVariant.modifier,
                dialogInfo = dialogInfo,
                primaryButtonInfo = primaryButtonInfo,
                secondaryButtonInfo = secondaryButtonInfo,
            )

        else -> {}
    }
}

@Composable
fun ElevatedAlertDialog(
    dialogInfo: DialogInfo,
    onCancel: () -> Unit,
    primaryButtonInfo: ButtonInfo,
    secondaryButtonInfo: ButtonInfo? = null,
) {
    // Turning off the platform default width lets the content set its own width; onCancel runs on
    // any dismiss request, and outside taps count only when dismissOnClickOutside is true.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnClickOutside = dialogInfo.dismissOnClickOutside,
        )
    ) {
        SliceDialogContent(
            dialogInfo = dialogInfo,
            primaryButtonInfo = primaryButtonInfo,
            secondaryButtonInfo = secondaryButtonInfo,
        )
    }
}

@Composable
fun FlatAlertDialog(
    modifier: Modifier = Modifier,
    dialogInfo: DialogInfo,
    primaryButtonInfo: ButtonInfo,
    secondaryButtonInfo: ButtonInfo? = null,
) {
    // Drawn in place with no window, so there is no dismiss handling here.
    SliceDialogContent(
        modifier = modifier,
        dialogInfo = dialogInfo,
        primaryButtonInfo = primaryButtonInfo,
        secondaryButtonInfo = secondaryButtonInfo,
    )
}
