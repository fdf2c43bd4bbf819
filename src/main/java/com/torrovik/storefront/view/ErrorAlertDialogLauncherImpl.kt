/*
 * Shows an error through ErrorDialogFragment by wrapping the launcher's lambda callback in the
 * fragment's listener interface and filling in defaults for missing text.
 */
package com.torrovik.storefront.view

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import com.torrovik.feature.launchers.dialogs.ErrorAlertDialogLauncher
import com.torrovik.storefront.R

class ErrorAlertDialogLauncherImpl(private val resources: Resources) : ErrorAlertDialogLauncher {

    override fun show(
            title: String?,
            message: String?,
            fragmentManager: FragmentManager,
            onClickOk: () -> Unit
    ) {
        // A null title falls back to the error_dialog_title string and a null message becomes
        // empty. Both arguments are therefore non-null, which onCreateView needs before it sets
        // any text.
        val dialog = ErrorDialogFragment.newInstance(
                dialogTitle = title ?: resources.getString(R.string.error_dialog_title),
                dialogMessage = message ?: "",
                listener = object : ErrorDialogFragmentListener {
                    override fun onClickOk() {
                        onClickOk.invoke()
                    }
                }
        )
        dialog.show(fragmentManager, ErrorDialogFragment.TAG)
    }
}
