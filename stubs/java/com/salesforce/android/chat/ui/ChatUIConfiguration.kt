// Stand-in for the Salesforce Live Agent Chat SDK (com.salesforce.android.chat), which the registry doesn't serve:
// only the members the app calls.
package com.salesforce.android.chat.ui

import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.ui.model.QueueStyle

class ChatUIConfiguration private constructor(
    val chatConfiguration: ChatConfiguration?,
    val isPreChatViewDisabled: Boolean,
    val isDefaultToMinimized: Boolean,
    val queueStyle: QueueStyle
) {
    class Builder {
        private var chatConfiguration: ChatConfiguration? = null
        private var preChatViewDisabled = false
        private var defaultToMinimized = true
        private var queueStyle = QueueStyle.None

        fun chatConfiguration(configuration: ChatConfiguration) = apply { chatConfiguration = configuration }
        fun disablePreChatView(disabled: Boolean) = apply { preChatViewDisabled = disabled }
        fun defaultToMinimized(minimized: Boolean) = apply { defaultToMinimized = minimized }
        fun queueStyle(style: QueueStyle) = apply { queueStyle = style }
        fun build() = ChatUIConfiguration(chatConfiguration, preChatViewDisabled, defaultToMinimized, queueStyle)
    }
}
