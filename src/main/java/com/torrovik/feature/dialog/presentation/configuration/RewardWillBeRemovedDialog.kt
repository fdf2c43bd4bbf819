/*
 * Asks the user to confirm an action that removes a reward, using SliceAlertDialog with a fixed
 * title, a message and two buttons. Both callbacks are required, so unlike the order error dialogs
 * the secondary button is always present.
 */
package com.torrovik.feature.dialog.presentation.configuration

import android.content.res.Resources
import androidx.compose.runtime.Composable
import com.torrovik.components.library.dialog.model.ButtonInfo
import com.torrovik.components.library.dialog.model.DialogDisplayVariant
import com.torrovik.components.library.dialog.model.DialogInfo
import com.torrovik.components.library.dialog.presentation.SliceAlertDialog
import com.torrovik.feature.dialog.presentation.R

@Composable
fun RewardWillBeRemovedDialog(
    resources: Resources,
    dialogDisplayVariant: DialogDisplayVariant,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
) {
    SliceAlertDialog(
        dialogInfo = getDialogInfo(resources = resources),
        primaryButtonInfo = getPositiveButtonInfo(onClick = onPositiveButtonClick),
        dialogDisplayVariant = dialogDisplayVariant,
        secondaryButtonInfo = getNegativeButtonInfo(onClick = onNegativeButtonClick),
    )
}

/**
 * dismissOnClickOutside is fixed to false here, whereas the order error dialogs let the caller
 * choose. iconInfo is not passed, so DialogInfo's default applies.
 */
private fun getDialogInfo(resources: Resources) =
    DialogInfo(
        dismissOnClickOutside = false,
        title = resources.getString(R.string.reward_will_be_removed_dialog_title),
        text = resources.getString(R.string.reward_will_be_removed_dialog_message),
    )

/**
 * The positive button fills the primary slot and the negative button fills the secondary slot in
 * the composable above.
 */
private fun getPositiveButtonInfo(onClick: () -> Unit) =
    ButtonInfo(
        label = R.string.reward_will_be_removed_dialog_confirm_button,
        onClick = onClick,
    )

private fun getNegativeButtonInfo(onClick: () -> Unit) =
    ButtonInfo(
        label = R.string.reward_will_be_removed_dialog_cancel_button,
        onClick = onClick,
    )
