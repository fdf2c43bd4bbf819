/*
 * Supplies the SQL and binding that a Room delete adapter runs to remove conversation entry rows.
 * Only the entity's entryId is bound, so its other fields play no part in choosing the row.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry

/**
 * Deletes a [DatabaseConversationEntry] matched by its entryId.
 */
public class ConversationEntryDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>() {
  protected override fun createQuery(): String = "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
    // SQLite placeholder indexes start at 1. This single binding fills the one `?` in the WHERE
    // clause.
    statement.bindText(1, entity.entryId)
  }
}
