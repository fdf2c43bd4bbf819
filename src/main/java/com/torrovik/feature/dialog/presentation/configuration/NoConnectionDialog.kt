/*
 * Builds the no-internet alert: a fixed title, body and icon from resources, a primary button
 * whose label resource and action come from the caller, and an optional Close button. The private
 * helpers build the models, and SliceAlertDialog draws them.
 */
package com.torrovik.feature.dialog.presentation.configuration

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.torrovik.components.library.dialog.model.ButtonInfo
import com.torrovik.components.library.dialog.model.DialogDisplayVariant
import com.torrovik.components.library.dialog.model.DialogInfo
import com.torrovik.components.library.dialog.model.IconInfo
import com.torrovik.components.library.dialog.presentation.SliceAlertDialog
import com.torrovik.feature.dialog.presentation.R

@Composable
fun NoConnectionDialog(
    resources: Resources,
    dialogDisplayVariant: DialogDisplayVariant,
    @StringRes label: Int,
    onPrimaryButtonClick: () -> Unit,
    onCloseClick: (() -> Unit)? = null,
    dismissOnClickOutside: Boolean = false,
) {
    // When onCloseClick is null, run is skipped and secondaryButtonInfo is null. Otherwise
    // getCloseButtonInfo wraps the lambda, so a caller drops the Close button by leaving the
    // argument out.
    SliceAlertDialog(
        dialogInfo = getNoConnectionDialogInfo(dismissOnClickOutside, resources),
        primaryButtonInfo = getPrimaryButtonInfo(label, onPrimaryButtonClick),
        dialogDisplayVariant = dialogDisplayVariant,
        secondaryButtonInfo = onCloseClick?.run { getCloseButtonInfo(this) }
    )
}

private fun getNoConnectionDialogInfo(dismissOnClickOutside: Boolean = false, resources: Resources): DialogInfo {
    return DialogInfo(
        dismissOnClickOutside = dismissOnClickOutside,
        title = resources.getString(R.string.dialog_no_internet_connection_title),
        text = resources.getString(R.string.dialog_no_internet_connection_text),
        iconInfo = getNoConnectionIconInfo()
    )
}

private fun getPrimaryButtonInfo(@StringRes label: Int, onClick: () -> Unit): ButtonInfo {
    return ButtonInfo(label, onClick)
}

private fun getNoConnectionIconInfo(): IconInfo {
    return IconInfo(
        R.drawable.acl_ic_no_connection_24,
        R.string.dialog_icon_description_no_internet_connection
    )
}
