/*
 * Turns one page of conversation rows from a limit/offset query into
 * DatabaseConversationWithRelated objects for Room paging. convertRows steps through the page
 * twice on a single prepared statement. The first pass records, in local maps, the key of every
 * relation each row needs. The dao's relationship loaders then fill those maps. After a reset, the
 * second pass builds each conversation from its own columns plus the filled maps. The maps live
 * only for one call, so pages share no state. The loaders must run between the passes, because the
 * second pass reads values straight from the maps.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.convertByteToUUID
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

import java.util.UUID

/**
 * LimitOffsetPagingSource receives the query, the database and the table names in ss. It
 * invalidates this source when any of those tables changes, which makes the pager reload.
 */
internal class ConversationPagingSource(
    query: RoomRawQuery,
    private val dao: ConversationDao_Impl,
    database: RoomDatabase,
    ss: Array<String>
) : LimitOffsetPagingSource<DatabaseConversationWithRelated>(query, database, *ss) {
    /**
     * LimitOffsetPagingSource calls this with the query already carrying the LIMIT and OFFSET of
     * the requested page. It returns one item per row, in the row order of that query.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<DatabaseConversationWithRelated> {
        // The connection comes from dao.__db. The database constructor argument only reaches the
        // superclass.
        return performSuspending(dao.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
            // This binds every argument of the page query, including limit and offset, before any
            // step.
            limitOffsetQuery.getBindingFunction().invoke(_stmt)
            // The finally block closes the statement even when a column lookup, a relation fetch
            // or a row conversion throws.
            try {
                // Each column index is resolved once by name and reused in both passes.
                // getColumnIndexOrThrow fails the whole page if the result lacks one of these
                // columns.
                val _cursorIndexOfIdentifier = getColumnIndexOrThrow(_stmt, "identifier")
                val _cursorIndexOfDeveloperName = getColumnIndexOrThrow(_stmt, "developerName")
                val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt")
                val _cursorIndexOfEndedAt = getColumnIndexOrThrow(_stmt, "endedAt")
                val _cursorIndexOfInboundHighWatermarkEntryId = getColumnIndexOrThrow(_stmt, "inboundHighWatermarkEntryId")
                val _cursorIndexOfOutboundHighWatermarkEntryId = getColumnIndexOrThrow(_stmt, "outboundHighWatermarkEntryId")
                val _cursorIndexOfLastActivityTimestamp = getColumnIndexOrThrow(_stmt, "lastActivityTimestamp")
                val _cursorIndexOfPreChatSubmissionTimestamp = getColumnIndexOrThrow(_stmt, "preChatSubmissionTimestamp")
                val _cursorIndexOfIsTermsAndConditionsEnabled = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsEnabled")
                val _cursorIndexOfIsTermsAndConditionsRequired = getColumnIndexOrThrow(_stmt, "isTermsAndConditionsRequired")
                val _cursorIndexOfLabel = getColumnIndexOrThrow(_stmt, "label")
                val _cursorIndexOfIsChecked = getColumnIndexOrThrow(_stmt, "isChecked")
                val _cursorIndexOfErrorType = getColumnIndexOrThrow(_stmt, "errorType")
                // Each relation has its own map, keyed by the parent value it joins on. To-many
                // relations use the conversation identifier blob. The two watermark messages use
                // the entry id text, and the last activity message uses the timestamp.
                val _collectionParticipant: MutableMap<ByteArrayWrapper, ArrayList<DatabaseParticipantWithRelated>> = ArrayMap<ByteArrayWrapper, ArrayList<DatabaseParticipantWithRelated>>()
                val _collectionPreChatFields: MutableMap<ByteArrayWrapper, ArrayList<DatabasePreChatFieldWithChoiceList>> = ArrayMap<ByteArrayWrapper, ArrayList<DatabasePreChatFieldWithChoiceList>>()
                val _collectionInboundHighWatermarkId: MutableMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap<String, DatabaseConversationEntryWithRelated?>()
                val _collectionOutboundHighWatermarkId: MutableMap<String, DatabaseConversationEntryWithRelated?> = ArrayMap<String, DatabaseConversationEntryWithRelated?>()
                val _collectionWorkerTracker: MutableMap<ByteArrayWrapper, ArrayList<DatabaseActiveParticipant>> = ArrayMap<ByteArrayWrapper, ArrayList<DatabaseActiveParticipant>>()
                // LongSparseArray keys on the primitive timestamp without boxing it.
                val _collectionLastActivityMessage: LongSparseArray<DatabaseConversationEntryWithRelated?> = LongSparseArray<DatabaseConversationEntryWithRelated?>()
                val _collectionConversationEntries: MutableMap<ByteArrayWrapper, ArrayList<DatabaseConversationEntryWithRelated>> = ArrayMap<ByteArrayWrapper, ArrayList<DatabaseConversationEntryWithRelated>>()
                val _collectionConversationEntriesAutomatedNotifications: MutableMap<ByteArrayWrapper, ArrayList<DatabaseConversationEntryWithRelated>> = ArrayMap<ByteArrayWrapper, ArrayList<DatabaseConversationEntryWithRelated>>()
                // First pass collects the relation keys, the relations are then fetched and the rows built in a second pass
                while (_stmt.step()) {
                    val _tmpKey: ByteArrayWrapper
                    // A raw ByteArray compares by identity, so two reads of the same identifier
                    // would be different keys. ByteArrayWrapper makes equal bytes the same key.
                    _tmpKey = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
                    // Because of the containsKey guard, a duplicate identifier in the page reuses
                    // the existing list instead of replacing it.
                    if (!_collectionParticipant.containsKey(_tmpKey)) {
                        _collectionParticipant.put(_tmpKey, ArrayList<DatabaseParticipantWithRelated>())
                    }
                    val _tmpKey_1: ByteArrayWrapper
                    _tmpKey_1 = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
                    if (!_collectionPreChatFields.containsKey(_tmpKey_1)) {
                        _collectionPreChatFields.put(_tmpKey_1, ArrayList<DatabasePreChatFieldWithChoiceList>())
                    }
                    // A NULL watermark id registers no key, so that conversation later gets a null
                    // message without a lookup.
                    val _tmpKey_2: String?
                    if (_stmt.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getText(_cursorIndexOfInboundHighWatermarkEntryId)
                    }
                    if (_tmpKey_2 != null) {
                        // The value starts as null and stays null unless the relation fetch below
                        // stores an entry for this id.
                        _collectionInboundHighWatermarkId.put(_tmpKey_2, null)
                    }
                    val _tmpKey_3: String?
                    if (_stmt.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                        _tmpKey_3 = null
                    } else {
                        _tmpKey_3 = _stmt.getText(_cursorIndexOfOutboundHighWatermarkEntryId)
                    }
                    if (_tmpKey_3 != null) {
                        _collectionOutboundHighWatermarkId.put(_tmpKey_3, null)
                    }
                    // The to-many maps share the identifier key but stay separate, so each
                    // relation gets its own list per conversation.
                    val _tmpKey_4: ByteArrayWrapper
                    _tmpKey_4 = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
                    if (!_collectionWorkerTracker.containsKey(_tmpKey_4)) {
                        _collectionWorkerTracker.put(_tmpKey_4, ArrayList<DatabaseActiveParticipant>())
                    }
                    val _tmpKey_5: Long
                    _tmpKey_5 = _stmt.getLong(_cursorIndexOfLastActivityTimestamp)
                    // The key is the timestamp, not the conversation. Two conversations with the
                    // same lastActivityTimestamp, say 1000, therefore share one slot and receive
                    // the same looked-up entry.
                    _collectionLastActivityMessage.put(_tmpKey_5, null)
                    val _tmpKey_6: ByteArrayWrapper
                    _tmpKey_6 = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
                    if (!_collectionConversationEntries.containsKey(_tmpKey_6)) {
                        _collectionConversationEntries.put(_tmpKey_6, ArrayList<DatabaseConversationEntryWithRelated>())
                    }
                    val _tmpKey_7: ByteArrayWrapper
                    _tmpKey_7 = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
                    if (!_collectionConversationEntriesAutomatedNotifications.containsKey(_tmpKey_7)) {
                        _collectionConversationEntriesAutomatedNotifications.put(_tmpKey_7, ArrayList<DatabaseConversationEntryWithRelated>())
                    }
                }
                // reset rewinds the statement and keeps its bindings, so the second loop steps
                // through the same page rows again.
                _stmt.reset()
                // The relation fetches return nothing used here and the maps are not replaced. The
                // second pass therefore sees only what each loader writes into the map it is
                // handed. All of them must finish before that pass starts.
                dao.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseParticipantWithRelated(
                    _connection, _collectionParticipant)
                dao.__fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabasePreChatFieldWithChoiceList(
                    _connection, _collectionPreChatFields)
                // The inbound and outbound watermark maps go through the same loader, because both
                // hold conversation entry ids as keys.
                dao.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(
                    _connection, _collectionInboundHighWatermarkId)
                dao.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated(
                    _connection, _collectionOutboundHighWatermarkId)
                dao.__fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(
                    _connection, _collectionWorkerTracker)
                // This loader differs from the watermark one because its keys are timestamps in a
                // LongSparseArray rather than entry id strings.
                dao.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_1(
                    _connection, _collectionLastActivityMessage)
                // Conversation entries and automated notifications share the identifier keys but
                // use different loaders and maps. As a result, the two lists of a conversation are
                // filled separately.
                dao.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_2(
                    _connection, _collectionConversationEntries)
                dao.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiDatabaseRoomModelDatabaseConversationEntryWithRelated_3(
                    _connection, _collectionConversationEntriesAutomatedNotifications)
                // Second pass: each row becomes one result item, and the order of the page is
                // kept.
                val _result: MutableList<DatabaseConversationWithRelated> = mutableListOf<DatabaseConversationWithRelated>()
                while (_stmt.step()) {
                    val _item: DatabaseConversationWithRelated
                    val _tmpEmbedded: DatabaseConversation
                    val _tmpIdentifier: UUID
                    // The identifier blob becomes a UUID for the embedded conversation. The same
                    // blob is wrapped again below to find this row's lists.
                    _tmpIdentifier = convertByteToUUID(_stmt.getBlob(_cursorIndexOfIdentifier))
                    val _tmpDeveloperName: String
                    _tmpDeveloperName = _stmt.getText(_cursorIndexOfDeveloperName)
                    val _tmpCreatedAt: Long?
                    if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt)
                    }
                    val _tmpEndedAt: Long?
                    if (_stmt.isNull(_cursorIndexOfEndedAt)) {
                        _tmpEndedAt = null
                    } else {
                        _tmpEndedAt = _stmt.getLong(_cursorIndexOfEndedAt)
                    }
                    val _tmpInboundHighWatermarkEntryId: String?
                    if (_stmt.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                        _tmpInboundHighWatermarkEntryId = null
                    } else {
                        _tmpInboundHighWatermarkEntryId = _stmt.getText(_cursorIndexOfInboundHighWatermarkEntryId)
                    }
                    val _tmpOutboundHighWatermarkEntryId: String?
                    if (_stmt.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                        _tmpOutboundHighWatermarkEntryId = null
                    } else {
                        _tmpOutboundHighWatermarkEntryId = _stmt.getText(_cursorIndexOfOutboundHighWatermarkEntryId)
                    }
                    val _tmpLastActivityTimestamp: Long
                    _tmpLastActivityTimestamp = _stmt.getLong(_cursorIndexOfLastActivityTimestamp)
                    val _tmpPreChatSubmissionTimestamp: Long?
                    if (_stmt.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
                        _tmpPreChatSubmissionTimestamp = null
                    } else {
                        _tmpPreChatSubmissionTimestamp = _stmt.getLong(_cursorIndexOfPreChatSubmissionTimestamp)
                    }
                    // The terms-and-conditions object is null only when all five of its columns
                    // are NULL. If any one has a value, the object is built. For example, a row
                    // with only label set gets isChecked false, since getLong reads a NULL column
                    // as 0.
                    val _tmpTermsAndConditions: DatabaseTermsAndConditions?
                    if (_stmt.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _stmt.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _stmt.isNull(_cursorIndexOfLabel) && _stmt.isNull(_cursorIndexOfIsChecked) && _stmt.isNull(_cursorIndexOfErrorType)) {
                        _tmpTermsAndConditions = null
                    } else {
                        val _tmpIsEnabled: Boolean
                        val _tmp: Int
                        // SQLite stores booleans as integers, so any non-zero value reads as true.
                        _tmp = _stmt.getLong(_cursorIndexOfIsTermsAndConditionsEnabled).toInt()
                        _tmpIsEnabled = _tmp != 0
                        val _tmpIsRequired: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_cursorIndexOfIsTermsAndConditionsRequired).toInt()
                        }
                        // A NULL isTermsAndConditionsRequired stays null rather than turning into
                        // false.
                        _tmpIsRequired = _tmp_1?.let { it != 0 }
                        val _tmpLabel: String?
                        if (_stmt.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null
                        } else {
                            _tmpLabel = _stmt.getText(_cursorIndexOfLabel)
                        }
                        val _tmpIsChecked: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_cursorIndexOfIsChecked).toInt()
                        _tmpIsChecked = _tmp_2 != 0
                        val _tmpType: PreChatErrorType
                        _tmpType = PreChatErrorTypeConverter.stringToStatus(_stmt.getText(_cursorIndexOfErrorType))
                        _tmpTermsAndConditions = DatabaseTermsAndConditions(_tmpIsEnabled, _tmpIsRequired, _tmpLabel, _tmpIsChecked, _tmpType)
                    }
                    _tmpEmbedded = DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpEndedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditions)
                    val _tmpParticipant: ArrayList<DatabaseParticipantWithRelated>
                    val _tmpKey_8: ByteArrayWrapper
                    _tmpKey_8 = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
                    // getValue would throw NoSuchElementException for a missing key. The first
                    // pass registered every identifier of these same rows, so the key is present.
                    _tmpParticipant = _collectionParticipant.getValue(_tmpKey_8)
                    val _tmpPreChatFields: ArrayList<DatabasePreChatFieldWithChoiceList>
                    val _tmpKey_9: ByteArrayWrapper
                    _tmpKey_9 = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
                    _tmpPreChatFields = _collectionPreChatFields.getValue(_tmpKey_9)
                    val _tmpInboundHighWatermarkMessage: DatabaseConversationEntryWithRelated?
                    val _tmpKey_10: String?
                    if (_stmt.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                        _tmpKey_10 = null
                    } else {
                        _tmpKey_10 = _stmt.getText(_cursorIndexOfInboundHighWatermarkEntryId)
                    }
                    if (_tmpKey_10 != null) {
                        // get returns the stored null when no entry was found for the id. A
                        // watermark id with no matching entry therefore gives a null message, not
                        // an error.
                        _tmpInboundHighWatermarkMessage = _collectionInboundHighWatermarkId.get(_tmpKey_10)
                    } else {
                        _tmpInboundHighWatermarkMessage = null
                    }
                    val _tmpOutboundHighWatermarkMessage: DatabaseConversationEntryWithRelated?
                    val _tmpKey_11: String?
                    if (_stmt.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                        _tmpKey_11 = null
                    } else {
                        _tmpKey_11 = _stmt.getText(_cursorIndexOfOutboundHighWatermarkEntryId)
                    }
                    if (_tmpKey_11 != null) {
                        _tmpOutboundHighWatermarkMessage = _collectionOutboundHighWatermarkId.get(_tmpKey_11)
                    } else {
                        _tmpOutboundHighWatermarkMessage = null
                    }
                    val _tmpWorkerTracker: ArrayList<DatabaseActiveParticipant>
                    val _tmpKey_12: ByteArrayWrapper
                    _tmpKey_12 = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
                    _tmpWorkerTracker = _collectionWorkerTracker.getValue(_tmpKey_12)
                    val _tmpLastActivityMessage: DatabaseConversationEntryWithRelated?
                    val _tmpKey_13: Long
                    _tmpKey_13 = _stmt.getLong(_cursorIndexOfLastActivityTimestamp)
                    // The timestamp was registered in the first pass, so get yields whatever entry
                    // the loader stored for it, or null if none was stored.
                    _tmpLastActivityMessage = _collectionLastActivityMessage.get(_tmpKey_13)
                    val _tmpConversationEntries: ArrayList<DatabaseConversationEntryWithRelated>
                    val _tmpKey_14: ByteArrayWrapper
                    _tmpKey_14 = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
                    _tmpConversationEntries = _collectionConversationEntries.getValue(_tmpKey_14)
                    val _tmpConversationEntriesAutomatedNotifications: ArrayList<DatabaseConversationEntryWithRelated>
                    val _tmpKey_15: ByteArrayWrapper
                    _tmpKey_15 = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
                    _tmpConversationEntriesAutomatedNotifications = _collectionConversationEntriesAutomatedNotifications.getValue(_tmpKey_15)
                    // The lists passed in are the same instances held in the maps. Two rows with a
                    // duplicate identifier thus share list objects.
                    _item = DatabaseConversationWithRelated(_tmpEmbedded,_tmpParticipant,_tmpPreChatFields,_tmpInboundHighWatermarkMessage,_tmpOutboundHighWatermarkMessage,_tmpWorkerTracker,_tmpLastActivityMessage,_tmpConversationEntries,_tmpConversationEntriesAutomatedNotifications)
                    _result.add(_item)
                }
                // The list is the lambda's last expression, so performSuspending returns it as the
                // result of convertRows.
                _result
            } finally {
                // This runs after both passes or on any exception, so the prepared statement is
                // closed before the connection block ends.
                _stmt.close()
            }
        }
    }
}
