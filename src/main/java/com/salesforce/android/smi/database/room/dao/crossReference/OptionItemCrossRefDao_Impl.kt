/*
 * Stores and queries DatabaseOptionItemCrossRef rows, each linking a text entryId to a text
 * optionId. Writes pass the entity to one of three adapters, each owning a single SQL statement
 * and its bind routine, inside a writable transaction from performSuspending. Reads prepare a
 * SELECT on a read-only connection, find columns by name and map each row to an entity. The
 * single-row read throws when nothing matches instead of returning null.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef

import kotlin.reflect.KClass

@Suppress("TooManyFunctions")
public class OptionItemCrossRefDao_Impl(
  __db: RoomDatabase,
) : OptionItemCrossRefDao() {
  /**
   * Shared by every method, which takes connections from it per call.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  private val __insertAdapterOfDatabaseOptionItemCrossRef:
      EntityInsertAdapter<DatabaseOptionItemCrossRef> = object :
      EntityInsertAdapter<DatabaseOptionItemCrossRef>() {
    // Rows that break a table constraint, such as a duplicate key, are skipped without an error,
    // and insertAndReturnId then reports -1.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
      statement.bindText(1, entity.entryId)
      statement.bindText(2, entity.optionId)
    }
  }

  private val __deleteAdapterOfDatabaseOptionItemCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef> = object :
      EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>() {
    // Matches on both columns, so only the exact entry-option pair is deleted.
    protected override fun createQuery(): String =
        "DELETE FROM `DatabaseOptionItemCrossRef` WHERE `entryId` = ? AND `optionId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
      statement.bindText(1, entity.entryId)
      statement.bindText(2, entity.optionId)
    }
  }

  private val __updateAdapterOfDatabaseOptionItemCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef> = object :
      EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>() {
    // The same pair is bound twice: SET gets positions 1 and 2 and WHERE gets 3 and 4, so the row
    // is found by its current values. OR ABORT throws on a constraint failure.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
      statement.bindText(1, entity.entryId)
      statement.bindText(2, entity.optionId)
      statement.bindText(3, entity.entryId)
      statement.bindText(4, entity.optionId)
    }
  }

  public override suspend fun insert(obj: DatabaseOptionItemCrossRef): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseOptionItemCrossRef.insertAndReturnId(_connection, obj)
  }

  /**
   * Returns ids in input order. All rows go in within one transaction, so an exception partway
   * through keeps none of them.
   */
  public override suspend fun insert(obj: List<DatabaseOptionItemCrossRef>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseOptionItemCrossRef.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the count of deleted rows, which is 0 when the pair was absent.
   */
  public override suspend fun delete(obj: DatabaseOptionItemCrossRef): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = __deleteAdapterOfDatabaseOptionItemCrossRef.handle(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows matched by the WHERE clause.
   */
  public override suspend fun update(obj: DatabaseOptionItemCrossRef): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = __updateAdapterOfDatabaseOptionItemCrossRef.handle(_connection, obj)
    _result
  }

  public override suspend fun read(entryId: String): DatabaseOptionItemCrossRef =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, entryId)
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
      val _result: DatabaseOptionItemCrossRef
      // Only the first matching row is read. If an entryId has several options, the rest are
      // ignored.
      if (_stmt.step()) {
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        val _tmpOptionId: String
        _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
        _result = DatabaseOptionItemCrossRef(_tmpEntryId,_tmpOptionId)
      } else {
        // error throws IllegalStateException, so a missing entryId ends the call with an exception
        // instead of a null result. Callers must be sure the row exists or catch the exception.
        _result = error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef'.")
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns all rows in no set order. An empty table gives an empty list rather than an error.
   */
  public override suspend fun read(): List<DatabaseOptionItemCrossRef> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseOptionItemCrossRef"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
      val _result: MutableList<DatabaseOptionItemCrossRef> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseOptionItemCrossRef
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        val _tmpOptionId: String
        _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
        _item = DatabaseOptionItemCrossRef(_tmpEntryId,_tmpOptionId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty since both fields are plain strings that need no converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
