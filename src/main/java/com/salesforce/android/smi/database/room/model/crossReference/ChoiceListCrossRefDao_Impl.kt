/*
 * Implements the choice-list cross-reference DAO on a Room database, running each operation over a
 * connection obtained through performSuspending. Writes go through three adapters, each holding
 * one SQL statement and binding an entity's fields to its placeholders; they run as non-read-only
 * transactional work. Reads prepare a statement, bind the key, resolve column indices once and map
 * each row back into a DatabaseChoiceListCrossRef. The conversationId UUID is stored and matched
 * as a blob, so every bind and every read converts it the same way.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.util.UUID
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class ChoiceListCrossRefDao_Impl(
  __db: RoomDatabase,
) : ChoiceListCrossRefDao() {
  /**
   * Database whose connections every query and write below runs on; it is set once in init from
   * the constructor argument.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  private val __insertAdapterOfDatabaseChoiceListCrossRef: EntityInsertAdapter<DatabaseChoiceListCrossRef> =
      object : EntityInsertAdapter<DatabaseChoiceListCrossRef>() {
        // OR IGNORE means that if the choiceListId and conversationId pair already exists, that
        // row is left as it is, including its old name, instead of raising a constraint error.
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseChoiceListCrossRef` (`name`,`choiceListId`,`conversationId`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
          statement.bindText(1, entity.name)
          statement.bindText(2, entity.choiceListId)
          // Placeholder order follows the column list in the query: 1 is name, 2 is choiceListId,
          // 3 is conversationId converted to a blob.
          statement.bindBlob(3, convertUUIDToByte(entity.conversationId))
        }
      }

  private val __deleteAdapterOfDatabaseChoiceListCrossRef: EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef> =
      object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>() {
        // Matches on the full composite primary key, so one call removes at most one row.
        protected override fun createQuery(): String = "DELETE FROM `DatabaseChoiceListCrossRef` WHERE `choiceListId` = ? AND `conversationId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
          statement.bindText(1, entity.choiceListId)
          statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
        }
      }

  private val __updateAdapterOfDatabaseChoiceListCrossRef: EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef> =
      object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>() {
        // The WHERE clause keys on the entity's own choiceListId and conversationId, and SET
        // writes those same values back, so in effect only name changes; for example, entity
        // (Colors, c1, U) renames the row keyed (c1, U) to Colors and leaves other rows untouched.
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseChoiceListCrossRef` SET `name` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `choiceListId` = ? AND `conversationId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
          statement.bindText(1, entity.name)
          statement.bindText(2, entity.choiceListId)
          statement.bindBlob(3, convertUUIDToByte(entity.conversationId))
          statement.bindText(4, entity.choiceListId)
          statement.bindBlob(5, convertUUIDToByte(entity.conversationId))
        }
      }

  public override suspend fun insert(obj: DatabaseChoiceListCrossRef): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseChoiceListCrossRef.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list is inserted within one performSuspending call, and one id is returned per
   * entity.
   */
  public override suspend fun insert(obj: List<DatabaseChoiceListCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseChoiceListCrossRef.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows removed: 0 when no row has this key pair, otherwise 1.
   */
  public override suspend fun delete(obj: DatabaseChoiceListCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _total: Int = 0
    _total += __deleteAdapterOfDatabaseChoiceListCrossRef.handle(_connection, obj)
    _total
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's key pair, so
   * update never creates a row.
   */
  public override suspend fun update(obj: DatabaseChoiceListCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    var _total: Int = 0
    _total += __updateAdapterOfDatabaseChoiceListCrossRef.handle(_connection, obj)
    _total
  }

  /**
   * The UUID is bound in the same blob form used on insert so that it matches stored rows. A
   * conversation can hold several choice lists under the composite key, yet only the first row
   * stepped is read.
   */
  public override suspend fun read(conversationId: UUID): DatabaseChoiceListCrossRef = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseChoiceListCrossRef WHERE conversationId = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindBlob(1, convertUUIDToByte(conversationId))
      // Column indices are looked up by name once before stepping; a missing column throws here
      // rather than reading the wrong field.
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _result: DatabaseChoiceListCrossRef
      if (_stmt.step()) {
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpChoiceListId: String
        _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        val _tmpConversationId: UUID
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        _result = DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId)
      } else {
        // An empty result throws IllegalStateException through error(), so callers must know a
        // matching row exists or catch the exception.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef'.")
      }
      _result
    }
  }

  /**
   * choiceListId alone is not the full key, so a list linked to several conversations yields
   * several rows and only the first is mapped. As in the UUID read, no match throws.
   */
  public override suspend fun read(choiceListId: String): DatabaseChoiceListCrossRef = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseChoiceListCrossRef WHERE choiceListId = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, choiceListId)
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _result: DatabaseChoiceListCrossRef
      if (_stmt.step()) {
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpChoiceListId: String
        _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        val _tmpConversationId: UUID
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        _result = DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef'.")
      }
      _result
    }
  }

  /**
   * Returns every row in the table; an empty table gives an empty list rather than an exception.
   */
  public override suspend fun read(): List<DatabaseChoiceListCrossRef> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseChoiceListCrossRef"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _result: MutableList<DatabaseChoiceListCrossRef> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseChoiceListCrossRef
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpChoiceListId: String
        _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        val _tmpConversationId: UUID
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        _item = DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId)
        _result.add(_item)
      }
      _result
    }
  }

  public companion object {
    /**
     * Empty because the only non-text column, conversationId, is handled by Room's built-in
     * UUID-to-blob conversion.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
