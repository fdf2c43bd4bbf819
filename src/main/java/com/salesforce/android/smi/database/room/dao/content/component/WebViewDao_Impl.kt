/*
 * Saves and loads DatabaseWebView entities in the `DatabaseWebView` SQLite table through Room's
 * connection API. The init block builds three statement adapters once, and they turn an entity
 * into bound parameters for insert, delete and update. Each write method runs its adapter inside
 * performSuspending on a writable connection within a transaction. read and readAll prepare SELECT
 * statements on a read-only connection and rebuild entities column by column. Both Uri fields are
 * stored as nullable text through UrlConverter, and both parameter maps are stored as text through
 * MapConverter.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import android.net.Uri
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class WebViewDao_Impl(
  __db: RoomDatabase,
) : WebViewDao() {
  private val __db: RoomDatabase

  /**
   * Shared by both insert overloads, so a single entity and a list use the same SQL and the same
   * binding.
   */
  private val __insertAdapterOfDatabaseWebView: EntityInsertAdapter<DatabaseWebView>

  private val __deleteAdapterOfDatabaseWebView: EntityDeleteOrUpdateAdapter<DatabaseWebView>

  private val __updateAdapterOfDatabaseWebView: EntityDeleteOrUpdateAdapter<DatabaseWebView>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseWebView = object : EntityInsertAdapter<DatabaseWebView>() {
      // With OR IGNORE, a row that breaks a uniqueness constraint, such as a repeated id, is
      // skipped instead of failing, and Room reports -1 as its row id.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) VALUES (?,?,?,?,?,?,?)"

      // Bind indexes 1 to 7 follow the column order in createQuery, so adding or reordering a
      // column means changing both together.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        // A null Uri, or one the converter maps to null, is stored as SQL NULL. The read methods
        // check isNull on this column for that reason.
        val _tmp: String? = UrlConverter.uriToString(entity.uri)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        // The maps are always bound as text, never NULL, so the read methods parse these columns
        // without a null check.
        statement.bindText(4, MapConverter.mapToString(entity.queryParams))
        statement.bindText(5, MapConverter.mapToString(entity.pathParams))
        statement.bindText(6, entity.parentEntryId)
        val _tmp_1: String? = UrlConverter.uriToString(entity.formattedUri)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
      }
    }
    // Matches on id only, so the entity's other fields play no part in finding the row.
    this.__deleteAdapterOfDatabaseWebView = object : EntityDeleteOrUpdateAdapter<DatabaseWebView>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseWebView` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseWebView = object : EntityDeleteOrUpdateAdapter<DatabaseWebView>() {
      // The id is both set and used in the WHERE clause with the same value. For an entity with id
      // "a", parameters 1 and 8 are both "a", so row "a" is rewritten in place and keeps its key.
      // OR ABORT cancels just this statement if a constraint is violated.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseWebView` SET `id` = ?,`title` = ?,`url` = ?,`queryParams` = ?,`pathParams` = ?,`parentEntryId` = ?,`formattedUrl` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        val _tmp: String? = UrlConverter.uriToString(entity.uri)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        statement.bindText(4, MapConverter.mapToString(entity.queryParams))
        statement.bindText(5, MapConverter.mapToString(entity.pathParams))
        statement.bindText(6, entity.parentEntryId)
        val _tmp_1: String? = UrlConverter.uriToString(entity.formattedUri)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        // Parameter 8 fills the WHERE clause and selects the row that gets updated.
        statement.bindText(8, entity.id)
      }
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row.
   */
  public override suspend fun insert(obj: DatabaseWebView): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseWebView.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Returns one id per list element, in list order, with -1 for each skipped element. An empty
   * list gives an empty result.
   */
  public override suspend fun insert(obj: List<DatabaseWebView>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseWebView.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has this id.
   */
  public override suspend fun delete(obj: DatabaseWebView): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = __deleteAdapterOfDatabaseWebView.handle(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows changed. If no stored row has this id, nothing is inserted and the
   * result is 0.
   */
  public override suspend fun update(obj: DatabaseWebView): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = __updateAdapterOfDatabaseWebView.handle(_connection, obj)
    _result
  }

  /**
   * LIMIT 1 stops the scan at the first match. The method returns null when no row has this id.
   */
  public override suspend fun read(id: String): DatabaseWebView? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseWebView WHERE id = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws here, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfQueryParams: Int = getColumnIndexOrThrow(_stmt, "queryParams")
      val _columnIndexOfPathParams: Int = getColumnIndexOrThrow(_stmt, "pathParams")
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfFormattedUri: Int = getColumnIndexOrThrow(_stmt, "formattedUrl")
      val _result: DatabaseWebView?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpUri: String?
        if (_stmt.isNull(_columnIndexOfUri)) {
          _tmpUri = null
        } else {
          _tmpUri = _stmt.getText(_columnIndexOfUri)
        }
        val _tmp: Uri? = UrlConverter.stringToAndroidUri(_tmpUri)
        val _tmpQueryParams: Map<String, String>
        val _tmp_1: String
        // The stored text is parsed back into a map by MapConverter, reversing the mapToString
        // call made on write.
        _tmp_1 = _stmt.getText(_columnIndexOfQueryParams)
        _tmpQueryParams = MapConverter.stringToMap(_tmp_1)
        val _tmpPathParams: Map<String, String>
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfPathParams)
        _tmpPathParams = MapConverter.stringToMap(_tmp_2)
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpFormattedUri: String?
        if (_stmt.isNull(_columnIndexOfFormattedUri)) {
          _tmpFormattedUri = null
        } else {
          _tmpFormattedUri = _stmt.getText(_columnIndexOfFormattedUri)
        }
        val _tmp_3: Uri? = UrlConverter.stringToAndroidUri(_tmpFormattedUri)
        // The constructor arguments are passed by position in the same field order the adapters
        // bind, so a change to the entity's parameter order must be made here too.
        _result = DatabaseWebView(_tmpId, _tmpTitle, _tmp, _tmpQueryParams, _tmpPathParams,
            _tmpParentEntryId, _tmp_3)
      } else {
        _result = null
      }
      _result
    } finally {
      // The statement is closed in finally, so it is released even when a lookup or conversion
      // throws.
      _stmt.close()
    }
  }

  /**
   * No ORDER BY is used, so rows come back in whatever order SQLite returns them. An empty table
   * gives an empty list.
   */
  public override suspend fun readAll(): List<DatabaseWebView> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseWebView"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfQueryParams: Int = getColumnIndexOrThrow(_stmt, "queryParams")
      val _columnIndexOfPathParams: Int = getColumnIndexOrThrow(_stmt, "pathParams")
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfFormattedUri: Int = getColumnIndexOrThrow(_stmt, "formattedUrl")
      val _result: MutableList<DatabaseWebView> = mutableListOf()
      // Each step moves to the next row, and the loop ends when step returns false after the last
      // one.
      while (_stmt.step()) {
        val _item: DatabaseWebView
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpUri: String?
        if (_stmt.isNull(_columnIndexOfUri)) {
          _tmpUri = null
        } else {
          _tmpUri = _stmt.getText(_columnIndexOfUri)
        }
        val _tmp: Uri? = UrlConverter.stringToAndroidUri(_tmpUri)
        val _tmpQueryParams: Map<String, String>
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfQueryParams)
        _tmpQueryParams = MapConverter.stringToMap(_tmp_1)
        val _tmpPathParams: Map<String, String>
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfPathParams)
        _tmpPathParams = MapConverter.stringToMap(_tmp_2)
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpFormattedUri: String?
        if (_stmt.isNull(_columnIndexOfFormattedUri)) {
          _tmpFormattedUri = null
        } else {
          _tmpFormattedUri = _stmt.getText(_columnIndexOfFormattedUri)
        }
        val _tmp_3: Uri? = UrlConverter.stringToAndroidUri(_tmpFormattedUri)
        _item = DatabaseWebView(_tmpId, _tmpTitle, _tmp, _tmpQueryParams, _tmpPathParams,
            _tmpParentEntryId, _tmp_3)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because the converters used here are called directly by name, so none
     * has to be supplied to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
