package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/** Whether the streamed message passed the service's check, and why not. */
public data class StreamingTokenValidationResult(
    val valid: Boolean,
    val reason: String?,
)
