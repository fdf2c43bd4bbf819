/*
 * Holds a streaming token in a flat, storable shape. The header fields shared by every token are
 * copied as they are, while the subtype-specific payload is kept as two nullable fields. The
 * constructor decides which of those fields to fill from the incoming token's subtype, and
 * toString gives a short one-line summary of the token.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.streamingToken

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.AbstractStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenMessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult

data class DatabaseStreamingToken(
    override val tokenType: StreamingTokenType,
    override val sequenceNumber: Int,
    override val timestamp: Long,
    override val targetMessageIdentifier: String,
    override val batchNumber: Int,
    override val turnId: String,

    val text: String? = null,
    val streamingTokenValidationResult: StreamingTokenValidationResult? = null
) : AbstractStreamingToken {
    /**
     * text is set only for a MessageStreamingToken whose token is StreamingTextFormat. The
     * validation result is set only for a StreamingTokenValidation. Any other subtype leaves both
     * fields null.
     */
    constructor(streamingToken: StreamingToken) : this(
            streamingToken.tokenType,
            streamingToken.sequenceNumber,
            streamingToken.timestamp,
            streamingToken.targetMessageIdentifier,
            streamingToken.batchNumber,
            streamingToken.turnId,

            text = ((streamingToken as? StreamingToken.MessageStreamingToken)?.token as? StreamingTokenMessageFormat.StreamingTextFormat)?.text,
            streamingTokenValidationResult = (streamingToken as? StreamingToken.StreamingTokenValidation)?.result
    )

    override fun toString(): String {
        // This local shadows the property of the same name. A null result becomes an empty string,
        // so nothing is appended to the summary.
        val streamingTokenValidationResult = streamingTokenValidationResult?.toString() ?: ""

        // The validation result is appended right after the sequence number with no separator, so
        // its text runs straight on from the number. text is never included.
        return "targetMessageId: $targetMessageIdentifier, tokenType: $tokenType, sequenceNumber: $sequenceNumber$streamingTokenValidationResult"
    }
}
