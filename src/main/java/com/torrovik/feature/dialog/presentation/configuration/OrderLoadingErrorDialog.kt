/*
 * Shows an alert for a failed order load by building model objects and passing them to
 * SliceAlertDialog. The composable takes the caller's Resources and callbacks, and the private
 * builders below turn them into a DialogInfo, a primary ButtonInfo and an optional close button.
 * Title and body text are resolved to strings here through Resources, while the button label and
 * icon are passed on as resource ids.
 */
package com.torrovik.feature.dialog.presentation.configuration

import android.content.res.Resources
import androidx.compose.runtime.Composable
import com.torrovik.components.library.dialog.model.ButtonInfo
import com.torrovik.components.library.dialog.model.DialogDisplayVariant
import com.torrovik.components.library.dialog.model.DialogInfo
import com.torrovik.components.library.dialog.model.IconInfo
import com.torrovik.components.library.dialog.presentation.SliceAlertDialog
import com.torrovik.feature.dialog.presentation.R

@Composable
fun OrderLoadingErrorDialog(
    resources: Resources,
    dialogDisplayVariant: DialogDisplayVariant,
    onPrimaryButtonClick: () -> Unit,
    onCloseButtonClick: (() -> Unit)? = null,
    dismissOnClickOutside: Boolean = false,
) {
    // The secondary button exists only when onCloseButtonClick is non-null. With the default null
    // the dialog gets a single button and getCloseButtonInfo is never called.
    SliceAlertDialog(
        dialogInfo = getOrderLoadingErrorDialogInfo(
            dismissOnClickOutside = dismissOnClickOutside,
            resources = resources,
        ),
        primaryButtonInfo = getPrimaryButtonInfo(onClick = onPrimaryButtonClick),
        dialogDisplayVariant = dialogDisplayVariant,
        secondaryButtonInfo = onCloseButtonClick?.let {
            getCloseButtonInfo(onClick = onCloseButtonClick)
        },
    )
}

private fun getOrderLoadingErrorDialogInfo(dismissOnClickOutside: Boolean = false, resources: Resources): DialogInfo {
    return DialogInfo(
        dismissOnClickOutside = dismissOnClickOutside,
        title = resources.getString(R.string.dialog_order_loading_error_title),
        text = resources.getString(R.string.dialog_order_loading_error_text),
        iconInfo = getOrderLoadingErrorIconInfo(),
    )
}

private fun getPrimaryButtonInfo(onClick: () -> Unit): ButtonInfo {
    return ButtonInfo(
        label = R.string.dialog_order_loading_error_btn,
        onClick = onClick,
    )
}

/**
 * These helpers are private top-level functions, so they are visible only inside this file.
 * Sibling files in the package can reuse the same names without a clash.
 */
private fun getOrderLoadingErrorIconInfo(): IconInfo {
    return IconInfo(
        topIcon = R.drawable.acl_ic_warning_24,
        description = R.string.dialog_icon_description_warning,
    )
}
