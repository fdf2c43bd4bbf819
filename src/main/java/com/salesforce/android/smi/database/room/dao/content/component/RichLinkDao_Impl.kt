/*
 * Maps DatabaseRichLink objects to and from rows of the DatabaseRichLink table, keyed by imageId.
 * The constructor builds three statement adapters once. One inserts and skips conflicting rows,
 * one deletes by imageId, and one rewrites every column of the row that matches imageId. The write
 * methods pass the matching adapter a connection from performSuspending inside a transaction. read
 * and readAll instead prepare a SELECT on a read-only connection, find each column's position by
 * name and copy each row into a new DatabaseRichLink. Every column is bound and read as text, and
 * description is the only one that may be null.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RichLinkDao_Impl(
  __db: RoomDatabase,
) : RichLinkDao() {
  /**
   * The database that every method reaches through performSuspending; it is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Shared by both insert overloads; its SQL binds the eight columns in the order of the column
   * list.
   */
  private val __insertAdapterOfDatabaseRichLink: EntityInsertAdapter<DatabaseRichLink>

  private val __deleteAdapterOfDatabaseRichLink: EntityDeleteOrUpdateAdapter<DatabaseRichLink>

  private val __updateAdapterOfDatabaseRichLink: EntityDeleteOrUpdateAdapter<DatabaseRichLink>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseRichLink = object : EntityInsertAdapter<DatabaseRichLink>() {
      // With OR IGNORE, a row that conflicts with an existing one is skipped instead of replacing
      // it or raising an error.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
        statement.bindText(1, entity.imageId)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.url)
        statement.bindText(4, entity.assetUrl)
        statement.bindText(5, entity.mimeType)
        // description is the only nullable property, so it alone needs an explicit bindNull; the
        // other seven are bound directly as text.
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDescription)
        }
        statement.bindText(7, entity.name)
        statement.bindText(8, entity.parentEntryId)
      }
    }
    this.__deleteAdapterOfDatabaseRichLink = object : EntityDeleteOrUpdateAdapter<DatabaseRichLink>() {
      // Only the key column is bound, so the other fields of the passed object need not match the
      // stored row.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseRichLink` WHERE `imageId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
        statement.bindText(1, entity.imageId)
      }
    }
    this.__updateAdapterOfDatabaseRichLink = object : EntityDeleteOrUpdateAdapter<DatabaseRichLink>() {
      // With OR ABORT, a constraint violation fails the statement with an error instead of being
      // skipped silently.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
        statement.bindText(1, entity.imageId)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.url)
        statement.bindText(4, entity.assetUrl)
        statement.bindText(5, entity.mimeType)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDescription)
        }
        statement.bindText(7, entity.name)
        statement.bindText(8, entity.parentEntryId)
        // Placeholder 9 is the WHERE key and holds the same imageId as placeholder 1, so an update
        // can never change a row's key. An object whose imageId has no row changes nothing.
        statement.bindText(9, entity.imageId)
      }
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
   */
  public override suspend fun insert(obj: DatabaseRichLink): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseRichLink.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts in list order within one transaction. The returned ids line up with the input, with -1
   * for each skipped element, and an empty list gives an empty result.
   */
  public override suspend fun insert(obj: List<DatabaseRichLink>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseRichLink.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseRichLink): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseRichLink.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseRichLink): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // The result is the number of rows changed, which is 0 when no stored row has obj.imageId.
    _result += __updateAdapterOfDatabaseRichLink.handle(_connection, obj)
    _result
  }

  /**
   * Unlike the writes above, this runs read-only and outside a transaction (true, false).
   */
  public override suspend fun read(imageId: String): DatabaseRichLink? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseRichLink WHERE imageId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, imageId)
      // Positions are looked up by name because SELECT * fixes no column order; a missing column
      // throws instead of reading the wrong field.
      val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfAssetUrl: Int = getColumnIndexOrThrow(_stmt, "assetUrl")
      val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _result: DatabaseRichLink?
      if (_stmt.step()) {
        val _tmpImageId: String
        _tmpImageId = _stmt.getText(_columnIndexOfImageId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpUrl: String
        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        val _tmpAssetUrl: String
        _tmpAssetUrl = _stmt.getText(_columnIndexOfAssetUrl)
        val _tmpMimeType: String
        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        _result = DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId)
      } else {
        _result = null
      }
      _result
    } finally {
      // The statement is closed on every path.
      _stmt.close()
    }
  }

  /**
   * Uses the same row mapping as read but collects every row with this parentEntryId. An unmatched
   * id gives an empty list. With no ORDER BY, rows come back in whatever order SQLite returns
   * them.
   */
  public override suspend fun readAll(parentEntryId: String): List<DatabaseRichLink> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseRichLink WHERE parentEntryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, parentEntryId)
      val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfAssetUrl: Int = getColumnIndexOrThrow(_stmt, "assetUrl")
      val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _result: MutableList<DatabaseRichLink> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseRichLink
        val _tmpImageId: String
        _tmpImageId = _stmt.getText(_columnIndexOfImageId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpUrl: String
        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        val _tmpAssetUrl: String
        _tmpAssetUrl = _stmt.getText(_columnIndexOfAssetUrl)
        val _tmpMimeType: String
        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        _item = DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every column maps straight to String, so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
