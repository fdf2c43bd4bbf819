// Stand-in for the Salesforce Live Agent Chat SDK (com.salesforce.android.chat), which the registry doesn't serve:
// only the members the app calls.
package com.salesforce.android.chat.core.model

/** A value sent with a chat, shown to the agent when [isDisplayedToAgent], and saved in the transcript fields. */
open class ChatUserData(
    val agentLabel: String,
    open val value: Any?,
    val isDisplayedToAgent: Boolean,
    val transcriptFields: Array<String>
)
