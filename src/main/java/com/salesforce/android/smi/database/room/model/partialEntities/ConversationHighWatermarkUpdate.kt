package com.salesforce.android.smi.database.room.model.partialEntities

import java.util.UUID

/** A partial update of a conversation row that moves one of its high watermarks. */
interface ConversationHighWatermarkUpdate {
    /** The conversation to update. */
    val identifier: UUID
}
