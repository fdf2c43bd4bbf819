/*
 * Stores participant menu rows keyed only by entryId and reads one menu back together with its
 * option items. Each write method runs on a suspending write connection and uses one of four
 * adapters, each binding entryId as its only value; they differ in conflict policy (ignore,
 * replace, abort) or in deleting. read runs on a blocking read-only connection and makes two
 * passes over one statement. The first pass collects entryIds as map keys, the helper then fills
 * each key's list with DatabaseOptionItem rows whose parentId matches, and the second pass builds
 * the result from that map, so the helper must run between the passes.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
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

import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

import kotlin.reflect.KClass

/**
 * Every query and write goes through __db; the class holds no other state besides the adapters.
 */
class ClientMenuDao_Impl(
  private val __db: RoomDatabase,
) : ClientMenuDao() {
  /**
   * With OR IGNORE, a row that conflicts with an existing one is skipped and the stored row stays
   * unchanged.
   */
  private val __insertAdapterOfDatabaseParticipantMenu:
      EntityInsertAdapter<DatabaseParticipantMenu> = object :
      EntityInsertAdapter<DatabaseParticipantMenu>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
      statement.bindText(1, entity.entryId)
    }
  }

  /**
   * With OR REPLACE, a conflicting existing row is removed and the new one is written, so save
   * behaves as an insert-or-overwrite.
   */
  private val __insertOrReplaceAdapterOfDatabaseParticipantMenu:
      EntityInsertAdapter<DatabaseParticipantMenu> = object :
      EntityInsertAdapter<DatabaseParticipantMenu>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
      statement.bindText(1, entity.entryId)
    }
  }

  private val __deleteAdapterOfDatabaseParticipantMenu:
      EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu> = object :
      EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>() {
    protected override fun createQuery(): String =
        "DELETE FROM `DatabaseParticipantMenu` WHERE `entryId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
      statement.bindText(1, entity.entryId)
    }
  }

  /**
   * Both placeholders get the same entryId, so the statement only matches a row with that key and
   * sets the key to its own value; handle reports how many rows matched, 1 or 0.
   */
  private val __updateAdapterOfDatabaseParticipantMenu:
      EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu> = object :
      EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseParticipantMenu` SET `entryId` = ? WHERE `entryId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
      statement.bindText(1, entity.entryId)
      statement.bindText(2, entity.entryId)
    }
  }

  public override suspend fun insert(obj: DatabaseParticipantMenu): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfDatabaseParticipantMenu.insertAndReturnId(_connection, obj)
  }

  /**
   * Returns one row id per list element, in list order.
   */
  public override suspend fun insert(obj: List<DatabaseParticipantMenu>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun save(obj: DatabaseParticipantMenu): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertOrReplaceAdapterOfDatabaseParticipantMenu.insertAndReturnId(_connection, obj)
  }

  public override suspend fun save(obj: List<DatabaseParticipantMenu>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertOrReplaceAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the number of rows removed, 0 when no row has that entryId.
   */
  public override suspend fun delete(obj: DatabaseParticipantMenu): Int = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfDatabaseParticipantMenu.handle(_connection, obj)
  }

  public override suspend fun update(obj: DatabaseParticipantMenu): Int = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfDatabaseParticipantMenu.handle(_connection, obj)
  }

  public override fun read(entryId: String): DatabaseParticipantMenuWithRelated? = performBlocking(__db,
      true, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM DatabaseParticipantMenu WHERE entryId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, entryId)
      // Throws if the result has no entryId column.
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _collectionDefaultOptions:
          ArrayMap<String, MutableList<DatabaseOptionItem>> =
          ArrayMap<String, MutableList<DatabaseOptionItem>>()
      // First pass: each distinct entryId gets an empty list; the containsKey check keeps a
      // repeated key from replacing a list already added.
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_columnIndexOfEntryId)
        if (!_collectionDefaultOptions.containsKey(_key)) {
          _collectionDefaultOptions.put(_key, ArrayList())
        }
      }
      // Rewinds the statement so the next step starts again at the first row; SQLite keeps the
      // bound entryId across a reset.
      _stmt.reset()
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
          _collectionDefaultOptions)
      // Only the first row becomes the result; no matching row gives null.
      val _result: DatabaseParticipantMenuWithRelated?
      if (_stmt.step()) {
        val _tmpDatabaseParticipantMenu: DatabaseParticipantMenu
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        _tmpDatabaseParticipantMenu = DatabaseParticipantMenu(entryId = _tmpEntryId)
        val _tmpDefaultOptionsCollection: MutableList<DatabaseOptionItem>
        val _key_1: String
        _key_1 = _stmt.getText(_columnIndexOfEntryId)
        // The first pass added every entryId as a key, so the lookup finds a list. For example,
        // entryId "a" with two option rows yields a menu with two items, and with none it yields
        // an empty list.
        _tmpDefaultOptionsCollection =
            checkNotNull(_collectionDefaultOptions.getValue(_key_1))
        _result = DatabaseParticipantMenuWithRelated(databaseParticipantMenu = _tmpDatabaseParticipantMenu,
            defaultOptions = _tmpDefaultOptionsCollection)
      } else {
        _result = null
      }
      _result
    } finally {
      // Closing in finally releases the statement even when a getter or the relation fetch throws.
      _stmt.close()
    }
  }

  private
      /**
       * Fills the lists in _map in place; it returns nothing.
       */
      fun __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DatabaseOptionItem>>) {
    val _mapKeySet: Set<String> = _map.keys
    // An empty map, as when read found no row, runs no query.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // With more than 999 keys, the map is split into batches of at most 999 and each batch is
    // fetched through this same method, which keeps each IN list within that size.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentDatabaseOptionItem(_connection,
            _tmpMap)
      }
      return
    }
    // Writes one placeholder per key, so three keys give "IN (?,?,?)".
    val _sql: String = buildString {
      append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`experienceTypeValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds keys in key-set order to placeholders 1..n; order does not matter for IN.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      // A missing parentId column leaves every list empty; the finally block still closes the
      // statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the column order in the SELECT above, so changing that list
      // means changing these indices.
      val _columnIndexOfOptionId: Int = 0
      val _columnIndexOfTitle: Int = 1
      val _columnIndexOfType: Int = 2
      val _columnIndexOfSortId: Int = 3
      val _columnIndexOfOptionValue: Int = 4
      val _columnIndexOfExperienceTypeValue: Int = 5
      val _columnIndexOfParentId: Int = 6
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A row whose parentId is not a key in _map is skipped.
        val _tmpRelation: MutableList<DatabaseOptionItem>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpType: MessageFormat.FormatType
          _tmpType = FormatTypeConverter.stringToType(_stmt.getText(_columnIndexOfType))
          val _tmpSortId: Int
          // sortId is read as a Long and narrowed, so a stored value outside the Int range changes
          // when converted.
          _tmpSortId = _stmt.getLong(_columnIndexOfSortId).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(_columnIndexOfOptionValue)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(_columnIndexOfOptionValue)
          }
          val _tmpExperienceTypeValue: List<Map<String, Any>>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfExperienceTypeValue)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfExperienceTypeValue)
          }
          // A NULL column is passed on as null to stringToMaps.
          _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmp)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          _item_1 =
              DatabaseOptionItem(optionId = _tmpOptionId, title = _tmpTitle, type = _tmpType,
              sortId = _tmpSortId, optionValue = _tmpOptionValue,
              experienceTypeValue = _tmpExperienceTypeValue, parentId = _tmpParentId)
          // Items are appended in the order SQLite returns rows; the query has no ORDER BY, so
          // sortId is not applied here.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty, so no converter instance has to be supplied for this class; the two
     * converters used above are called through their names.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
