/*
 * Stores and loads DatabaseItemWithInteractions rows through SQL on the RoomDatabase passed in.
 * The init block builds three statement adapters (insert, delete by itemId, update) once per
 * instance, and the write methods reuse them. Every write runs in a write transaction, and every
 * read runs on a read-only connection without one. Reads prepare their own SELECT, bind the
 * argument, resolve column indices by name, and then map each row into the entity. Reads always
 * close the statement in a finally block.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DatabaseItemWithInteractionsDao_Impl(
  __db: RoomDatabase,
) : DatabaseItemWithInteractionsDao() {
  /**
   * Connection source for every method, whether it reads or writes.
   */
  private val db: RoomDatabase

  /**
   * Built once in init and reused by both insert overloads.
   */
  private val __insertAdapterOfDatabaseItemWithInteractions: EntityInsertAdapter<DatabaseItemWithInteractions>

  private val __deleteAdapterOfDatabaseItemWithInteractions: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>

  private val __updateAdapterOfDatabaseItemWithInteractions: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>
  init {
    this.db = __db
    this.__insertAdapterOfDatabaseItemWithInteractions = object : EntityInsertAdapter<DatabaseItemWithInteractions>() {
      // OR IGNORE skips a row that hits a constraint instead of throwing. nullif turns an itemId
      // of 0 into NULL, so itemId 0 writes NULL while 42 writes 42.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseItemWithInteractions` (`parentEntryId`,`title`,`subTitle`,`imageId`,`itemId`) VALUES (?,?,?,?,nullif(?, 0))"

      // The bind positions must follow the column order in createQuery. A null subTitle is bound
      // as SQL NULL because it is the only nullable field.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.title)
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSubTitle)
        }
        statement.bindText(4, entity.imageId)
        // This value goes into nullif in the fifth placeholder, so 0 is not stored as a literal 0.
        statement.bindLong(5, entity.itemId)
      }
    }
    this.__deleteAdapterOfDatabaseItemWithInteractions = object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>() {
      // Rows are matched only by itemId, so the other fields of the passed object are ignored.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseItemWithInteractions` WHERE `itemId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
        statement.bindLong(1, entity.itemId)
      }
    }
    this.__updateAdapterOfDatabaseItemWithInteractions = object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>() {
      // OR ABORT makes a constraint violation fail the statement. itemId appears in both SET and
      // WHERE, so the row key is rewritten with its own value.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseItemWithInteractions` SET `parentEntryId` = ?,`title` = ?,`subTitle` = ?,`imageId` = ?,`itemId` = ? WHERE `itemId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.title)
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSubTitle)
        }
        statement.bindText(4, entity.imageId)
        // This fills the SET value for itemId.
        statement.bindLong(5, entity.itemId)
        // This fills the WHERE value and is the same itemId, so the object updates the row that
        // already has its id.
        statement.bindLong(6, entity.itemId)
      }
    }
  }

  /**
   * Runs as a writable transaction (read-only false, transaction true) and returns the id the
   * adapter reports for the inserted row.
   */
  public override suspend fun insert(obj: DatabaseItemWithInteractions): Long = performSuspending(db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseItemWithInteractions.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Inserts every element in the same transaction, so the whole batch shares one commit. The ids
   * come back in list order.
   */
  public override suspend fun insert(obj: List<DatabaseItemWithInteractions>): List<Long> = performSuspending(db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseItemWithInteractions.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows deleted, which is 0 when no row has that itemId.
   */
  public override suspend fun delete(obj: DatabaseItemWithInteractions): Int = performSuspending(db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseItemWithInteractions.handle(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows changed, which is 0 when no row matches the object's itemId.
   */
  public override suspend fun update(obj: DatabaseItemWithInteractions): Int = performSuspending(db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseItemWithInteractions.handle(_connection, obj)
    _result
  }

  /**
   * Read-only and outside a transaction. The method expects exactly one row, uses only the first
   * row returned, and throws when none exists.
   */
  public override suspend fun read(itemId: Long): DatabaseItemWithInteractions = performSuspending(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractions WHERE itemId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, itemId)
      // Indices are looked up by name once, before stepping, and a missing column throws here.
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
      val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
      val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _result: DatabaseItemWithInteractions
      // step returns false when no row is available, which sends control to the error branch.
      if (_stmt.step()) {
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpSubTitle: String?
        if (_stmt.isNull(_columnIndexOfSubTitle)) {
          _tmpSubTitle = null
        } else {
          _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
        }
        val _tmpImageId: String
        _tmpImageId = _stmt.getText(_columnIndexOfImageId)
        val _tmpItemId: Long
        _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
        _result = DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId)
      } else {
        // error throws IllegalStateException, so a caller needing an optional lookup has to handle
        // the exception.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions'.")
      }
      _result
    } finally {
      // Closing in finally releases the statement even when a mapping or the error branch throws.
      _stmt.close()
    }
  }

  /**
   * Returns every row with the given parentEntryId, or an empty list when there are none.
   */
  public override suspend fun read(parentEntryId: String): List<DatabaseItemWithInteractions> = performSuspending(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractions WHERE parentEntryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, parentEntryId)
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
      val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
      val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _result: MutableList<DatabaseItemWithInteractions> = mutableListOf()
      // Each step moves to the next row, and the loop ends when step returns false.
      while (_stmt.step()) {
        val _item: DatabaseItemWithInteractions
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpSubTitle: String?
        if (_stmt.isNull(_columnIndexOfSubTitle)) {
          _tmpSubTitle = null
        } else {
          _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
        }
        val _tmpImageId: String
        _tmpImageId = _stmt.getText(_columnIndexOfImageId)
        val _tmpItemId: Long
        _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
        _item = DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same mapping as the parentEntryId read but with no WHERE clause or bound argument, so it
   * returns the whole table.
   */
  public override suspend fun readAll(): List<DatabaseItemWithInteractions> = performSuspending(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractions"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
      val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
      val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
      val _result: MutableList<DatabaseItemWithInteractions> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseItemWithInteractions
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpSubTitle: String?
        if (_stmt.isNull(_columnIndexOfSubTitle)) {
          _tmpSubTitle = null
        } else {
          _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
        }
        val _tmpImageId: String
        _tmpImageId = _stmt.getText(_columnIndexOfImageId)
        val _tmpItemId: Long
        _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
        _item = DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every field maps directly to a text or long column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
