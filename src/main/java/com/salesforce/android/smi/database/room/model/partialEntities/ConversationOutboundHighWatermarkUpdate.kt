package com.salesforce.android.smi.database.room.model.partialEntities

import java.util.UUID

/**
 * This defines a model to update the outbound high watermark for a conversation.
 *
 * @param identifier Defines the conversation to update.
 * @param outboundHighWatermarkEntryId Defines the entry id of the entry that is the outbound high watermark.
 */
data class ConversationOutboundHighWatermarkUpdate(
    override val identifier: UUID,
    val outboundHighWatermarkEntryId: String
) : ConversationHighWatermarkUpdate
