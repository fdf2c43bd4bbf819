// Stand-in for the Salesforce Live Agent Chat SDK (com.salesforce.android.chat), which the registry doesn't serve:
// only the members the app calls. Its chat service can't be had here; see ChatUIClient.
package com.salesforce.android.chat.core

import com.salesforce.android.chat.core.model.ChatUserData

/** The deployment a chat goes to, with the visitor's name and the data sent with the chat. */
class ChatConfiguration private constructor(
    val organizationId: String,
    val buttonId: String,
    val deploymentId: String,
    val liveAgentPod: String,
    val visitorName: String?,
    val chatUserData: List<ChatUserData>
) {
    class Builder(
        private val organizationId: String,
        private val buttonId: String,
        private val deploymentId: String,
        private val liveAgentPod: String
    ) {
        private var visitorName: String? = null
        private val userData = mutableListOf<ChatUserData>()

        fun visitorName(name: String?) = apply { visitorName = name }
        fun chatUserData(vararg data: ChatUserData) = apply { userData.addAll(data) }
        fun build() = ChatConfiguration(organizationId, buttonId, deploymentId, liveAgentPod, visitorName, userData.toList())
    }
}
