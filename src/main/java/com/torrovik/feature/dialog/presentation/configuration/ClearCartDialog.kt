/*
 * Builds the confirmation shown before the cart is cleared: a title and body from resources, with
 * shopName inserted into the body, plus a pizza icon. The primary button runs onClearCartClick,
 * and the No button from ConfigurationUtils runs onNoClick. SliceAlertDialog renders the result.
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
fun ClearCartDialog(
    resources: Resources,
    dialogDisplayVariant: DialogDisplayVariant,
    shopName: String,
    onClearCartClick: () -> Unit,
    onNoClick: () -> Unit,
    dismissOnClickOutside: Boolean = false,
) {
    // Both buttons are always passed here, whereas in NoConnectionDialog the secondary button is
    // optional.
    SliceAlertDialog(
        dialogInfo = getClearCartDialogInfo(dismissOnClickOutside, resources, shopName),
        primaryButtonInfo = getYesStartFreshButtonInfo(onClearCartClick),
        dialogDisplayVariant = dialogDisplayVariant,
        secondaryButtonInfo = getNoButtonInfo(onNoClick)
    )
}

private fun getClearCartDialogInfo(
    dismissOnClickOutside: Boolean = false,
    resources: Resources,
    shopName: String
): DialogInfo {
    // shopName is passed as a format argument to getString, so it fills the placeholder in
    // dialog_clear_cart_text.
    return DialogInfo(
        dismissOnClickOutside = dismissOnClickOutside,
        title = resources.getString(R.string.dialog_clear_cart_title),
        text = resources.getString(R.string.dialog_clear_cart_text, shopName),
        iconInfo = getClearCartIconInfo()
    )
}

private fun getYesStartFreshButtonInfo(onClick: () -> Unit): ButtonInfo {
    return ButtonInfo(R.string.dialog_yes_start_fresh_btn, onClick)
}

private fun getClearCartIconInfo(): IconInfo {
    return IconInfo(R.drawable.acl_ic_pizza_24, R.string.dialog_icon_description_clear_cart)
}
