package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/** A piece of a message that the service streams before the whole message is sent, or the check that ends the stream. */
public sealed class StreamingToken : AbstractStreamingToken {

    public data class MessageStreamingToken(
        override val sequenceNumber: Int,
        override val timestamp: Long,
        override val targetMessageIdentifier: String,
        override val batchNumber: Int,
        override val turnId: String,
        val token: StreamingTokenMessageFormat,
    ) : StreamingToken() {
        override val tokenType: StreamingTokenType = StreamingTokenType.MessageStreamingToken
    }

    public data class StreamingTokenValidation(
        override val sequenceNumber: Int,
        override val timestamp: Long,
        override val targetMessageIdentifier: String,
        override val batchNumber: Int,
        override val turnId: String,
        val result: StreamingTokenValidationResult,
    ) : StreamingToken() {
        override val tokenType: StreamingTokenType = StreamingTokenType.StreamingTokenValidation
    }
}
