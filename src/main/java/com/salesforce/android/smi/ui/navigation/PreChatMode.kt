package com.salesforce.android.smi.ui.navigation

/** Why the pre-chat form is shown: before a conversation, before a new session, or as a read-only receipt. */
public enum class PreChatMode {
    ConversationStart,
    SessionStart,
    SubmissionReceipt,
}
