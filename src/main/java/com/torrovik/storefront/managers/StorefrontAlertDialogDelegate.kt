/*
 * Shows an alert dialog built from an intent's title, text and button-label extras, inflating a
 * custom layout under the app theme. A set of the message strings currently on screen blocks a
 * second dialog with the same message until the first one is dismissed. Each shown dialog is
 * reported to Logger as a start-view event, and its dismissal as the matching stop-view event
 * under the same key.
 */
package com.torrovik.storefront.managers

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper

import com.torrovik.core.utils.alertreceiver.AlertReceiverActions.EXTRA_BUTTON_TEXT
import com.torrovik.storefront.R
import com.torrovik.utils.logger.core.Logger

class StorefrontAlertDialogDelegate {
    /**
     * Holds the message text of each dialog on screen; null is a valid entry, so at most one
     * dialog with no message can be open at a time.
     */
    private var visibleDialogsMessage: MutableSet<String?> = mutableSetOf()

    @Suppress("ReturnCount")
    fun showAlertDialog(intent: Intent, context: Context) {
        val title = intent.getStringExtra(Intent.EXTRA_TITLE)
        val message = intent.getStringExtra(Intent.EXTRA_TEXT)
        val buttonText = intent.getStringExtra(EXTRA_BUTTON_TEXT)

        // The duplicate check looks only at the message: two intents with different titles but the
        // same text show a single dialog.
        if (visibleDialogsMessage.contains(message)) {
            return
        }

        visibleDialogsMessage.add(message)

        val builder = AlertDialog.Builder(context)

        @SuppressLint("InflateParams")
        val layoutView =
            View.inflate(
                ContextThemeWrapper(context, R.style.AppTheme),
                R.layout.fragment_alert_error, null
            )

        builder.setView(layoutView)

        val attrs = intArrayOf(R.attr.buttonPrimaryTextColor)

        // Resolves buttonPrimaryTextColor against the inflated view's themed context; if the
        // attribute is not found, getColor falls back to 0, a fully transparent color.
        val typedAttributes = layoutView.context.obtainStyledAttributes(attrs)
        val textColorPrimary = typedAttributes.getColor(0, 0)

        layoutView.findViewById<TextView>(R.id.alert_title)!!
            .text = title
        layoutView.findViewById<TextView>(R.id.error_message)!!
            .text = message
        val closeButton = layoutView.findViewById<ImageButton>(R.id.close_button)!!
        val okayButton = layoutView.findViewById<Button>(R.id.okay_button)!!
        okayButton.setTextColor(textColorPrimary)

        // A missing or empty extra keeps the label that the layout defines.
        if (!buttonText.isNullOrEmpty()) {
            okayButton.text = buttonText
        }

        val dialog = builder.create()

        // The window background is made transparent so only the inflated layout's own background
        // is visible.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        okayButton.setOnClickListener {
            dialog.dismiss()
        }

        // Clearing the message here rather than in the button listeners also frees the slot when
        // the dialog is cancelled without either button, so the same message can be shown again
        // later.
        dialog.setOnDismissListener {
            visibleDialogsMessage.remove(message)
            Logger.logStopView(VIEW_KEY)
        }

        Logger.logStartView(
            key = VIEW_KEY,
            name = VIEW_KEY,
            attributes = mapOf(
                Intent.EXTRA_TITLE to title.orEmpty(),
                Intent.EXTRA_TEXT to message.orEmpty(),
                EXTRA_BUTTON_TEXT to buttonText.orEmpty()
            ),
        )

        dialog.show()

        // The typed array is recycled only after the color has been read from it and is not used
        // afterwards.
        typedAttributes.recycle()
    }

    private companion object {
        @Deprecated(message = "Used for logging purposes, will be removed when building Logger migration")
        const val VIEW_KEY = "StorefrontAlertDialog"
    }
}
