/*
 * Deletes one DatabaseRoutingWorkResult row by binding only the entity's id into the WHERE clause,
 * ignoring its other fields; RoutingWorkResultDao_Impl calls it through handle, which returns how
 * many rows were removed.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class RoutingWorkResultDeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>() {
  protected override fun createQuery(): String =
      "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingWorkResult) {
    statement.bindText(1, entity.id)
  }
}
