/*
 * Keeps the current dialog in a MutableStateFlow that starts at DialogType.None; opening replaces
 * the value and closing resets it to None.
 */
package com.torrovik.feature.dialog.presentation.handler

import com.torrovik.feature.dialog.presentation.model.DialogType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AlertDialogDisplayHandlerImpl @Inject constructor() : AlertDialogDisplayHandler {

    private val _showAlertDialogStateFlow = MutableStateFlow<DialogType>(DialogType.None)
    /**
     * Each read wraps the backing flow in a read-only view, so collectors see updates but cannot
     * set values.
     */
    override val showAlertDialogStateFlow: StateFlow<DialogType>
        get() = _showAlertDialogStateFlow.asStateFlow()

    /**
     * A new dialog replaces any shown one, with no queue; an equal value emits nothing new.
     */
    override fun openAlertDialog(dialogType: DialogType) {
        _showAlertDialogStateFlow.value = dialogType
    }

    override fun closeAlertDialog() {
        _showAlertDialogStateFlow.value = DialogType.None
    }
}
