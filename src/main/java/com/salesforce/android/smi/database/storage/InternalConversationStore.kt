/*
 * Stores and reads conversations in the Room database for one organization id and developer name,
 * mapping between domain Conversation objects and database rows. Writes go through
 * save(Conversation), which in one transaction stores the deployment, merges with any stored
 * conversation row, then stores participants and their cross-references. Reads come as one-shot
 * suspend lookups, Flows or Paging flows, each mapping rows back into Conversation. Watermark,
 * activity and ended-at updates run in a transaction and call the caller's optional block after
 * the DAO update, so both commit or roll back together.
 */
package com.salesforce.android.smi.database.storage

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.room.withTransaction
import com.salesforce.android.smi.database.ConversationStore
import com.salesforce.android.smi.database.mapper.mapToConversation
import com.salesforce.android.smi.database.mapper.mapToConversationList
import com.salesforce.android.smi.database.mapper.mapToDatabaseChoiceListValueList
import com.salesforce.android.smi.database.mapper.mapToDatabaseConversation
import com.salesforce.android.smi.database.mapper.mapToDatabaseParticipantList
import com.salesforce.android.smi.database.mapper.mapToDatabasePreChatFieldList
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.model.DatabaseDeployment
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances come only from create in the companion object.
 */
class InternalConversationStore private constructor(
    private val context: Context,
    val organizationId: String,
    val developerName: String,
) : ConversationStore {

    /**
     * No database reference is kept in a field; every access calls CoreDatabase.getInstance with
     * the stored context.
     */
    val coreDatabase: CoreDatabase
        get() = CoreDatabase.getInstance(context)

    /**
     * Pages come only from the local table. With pageSize 20 the first load asks for 60 rows, and
     * a new page is requested once 40 or fewer loaded rows remain past the visible item. Each
     * page's rows are mapped to Conversation one by one.
     */
    override fun readLocalPagedList(pageSize: Int, sortedByActivityDescending: Boolean): Flow<PagingData<Conversation>> {
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize * 2,
                enablePlaceholders = true,
                initialLoadSize = pageSize * 3
            ),
            pagingSourceFactory = {
                coreDatabase.conversationDao().readPagedList(sortedByActivityDescending = sortedByActivityDescending)
            }
        ).flow
            .map { pagingData -> pagingData.map { it.mapToConversation() } }
    }

    /**
     * The mediator asks getConversations for remote pages and hands each fetched list to the
     * lambda below. The UI still reads only from the database, so remote results show up through
     * the local PagingSource.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun readRemotePagedList(
        pageSize: Int,
        getConversations: GetConversations
    ): Flow<PagingData<Conversation>> {
        // Every page fetched from the server is saved locally before it is read back.
        val conversationRemoteMediator = ConversationRemoteMediator(getConversations) {
            // Each conversation goes through save(Conversation) separately, so each gets its own
            // transaction rather than one for the whole page.
            it.forEach { coreConversation ->
                save(coreConversation)
            }
        }

        // The pagingSourceFactory calls readPagedList with no arguments, so this list uses the
        // DAO's default sort order and has no sorting parameter of its own.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize * 2,
                enablePlaceholders = true,
                initialLoadSize = pageSize * 3
            ),
            remoteMediator = conversationRemoteMediator,
            pagingSourceFactory = { coreDatabase.conversationDao().readPagedList() }
        ).flow
            .map { pagingData -> pagingData.map { it.mapToConversation() } }
    }

    /**
     * endedAt is left null, whether or not preChatFields or termsAndConditions is given, so a
     * newly created conversation is never stored as ended.
     */
    override suspend fun save(
        id: UUID,
        participants: List<CoreParticipant>,
        preChatFields: List<PreChatField>?,
        termsAndConditions: TermsAndConditions?
    ): Conversation {
        // 0. Create conversation object
        val conversation = CoreConversation(
            identifier = id,
            developerName = developerName,
            participants = participants,
            preChatFields = preChatFields,
            endedAt = null,
            termsAndConditions = termsAndConditions,
        )

        // 1. Save conversation
        save(conversation)

        // 2. Update PreChatFields, if non null
        // NOTE: Setting the termsAndConditions doesn't mean PreChatFields need to be updated
        val preChatFields = conversation.preChatFields
        // This runs after save(conversation) has returned, in its own transaction, so the
        // conversation row is committed before its pre-chat fields are replaced.
        if (preChatFields != null) updatePreChatFields(
            conversationId = conversation.identifier,
            preChatFields = preChatFields
        )

        // The caller gets the CoreConversation built above, not the row as merged and stored by
        // save.
        return conversation
    }

    override suspend fun save(result: Conversation): UUID {
        // Every write below shares this transaction, so an exception at any step rolls back the
        // deployment, conversation, participant and cross-reference writes together.
        return coreDatabase.withTransaction {
            // Only CoreConversation is supported; any other Conversation implementation throws
            // ClassCastException here, inside the transaction.
            val coreConversation = result as CoreConversation

            // The stored row is read before any write so the incoming data can be merged with it
            // instead of simply replacing it.
            val existingConversation = coreDatabase
                .conversationDao()
                .read(coreConversation.identifier)
                ?.conversation

            // 0. Save Deployment
            val databaseDeployment = DatabaseDeployment(
                developerName = coreConversation.developerName,
                organizationId = organizationId
            )
            // The deployment row pairs the conversation's developer name with this store's
            // organization id and is written before the conversation row.
            coreDatabase.deploymentDao().insert(databaseDeployment)

            // 1. Save Conversation, merged with the stored one if there is one
            val databaseConversation = coreConversation
                .mapToDatabaseConversation()
                .let { mapped -> existingConversation?.let { mapped.merge(it) } ?: mapped }

            // The saved row is the mapped conversation merged with the existing one when a row
            // with this identifier already exists, otherwise the mapped row alone.
            coreDatabase.conversationDao().save(databaseConversation)

            // 2. Save Participants
            val listOfParticipants = coreConversation
                .participants
                .mapToDatabaseParticipantList()

            // Participants are saved as their own rows, separate from the conversation.
            coreDatabase
                .participantDao()
                .save(listOfParticipants)

            // 3. Save CrossRef between convo & participants
            val listOfCrossRef = listOfParticipants
                .map { DatabaseConversationParticipantCrossRef(coreConversation.identifier, it.subject) }

            // One cross-reference per participant links the conversation identifier to the
            // participant subject; an empty participant list saves an empty list.
            coreDatabase
                .conversationParticipantCrossRefDao()
                .save(listOfCrossRef)

            // The identifier is the transaction's result and so the return value of save.
            coreConversation.identifier
        }
    }

    /**
     * Returns null when no row exists for the id.
     */
    override suspend fun read(id: UUID): Conversation? {
        return coreDatabase
            .conversationDao()
            .read(id)
            ?.mapToConversation()
    }

    /**
     * A null olderThanTimestamp becomes Long.MAX_VALUE, the largest possible cutoff, before
     * reaching the DAO.
     */
    override suspend fun readList(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean
    ): List<Conversation> {
        return coreDatabase
            .conversationDao()
            .readList(
                limit,
                conversationId,
                olderThanTimestamp.getToNotNullMax(),
                sortedByActivityDescending
            )
            .mapToConversationList()
    }

    /**
     * Watches a list of at most one conversation for this id and emits the transcripted timestamp
     * of its inbound high-watermark entry. The value is null when the list is null or empty, or
     * when the entry or its timestamp is missing. Long.MAX_VALUE sets the time cutoff as high as
     * it goes.
     */
    override fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        return coreDatabase
            .conversationDao()
            .readListAsFlow(
                1,
                id,
                Long.MAX_VALUE,
            )
            .map {
                it?.firstOrNull()
                    ?.inboundHighWatermarkEntry
                    ?.conversationEntry
                    ?.transcriptedTimestamp
            }
    }

    /**
     * Unlike the watermark flows, null emissions from the DAO are dropped here, not mapped, so the
     * collector only ever sees non-null lists.
     */
    override fun readListAsFlow(
        limit: Int,
        conversationId: UUID?,
        olderThanTimestamp: Long?,
        sortedByActivityDescending: Boolean
    ): Flow<List<Conversation>> {
        return coreDatabase
            .conversationDao()
            .readListAsFlow(
                limit,
                conversationId,
                olderThanTimestamp.getToNotNullMax(),
                sortedByActivityDescending
            )
            .filterNotNull()
            .map { it.mapToConversationList() }
    }

    /**
     * Same as the inbound watermark flow, but it follows the outbound high-watermark entry.
     */
    override fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?> {
        return coreDatabase
            .conversationDao()
            .readListAsFlow(
                1,
                id,
                Long.MAX_VALUE,
            )
            .map {
                it?.firstOrNull()
                    ?.outboundHighWatermarkEntry
                    ?.conversationEntry
                    ?.transcriptedTimestamp
            }
    }

    /**
     * A one-shot read of the inbound high-watermark entry's timestamp; null on a missing row,
     * entry or timestamp.
     */
    override suspend fun readInboundHighWatermark(id: UUID): Long? {
        return coreDatabase
            .conversationDao()
            .read(id)
            ?.inboundHighWatermarkEntry
            ?.conversationEntry
            ?.transcriptedTimestamp
    }

    /**
     * A one-shot read of the outbound high-watermark entry's timestamp, with the same null cases
     * as the inbound read.
     */
    override suspend fun readOutboundHighWatermark(id: UUID): Long? {
        return coreDatabase
            .conversationDao()
            .read(id)
            ?.outboundHighWatermarkEntry
            ?.conversationEntry
            ?.transcriptedTimestamp
    }

    /**
     * Writes only the inbound watermark entry id through a partial update and returns the DAO's
     * count. transactionBlock runs after the update inside the same transaction, so if the block
     * throws, the watermark change is rolled back too.
     */
    override suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?
    ): Int {
        return coreDatabase.withTransaction {
            val conversation = ConversationInboundHighWatermarkUpdate(
                identifier = id,
                inboundHighWatermarkEntryIdentifier = entryId,
            )
            coreDatabase
                .conversationDao()
                .updatePartial(conversation)
                .also { transactionBlock?.invoke() }
        }
    }

    /**
     * Outbound counterpart of updateInboundWatermark, with the same transaction and block
     * ordering.
     */
    override suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)?
    ): Int {
        return coreDatabase.withTransaction {
            val conversation = ConversationOutboundHighWatermarkUpdate(
                identifier = id,
                outboundHighWatermarkEntryIdentifier = entryId,
            )
            coreDatabase
                .conversationDao()
                .updatePartial(conversation)
                .also { transactionBlock?.invoke() }
        }
    }

    /**
     * Only entries that carry a transcripted timestamp and a message or participant-changed
     * payload move the activity timestamp. Any other entry returns 0, makes no database call and
     * never runs transactionBlock.
     */
    override suspend fun updateLastActivityTimestamp(
        id: UUID,
        conversationEntry: CoreConversationEntry,
        transactionBlock: (suspend () -> Unit)?
    ): Int {
        // An entry with no timestamp stops here with 0, before any payload check.
        val timestamp = conversationEntry.transcriptedTimestamp ?: return 0
        val entryPayload = conversationEntry.payload
        // For example, a MessagePayload entry with timestamp 1500 sets the conversation's last
        // activity to 1500L; an entry with any other payload type returns 0.
        return if (
            entryPayload is EntryPayload.MessagePayload ||
            entryPayload is EntryPayload.ParticipantChangedPayload
        ) {
            coreDatabase.withTransaction {
                // The timestamp goes through toLong() before the DAO call, which takes a Long.
                coreDatabase.conversationDao()
                    .updateLastActivityTimestamp(id, timestamp.toLong())
                    .also { transactionBlock?.invoke() }
            }
        } else {
            0
        }
    }

    /**
     * Sets the ended-at timestamp as given, with transactionBlock run after it in the same
     * transaction.
     */
    override suspend fun updateEndedAt(
        id: UUID,
        endedAt: Long,
        transactionBlock: (suspend () -> Unit)?
    ): Int {
        return coreDatabase.withTransaction {
            coreDatabase.conversationDao()
                .updateEndedAtTimestamp(id, endedAt)
                .also { transactionBlock?.invoke() }
        }
    }

    /**
     * Deletes without a transaction or callback and returns the DAO's count for the id.
     */
    override suspend fun delete(id: UUID): Int {
        return coreDatabase.conversationDao().delete(id)
    }

    /**
     * Does a destructive update for all the PreChatFields of the conversation:
     * the stored ones are deleted before the new ones, and their choice lists, are saved.
     */
    private suspend fun updatePreChatFields(
        conversationId: UUID,
        preChatFields: List<PreChatField>
    ) {
        // Deleting and re-saving in one transaction keeps readers from seeing a conversation with
        // no fields, or with old and new fields mixed.
        coreDatabase.withTransaction {
            // 0. Delete current
            coreDatabase
                .preChatFieldDao()
                .delete(conversationId)

            // 1. Save new
            preChatFields
                .mapToDatabasePreChatFieldList(conversationId)
                .let { coreDatabase.preChatFieldDao().save(it) }

            // 2. If ChoiceList's exists, save those.
            preChatFields.filterIsInstance<ChoiceListField>()
                .forEach { choiceListField ->
                    val choiceList = choiceListField.choiceList
                    // The cross-reference ties the field name and choice list id to this
                    // conversation.
                    coreDatabase
                        .choiceListCrossRefDao()
                        .save(
                            DatabaseChoiceListCrossRef(
                                preChatFieldName = choiceListField.name,
                                choiceListId = choiceList.choiceListId,
                                conversationId = conversationId
                            )
                        )
                    // Choice values carry both the choice list id and the conversation id,
                    // matching the cross-reference saved just above.
                    coreDatabase
                        .choiceListDao()
                        .save(
                            choiceList.choiceListValues.mapToDatabaseChoiceListValueList(
                                choiceListId = choiceList.choiceListId,
                                conversationId = conversationId
                            )
                        )
                }
        }
    }

    /**
     * Returns this when non-null, otherwise other.
     */
    private fun Long?.toNotNull(other: Long) = this ?: other
    private fun Long?.getToNotNullMax() = toNotNull(Long.MAX_VALUE)

    companion object {
        /**
         * This function is the entry function for this class.
         * All objects will need a [Context], an organization id and a developer name
         * for the object to be created.
         *
         * @return object that fulfills [ConversationStore] typing.
         */
        fun create(
            context: Context,
            organizationId: String,
            developerName: String,
        ): InternalConversationStore {
            // Each call builds a new store; the database itself comes from
            // CoreDatabase.getInstance.
            return InternalConversationStore(context, organizationId, developerName)
        }
    }
}
