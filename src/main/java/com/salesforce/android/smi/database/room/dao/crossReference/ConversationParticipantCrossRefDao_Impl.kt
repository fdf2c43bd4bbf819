/*
 * Stores and reads rows that pair a conversation UUID, kept in the identifier column, with a
 * subject string in the DatabaseConversationParticipantCrossRef table. Three adapters built once
 * in the constructor carry the insert, delete and update statements, and each write method runs
 * one of them in a read-write transaction through performSuspending. Every statement stores the
 * UUID as a byte blob, and each read converts the blob back into a UUID. The reads run read-only
 * without a transaction and build one cross-reference object per row.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Delete and update match on both identifier and subject, so one UUID can appear in several rows
 * with different subjects.
 */
@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "USELESS_CAST",
)
public class ConversationParticipantCrossRefDao_Impl(
  __db: RoomDatabase,
) : ConversationParticipantCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseConversationParticipantCrossRef:
      EntityInsertAdapter<DatabaseConversationParticipantCrossRef>

  private val __deleteAdapterOfDatabaseConversationParticipantCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>

  private val __updateAdapterOfDatabaseConversationParticipantCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseConversationParticipantCrossRef = object :
        EntityInsertAdapter<DatabaseConversationParticipantCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationParticipantCrossRef) {
        // convertUUIDToByte stores the UUID as a 16-byte blob, so every value compared against
        // this column must be encoded the same way or it never matches.
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.subject)
      }
    }
    this.__deleteAdapterOfDatabaseConversationParticipantCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseConversationParticipantCrossRef` WHERE `identifier` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationParticipantCrossRef) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.subject)
      }
    }
    // Both columns are set to the values they are matched on, so the row's contents stay the same
    // and handle only reports whether the pair exists.
    this.__updateAdapterOfDatabaseConversationParticipantCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationParticipantCrossRef) {
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.subject)
        statement.bindBlob(3, convertUUIDToByte(entity.identifier))
        statement.bindText(4, entity.subject)
      }
    }
  }

  /**
   * Returns the new row id, or -1 when INSERT OR IGNORE skipped the row because of a conflict.
   */
  public override suspend fun insert(obj: DatabaseConversationParticipantCrossRef): Long = performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnId(_connection, obj)
  }

  /**
   * One transaction covers the whole list, and the returned ids follow input order, with -1 for
   * each element that was ignored.
   */
  public override suspend fun insert(obj: List<DatabaseConversationParticipantCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Counts the rows removed, which is 0 when the identifier and subject pair is not stored.
   */
  public override suspend fun delete(obj: DatabaseConversationParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseConversationParticipantCrossRef.handle(_connection, obj)
    return@performSuspending _result
  }

  /**
   * Counts the rows matched. OR ABORT makes a constraint conflict throw instead of being skipped.
   */
  public override suspend fun update(obj: DatabaseConversationParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseConversationParticipantCrossRef.handle(_connection, obj)
    return@performSuspending _result
  }

  /**
   * Returns only the first row for this UUID and ignores any others. With no match, error() throws
   * IllegalStateException instead of returning null.
   */
  public override suspend fun read(conversationId: UUID): DatabaseConversationParticipantCrossRef = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseConversationParticipantCrossRef WHERE identifier = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The argument is bound as the same byte encoding used on insert; bound as text it would
      // never equal the stored blob and the lookup would throw.
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
      val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
      val _result: DatabaseConversationParticipantCrossRef
      if (_stmt.step()) {
        val _tmpIdentifier: UUID
        // convertByteToUUID reverses the storage encoding and turns the blob back into the UUID.
        _tmpIdentifier = convertByteToUUID(_stmt.getBlob(_columnIndexOfIdentifier))
        val _tmpSubject: String
        _tmpSubject = _stmt.getText(_columnIndexOfSubject)
        _result = DatabaseConversationParticipantCrossRef(_tmpIdentifier,_tmpSubject)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef'.")
      }
      return@performSuspending _result
    }
  }

  /**
   * Reads every row and returns an empty list when the table is empty. Each identifier blob is
   * decoded as it is read.
   */
  public override suspend fun read(): List<DatabaseConversationParticipantCrossRef> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseConversationParticipantCrossRef"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
      val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
      val _result: MutableList<DatabaseConversationParticipantCrossRef> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseConversationParticipantCrossRef
        val _tmpIdentifier: UUID
        _tmpIdentifier = convertByteToUUID(_stmt.getBlob(_columnIndexOfIdentifier))
        val _tmpSubject: String
        _tmpSubject = _stmt.getText(_columnIndexOfSubject)
        _item = DatabaseConversationParticipantCrossRef(_tmpIdentifier,_tmpSubject)
        _result.add(_item)
      }
      return@performSuspending _result
    }
  }

  public companion object {
    /**
     * Empty because the UUID column uses Room's own byte conversion helpers rather than a
     * converter class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
