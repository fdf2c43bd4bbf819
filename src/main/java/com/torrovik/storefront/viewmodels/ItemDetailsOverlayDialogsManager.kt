/*
 * Shows an error dialog under a fixed tag. On construction it hands the listener to such a dialog
 * if the fragment manager already holds one. Because the tag is shared, init can find a dialog
 * made by an earlier showAlertDialog call.
 */
package com.torrovik.storefront.viewmodels

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torrovik.storefront.view.ErrorDialogFragment
import com.torrovik.storefront.view.ErrorDialogFragmentListener

class ItemDetailsOverlayDialogsManager(
    private val fragmentManager: FragmentManager,
    private val errorDialogFragmentListener: ErrorDialogFragmentListener
) {
    init {
        // Re-attach the listener to a dialog restored by the fragment manager
        (getDialogFragment(ALERT_WITH_LISTENER_DIALOG) as? ErrorDialogFragment)?.listener = errorDialogFragmentListener
    }

    fun showAlertDialog(title: String, message: String) {
        val alertDialog: DialogFragment = ErrorDialogFragment.newInstance(
            title,
            message,
            errorDialogFragmentListener
        )
        // The tag must match the one init looks up, or a restored dialog would have no listener.
        alertDialog.show(fragmentManager, ALERT_WITH_LISTENER_DIALOG)
    }

    private fun getDialogFragment(dialogName: String): DialogFragment? {
        val dialogFragment = fragmentManager.findFragmentByTag(dialogName)
        // Gives null when no fragment has the tag or the one found isn't a DialogFragment.
        return if (dialogFragment is DialogFragment) {
            dialogFragment
        } else {
            null
        }
    }

    companion object {
        private const val ALERT_WITH_LISTENER_DIALOG = "alert_with_listener_dialog"
    }
}
