// Stand-in for the Salesforce Live Agent Chat SDK (com.salesforce.android.chat), which the registry doesn't serve:
// only the members the app calls. The chat service can't be had here: a session is a plain stand-in dialog that
// says so, closed by the visitor or by endChatSession.
package com.salesforce.android.chat.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

class ChatUI private constructor(val configuration: ChatUIConfiguration) {

    /** Hands the client to the handlers given to [Async.onResult]. */
    fun createClient(context: Context): Async<ChatUIClient> = Async(ChatUIClient(configuration))

    companion object {
        @JvmStatic
        fun configure(configuration: ChatUIConfiguration) = ChatUI(configuration)
    }
}

/** An operation's result, handed to each handler as it is added (the result is at hand at once here). */
class Async<T> internal constructor(private val result: T) {
    fun interface ResultHandler<T> {
        fun handleResult(operation: Async<*>, result: T)
    }

    fun onResult(handler: ResultHandler<T>): Async<T> = apply { handler.handleResult(this, result) }
}

class ChatUIClient internal constructor(val configuration: ChatUIConfiguration) {
    private var dialog: AlertDialog? = null

    fun startChatSession(activity: Activity) {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(activity)
            .setMessage("Live chat can't be reached in this build.")
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { dialog = null }
            .show()
    }

    fun endChatSession() {
        dialog?.dismiss()
        dialog = null
    }
}
