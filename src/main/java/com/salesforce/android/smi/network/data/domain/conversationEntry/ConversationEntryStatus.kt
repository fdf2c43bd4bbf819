package com.salesforce.android.smi.network.data.domain.conversationEntry

public enum class ConversationEntryStatus {
    Sending,
    Sent,
    Delivered,
    Read,
    Error,
}
