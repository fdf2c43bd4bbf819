/*
 * Deletes the one conversation row whose identifier column matches the entity's UUID; Room runs
 * the SQL from createQuery after bind fills its single placeholder.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseConversation

internal class ConversationDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
    protected override fun createQuery(): String =
        "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
        // The UUID goes through the same byte conversion as in the insert adapter, so the blob
        // compares equal to the stored identifier.
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
    }
}
