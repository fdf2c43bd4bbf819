/*
 * Stores and reads rows that pair a conversation entry id with a subject string in the
 * DatabaseConversationEntryParticipantCrossRef table of a RoomDatabase. The constructor builds
 * three statement adapters once, for insert, delete and update. Each write method hands one of
 * them a connection from performSuspending and runs as a read-write transaction. The two read
 * methods run read-only without a transaction and build a new cross-reference object from each
 * result row, finding the columns by name.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef
import kotlin.reflect.KClass

/**
 * Every statement below binds entryId to parameter 1 and subject to parameter 2, and delete and
 * update match on both, so the pair of values picks out a row.
 */
@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "USELESS_CAST",
)
public class ConversationEntryParticipantCrossRefDao_Impl(
  __db: RoomDatabase,
) : ConversationEntryParticipantCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseConversationEntryParticipantCrossRef:
      EntityInsertAdapter<DatabaseConversationEntryParticipantCrossRef>

  private val __deleteAdapterOfDatabaseConversationEntryParticipantCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>

  private val __updateAdapterOfDatabaseConversationEntryParticipantCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>

  init {
    this.__db = __db
    // INSERT OR IGNORE means that inserting a pair which conflicts with an existing row leaves the
    // table unchanged instead of throwing.
    this.__insertAdapterOfDatabaseConversationEntryParticipantCrossRef = object :
        EntityInsertAdapter<DatabaseConversationEntryParticipantCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntryParticipantCrossRef) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, entity.subject)
      }
    }
    this.__deleteAdapterOfDatabaseConversationEntryParticipantCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseConversationEntryParticipantCrossRef` WHERE `entryId` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntryParticipantCrossRef) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, entity.subject)
      }
    }
    // The update matches on both columns and writes the same two values back, so the row's
    // contents stay the same and the count only shows whether the pair is stored.
    this.__updateAdapterOfDatabaseConversationEntryParticipantCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversationEntryParticipantCrossRef` SET `entryId` = ?,`subject` = ? WHERE `entryId` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntryParticipantCrossRef) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, entity.subject)
        statement.bindText(3, entity.entryId)
        statement.bindText(4, entity.subject)
      }
    }
  }

  /**
   * Runs in a write transaction and returns the new row id, or -1 when the insert was ignored
   * because of a conflict.
   */
  public override suspend fun insert(obj: DatabaseConversationEntryParticipantCrossRef): Long = performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfDatabaseConversationEntryParticipantCrossRef.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts the whole list in one transaction and returns one id per element in input order; for
   * example, inserting [a, b] where b already exists gives [id of a, -1].
   */
  public override suspend fun insert(obj: List<DatabaseConversationEntryParticipantCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfDatabaseConversationEntryParticipantCrossRef.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has this exact entryId and subject.
   */
  public override suspend fun delete(obj: DatabaseConversationEntryParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseConversationEntryParticipantCrossRef.handle(_connection, obj)
    return@performSuspending _result
  }

  /**
   * Returns the number of rows matched. UPDATE OR ABORT makes a constraint conflict abort the
   * statement and throw instead of skipping the row.
   */
  public override suspend fun update(obj: DatabaseConversationEntryParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseConversationEntryParticipantCrossRef.handle(_connection, obj)
    return@performSuspending _result
  }

  /**
   * Only the first matching row is read, so any others with the same entryId are ignored. When
   * nothing matches, error() throws IllegalStateException instead of returning null.
   */
  public override suspend fun read(entryId: String): DatabaseConversationEntryParticipantCrossRef = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseConversationEntryParticipantCrossRef WHERE entryId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, entryId)
      // SELECT * gives no fixed column order, so positions are looked up by name, and
      // getColumnIndexOrThrow throws if either column is missing.
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
      val _result: DatabaseConversationEntryParticipantCrossRef
      if (_stmt.step()) {
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        val _tmpSubject: String
        _tmpSubject = _stmt.getText(_columnIndexOfSubject)
        _result = DatabaseConversationEntryParticipantCrossRef(_tmpEntryId,_tmpSubject)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef'.")
      }
      return@performSuspending _result
    }
  }

  /**
   * Read-only and outside a transaction; reads every row and returns an empty list when the table
   * is empty.
   */
  public override suspend fun read(): List<DatabaseConversationEntryParticipantCrossRef> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseConversationEntryParticipantCrossRef"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
      val _result: MutableList<DatabaseConversationEntryParticipantCrossRef> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseConversationEntryParticipantCrossRef
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        val _tmpSubject: String
        _tmpSubject = _stmt.getText(_columnIndexOfSubject)
        _item = DatabaseConversationEntryParticipantCrossRef(_tmpEntryId,_tmpSubject)
        _result.add(_item)
      }
      return@performSuspending _result
    }
  }

  public companion object {
    /**
     * Empty because both columns are plain text and need no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
