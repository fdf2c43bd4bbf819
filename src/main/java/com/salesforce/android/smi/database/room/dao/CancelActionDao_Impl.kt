/*
 * Stores cancel actions in the DatabaseCancelAction table, keyed by messageId in every write and
 * in the lookup. Init builds insert, delete and update adapters once. The suspend write methods
 * run them on a writable connection inside a transaction and return row ids or changed-row counts.
 * read blocks instead of suspending, so it holds the calling thread until its query finishes.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction

import kotlin.reflect.KClass

@Suppress("ktlint")
public class CancelActionDao_Impl(
  __db: RoomDatabase,
) : CancelActionDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseCancelAction: EntityInsertAdapter<DatabaseCancelAction>

  private val __deleteAdapterOfDatabaseCancelAction: EntityDeleteOrUpdateAdapter<DatabaseCancelAction>

  private val __updateAdapterOfDatabaseCancelAction: EntityDeleteOrUpdateAdapter<DatabaseCancelAction>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseCancelAction = object :
        EntityInsertAdapter<DatabaseCancelAction>() {
      // OR IGNORE leaves an existing row with the same key untouched, and the insert methods then
      // report -1 for it.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseCancelAction` (`messageId`,`inReplyToMessageId`,`sequenceId`,`timestamp`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCancelAction) {
        statement.bindText(1, entity.messageId)
        statement.bindText(2, entity.inReplyToMessageId)
        // sequenceId is an Int widened for the 64-bit column; read narrows it back with toInt.
        statement.bindLong(3, entity.sequenceId.toLong())
        statement.bindLong(4, entity.timestamp)
      }
    }
    this.__deleteAdapterOfDatabaseCancelAction = object :
        EntityDeleteOrUpdateAdapter<DatabaseCancelAction>() {
      // Only messageId is bound, so a cancel action with that id is deleted whatever its other
      // fields hold.
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseCancelAction` WHERE `messageId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCancelAction) {
        statement.bindText(1, entity.messageId)
      }
    }
    this.__updateAdapterOfDatabaseCancelAction = object :
        EntityDeleteOrUpdateAdapter<DatabaseCancelAction>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseCancelAction` SET `messageId` = ?,`inReplyToMessageId` = ?,`sequenceId` = ?,`timestamp` = ? WHERE `messageId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCancelAction) {
        statement.bindText(1, entity.messageId)
        statement.bindText(2, entity.inReplyToMessageId)
        statement.bindLong(3, entity.sequenceId.toLong())
        statement.bindLong(4, entity.timestamp)
        // The key is bound again for the WHERE clause and equals the value written at index 1, so
        // an update never changes a row's messageId, only its other three columns.
        statement.bindText(5, entity.messageId)
      }
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped an existing messageId.
   */
  public override suspend fun insert(obj: DatabaseCancelAction): Long = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDatabaseCancelAction.insertAndReturnId(_connection, obj)
  }

  /**
   * One transaction covers the whole list, and the ids come back in list order; an empty list
   * writes nothing.
   */
  public override suspend fun insert(obj: List<DatabaseCancelAction>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseCancelAction.insertAndReturnIdsList(_connection, obj)
      }

  public override suspend fun delete(obj: DatabaseCancelAction): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    // Number of rows removed, which is 0 when no row had this messageId.
    _result += __deleteAdapterOfDatabaseCancelAction.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseCancelAction): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    // Number of rows rewritten, which is 0 when the messageId is absent, since UPDATE never
    // inserts; OR ABORT throws on a constraint conflict.
    _result += __updateAdapterOfDatabaseCancelAction.handle(_connection, obj)
    _result
  }

  public override fun read(messageId: String): DatabaseCancelAction? {
    val _sql: String = "SELECT * FROM DatabaseCancelAction WHERE messageId = ?"
    // performBlocking runs the query on the caller's thread with a read-only connection and no
    // transaction, matching the non-suspend signature of read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, messageId)
        // Columns are located by name since SELECT * fixes no order, and a missing column throws.
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _columnIndexOfInReplyToMessageId: Int = getColumnIndexOrThrow(_stmt,
            "inReplyToMessageId")
        val _columnIndexOfSequenceId: Int = getColumnIndexOrThrow(_stmt, "sequenceId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: DatabaseCancelAction?
        if (_stmt.step()) {
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpInReplyToMessageId: String
          _tmpInReplyToMessageId = _stmt.getText(_columnIndexOfInReplyToMessageId)
          val _tmpSequenceId: Int
          _tmpSequenceId = _stmt.getLong(_columnIndexOfSequenceId).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = DatabaseCancelAction(_tmpMessageId, _tmpInReplyToMessageId, _tmpSequenceId, _tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        // finally closes the statement even if reading a column throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every field is a String, Int or Long bound directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
