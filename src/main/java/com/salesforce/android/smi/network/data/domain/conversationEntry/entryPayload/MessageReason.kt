package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** Why a message was sent, when it was not written by a participant. */
public enum class MessageReason {
    AutomatedResponse,
    Consent,
}
