/*
 * Builds the alert shown when an address cannot be found: a title, body text and location icon
 * from resources, plus one primary button that runs onEditAddressClick. The helpers below build
 * the DialogInfo, ButtonInfo and IconInfo models, and SliceAlertDialog renders them without a
 * secondary button.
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

/**
 * dismissOnClickOutside defaults to false and goes into DialogInfo unchanged.
 */
@Composable
fun CanNotFindAddressDialog(
    resources: Resources,
    dialogDisplayVariant: DialogDisplayVariant,
    onEditAddressClick: () -> Unit,
    dismissOnClickOutside: Boolean = false,
) {
    SliceAlertDialog(
        dialogInfo = getNoConnectionDialogInfo(dismissOnClickOutside, resources),
        primaryButtonInfo = getEditAddressButtonInfo(onEditAddressClick),
        dialogDisplayVariant = dialogDisplayVariant
    )
}

/**
 * The helper is private to this file, so it does not clash with the helper of the same name in
 * NoConnectionDialog.kt. The text it loads is the cannot-find-address text.
 */
private fun getNoConnectionDialogInfo(dismissOnClickOutside: Boolean = false, resources: Resources): DialogInfo {
    return DialogInfo(
        dismissOnClickOutside = dismissOnClickOutside,
        title = resources.getString(R.string.dialog_cant_find_address_title),
        text = resources.getString(R.string.dialog_cant_find_address_text),
        iconInfo = getNoConnectionIconInfo()
    )
}

private fun getEditAddressButtonInfo(onClick: () -> Unit): ButtonInfo {
    return ButtonInfo(R.string.dialog_cant_find_address_edit_address_btn, onClick)
}

private fun getNoConnectionIconInfo(): IconInfo {
    return IconInfo(R.drawable.acl_ic_location_24, R.string.dialog_icon_description_cant_find_address)
}
