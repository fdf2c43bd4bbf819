/*
 * Stores and loads routing work result rows in the DatabaseRoutingWorkResult table on behalf of
 * RoutingWorkResultDao. Insert, delete and update each run their adapter through performSuspending
 * on a write connection inside a transaction, while read uses performBlocking on a read-only
 * connection with no transaction. The workType enum is kept as the text of its constant name: the
 * enum-to-string helper writes it and the string-to-enum helper parses it back, so both helpers
 * must list the same names. Rows are matched by their id text for update, delete and read.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RoutingWorkResultDao_Impl(
  private val __db: RoomDatabase
) : RoutingWorkResultDao() {
  /**
   * INSERT OR IGNORE skips a row that breaks a constraint instead of throwing, so a duplicate
   * insert leaves the stored row unchanged and Room reports -1 instead of a new row id.
   */
  private val insertAdapter = object : EntityInsertAdapter<DatabaseRoutingWorkResult>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)"

    // Placeholders 1 to 3 follow the column order in the INSERT text, so reordering either one
    // means reordering both.
    protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingWorkResult) {
        statement.bindText(1, entity.id)
        statement.bindText(2, __RoutingWorkType_enumToString(entity.workType))
        statement.bindText(3, entity.parentEntryId)
    }
  }

  private val deleteAdapter = RoutingWorkResultDeleteAdapter()

  /**
   * UPDATE OR ABORT throws on a constraint conflict and rolls back that statement, which the
   * surrounding transaction then sees as a failure.
   */
  private val updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingWorkResult) {
        statement.bindText(1, entity.id)
        statement.bindText(2, __RoutingWorkType_enumToString(entity.workType))
        statement.bindText(3, entity.parentEntryId)
        // The fourth placeholder is the WHERE key, taken from the same entity as the new id, so a
        // row is found by its current id; an id that is not stored updates nothing and handle
        // returns 0.
        statement.bindText(4, entity.id)
    }
  }

  /**
   * Returns the SQLite row id of the inserted row.
   */
  public override suspend fun insert(obj: DatabaseRoutingWorkResult): Long {
    return performSuspending(__db, false, true) { _connection ->
      insertAdapter.insertAndReturnId(_connection, obj)
    }
  }

  /**
   * All entities go in one transaction, and the result holds one id per entity in list order.
   */
  public override suspend fun insert(obj: List<DatabaseRoutingWorkResult>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      insertAdapter.insertAndReturnIdsList(_connection, obj)
    }
  }

  /**
   * Returns how many rows were removed, which is 0 when no row has this id.
   */
  public override suspend fun delete(obj: DatabaseRoutingWorkResult): Int {
    return performSuspending(__db, false, true) { _connection ->
      deleteAdapter.handle(_connection, obj)
    }
  }

  public override suspend fun update(obj: DatabaseRoutingWorkResult): Int {
    return performSuspending(__db, false, true) { _connection ->
      updateAdapter.handle(_connection, obj)
    }
  }

  /**
   * Returns null when no row has the id; if more than one row matched, only the first is read.
   */
  public override fun read(id: String): DatabaseRoutingWorkResult? {
    val _sql: String = "SELECT * FROM DatabaseRoutingWorkResult WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name from the SELECT * result, which throws if the
        // table lacks a column instead of reading the wrong one.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWorkType: Int = getColumnIndexOrThrow(_stmt, "workType")
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _result: DatabaseRoutingWorkResult?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpWorkType: RoutingWorkType
          // Stored text that names no known constant throws IllegalArgumentException from the
          // helper, so a bad row fails the whole read.
          _tmpWorkType = __RoutingWorkType_stringToEnum(_stmt.getText(_columnIndexOfWorkType))
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          _result = DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closing in finally releases the statement even when binding, mapping or parsing throws.
        _stmt.close()
      }
    }
  }

  /**
   * Maps each constant to its exact name, so TransferError is stored as "TransferError"; because
   * the when is exhaustive, a new enum constant will not compile until it is mapped here.
   */
  private fun __RoutingWorkType_enumToString(_value: RoutingWorkType): String = when (_value) {
    RoutingWorkType.Assigned -> "Assigned"
    RoutingWorkType.Accepted -> "Accepted"
    RoutingWorkType.Closed -> "Closed"
    RoutingWorkType.Declined -> "Declined"
    RoutingWorkType.Cancelled -> "Cancelled"
    RoutingWorkType.TransferError -> "TransferError"
    RoutingWorkType.Transferred -> "Transferred"
    RoutingWorkType.Unknown -> "Unknown"
  }

  /**
   * Matching is exact and case-sensitive: "Closed" gives Closed, while "closed" or an empty string
   * throws.
   */
  private fun __RoutingWorkType_stringToEnum(_value: String): RoutingWorkType = when (_value) {
    "Assigned" -> RoutingWorkType.Assigned
    "Accepted" -> RoutingWorkType.Accepted
    "Closed" -> RoutingWorkType.Closed
    "Declined" -> RoutingWorkType.Declined
    "Cancelled" -> RoutingWorkType.Cancelled
    "TransferError" -> RoutingWorkType.TransferError
    "Transferred" -> RoutingWorkType.Transferred
    "Unknown" -> RoutingWorkType.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * The list is empty because the enum is converted by the private helpers here rather than by a
     * type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> {
      return emptyList()
    }
  }
}
