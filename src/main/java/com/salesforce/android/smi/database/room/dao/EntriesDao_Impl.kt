/*
 * Persists participant-change rows in the DatabaseEntries table through Room. The constructor
 * builds three statement adapters once, and every write method reuses them: an insert that skips
 * conflicting rows, and a delete and an update that both find their row by unitId. Each suspend
 * write method runs its adapter in a write transaction. The read method runs a blocking read-only
 * query that returns every row for an entry id. The operation enum is stored as its constant name,
 * written by one private helper and parsed back by the other, so both helpers must list the same
 * names.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation

import kotlin.reflect.KClass

public class EntriesDao_Impl(
  __db: RoomDatabase,
) : EntriesDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseEntries: EntityInsertAdapter<DatabaseEntries>

  private val __deleteAdapterOfDatabaseEntries: EntityDeleteOrUpdateAdapter<DatabaseEntries>

  private val __updateAdapterOfDatabaseEntries: EntityDeleteOrUpdateAdapter<DatabaseEntries>

  init {
    this.__db = __db
    // Conflicting rows are skipped, not replaced. unitId passes through nullif, so an entity with
    // unitId 0 is written with NULL in that column, while unitId 7 is written as 7.
    this.__insertAdapterOfDatabaseEntries = object : EntityInsertAdapter<DatabaseEntries>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntries) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, __ParticipantChangedOperation_enumToString(entity.operation))
        statement.bindText(3, entity.displayName)
        statement.bindLong(4, entity.unitId)
      }
    }
    // Deletes match on unitId alone, so every row sharing the entity's unitId is removed, whatever
    // its other columns hold.
    this.__deleteAdapterOfDatabaseEntries = object : EntityDeleteOrUpdateAdapter<DatabaseEntries>()
        {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntries) {
        statement.bindLong(1, entity.unitId)
      }
    }
    // unitId fills both the SET list (slot 4) and the WHERE clause (slot 5). An update therefore
    // rewrites the other three columns of the matching row but can never move the row to a
    // different unitId.
    this.__updateAdapterOfDatabaseEntries = object : EntityDeleteOrUpdateAdapter<DatabaseEntries>()
        {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntries) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, __ParticipantChangedOperation_enumToString(entity.operation))
        statement.bindText(3, entity.displayName)
        statement.bindLong(4, entity.unitId)
        statement.bindLong(5, entity.unitId)
      }
    }
  }

  /**
   * Returns the new row id, or -1 when INSERT OR IGNORE skipped the row because of a conflict.
   */
  public override suspend fun insert(`obj`: DatabaseEntries): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseEntries.insertAndReturnId(_connection, `obj`)
    _result
  }

  /**
   * Ids come back in input order, with -1 for each ignored row. All rows are written in one
   * transaction.
   */
  public override suspend fun insert(`obj`: List<DatabaseEntries>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseEntries.insertAndReturnIdsList(_connection, `obj`)
    _result
  }

  /**
   * Returns how many rows the unitId match removed, or 0 when none matched.
   */
  public override suspend fun delete(`obj`: DatabaseEntries): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseEntries.handle(_connection, `obj`)
    _result
  }

  /**
   * Returns the number of rows changed, 0 when no row has the entity's unitId. OR ABORT makes a
   * constraint violation throw rather than be skipped.
   */
  public override suspend fun update(`obj`: DatabaseEntries): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseEntries.handle(_connection, `obj`)
    _result
  }

  /**
   * Read-only and blocking: the calling thread waits for the query to finish. Gives an empty list
   * when no row has the entry id.
   */
  public override fun read(entryId: String): List<DatabaseEntries> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseEntries WHERE entryId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, entryId)
      // Column positions are looked up once, before the loop. A missing column throws here instead
      // of reading the wrong slot.
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _columnIndexOfOperation: Int = getColumnIndexOrThrow(_stmt, "operation")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
      val _result: MutableList<DatabaseEntries> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseEntries
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        val _tmpOperation: ParticipantChangedOperation
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfOperation)
        // Stored text other than Add, Remove or Unknown throws here and aborts the whole read.
        _tmpOperation = __ParticipantChangedOperation_stringToEnum(_tmp)
        val _tmpDisplayName: String
        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
        val _tmpUnitId: Long
        _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
        _item = DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Writes each constant's exact name; for example, Remove becomes "Remove". The when is
   * exhaustive, so a new constant will not compile until it is mapped here. The reverse helper has
   * an else branch, so it must be kept in step by hand.
   */
  private fun __ParticipantChangedOperation_enumToString(_value: ParticipantChangedOperation): String = when (_value) {
    ParticipantChangedOperation.Add -> "Add"
    ParticipantChangedOperation.Remove -> "Remove"
    ParticipantChangedOperation.Unknown -> "Unknown"
  }

  /**
   * Matching is exact and case-sensitive: "Add" maps to Add, but "add" throws
   * IllegalArgumentException.
   */
  private fun __ParticipantChangedOperation_stringToEnum(_value: String): ParticipantChangedOperation = when (_value) {
    "Add" -> ParticipantChangedOperation.Add
    "Remove" -> ParticipantChangedOperation.Remove
    "Unknown" -> ParticipantChangedOperation.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Returns an empty list, because the only conversion in this DAO is the private enum mapping
   * above, which needs no registered converter.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
