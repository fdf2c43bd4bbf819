/*
 * Implements CitationDao on a RoomDatabase: writes go through three statement adapters built once
 * in init, and the two queries assemble each citation with its cited reference and its cited
 * details. Reading makes two passes over the same statement. The first pass collects citation ids
 * as keys of LongSparseArray maps, and the fetch helpers fill those maps with IN queries. The
 * statement is then reset and stepped again to build the results. Cited details load their inline
 * metadata the same way, keyed by the details' parentId, so the chain runs from citation id to
 * reference and details, then from the details' parentId to metadata.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetailsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

import kotlin.collections.emptyList
import kotlin.reflect.KClass

/**
 * Every operation runs through performSuspending on the shared database inside a transaction;
 * writes pass isReadOnly false and reads pass true, so a read sees the citation rows and their
 * relation rows from one consistent state.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CitationDao_Impl(
  __db: RoomDatabase,
) : CitationDao() {
  /**
   * Database whose connections every method here borrows through performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Serves both insert overloads; its fixed statement text is reused for each entity in a list.
   */
  private val __insertAdapterOfDatabaseCitation: EntityInsertAdapter<DatabaseCitation>

  /**
   * Deletes by id only, so parentEntryId on the passed entity does not affect which row is
   * removed.
   */
  private val __deleteAdapterOfDatabaseCitation: EntityDeleteOrUpdateAdapter<DatabaseCitation>

  /**
   * Rewrites parentEntryId of the row matched by id.
   */
  private val __updateAdapterOfDatabaseCitation: EntityDeleteOrUpdateAdapter<DatabaseCitation>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseCitation = object : EntityInsertAdapter<DatabaseCitation>() {
      // INSERT OR IGNORE skips a row that would break a constraint instead of failing the call,
      // and nullif turns an id of 0 into NULL, so such an entity is inserted without an explicit
      // id value.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseCitation` (`parentEntryId`,`id`) VALUES (?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitation) {
        // Bind order follows the column list: parameter 1 is parentEntryId, parameter 2 is the id
        // that nullif checks.
        statement.bindText(1, entity.parentEntryId)
        statement.bindLong(2, entity.id)
      }
    }
    this.__deleteAdapterOfDatabaseCitation = object : EntityDeleteOrUpdateAdapter<DatabaseCitation>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseCitation` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitation) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseCitation = object : EntityDeleteOrUpdateAdapter<DatabaseCitation>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseCitation` SET `parentEntryId` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitation) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindLong(2, entity.id)
        // The id is bound for both SET and WHERE, so the update never moves a row to another id;
        // if no row has that id, nothing changes and update returns 0.
        statement.bindLong(3, entity.id)
      }
    }
  }

  /**
   * Runs in a write transaction and returns the id that the insert adapter reports for obj.
   */
  public override suspend fun insert(obj: DatabaseCitation): Long = performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfDatabaseCitation.insertAndReturnId(_connection, obj)
  }

  /**
   * All entities are inserted inside one transaction, and one id is returned per input entity.
   */
  public override suspend fun insert(obj: List<DatabaseCitation>): List<Long> = performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfDatabaseCitation.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseCitation): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // handle returns the number of rows the statement changed, so the result is 0 when no citation
    // has obj.id.
    _result += __deleteAdapterOfDatabaseCitation.handle(_connection, obj)
    return@performSuspending _result
  }

  public override suspend fun update(obj: DatabaseCitation): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseCitation.handle(_connection, obj)
    return@performSuspending _result
  }

  /**
   * Returns null when no row matches. Throws IllegalStateException when the citation exists but
   * has no cited reference row, while missing cited details only leave that field null.
   */
  public override suspend fun read(id: Long): DatabaseCitationWithRelated? = performSuspending(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseCitation WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _result: DatabaseCitationWithRelated?
      val _tmpCitedReferenceCollectionId: LongSparseArray<DatabaseCitedReference?> = LongSparseArray<DatabaseCitedReference?>()
      val _tmpCitedDetailsCollectionId: LongSparseArray<DatabaseCitedDetailsWithRelated?> = LongSparseArray<DatabaseCitedDetailsWithRelated?>()
      // The first pass only gathers keys; building the objects waits until the related maps are
      // filled.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
        _tmpCitedReferenceCollectionId.put(_tmpKey, null)
        val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfId)
        _tmpCitedDetailsCollectionId.put(_tmpKey_1, null)
      }
      // Reset rewinds the prepared statement so the next step reads the matching row again; SQLite
      // keeps the bound id across a reset.
      _stmt.reset()
      // Relations are loaded on the same connection and in the same transaction as the citation
      // query.
      fetchCitedReferences(_connection, _tmpCitedReferenceCollectionId)
      fetchCitedDetails(_connection, _tmpCitedDetailsCollectionId)
      if (_stmt.step()) {
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpCitation: DatabaseCitation
        _tmpCitation = DatabaseCitation(_tmpParentEntryId,_tmpId)
        val _tmpCitedReferenceId: Long
        // The citation id is the key for both the reference map and the details map, matching the
        // parentId columns those fetchers query.
        _tmpCitedReferenceId = _stmt.getLong(_columnIndexOfId)
        val _tmpCitedReferenceCollected: DatabaseCitedReference?
        _tmpCitedReferenceCollected = _tmpCitedReferenceCollectionId.get(_tmpCitedReferenceId)
        val _tmpCitedReference: DatabaseCitedReference
        // error throws IllegalStateException and aborts the whole read, because the value handed
        // to DatabaseCitationWithRelated must be non-null.
        if (_tmpCitedReferenceCollected == null) {
            error("Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'.")
        } else {
            _tmpCitedReference = _tmpCitedReferenceCollected
        }
        val _tmpCitedDetailsId: Long
        _tmpCitedDetailsId = _stmt.getLong(_columnIndexOfId)
        // Cited details are optional: an id with no DatabaseCitedDetails row keeps the null placed
        // in the first pass.
        val _tmpCitedDetails: DatabaseCitedDetailsWithRelated?
        _tmpCitedDetails = _tmpCitedDetailsCollectionId.get(_tmpCitedDetailsId)
        _result = DatabaseCitationWithRelated(_tmpCitation,_tmpCitedReference,_tmpCitedDetails)
      } else {
        _result = null
      }
      return@performSuspending _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same two-pass scheme as read, but for every citation of one parent entry. Returns an
   * empty list when none match, and a single missing cited reference fails the whole list.
   */
  public override suspend fun readAll(parentEntryId: String): List<DatabaseCitationWithRelated> = performSuspending(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseCitation WHERE parentEntryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, parentEntryId)
      val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _result: MutableList<DatabaseCitationWithRelated>
      val _tmpCitedReferenceCollectionId: LongSparseArray<DatabaseCitedReference?> = LongSparseArray<DatabaseCitedReference?>()
      val _tmpCitedDetailsCollectionId: LongSparseArray<DatabaseCitedDetailsWithRelated?> = LongSparseArray<DatabaseCitedDetailsWithRelated?>()
      // Duplicate ids collapse into one map key, so each relation is queried once per distinct id.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
        _tmpCitedReferenceCollectionId.put(_tmpKey, null)
        val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfId)
        _tmpCitedDetailsCollectionId.put(_tmpKey_1, null)
      }
      _stmt.reset()
      fetchCitedReferences(_connection, _tmpCitedReferenceCollectionId)
      fetchCitedDetails(_connection, _tmpCitedDetailsCollectionId)
      _result = mutableListOf()
      // No ORDER BY is given, so the list follows whatever row order SQLite returns.
      while (_stmt.step()) {
        val _item: DatabaseCitationWithRelated
        val _tmpParentEntryId: String
        _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpCitation: DatabaseCitation
        _tmpCitation = DatabaseCitation(_tmpParentEntryId,_tmpId)
        val _tmpCitedReferenceId: Long
        _tmpCitedReferenceId = _stmt.getLong(_columnIndexOfId)
        val _tmpCitedReferenceCollected: DatabaseCitedReference?
        _tmpCitedReferenceCollected = _tmpCitedReferenceCollectionId.get(_tmpCitedReferenceId)
        val _tmpCitedReference: DatabaseCitedReference
        if (_tmpCitedReferenceCollected == null) {
            error("Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'.")
        } else {
            _tmpCitedReference = _tmpCitedReferenceCollected
        }
        val _tmpCitedDetailsId: Long
        _tmpCitedDetailsId = _stmt.getLong(_columnIndexOfId)
        val _tmpCitedDetails: DatabaseCitedDetailsWithRelated?
        _tmpCitedDetails = _tmpCitedDetailsCollectionId.get(_tmpCitedDetailsId)
        _item = DatabaseCitationWithRelated(_tmpCitation,_tmpCitedReference,_tmpCitedDetails)
        _result.add(_item)
      }
      return@performSuspending _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only the exact text Link converts; any other stored value, including a different case, throws
   * IllegalArgumentException and fails the surrounding read.
   */
  private fun toCitedReferenceType(_value: String): CitedReferenceType = when {
      _value == "Link" -> CitedReferenceType.Link
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills _map in place: each key is a citation id, and its value becomes the
   * DatabaseCitedReference whose parentId equals that key, while keys with no matching row keep
   * null.
   */
  private fun fetchCitedReferences(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseCitedReference?>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bound-argument limit
    if (_map.size() > 999) {
      // recursiveFetchLongSparseArray splits the map into smaller maps, calls back into this
      // method for each, and brings the filled values back into _map; false marks the values as
      // single items rather than lists.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchCitedReferences(_connection, _tmpMap)
      }
      return
    }
    // Builds one placeholder per key, for example three ids give IN (?,?,?), then binds the keys
    // in map order starting at parameter 1.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentId`,`citedReferenceType`,`url`,`recordId`,`label` FROM `DatabaseCitedReference` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      // Without a parentId column nothing can be matched, so the values stay null.
      if (_itemKeyIndex == -1) {
        return
      }
      // These indices follow the explicit SELECT column order and must change together with that
      // list.
      val _columnIndexOfParentId: Int = 0
      val _columnIndexOfCitedReferenceType: Int = 1
      val _columnIndexOfUrl: Int = 2
      val _columnIndexOfRecordId: Int = 3
      val _columnIndexOfLabel: Int = 4
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // Only requested keys are filled; if several reference rows share a parentId, each put
        // overwrites the previous one and the last row read wins.
        if (_map.containsKey(_key)) {
          val _item_1: DatabaseCitedReference
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
          val _tmpCitedReferenceType: CitedReferenceType
          _tmpCitedReferenceType = toCitedReferenceType(_stmt.getText(_columnIndexOfCitedReferenceType))
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpRecordId: String?
          if (_stmt.isNull(_columnIndexOfRecordId)) {
            _tmpRecordId = null
          } else {
            _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
          }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          _item_1 = DatabaseCitedReference(_tmpParentId,_tmpCitedReferenceType,_tmpUrl,_tmpRecordId,_tmpLabel)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Works like fetchCitedReferences, but each key owns a list and every matching row is appended,
   * so one parent can collect many metadata rows.
   */
  private fun fetchCitedInlineMetadata(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // true marks the values as collections of related rows.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchCitedInlineMetadata(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset` FROM `DatabaseCitedInlineMetadata` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParentId: Int = 0
      val _columnIndexOfCitedLocationOffset: Int = 1
      val _columnIndexOfId: Int = 2
      val _columnIndexOfClaimStartOffset: Int = 3
      val _columnIndexOfClaimEndOffset: Int = 4
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // A null here means the key was not requested, so the row is ignored.
        val _tmpRelation: MutableList<DatabaseCitedInlineMetadata>? = _map.get(_key)
        if (_tmpRelation != null) {
          val _item_1: DatabaseCitedInlineMetadata
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
          val _tmpCitedLocationOffset: Int
          // The offset is read as a 64-bit integer and narrowed to Int for the entity.
          _tmpCitedLocationOffset = _stmt.getLong(_columnIndexOfCitedLocationOffset).toInt()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpClaim: CitationClaim?
          if (_stmt.isNull(_columnIndexOfClaimStartOffset) && _stmt.isNull(_columnIndexOfClaimEndOffset)) {
            _tmpClaim = null
          } else {
            val _tmpStart: Int
            _tmpStart = _stmt.getLong(_columnIndexOfClaimStartOffset).toInt()
            val _tmpEnd: Int
            _tmpEnd = _stmt.getLong(_columnIndexOfClaimEndOffset).toInt()
            _tmpClaim = CitationClaim(_tmpStart.toLong(),_tmpEnd.toLong())
          }
          _item_1 = DatabaseCitedInlineMetadata(_tmpParentId,_tmpClaim,_tmpCitedLocationOffset,_tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only the exact text InlineMetadata converts; any other stored value throws
   * IllegalArgumentException.
   */
  private fun toCitedDetailsType(_value: String): CitedDetailsType = when {
      _value == "InlineMetadata" -> CitedDetailsType.InlineMetadata
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills each citation id in _map with its DatabaseCitedDetails plus the inline metadata list
   * whose parentId equals the details' parentId; ids with no details row keep null.
   */
  private fun fetchCitedDetails(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseCitedDetailsWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        fetchCitedDetails(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `parentId`,`citedDetailsType` FROM `DatabaseCitedDetails` WHERE `parentId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfParentId: Int = 0
      // Maps each details parentId to an empty list; seeding every key means a details row with no
      // metadata still gets an empty list rather than null.
      val _collectioncitedInlineMetadata: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>?> = LongSparseArray<MutableList<DatabaseCitedInlineMetadata>?>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfParentId)
        if (!_collectioncitedInlineMetadata.containsKey(_tmpKey)) {
          _collectioncitedInlineMetadata.put(_tmpKey, ArrayList<DatabaseCitedInlineMetadata>())
        }
      }
      // The details query runs twice: once to learn which parentIds need metadata, then again
      // after the metadata is loaded to build the results.
      _stmt.reset()
      fetchCitedInlineMetadata(_connection, _collectioncitedInlineMetadata)
      val _columnIndexOfParentId_1: Int = 0
      val _columnIndexOfCitedDetailsType: Int = 1
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_key)) {
          val _item_1: DatabaseCitedDetailsWithRelated
          val _tmpCitedDetails: DatabaseCitedDetails
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(_columnIndexOfParentId_1)
          val _tmpCitedDetailsType: CitedDetailsType
          _tmpCitedDetailsType = toCitedDetailsType(_stmt.getText(_columnIndexOfCitedDetailsType))
          _tmpCitedDetails = DatabaseCitedDetails(_tmpParentId,_tmpCitedDetailsType)
          // The lookup uses the same parentId seeded in the first pass, so a list is found for
          // every row read here; error fires only if that lookup misses.
          val _tmpCitedInlineMetadataCollection: MutableList<DatabaseCitedInlineMetadata>? = _collectioncitedInlineMetadata.get(_stmt.getLong(_columnIndexOfParentId_1))
          val _tmpCitedInlineMetadata: MutableList<DatabaseCitedInlineMetadata>
          if (_tmpCitedInlineMetadataCollection == null) {
              error("Required value was null.")
          } else {
              _tmpCitedInlineMetadata = _tmpCitedInlineMetadataCollection
          }
          _item_1 = DatabaseCitedDetailsWithRelated(_tmpCitedDetails,_tmpCitedInlineMetadata)
          // As with references, a later details row for the same key replaces an earlier one.
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No converter classes are needed, because enum columns are mapped by the private conversion
     * functions in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
