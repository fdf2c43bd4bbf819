/*
 * Stores messaging conversations in the Room database and reads them back as domain Conversation
 * objects, through the ConversationDomainDao interface. A save runs one transaction that writes
 * the deployment row, the conversation row merged with any stored copy, its participants and the
 * conversation-to-participant links. Pre-chat fields are replaced afterwards in their own
 * transaction. Reads go through conversationDao and the mapper functions, either once, as Flows or
 * as a PagingSource. Watermark and last-activity updates share a transaction with an optional
 * caller block, so the caller's writes commit or roll back together with the update.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import androidx.paging.PagingSource
import androidx.room.withTransaction

import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseChoiceListCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversation
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversationList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversation
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseParticipantList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseChoiceListValueList
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabasePreChatFieldList
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.rest.ConversationDomainDao

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances come only from create. The configuration supplies
 * developerName and organizationId for every conversation and deployment row this class writes.
 */
internal class ConversationRepositoryDao private constructor(
    private val coreConfig: Configuration,
    private val dbInstance: CoreDatabase
) : ConversationDomainDao {

    /**
     * Builds a new CoreConversation, saves it, then stores its pre-chat fields. startTimestamp is
     * the current time in milliseconds only when pre-chat fields or terms and conditions are
     * given. For example, both null gives a null start time, while an empty preChatFields list
     * still sets it.
     */
    override suspend fun save(
        id: UUID,
        participants: List<CoreParticipant>,
        preChatFields: List<PreChatField>?,
        termsAndConditions: TermsAndConditions?
    ): Conversation {
        val conversation = CoreConversation(
            identifier = id,
            developerName = coreConfig.developerName,
            participants = participants,
            preChatFields = preChatFields,
            termsAndConditions = termsAndConditions,
            startTimestamp = if (preChatFields != null || termsAndConditions != null) {
                Date().time
            } else {
                null
            }
        )

        // Writes the conversation row first. The pre-chat fields follow in a separate transaction,
        // so a failure there leaves the saved conversation in place.
        save(conversation)

        // Runs only for non-null fields. An empty list still deletes the conversation's stored
        // pre-chat fields and saves none.
        conversation.preChatFields?.let {
            updatePreChatFields(conversation.identifier, it)
        }

        return conversation
    }

    /**
     * Insert a new CoreConversation into the database. If a conversation with that identifier
     * already exists, merge that conversation with the new data, and resave it.
     */
    override suspend fun save(result: Conversation): UUID = dbInstance.withTransaction {
        // Callers must pass a CoreConversation. Any other Conversation implementation fails this
        // cast, which aborts the transaction.
        val newConversation = result as CoreConversation
        // The stored row is read before anything is written so it can be merged below. It is null
        // for a conversation seen for the first time.
        val existingConversation = dbInstance.conversationDao().read(newConversation.identifier)?.conversation

        // Every save also writes a deployment row built from the configuration, inside the same
        // transaction as the conversation.
        dbInstance.deploymentDao().insert(
            DatabaseDeployment(
                developerName = coreConfig.developerName,
                organizationId = coreConfig.organizationId
            )
        )

        // When we have both an existing conversation with the same identifier and a new conversation,
        // we need to merge the two
        val databaseConversation = mapToDatabaseConversation(newConversation)
        // merge is called on the new row with the stored row as its argument. Which fields win is
        // decided by DatabaseConversation.merge. With no stored row, the new row is saved
        // unchanged.
        val mergedConversation = existingConversation?.let { databaseConversation.merge(it) } ?: databaseConversation

        dbInstance.conversationDao().save(element = mergedConversation)

        // Save the participants for that conversation
        val databaseParticipants = mapToDatabaseParticipantList(newConversation.participants)
        // Only the new conversation's participants are written. Links saved earlier for
        // participants missing from this list are not removed here.
        dbInstance.participantDao().save(elements = databaseParticipants)

        // Create cross reference entries that link this conversation to its participants.
        val conversationParticipantCrossRefs = databaseParticipants.map {
            // Each participant gets one link row, keyed by the conversation identifier and the
            // participant's subject.
            DatabaseConversationParticipantCrossRef(conversationIdentifier = newConversation.identifier, participantSubject = it.subject)
        }
        dbInstance.conversationParticipantCrossRefDao().save(elements = conversationParticipantCrossRefs)

        // The identifier is the value returned from the transaction, and so from save.
        newConversation.identifier
    }

    override suspend fun read(id: UUID): Conversation? {
        val conversation = dbInstance.conversationDao().read(identifier = id)
        // Returns null when no row has this identifier.
        return conversation?.let(::mapToConversation)
    }

    override suspend fun readList(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean
    ): List<Conversation> {
        // A null olderThanTimestamp becomes Long.MAX_VALUE through toNotNullMax, so the query
        // always receives a concrete cutoff.
        val conversations = dbInstance.conversationDao().readList(
            limit = limit,
            conversationId = conversationId,
            olderThanTimestamp = olderThanTimestamp.toNotNullMax(),
            sortedByActivityDescending = sortedByActivityDescending
        )

        return mapToConversationList(conversations)
    }

    override fun readListAsFlow(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean
    ): Flow<List<Conversation>> {
        // filterNotNull drops null emissions from the database flow before each list is mapped to
        // domain conversations.
        return dbInstance.conversationDao().readListAsFlow(
            limit = limit,
            conversationId = conversationId,
            olderThanTimestamp = olderThanTimestamp.toNotNullMax(),
            sortedByActivityDescending = sortedByActivityDescending
        ).filterNotNull().map { mapToConversationList(it) }
    }

    override fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        // Observes the single row for this conversation and emits its inbound watermark timestamp
        // on every emission of that query. The result is null when the row, the watermark entry or
        // that entry's transcripted timestamp is missing. The sort order uses the dao's default.
        return dbInstance.conversationDao().readListAsFlow(
            limit = 1,
            conversationId = id,
            olderThanTimestamp = Long.MAX_VALUE
        ).map {
            it.firstOrNull()?.inboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
        }
    }

    /**
     * Same as readInboundWatermarkAsFlow, but follows the outbound watermark entry.
     */
    override fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        return dbInstance.conversationDao().readListAsFlow(
            limit = 1,
            conversationId = id,
            olderThanTimestamp = Long.MAX_VALUE
        ).map {
            it.firstOrNull()?.outboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
        }
    }

    /**
     * Not part of ConversationDomainDao. It hands the dao's paging source straight to the caller,
     * with star-projected key and value types.
     */
    fun readPagedList(sortedByActivityDescending: Boolean = false): PagingSource<*, *> {
        return dbInstance.conversationDao().readPagedList(
            sortedByActivityDescending = sortedByActivityDescending
        )
    }

    /**
     * One-shot form of readInboundWatermarkAsFlow. The stored watermark is an entry reference, and
     * it is resolved here to that entry's transcripted timestamp.
     */
    override suspend fun readInboundHighWatermark(id: UUID): Long? {
        return dbInstance.conversationDao().read(identifier = id)?.inboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
    }

    override suspend fun readOutboundHighWatermark(id: UUID): Long? {
        return dbInstance.conversationDao().read(identifier = id)?.outboundHighWatermarkEntry?.conversationEntry?.transcriptedTimestamp
    }

    override suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?
    ): Int = dbInstance.withTransaction {
        // The watermark stores the entry id, not a timestamp. Reads turn it back into a timestamp
        // by following the referenced entry.
        val watermark = ConversationInboundHighWatermarkUpdate(id = id, inboundHighWatermark = entryId)
        // Update conversation's inbound highwatermark
        val result = dbInstance.conversationDao().updatePartial(watermark)
        // The caller's block runs after the update and inside the same transaction. If it throws,
        // the watermark update rolls back as well.
        transactionBlock?.invoke()
        result
    }

    override suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?
    ): Int = dbInstance.withTransaction {
        // Outbound counterpart of the inbound update above, with the same transaction and
        // caller-block rules.
        val watermark = ConversationOutboundHighWatermarkUpdate(id = id, outboundHighWatermark = entryId)
        // Update conversation's outbound highwatermark
        val result = dbInstance.conversationDao().updatePartial(watermark)
        transactionBlock?.invoke()
        result
    }

    override suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: (suspend () -> Unit)?
    ): Int {
        // Returns 0 without opening a transaction, and without running transactionBlock, when the
        // entry has no transcripted timestamp.
        val previousTimestamp = conversationEntry.transcriptedTimestamp ?: return 0
        // Only message and participant-changed payloads move the last-activity time. Any other
        // payload returns 0 and skips transactionBlock.
        when (conversationEntry.payload) {
            is EntryPayload.MessagePayload,
            is EntryPayload.ParticipantChangedPayload -> Unit
            else -> return 0
        }
        return dbInstance.withTransaction {
            // The entry's transcripted timestamp becomes the conversation's last activity time.
            // The Int result comes from the dao update.
            val result = dbInstance.conversationDao().updateLastActivityTimestamp(
                id = id,
                lastActivityTimestamp = previousTimestamp.toLong()
            )
            transactionBlock?.invoke()
            result
        }
    }

    override suspend fun delete(id: UUID): Int {
        // Deletes by identifier and returns the dao's Int result. What happens to linked rows
        // depends on the database schema.
        return dbInstance.conversationDao().delete(identifier = id)
    }

    /**
     * Replaces the whole set of pre-chat fields for one conversation, all in one transaction.
     */
    private suspend fun updatePreChatFields(conversationId: UUID, preChatFields: List<PreChatField>) {
        dbInstance.withTransaction {
            // Delete existing prechat fields for this conversation before adding the new fields.
            dbInstance.preChatFieldDao().delete(conversationId)
            // The fields are mapped with the conversation id, so they are stored per conversation.
            val databasePreChatFields = mapToDatabasePreChatFieldList(preChatFields, conversationId)
            dbInstance.preChatFieldDao().save(databasePreChatFields)

            // Link each choice list field to its choice list and save the list's values.
            val choiceListPreChatFields = preChatFields.filterIsInstance<ChoiceListField>()
            // Each choice list field is linked by its field name and choice list id, scoped to
            // this conversation. The list's values are then saved under the same list id and
            // conversation.
            choiceListPreChatFields.forEach { choiceListField ->
                val choiceList = choiceListField.choiceList
                dbInstance.choiceListCrossRefDao().save(
                    DatabaseChoiceListCrossRef(
                        fieldName = choiceListField.name,
                        choiceListId = choiceList.choiceListId,
                        conversationId = conversationId
                    )
                )
                val choiceValues = mapToDatabaseChoiceListValueList(
                    choiceList.choiceListValues,
                    choiceList.choiceListId,
                    conversationId
                )
                dbInstance.choiceListDao().save(choiceValues)
            }
        }
    }

    /**
     * Falls back to notNullValue when the receiver is null.
     */
    private fun Long?.toNotNull(notNullValue: Long): Long {
        return this ?: notNullValue
    }

    /**
     * Maps a missing timestamp to Long.MAX_VALUE, as used by readList and readListAsFlow.
     */
    private fun Long?.toNotNullMax(): Long = this.toNotNull(Long.MAX_VALUE)

    companion object {
        // The only way to build an instance. It binds the configuration and the database the
        // instance uses for its whole life.
        fun create(coreConfig: Configuration, dbInstance: CoreDatabase): ConversationRepositoryDao {
            return ConversationRepositoryDao(coreConfig, dbInstance)
        }
    }
}
