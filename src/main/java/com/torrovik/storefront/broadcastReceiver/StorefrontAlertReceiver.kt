/*
 * Handles the "action_display_error" intent by showing it through the alert dialog delegate, and
 * ignores everything while its activity is finishing.
 */
package com.torrovik.storefront.broadcastReceiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.torrovik.storefront.managers.StorefrontAlertDialogDelegate

class StorefrontAlertReceiver(
    private val alertDialogDelegate: StorefrontAlertDialogDelegate
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (context is Activity && context.isFinishing) {
            return
        }
        if (intent.action == "action_display_error") {
            // Aborting keeps lower-priority receivers of the same ordered broadcast from also
            // showing the error.
            abortBroadcast()
            alertDialogDelegate.showAlertDialog(intent, context)
        }
    }
}
