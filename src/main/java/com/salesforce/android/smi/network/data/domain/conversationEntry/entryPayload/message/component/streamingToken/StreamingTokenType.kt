package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/** Kind of a streaming token: a piece of a message being streamed, or its validation. */
public enum class StreamingTokenType {
    MessageStreamingToken,
    StreamingTokenValidation,
}
