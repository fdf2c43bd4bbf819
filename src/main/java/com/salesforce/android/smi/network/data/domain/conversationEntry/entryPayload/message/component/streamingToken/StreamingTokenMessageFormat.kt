package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/** The content of a message streaming token. */
public sealed class StreamingTokenMessageFormat {
    public data class StreamingTextFormat(val text: String) : StreamingTokenMessageFormat()
}
