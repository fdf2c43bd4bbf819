/*
 * Stores DatabaseUnknownEntry rows, each an id and a parent entry id, through a Room database.
 * Insert, delete and update adapters are built once in init and run by the suspend methods on a
 * writable connection inside a transaction. Delete and update find rows by id alone, and no method
 * reads rows back.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class UnknownEntryDao_Impl(
  __db: RoomDatabase,
) : UnknownEntryDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseUnknownEntry: EntityInsertAdapter<DatabaseUnknownEntry>

  private val __deleteAdapterOfDatabaseUnknownEntry:
      EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>

  private val __updateAdapterOfDatabaseUnknownEntry:
      EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseUnknownEntry = object :
        EntityInsertAdapter<DatabaseUnknownEntry>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseUnknownEntry` (`id`,`parentEntryId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentEntryId)
      }
    }
    this.__deleteAdapterOfDatabaseUnknownEntry = object :
        EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>() {
      // Only the entity's id is used to find the row.
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseUnknownEntry` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseUnknownEntry = object :
        EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseUnknownEntry` SET `id` = ?,`parentEntryId` = ? WHERE `id` = ?"

      // The id is bound both as the new value and as the WHERE key, so only parentEntryId can
      // change: updating id e1 with parent p2 rewrites just that row's parent.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentEntryId)
        statement.bindText(3, entity.id)
      }
    }
  }

  public override suspend fun insert(obj: DatabaseUnknownEntry): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseUnknownEntry.insertAndReturnId(_connection, obj)
  }

  /**
   * All entries go in one transaction, and the result has one id per input element.
   */
  public override suspend fun insert(obj: List<DatabaseUnknownEntry>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseUnknownEntry.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the number of rows removed, which is 0 if no row has this id.
   */
  public override suspend fun delete(obj: DatabaseUnknownEntry): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseUnknownEntry.handle(_connection, obj).toInt()
    _result
  }

  /**
   * Returns the number of rows changed, which is 0 if no row has this id.
   */
  public override suspend fun update(obj: DatabaseUnknownEntry): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseUnknownEntry.handle(_connection, obj).toInt()
    _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
