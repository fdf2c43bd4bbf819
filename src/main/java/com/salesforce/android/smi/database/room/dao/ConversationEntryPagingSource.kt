/*
 * Loads one page of conversation entries along with all their related records.
 * LimitOffsetPagingSource builds the limit/offset query, and convertRows runs it in two passes
 * over the same statement. The first pass collects each row's keys (entryId, or identifier for two
 * relations) into one map per relationship. The DAO's fetch helpers then fill those maps on the
 * same connection. The second pass rebuilds each entry and attaches its relations by looking up
 * the same keys. The maps are the only state shared between the passes, so the order must stay:
 * collect keys, reset, fetch, then build.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType

import java.util.UUID

/**
 * Takes the concrete DAO rather than the abstract one because it calls that DAO's relationship
 * helpers, enum converter and database handle directly. The table names are forwarded to the
 * parent, which watches them to invalidate this source when they change.
 */
public class ConversationEntryPagingSource(
  query: RoomRawQuery,
  private val dao: ConversationEntryDao_Impl,
  db: RoomDatabase,
  vararg tables: String
) : LimitOffsetPagingSource<DatabaseConversationEntryWithRelated>(query, db, *tables) {
  /**
   * Runs as a read-only call without a transaction. Both passes and every relationship fetch share
   * this one connection.
   */
  protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery,
      itemCount: Int): List<DatabaseConversationEntryWithRelated> = performSuspending(dao.__db, true,
      false) { connection ->
    val _stmt = connection.prepare(limitOffsetQuery.sql)
    // Applies the page's limit and offset arguments to the prepared statement before any row is
    // read.
    limitOffsetQuery.getBindingFunction().invoke(_stmt)
    // The finally block closes the statement even when a column lookup, a fetch or the non-null
    // sender check throws.
    try {
      // Column indexes are resolved by name once per page. getColumnIndexOrThrow fails if the
      // query's projection lacks any of these columns, so the query must select all of them.
      val _columnIndexOfSenderDisplayName =
          getColumnIndexOrThrow(_stmt, "senderDisplayName")
      val _columnIndexOfConversationId = getColumnIndexOrThrow(_stmt, "conversationId")
      val _columnIndexOfIdentifier = getColumnIndexOrThrow(_stmt, "identifier")
      val _columnIndexOfEntryType = getColumnIndexOrThrow(_stmt, "entryType")
      val _columnIndexOfTranscriptedTimestamp = getColumnIndexOrThrow(_stmt,
          "transcriptedTimestamp")
      val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfEntryId = getColumnIndexOrThrow(_stmt, "entryId")
      val _columnIndexOfIsDirty = getColumnIndexOrThrow(_stmt, "isDirty")
      val _columnIndexOfErrorMessage = getColumnIndexOrThrow(_stmt, "errorMessage")
      val _columnIndexOfErrorCode = getColumnIndexOrThrow(_stmt, "errorCode")
      // Each map starts holding only keys with null values. After the fetch calls, it supplies
      // that relationship's values to the second pass.
      val _collectionSender: MutableMap<String, DatabaseParticipant?> = ArrayMap()
      val _collectionSender_1: MutableMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      // Holds lists rather than single values, so every key is given its own list and an entry
      // with no related events ends up with an empty list.
      val _collectionEvents: MutableMap<String, MutableList<DatabaseEntriesWithRelated>> = ArrayMap()
      val _collectionMessage: MutableMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      // Keyed by identifier, unlike the entryId-keyed message map above. The two maps therefore
      // match messages by different columns.
      val _collectionMessage_1: MutableMap<String, DatabaseMessageWithRelated?> = ArrayMap()
      val _collectionRoutingResult: MutableMap<String, DatabaseRoutingResult?> = ArrayMap()
      val _collectionRoutingWorkResult: MutableMap<String, DatabaseRoutingWorkResult?> =
          ArrayMap()
      val _collectionSessionStatusChanged: MutableMap<String, DatabaseSessionStatusChanged?> =
          ArrayMap()
      // Streaming tokens are also keyed by identifier and hold lists.
      val _collectionTokens: MutableMap<String, MutableList<DatabaseStreamingToken>> = ArrayMap()
      val _collectionUnknown: MutableMap<String, DatabaseUnknownEntry?> = ArrayMap()
      // First pass. Rows that share a key collapse into one map slot, so each relationship is
      // fetched once per distinct key.
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfEntryId)
        _collectionSender.put(_key, null)
        val _key_1: String = _stmt.getText(_columnIndexOfEntryId)
        _collectionSender_1.put(_key_1, null)
        val _key_2: String = _stmt.getText(_columnIndexOfEntryId)
        // The containsKey check keeps a single list per key when several rows repeat the same
        // entryId.
        if (!_collectionEvents.containsKey(_key_2)) {
          _collectionEvents.put(_key_2, mutableListOf())
        }
        val _key_3: String = _stmt.getText(_columnIndexOfEntryId)
        _collectionMessage.put(_key_3, null)
        // For example, two rows with different entryIds but the same identifier X leave one X key
        // here and in the token map. Both entries then receive the same token list object in the
        // second pass.
        val _key_4: String = _stmt.getText(_columnIndexOfIdentifier)
        _collectionMessage_1.put(_key_4, null)
        val _key_5: String = _stmt.getText(_columnIndexOfEntryId)
        _collectionRoutingResult.put(_key_5, null)
        val _key_6: String = _stmt.getText(_columnIndexOfEntryId)
        _collectionRoutingWorkResult.put(_key_6, null)
        val _key_7: String = _stmt.getText(_columnIndexOfEntryId)
        _collectionSessionStatusChanged.put(_key_7, null)
        val _key_8: String = _stmt.getText(_columnIndexOfIdentifier)
        if (!_collectionTokens.containsKey(_key_8)) {
          _collectionTokens.put(_key_8, mutableListOf())
        }
        val _key_9: String = _stmt.getText(_columnIndexOfEntryId)
        _collectionUnknown.put(_key_9, null)
      }
      // Rewinds the statement to its first row so the second loop reads the same page again. The
      // bound limit and offset arguments stay in place.
      _stmt.reset()
      // The second pass reads relation values from these maps, so every fetch call must finish
      // before it starts.
      dao.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipant(connection,
          _collectionSender)
      dao.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated(connection,
          _collectionSender_1)
      dao.__fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseEntriesWithRelated(connection,
          _collectionEvents)
      // This helper is called twice: once with the entryId-keyed map and once with the
      // identifier-keyed map.
      dao.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(connection,
          _collectionMessage)
      dao.__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageDatabaseMessageWithRelated_1(connection,
          _collectionMessage_1)
      dao.__fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingResult(connection,
          _collectionRoutingResult)
      dao.__fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseRoutingWorkResult(connection,
          _collectionRoutingWorkResult)
      dao.__fetchRelationshipDatabaseSessionStatusChangedAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseSessionStatusChanged(connection,
          _collectionSessionStatusChanged)
      dao.__fetchRelationshipDatabaseStreamingTokenAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadStreamingTokenDatabaseStreamingToken(connection,
          _collectionTokens)
      dao.__fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadEventDatabaseUnknownEntry(connection,
          _collectionUnknown)
      // Second pass: builds one result per row, in the order the query returned them.
      val _result: MutableList<DatabaseConversationEntryWithRelated> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabaseConversationEntryWithRelated
        val _tmpSenderDisplayName: String
        _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
        val _tmpConversationId: UUID
        // conversationId is stored as a blob and turned back into a UUID.
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        val _tmpIdentifier: String
        _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
        val _tmpEntryType: ConversationEntryType
        // The entry type is stored as text and mapped back to the enum through the DAO's
        // converter.
        _tmpEntryType =
            dao.__ConversationEntryType_stringToEnum(_stmt.getText(_columnIndexOfEntryType))
        // isNull is checked first because reading a NULL as a long yields 0, which could not be
        // told apart from a real zero timestamp.
        val _tmpTranscriptedTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
          _tmpTranscriptedTimestamp = null
        } else {
          _tmpTranscriptedTimestamp = _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
        }
        val _tmpTimestamp: Long
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
        val _tmpStatus: ConversationEntryStatus
        // Status is stored as an integer, narrowed to Int and then mapped through the status
        // converter.
        _tmpStatus = ConversationEntryStatusConverter.intToStatus(_stmt.getLong(_columnIndexOfStatus).toInt())
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        val _tmpIsDirty: Boolean
        val _tmp: Int
        // isDirty is stored as an integer: 0 gives false and any other value gives true.
        _tmp = _stmt.getLong(_columnIndexOfIsDirty).toInt()
        _tmpIsDirty = _tmp != 0
        // The error is null only when both error columns are NULL. If only one is present, for
        // example errorCode 500 with a NULL message, the result is DatabaseNetworkError(null,
        // 500).
        val _tmpError: DatabaseNetworkError?
        val _tmpErrorMessage: String?
        if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
          _tmpError = null
        } else {
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          }
          val _tmpErrorCode: Int?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
          }
          _tmpError = DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode)
        }
        val _tmpConversationEntry: DatabaseConversationEntry
        _tmpConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId,
            _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus,
            _tmpError, _tmpEntryId, _tmpIsDirty)
        val _tmpSender: DatabaseParticipant?
        val _key_10: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpSender = _collectionSender.get(_key_10)
        // The sender is required. A missing participant throws IllegalStateException, which fails
        // the whole page load.
        if (_tmpSender == null) {
          error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
        }
        val _tmpMessage: DatabaseMessageWithRelated?
        val _key_11: String = _stmt.getText(_columnIndexOfEntryId)
        // The message tied to this entryId may be absent, so null is kept.
        _tmpMessage = _collectionSender_1.get(_key_11)
        val _tmpEvents: MutableList<DatabaseEntriesWithRelated>
        val _key_12: String = _stmt.getText(_columnIndexOfEntryId)
        // getValue cannot miss here, because the first pass put a list under every entryId in this
        // map.
        _tmpEvents = _collectionEvents.getValue(_key_12)
        val _tmpMessage_1: DatabaseMessageWithRelated?
        val _key_13: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpMessage_1 = _collectionMessage.get(_key_13)
        val _tmpMessage_2: DatabaseMessageWithRelated?
        val _key_14: String = _stmt.getText(_columnIndexOfIdentifier)
        // This message lookup uses identifier, matching how its map was keyed in the first pass.
        _tmpMessage_2 = _collectionMessage_1.get(_key_14)
        val _tmpRoutingResult: DatabaseRoutingResult?
        val _key_15: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRoutingResult = _collectionRoutingResult.get(_key_15)
        val _tmpRoutingWorkResult: DatabaseRoutingWorkResult?
        val _key_16: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_key_16)
        val _tmpSessionStatusChanged: DatabaseSessionStatusChanged?
        val _key_17: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpSessionStatusChanged = _collectionSessionStatusChanged.get(_key_17)
        val _tmpTokens: MutableList<DatabaseStreamingToken>
        val _key_18: String = _stmt.getText(_columnIndexOfIdentifier)
        // The token list is found by identifier and was given a list in the first pass, so rows
        // that share an identifier share the list.
        _tmpTokens = _collectionTokens.getValue(_key_18)
        val _tmpUnknown: DatabaseUnknownEntry?
        val _key_19: String = _stmt.getText(_columnIndexOfEntryId)
        _tmpUnknown = _collectionUnknown.get(_key_19)
        // The arguments follow the constructor's parameter order: the entry, the sender, the
        // entryId message, events, both looked-up messages, routing records, session status,
        // tokens and the unknown record.
        _item =
            DatabaseConversationEntryWithRelated(_tmpConversationEntry, _tmpSender, _tmpMessage,
            _tmpEvents, _tmpMessage_1, _tmpMessage_2, _tmpRoutingResult,
            _tmpRoutingWorkResult, _tmpSessionStatusChanged, _tmpTokens, _tmpUnknown)
        _result.add(_item)
      }
      // The list becomes the value returned by performSuspending.
      _result
    } finally {
      _stmt.close()
    }
  }
}
