/*
 * Stores, deletes and updates DatabaseRecordResult rows through Room. Three statement adapters are
 * built once in the constructor. Each adapter pairs a fixed SQL string with a bind step that
 * copies entity fields into positional parameters. Each suspend method runs one adapter inside a
 * write transaction on the database passed in. Delete and update find a row by parentEntryId
 * alone, and an insert that conflicts with an existing row is skipped instead of failing.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class FormRecordResultDao_Impl(
  private val __db: RoomDatabase,
) : FormRecordResultDao() {
  /**
   * Each adapter is reused on every call: Room prepares the SQL from createQuery and calls bind
   * once per entity.
   */
  private val __insertAdapterOfDatabaseRecordResult: EntityInsertAdapter<DatabaseRecordResult>
  private val __deleteAdapterOfDatabaseRecordResult: EntityDeleteOrUpdateAdapter<DatabaseRecordResult>
  private val __updateAdapterOfDatabaseRecordResult: EntityDeleteOrUpdateAdapter<DatabaseRecordResult>
  init {
    this.__insertAdapterOfDatabaseRecordResult = object : EntityInsertAdapter<DatabaseRecordResult>() {
      // OR IGNORE turns a conflicting row into a silent no-op, so Room reports -1 for that row
      // instead of throwing.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseRecordResult) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.recordReferenceId)
        // SQLite has no boolean column type, so true is stored as 1 and false as 0, and any reader
        // must map the value back the same way.
        val _tmp: Int = if (entity.isCreated) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpResultMessage: String? = entity.resultMessage
        // A null message is written as SQL NULL, not as empty text.
        if (_tmpResultMessage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpResultMessage)
        }
      }
    }
    this.__deleteAdapterOfDatabaseRecordResult = object : EntityDeleteOrUpdateAdapter<DatabaseRecordResult>() {
      // Only parentEntryId is matched, so the row with that key is removed whatever its other
      // fields hold.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseRecordResult` WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseRecordResult) {
        statement.bindText(1, entity.parentEntryId)
      }
    }
    this.__updateAdapterOfDatabaseRecordResult = object : EntityDeleteOrUpdateAdapter<DatabaseRecordResult>() {
      // OR ABORT makes a constraint conflict throw and undo this statement, while an id with no
      // row simply updates nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseRecordResult` SET `parentEntryId` = ?,`recordReferenceId` = ?,`isCreated` = ?,`resultMessage` = ? WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseRecordResult) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.recordReferenceId)
        val _tmp: Int = if (entity.isCreated) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpResultMessage: String? = entity.resultMessage
        if (_tmpResultMessage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpResultMessage)
        }
        // Parameter 5 fills the WHERE clause with the same value as parameter 1, so update can
        // never change a row's key.
        statement.bindText(5, entity.parentEntryId)
      }
    }
  }

  /**
   * The flags false and true run the block on a writable connection inside a transaction, and the
   * caller suspends until it commits.
   */
  public override suspend fun insert(obj: DatabaseRecordResult): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseRecordResult.insertAndReturnId(_connection, obj)
  }

  /**
   * Ids come back in list order, one for each entity, with -1 wherever a row was ignored.
   */
  public override suspend fun insert(obj: List<DatabaseRecordResult>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseRecordResult.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseRecordResult): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // handle returns the number of changed rows, so the result is 0 when no row has this key and 1
    // when it was removed.
    _result += __deleteAdapterOfDatabaseRecordResult.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseRecordResult): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseRecordResult.handle(_connection, obj)
    _result
  }

  public companion object {
    /**
     * The list is empty because every field binds as text or a number, so no converter instance
     * has to be supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
