/*
 * Sends ordered broadcasts within the app that ask for an error or message dialog, a loading
 * spinner toggle, or a user logout. Each call builds an Intent for one action string and limits it
 * to the app's own package with setPackage. It adds title, text and optional button-text extras
 * and sends the Intent with no permission requirement. Both error paths log at ERROR level before
 * sending. displayMessage reuses the error action without logging.
 */
package com.torrovik.core.utils.alertreceiver

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.torrovik.core.R
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

object AlertReceiverActions {

    const val ACTION_DISPLAY_ERROR = "action_display_error"
    const val ACTION_SHOW_LOADING_SPINNER = "action_show_loading_spinner"
    const val ACTION_HIDE_LOADING_SPINNER = "action_hide_loading_spinner"
    const val ACTION_LOGOUT_USER = "action_logout_user"

    /**
     * Set only by displayCustomError; other display calls leave it absent.
     */
    const val EXTRA_BUTTON_TEXT = "extra_button_text"

    fun displayError(context: Context, message: String) {
        logWithSource {
            level = Level.ERROR
            this.message = getMessageWithLogSource("Display error: $message")
        }
        val intent = Intent(ACTION_DISPLAY_ERROR)
        intent.setPackage(context.packageName)
        intent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.error_dialog_title))
        intent.putExtra(Intent.EXTRA_TEXT, message)
        // Ordered delivery hands the intent to receivers one at a time by priority, and any of
        // them may abort it before later ones see it.
        context.sendOrderedBroadcast(intent, null)
    }

    /**
     * Resolves the resource and forwards, so the logging and the default title match the String
     * overload.
     */
    fun displayError(context: Context, @StringRes stringRes: Int) {
        displayError(context, context.getString(stringRes))
    }

    fun displayCustomError(context: Context, title: String, message: String, buttonText: String) {
        logWithSource {
            level = Level.ERROR
            this.message = getMessageWithLogSource("Display custom error: $message")
        }
        val intent = Intent(ACTION_DISPLAY_ERROR)
        intent.setPackage(context.packageName)
        intent.putExtra(Intent.EXTRA_TITLE, title)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.putExtra(EXTRA_BUTTON_TEXT, buttonText)
        context.sendOrderedBroadcast(intent, null)
    }

    /**
     * Both resources are resolved before delegating; an invalid ID throws
     * Resources.NotFoundException and nothing is sent.
     */
    fun displayMessage(context: Context, @StringRes titleRes: Int, @StringRes messageRes: Int) {
        val title = context.getString(titleRes)
        val message = context.getString(messageRes)
        displayMessage(context, title, message)
    }

    /**
     * Same action and extras as displayError, without logging, so the same receivers handle it.
     */
    fun displayMessage(context: Context, title: String, message: String) {
        val intent = Intent(ACTION_DISPLAY_ERROR)
        intent.setPackage(context.packageName)
        intent.putExtra(Intent.EXTRA_TITLE, title)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        context.sendOrderedBroadcast(intent, null)
    }

    @Deprecated("showLoadingSpinner is deprecated")
    fun showLoadingSpinner(context: Context) {
        val intent = Intent(ACTION_SHOW_LOADING_SPINNER)
        intent.setPackage(context.packageName)
        context.sendOrderedBroadcast(intent, null)
    }

    @Deprecated("hideLoadingSpinner is deprecated")
    fun hideLoadingSpinner(context: Context) {
        val intent = Intent(ACTION_HIDE_LOADING_SPINNER)
        intent.setPackage(context.packageName)
        context.sendOrderedBroadcast(intent, null)
    }

    /**
     * Carries no extras; the action alone signals the logout.
     */
    fun logoutUser(context: Context) {
        val intent = Intent(ACTION_LOGOUT_USER)
        intent.setPackage(context.packageName)
        context.sendOrderedBroadcast(intent, null)
    }
}
