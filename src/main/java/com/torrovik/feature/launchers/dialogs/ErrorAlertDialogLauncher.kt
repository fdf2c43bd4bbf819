/*
 * Contract for showing an error dialog with nullable texts and an OK callback.
 */
package com.torrovik.feature.launchers.dialogs

import androidx.fragment.app.FragmentManager

interface ErrorAlertDialogLauncher {
    fun show(title: String?, message: String?, fragmentManager: FragmentManager, onClickOk: () -> Unit)
}
