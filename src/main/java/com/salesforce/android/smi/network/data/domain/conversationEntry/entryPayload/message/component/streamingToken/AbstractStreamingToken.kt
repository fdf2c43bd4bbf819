package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/** What every streaming token carries: its kind, its place in the stream and the message it builds. */
public interface AbstractStreamingToken {
    public val tokenType: StreamingTokenType
    public val sequenceNumber: Int
    public val timestamp: Long
    public val targetMessageIdentifier: String
    public val batchNumber: Int
    public val turnId: String
}
