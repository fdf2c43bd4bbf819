package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** State of a conversation's messaging session. */
public enum class SessionStatus {
    New,
    Waiting,
    Active,
    Paused,
    Inactive,
    Ended,
    Consent,
    Error,
}
