/*
 * Updates only the inbound high-watermark column of a conversation found by its identifier. bind
 * fills the three placeholders in the order they appear in the SQL from createQuery.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate

internal class ConversationInboundHighWatermarkUpdateAdapter :
    EntityDeleteOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?"

    protected override fun bind(statement: SQLiteStatement,
        entity: ConversationInboundHighWatermarkUpdate) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.inboundHighWatermarkEntryId)
        // This is the same UUID as placeholder 1, so the identifier column is rewritten with its
        // existing value and never changes.
        statement.bindBlob(3, convertUUIDToByte(entity.identifier))
    }
}
