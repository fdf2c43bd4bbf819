package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

/** Why routing a conversation failed; None when it did not. */
public enum class RoutingFailureType {
    None,
    SubmissionError,
    RoutingError,
    Cancelled,
    Unknown,
}
