/*
 * Deletes one DatabaseSessionStatusChanged row by binding only the entity's id into the WHERE
 * clause, ignoring its other fields; SessionStatusChangedDao_Impl calls it through handle, which
 * returns how many rows were removed.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class SessionStatusChangedDeleteAdapter :
    EntityDeleteOrUpdateAdapter<DatabaseSessionStatusChanged>() {
  protected override fun createQuery(): String =
      "DELETE FROM `DatabaseSessionStatusChanged` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseSessionStatusChanged) {
    statement.bindText(1, entity.id)
  }
}
