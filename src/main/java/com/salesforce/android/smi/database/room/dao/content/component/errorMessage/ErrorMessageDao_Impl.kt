/*
 * Implements the Room data-access object for DatabaseErrorMessage rows, which are keyed by
 * parentEntryId, along with their one-to-many DatabaseErrorDetail rows, which link back through
 * parentErrorMessageId. Inserts, deletes and updates go through three prebuilt statement adapters,
 * each run inside a suspending write transaction. Reads run blocking on a read-only connection.
 * The reads that include related rows work in two passes over one statement: they first collect
 * every parent key into a map, then fill that map with details from one extra query, and finally
 * rewind the statement to build the results.
 */
package com.salesforce.android.smi.database.room.dao.content.component.errorMessage

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessageWithRelated
import kotlin.reflect.KClass

public class ErrorMessageDao_Impl(
  __db: RoomDatabase,
) : ErrorMessageDao() {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR IGNORE, so a row that violates a constraint is skipped silently instead of
   * throwing; Room then reports -1 as the id for that row.
   */
  private val __insertAdapterOfDatabaseErrorMessage: EntityInsertAdapter<DatabaseErrorMessage>

  private val __deleteAdapterOfDatabaseErrorMessage: EntityDeleteOrUpdateAdapter<DatabaseErrorMessage>

  private val __updateAdapterOfDatabaseErrorMessage: EntityDeleteOrUpdateAdapter<DatabaseErrorMessage>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseErrorMessage = object : EntityInsertAdapter<DatabaseErrorMessage>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseErrorMessage` (`parentEntryId`,`title`,`errorCode`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorMessage) {
        // The bind positions are 1-based and follow the column order in the INSERT text.
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.errorCode)
      }
    }
    // Matches on parentEntryId alone, so the title and errorCode of the passed entity play no part
    // in which row is deleted.
    this.__deleteAdapterOfDatabaseErrorMessage = object : EntityDeleteOrUpdateAdapter<DatabaseErrorMessage>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseErrorMessage` WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorMessage) {
        statement.bindText(1, entity.parentEntryId)
      }
    }
    // Under OR ABORT, a constraint violation cancels this statement and surfaces as an exception
    // to the caller.
    this.__updateAdapterOfDatabaseErrorMessage = object : EntityDeleteOrUpdateAdapter<DatabaseErrorMessage>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseErrorMessage` SET `parentEntryId` = ?,`title` = ?,`errorCode` = ? WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorMessage) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.errorCode)
        // parentEntryId is bound twice: once as the new SET value and once as the WHERE key. The
        // row is therefore found by its own key, and the key never changes.
        statement.bindText(4, entity.parentEntryId)
      }
    }
  }

  public override suspend fun insert(obj: DatabaseErrorMessage): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseErrorMessage.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts the whole list in one transaction and returns one id per element, in list order.
   */
  public override suspend fun insert(obj: List<DatabaseErrorMessage>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseErrorMessage.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has that parentEntryId.
   */
  public override suspend fun delete(obj: DatabaseErrorMessage): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDatabaseErrorMessage.handle(_connection, obj)
  }

  public override suspend fun update(obj: DatabaseErrorMessage): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseErrorMessage.handle(_connection, obj)
  }

  /**
   * Runs without a transaction; an empty table yields an empty list, not null.
   */
  public override fun readAll(): List<DatabaseErrorMessage> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseErrorMessage"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
      val _result: MutableList<DatabaseErrorMessage> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseErrorMessage
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpErrorCode: String
        _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
        _item = DatabaseErrorMessage(_tmpParentEntryId,_tmpTitle,_tmpErrorCode)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Runs in a transaction, so the parent query and the detail query see the same data. Returns
   * null when no row matches.
   */
  public override fun readWithRelatedByParentEntryId(parentEntryId: String): DatabaseErrorMessageWithRelated? = performBlocking(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseErrorMessage WHERE parentEntryId = ?"
    _connection.prepare(_sql).use { _stmt ->
      val _argIndex: Int = 1
      _stmt.bindText(_argIndex, parentEntryId)
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
      // Each parent key starts with an empty list, so a message that has no details still receives
      // an empty list rather than a missing entry.
      val _collectionDatabaseErrorDetail: ArrayMap<String, ArrayList<DatabaseErrorDetail>> = arrayMapOf<String, ArrayList<DatabaseErrorDetail>>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
        // A repeated key is stored once, so the detail query never binds the same value twice.
        if (!_collectionDatabaseErrorDetail.containsKey(_tmpKey)) {
          _collectionDatabaseErrorDetail.put(_tmpKey, ArrayList())
        }
      }
      // Rewinds the statement so its rows can be stepped again after the detail fetch; the bound
      // parentEntryId stays in place.
      _stmt.reset()
      __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection, _collectionDatabaseErrorDetail)
      val _result: DatabaseErrorMessageWithRelated?
      if (_stmt.step()) {
        val _entity: com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpErrorCode: String
        _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
        _entity = DatabaseErrorMessage(_tmpParentEntryId,_tmpTitle,_tmpErrorCode)
        val _tmpListDatabaseErrorDetail: ArrayList<DatabaseErrorDetail>
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfParentEntryId)
        // getValue cannot miss here, because the first pass seeded every key the statement
        // returns.
        _tmpListDatabaseErrorDetail = _collectionDatabaseErrorDetail.getValue(_tmpKey_1)
        _result = DatabaseErrorMessageWithRelated(_entity,_tmpListDatabaseErrorDetail)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Works like the single-row lookup, but turns every row into a result, and all parents share one
   * detail fetch.
   */
  public override fun readAllWithRelated(): List<DatabaseErrorMessageWithRelated> = performBlocking(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseErrorMessage"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
      val _collectionDatabaseErrorDetail: ArrayMap<String, ArrayList<DatabaseErrorDetail>> = arrayMapOf<String, ArrayList<DatabaseErrorDetail>>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
        if (!_collectionDatabaseErrorDetail.containsKey(_tmpKey)) {
          _collectionDatabaseErrorDetail.put(_tmpKey, ArrayList())
        }
      }
      _stmt.reset()
      __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection, _collectionDatabaseErrorDetail)
      val _result: MutableList<DatabaseErrorMessageWithRelated> = mutableListOf()
      // Messages that share a parentEntryId would all receive the same detail list object.
      while (_stmt.step()) {
        val _item: DatabaseErrorMessageWithRelated
        val _tmpEntity: com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpErrorCode: String
        _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
        _tmpEntity = DatabaseErrorMessage(_tmpParentEntryId,_tmpTitle,_tmpErrorCode)
        val _tmpRelatedList: ArrayList<DatabaseErrorDetail>
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfParentEntryId)
        _tmpRelatedList = _collectionDatabaseErrorDetail.getValue(_tmpKey_1)
        _item = DatabaseErrorMessageWithRelated(_tmpEntity,_tmpRelatedList)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Fills the lists already in the map in place instead of returning anything, which is why
   * callers must seed the keys before calling it.
   */
  private fun __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<DatabaseErrorDetail>>) {
    val _mapKeySet: Set<String> = _map.keys
    // With no keys, there is no query to run, and the statement is never prepared.
    if (_mapKeySet.isEmpty()) return
    // Large key sets are fetched in chunks to stay within SQLite's bound-variable limit.
    if (_map.size.compareTo(999) > 0) {
      // recursiveFetchArrayMap hands this method smaller sub-maps in turn. Every one of those
      // calls goes through the size check again before it builds its own IN list.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseErrorDetailAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentErrorMessageDatabaseErrorDetail(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentErrorMessageId`,`errorMessage`,`id` FROM `DatabaseErrorDetail` WHERE `parentErrorMessageId` IN (")
    val _inputSize: Int = _mapKeySet.size
    // Writes one placeholder per key; for example, 3 keys produce "?,?,?" inside the parentheses.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Binds keys in the same key-set order that sized the placeholders, so the count of bound
    // values always equals the count of question marks.
    var _argIndex: Int = 1
    for (_item in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the key column is missing, the method returns early and leaves every list empty; the
      // finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentErrorMessageId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions match the explicit column list in the SELECT, so no name lookup is
      // needed.
      val _columnIndexOfParentErrorMessageId: Int = 0
      val _columnIndexOfErrorMessage: Int = 1
      val _columnIndexOfId: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows are only appended for keys present in the map. A detail row that matches no seeded
        // key is dropped instead of creating a new entry.
        val _tmpRelation: ArrayList<DatabaseErrorDetail>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseErrorDetail
          val _tmpParentErrorMessageId: String
          _tmpParentErrorMessageId = _stmt.getText(_columnIndexOfParentErrorMessageId)
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          val _tmpId: Long
          // The id column is read as an integer, while the other two columns are read as text.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item_1 = DatabaseErrorDetail(_tmpParentErrorMessageId,_tmpErrorMessage,_tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // This statement is closed manually because it is prepared outside a use block.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column maps straight to a String or a Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
