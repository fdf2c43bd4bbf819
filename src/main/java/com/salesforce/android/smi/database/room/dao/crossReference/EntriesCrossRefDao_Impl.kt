/*
 * Stores and reads DatabaseEntriesParticipantCrossRef rows, each pairing a numeric unitId with a
 * subject text. The constructor builds insert, delete and update adapters once, each holding its
 * SQL and binding an entity's two fields. The write methods pass the entity to one of these
 * adapters. Every call runs through performSuspending, which suspends the caller and supplies a
 * connection. Each read prepares its own statement, maps rows to new entities and closes the
 * statement whatever happens.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class EntriesCrossRefDao_Impl(
  __db: RoomDatabase,
) : EntriesCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseEntriesParticipantCrossRef:
      EntityInsertAdapter<DatabaseEntriesParticipantCrossRef>

  private val __deleteAdapterOfDatabaseEntriesParticipantCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>

  private val __updateAdapterOfDatabaseEntriesParticipantCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseEntriesParticipantCrossRef = object :
        EntityInsertAdapter<DatabaseEntriesParticipantCrossRef>() {
      // OR IGNORE skips a row that clashes with an existing key or constraint instead of failing,
      // and insertAndReturnId then returns -1 for it, so a caller can tell a new row from a
      // duplicate.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseEntriesParticipantCrossRef) {
        // Placeholder indexes start at 1 and follow the SQL's column order: unitId first, then
        // subject.
        statement.bindLong(1, entity.unitId)
        statement.bindText(2, entity.subject)
      }
    }
    this.__deleteAdapterOfDatabaseEntriesParticipantCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>() {
      // Both columns must match, so only the entity's exact unitId and subject pair is removed;
      // handle returns the number of rows deleted, 0 when nothing matched.
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseEntriesParticipantCrossRef` WHERE `unitId` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseEntriesParticipantCrossRef) {
        statement.bindLong(1, entity.unitId)
        statement.bindText(2, entity.subject)
      }
    }
    this.__updateAdapterOfDatabaseEntriesParticipantCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>() {
      // SET and WHERE get the same two values, with indexes 3 and 4 repeating 1 and 2, so a
      // matched row is written back unchanged and the count only shows whether the pair exists; OR
      // ABORT rolls the statement back on a constraint failure.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseEntriesParticipantCrossRef) {
        statement.bindLong(1, entity.unitId)
        statement.bindText(2, entity.subject)
        statement.bindLong(3, entity.unitId)
        statement.bindText(4, entity.subject)
      }
    }
  }

  /**
   * The arguments false and true mean not read-only and inside a transaction, so the write commits
   * or rolls back as a unit.
   */
  public override suspend fun insert(obj: DatabaseEntriesParticipantCrossRef): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list goes in one transaction and the ids come back in list order, with -1 for each
   * ignored duplicate; an empty list gives an empty result.
   */
  public override suspend fun insert(obj: List<DatabaseEntriesParticipantCrossRef>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseEntriesParticipantCrossRef): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = __deleteAdapterOfDatabaseEntriesParticipantCrossRef.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseEntriesParticipantCrossRef): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = __updateAdapterOfDatabaseEntriesParticipantCrossRef.handle(_connection, obj)
    _result
  }

  public override suspend fun read(unitId: Int): DatabaseEntriesParticipantCrossRef =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseEntriesParticipantCrossRef WHERE unitId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, unitId.toLong())
      // Column positions are found by name once, before stepping, and a missing column throws
      // here.
      val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
      val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
      val _result: DatabaseEntriesParticipantCrossRef
      // Only the first matching row is read. With rows (5, "a") and (5, "b") and no ORDER BY,
      // read(5) returns whichever row SQLite yields first.
      if (_stmt.step()) {
        val _tmpUnitId: Long
        _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
        val _tmpSubject: String
        _tmpSubject = _stmt.getText(_columnIndexOfSubject)
        _result = DatabaseEntriesParticipantCrossRef(unitId = _tmpUnitId, subject = _tmpSubject)
      } else {
        // The declared return type is non-null, so no match is an error rather than null, and
        // callers must expect IllegalStateException for an unknown unitId.
        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef'.")
      }
      _result
    } finally {
      // The finally block frees the statement even when the column lookup or the empty-result
      // check throws.
      _stmt.close()
    }
  }

  public override suspend fun read(): List<DatabaseEntriesParticipantCrossRef> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseEntriesParticipantCrossRef"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
      val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
      val _result: MutableList<DatabaseEntriesParticipantCrossRef> = mutableListOf()
      // step() returns false after the last row, so an empty table yields an empty list.
      while (_stmt.step()) {
        val _item: DatabaseEntriesParticipantCrossRef
        val _tmpUnitId: Long
        _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
        val _tmpSubject: String
        _tmpSubject = _stmt.getText(_columnIndexOfSubject)
        _item = DatabaseEntriesParticipantCrossRef(unitId = _tmpUnitId, subject = _tmpSubject)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because the Long and String columns need no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
