package com.salesforce.android.smi.database.room.model.partialEntities

import java.util.UUID

/**
 * Updates the stored inbound high watermark to a conversation.
 *
 * @param identifier This defines the conversation entry to update.
 * @param inboundHighWatermarkEntryId Defines the entry id of the entry that is the inbound high watermark.
 */
data class ConversationInboundHighWatermarkUpdate(
    override val identifier: UUID,
    val inboundHighWatermarkEntryId: String
) : ConversationHighWatermarkUpdate
