/*
 * Declares one observable slot holding the dialog to show, plus calls that set or clear it.
 */
package com.torrovik.feature.dialog.presentation.handler

import com.torrovik.feature.dialog.presentation.model.DialogType
import kotlinx.coroutines.flow.StateFlow

interface AlertDialogDisplayHandler {

    val showAlertDialogStateFlow: StateFlow<DialogType>

    fun openAlertDialog(dialogType: DialogType)

    fun closeAlertDialog()
}
