/*
 * Shows an alert for an order that could not be found, assembled the same way as the loading-error
 * dialog. A DialogInfo, a primary ButtonInfo and an optional close button are passed to
 * SliceAlertDialog. Only the title, text and button label string ids differ, and the warning icon
 * is the same. Because the helpers are private to this file, they reuse names such as
 * getPrimaryButtonInfo without conflicting with the other dialogs in this package.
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
fun OrderNotFoundErrorDialog(
    resources: Resources,
    dialogDisplayVariant: DialogDisplayVariant,
    onPrimaryButtonClick: () -> Unit,
    onCloseButtonClick: (() -> Unit)? = null,
    dismissOnClickOutside: Boolean = false,
) {
    // A null onCloseButtonClick leaves secondaryButtonInfo null, so only the primary button is
    // offered. Otherwise the parameter is smart-cast to non-null and handed straight to
    // getCloseButtonInfo.
    SliceAlertDialog(
        dialogInfo = getOrderNotFoundErrorDialogInfo(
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

private fun getOrderNotFoundErrorDialogInfo(dismissOnClickOutside: Boolean = false, resources: Resources) =
    DialogInfo(
        dismissOnClickOutside = dismissOnClickOutside,
        title = resources.getString(R.string.dialog_order_not_found_error_title),
        text = resources.getString(R.string.dialog_order_not_found_error_text),
        iconInfo = getOrderLoadingErrorIconInfo(),
    )

private fun getPrimaryButtonInfo(onClick: () -> Unit): ButtonInfo {
    return ButtonInfo(
        label = R.string.dialog_order_not_found_error_btn,
        onClick = onClick,
    )
}

private fun getOrderLoadingErrorIconInfo(): IconInfo {
    return IconInfo(
        topIcon = R.drawable.acl_ic_warning_24,
        description = R.string.dialog_icon_description_warning,
    )
}
