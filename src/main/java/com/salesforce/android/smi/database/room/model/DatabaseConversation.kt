/*
 * Holds a stored conversation keyed by a UUID, with its developer name, creation and end times,
 * inbound and outbound high-watermark entry ids, activity and pre-chat timestamps, and terms and
 * conditions. merge folds an incoming, possibly partial record onto the stored one so that fields
 * the incoming record leaves null keep their earlier values.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import java.util.UUID

data class DatabaseConversation(
    val identifier: UUID,
    val developerName: String,
    val createdAt: Long? = null,
    val endedAt: Long? = null,
    val inboundHighWatermarkEntryId: String? = null,
    val outboundHighWatermarkEntryId: String? = null,
    val lastActivityTimestamp: Long = 0L,
    val preChatSubmissionTimestamp: Long? = null,
    val termsAndConditions: DatabaseTermsAndConditions? = null,
) {
    // Values set on this instance win; missing ones are taken from the existing record.
    fun merge(existing: DatabaseConversation): DatabaseConversation {
        // Identifier and developerName always come from this instance, even if existing differs.
        // lastActivityTimestamp takes the larger of the two values, so it never moves backwards:
        // 500 merged onto 800 stays 800. Because it defaults to 0L, an incoming record without
        // activity leaves the stored time unchanged.
        return DatabaseConversation(
            identifier = identifier,
            developerName = developerName,
            createdAt = createdAt ?: existing.createdAt,
            endedAt = endedAt ?: existing.endedAt,
            inboundHighWatermarkEntryId = inboundHighWatermarkEntryId
                ?: existing.inboundHighWatermarkEntryId,
            outboundHighWatermarkEntryId = outboundHighWatermarkEntryId
                ?: existing.outboundHighWatermarkEntryId,
            lastActivityTimestamp = maxOf(lastActivityTimestamp, existing.lastActivityTimestamp),
            preChatSubmissionTimestamp = preChatSubmissionTimestamp ?: existing.preChatSubmissionTimestamp,
            termsAndConditions = termsAndConditions ?: existing.termsAndConditions,
        )
    }
}
