/*
 * Stores conversation entries from the network domain model into the Room database, spread across
 * many DAOs, and reads them back for the repository layer. A save opens one transaction and writes
 * the conversation with its participants and its entry row. It then links the sender to the entry,
 * passes the payload to the matching saveRelated overload for its content-specific tables, and
 * finally runs the caller's block. The read methods hand the query to conversationEntryDao,
 * filling in a default timestamp when none is given. The only mutable state is urlValuesProvider,
 * which is read while web view payloads are saved, so it must be assigned before those entries are
 * saved.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import androidx.paging.PagingSource
import androidx.room.withTransaction
import com.salesforce.android.smi.core.TemplatedUrlValuesProvider
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseItemWithInteractionsCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.asEntity
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapChoicesToDatabaseOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseAttachmentList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseRichLink
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToDatabaseWebView
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.message.mapToDatabaseMessage
import com.salesforce.android.smi.core.internal.data.mapper.mapToCoreConversationEntry
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseConversationEntry
import com.salesforce.android.smi.core.internal.util.toDefaultTimestamp
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.internal.api.rest.ConversationEntryDomainDao
import com.salesforce.android.smi.network.internal.data.domain.webview.MutableTemplatedWebView
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * Cross-DAO access by two or more tables.
 */
internal class ConversationEntryRepositoryDao private constructor(
    internal val dbInstance: CoreDatabase,
    private val conversationRepositoryDao: ConversationRepositoryDao
) : ConversationEntryDomainDao {

    /**
     * Read only while a web view payload is saved; when it is null, setValues is skipped and the
     * templated web view keeps whatever values it already holds.
     */
    var urlValuesProvider: TemplatedUrlValuesProvider? = null

    companion object {
        /**
         * The constructor is private, so this is the only way to build an instance; both
         * dependencies are passed through unchanged.
         */
        fun create(dbInstance: CoreDatabase, conversationRepositoryDao: ConversationRepositoryDao): ConversationEntryRepositoryDao {
            return ConversationEntryRepositoryDao(dbInstance, conversationRepositoryDao)
        }
    }

    // region [Save]
    override suspend fun save(result: ConversationEntry): String {
        // Saves with isDirty false; the transaction block falls back to the default declared on
        // the overridden interface method, since only two arguments are given.
        return save(result, false)
    }

    /**
     * Writes in one transaction:
     *  1. [DatabaseConversation]
     *  2. [DatabaseConversationEntry]
     *  3. [DatabaseConversationEntryParticipantCrossRef]
     *  4. the related data of the entry payload
     *
     * @param [result] [ConversationEntry]
     * @param [isDirty] stored with the [DatabaseConversationEntry].
     * @param [transactionBlock] executed last, inside the same transaction.
     */
    override suspend fun save(result: ConversationEntry, isDirty: Boolean, transactionBlock: suspend () -> Unit): String {
        // Every write below shares this transaction, so an exception from any DAO or from
        // transactionBlock rolls back all of them and propagates out of save.
        val paramEntryId = dbInstance.withTransaction {
            // 1. Save conversation with the participants
            conversationRepositoryDao.save(
                result.conversationId,
                assembleParticipantsList(result)
            )

            // Only CoreConversationEntry instances move the conversation's last activity
            // timestamp; any other ConversationEntry implementation is stored without touching it.
            if (result is CoreConversationEntry) {
                conversationRepositoryDao.updateLastActivityTimestamp(
                    result.conversationId,
                    result
                )
            }

            // 2. Save ConversationEntry
            dbInstance.conversationEntryDao().save(
                result.mapToDatabaseConversationEntry(
                    isDirty
                )
            )

            // 3. Save ConversationEntryParticipantCrossRef
            dbInstance.conversationEntryParticipantCrossRefDao().save(
                DatabaseConversationEntryParticipantCrossRef(
                    result.entryId,
                    result.sender.subject
                )
            )

            // 4. Save Related data depends on EntryType
            saveRelated(result.entryId, result.payload)

            // Runs after every row of the entry has been written, so the block can rely on them,
            // and anything it writes commits or rolls back together with the entry.
            transactionBlock()

            // The lambda's last expression becomes the value of withTransaction, so save returns
            // the entry id it was given.
            result.entryId
        }

        return paramEntryId
    }

    /**
     * Builds the sender with the entry's senderDisplayName, followed by each participant of a
     * ParticipantChangedPayload with that change's display name. For a payload with two changes
     * the result has three participants, sender first. Any other payload yields only the sender,
     * and duplicates are not removed.
     */
    private fun assembleParticipantsList(conversationEntry: ConversationEntry): List<CoreParticipant> {
        // sender
        val sender = (conversationEntry.sender as CoreParticipant).copy(
            displayName = conversationEntry.senderDisplayName
        )
        val changedParticipants = (conversationEntry.payload as? EntryPayload.ParticipantChangedPayload)
            ?.entries
            ?.map { changedEntry ->
                changedEntry.participant.copy(
                    displayName = changedEntry.displayName
                )
            } ?: emptyList()
        return listOf(sender) + changedParticipants
    }
    // endregion

    // region [Read]
    override suspend fun read(id: String): ConversationEntry? {
        // Yields null when no row has this id; otherwise the stored entry with its related rows is
        // mapped back, passing null for both extra mapper arguments.
        return dbInstance.conversationEntryDao().readConversationEntry(id)?.mapToCoreConversationEntry(null, null)
    }

    /**
     * If timestamp is passed as null, the default timestamp of the direction is used.
     *
     * @param [limit]
     * @param [conversationId]
     * @param [timestamp]
     * @param [direction] controls up/down paging.
     */
    suspend fun readList(
        limit: Int,
        conversationId: UUID,
        timestamp: Long?,
        direction: QueryDirection
    ): List<DatabaseConversationEntryWithRelated> {
        // A null timestamp becomes the direction's default, and the DAO's boolean is true only for
        // Descending. For example, timestamp null with Descending queries from Descending's
        // default timestamp in descending order, and any other direction queries ascending.
        return dbInstance.conversationEntryDao().readList(
            limit,
            conversationId,
            timestamp ?: direction.toDefaultTimestamp,
            (direction == QueryDirection.Descending)
        )
    }

    fun readListFlow(
        limit: Int,
        conversationId: UUID,
        timestamp: Long?,
        direction: QueryDirection
    ): Flow<List<DatabaseConversationEntryWithRelated>> {
        // Same arguments and defaults as readList, but the DAO returns a Flow that re-emits the
        // list rather than a single result.
        return dbInstance.conversationEntryDao().readListAsFlow(
            limit,
            conversationId,
            timestamp ?: direction.toDefaultTimestamp,
            (direction == QueryDirection.Descending)
        )
    }

    fun readPagedList(
        conversationId: UUID
    ): PagingSource<Int, DatabaseConversationEntryWithRelated> {
        // No timestamp or direction applies here; paging keys and page boundaries are left
        // entirely to the DAO's PagingSource.
        return dbInstance.conversationEntryDao().readPagedList(
            conversationId
        )
    }
    // endregion

    // region [Update]
    override suspend fun updateError(
        id: String,
        message: String?,
        code: Int?
    ): Int {
        // Passes message and code straight through, nulls included, and returns the DAO's Int
        // unchanged.
        return dbInstance.conversationEntryDao().updateError(
            id,
            message,
            code
        )
    }

    override suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int {
        // Runs outside any transaction opened here; use the overload with a block when other
        // writes must commit together with the status.
        return dbInstance.conversationEntryDao().updateStatus(id, status)
    }

    override suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus,
        transactionBlock: suspend () -> Unit
    ): Int {
        // The status change and the block commit together; the returned value is the DAO result
        // from before the block ran, and the block cannot change it.
        return dbInstance.withTransaction {
            val result = dbInstance.conversationEntryDao().updateStatus(id, status)

            transactionBlock()

            result
        }
    }
    // endregion

    // region [SaveRelated]
    private suspend fun saveRelated(
        entryId: String,
        entryPayload: EntryPayload
    ): List<Any> {
        // Each branch smart-casts the payload, so overload resolution picks the matching typed
        // saveRelated. Unit-returning overloads are wrapped in a one-element list, participant
        // changes return their row ids, and any other payload type writes nothing beyond the entry
        // row. save ignores this list.
        return when (entryPayload) {
            is EntryPayload.MessagePayload -> {
                listOf(saveRelated(entryId, entryPayload))
            }
            is EntryPayload.RoutingResultPayload -> {
                listOf(saveRelated(entryId, entryPayload))
            }
            is EntryPayload.RoutingWorkResultPayload -> {
                listOf(saveRelated(entryId, entryPayload))
            }
            is EntryPayload.ParticipantChangedPayload -> {
                saveRelated(entryId, entryPayload)
            }
            is EntryPayload.UnknownEntryPayload -> {
                listOf(saveRelated(entryId, entryPayload))
            }
            else -> {
                emptyList()
            }
        }
    }

    private suspend fun saveRelated(
        entryId: String,
        entryPayload: EntryPayload.RoutingResultPayload
    ) {
        // One routing row per payload, keyed by the payload's own id and tied back to the entry
        // through entryId.
        dbInstance.routingDao().save(
            DatabaseRoutingResult(
                entryPayload.id,
                entryPayload.recordId,
                entryPayload.failureType,
                entryPayload.routingType,
                entryPayload.failureReason,
                entryPayload.estimatedWaitTime,
                entryId
            )
        )
    }

    private suspend fun saveRelated(
        entryId: String,
        entryPayload: EntryPayload.RoutingWorkResultPayload
    ) {
        // Stores only the payload id, work type and owning entry id.
        dbInstance.routingWorkDao().save(DatabaseRoutingWorkResult(entryPayload.id, entryPayload.workType, entryId))
    }

    private suspend fun saveRelated(
        entryId: String,
        entryPayload: EntryPayload.UnknownEntryPayload
    ) {
        // Stores only the payload id and entry id, so an unrecognised entry still has a payload
        // row linked to it.
        dbInstance.unknownEntryDao().save(DatabaseUnknownEntry(entryPayload.id, entryId))
    }

    private suspend fun saveRelated(entryId: String, message: EntryPayload.MessagePayload) {
        // The message row is written before any content rows, and it is written for every content
        // format, including those matched by the empty else branch.
        dbInstance.messageDao().save(mapToDatabaseMessage(entryId, message))

        // The first matching branch wins, so the carousel case is tested ahead of the general
        // ChoicesFormat case, and the two form response cases are tested separately.
        when (val contentFormat = message.abstractMessage.content) {
            is ChoicesFormat.CarouselFormat -> {
                dbInstance.carouselDao().save(DatabaseCarousel(entryId))

                dbInstance.attachmentDao().save(
                    contentFormat.images.mapToDatabaseAttachmentList(entryId)
                )

                // For each carousel item, the id returned when the item row is saved is wrapped in
                // a cross reference. That cross reference's parentId then parents the item's
                // option items, and the cross reference row itself is saved last.
                contentFormat.items.forEach { item ->
                    val databaseItemWithInteractionsCrossRef = DatabaseItemWithInteractionsCrossRef(
                        dbInstance.itemWithInteractionsDao().save(
                            DatabaseItemWithInteractions(
                                entryId,
                                item.titleItem.title,
                                item.titleItem.subTitle,
                                item.titleItem.imageId
                            )
                        )
                    )

                    // Each interaction becomes a title option item that carries both its own title
                    // and the parent item's title, parented by the item's cross reference.
                    val databaseOptionItems = item.interactionItems.map { interactionItem ->
                        OptionItem.TypedOptionItem.TitleOptionItem(
                            interactionItem.optionId,
                            databaseItemWithInteractionsCrossRef.parentId,
                            interactionItem.titleItem,
                            item.titleItem
                        )
                    }
                    dbInstance.optionItemDao().save(
                        mapChoicesToDatabaseOptionItemsList(
                            databaseItemWithInteractionsCrossRef.parentId,
                            databaseOptionItems,
                            ChoicesFormat.ChoicesFormatType.Carousel
                        )
                    )

                    dbInstance.itemWithInteractionsCrossRefDao().save(databaseItemWithInteractionsCrossRef)
                }
            }
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {

                // Only entry-to-option links are written, one for each selected option id; no
                // option item rows are created here.
                dbInstance.optionItemCrossRefDao().save(
                    contentFormat.selectedOptions.map {
                        DatabaseOptionItemCrossRef(
                            entryId,
                            it.optionId
                        )
                    }
                )
            }
            is ChoicesFormat -> {
                dbInstance.optionItemDao().save(
                    mapChoicesToDatabaseOptionItemsList(entryId, contentFormat.optionItems, contentFormat.formatType)
                )
            }
            is StaticContentFormat.AttachmentsFormat -> {
                dbInstance.attachmentDao().save(
                    mapToDatabaseAttachmentList(entryId, contentFormat.attachments)
                )
            }
            is StaticContentFormat.RichLinkFormat -> {
                dbInstance.richLinkDao().save(
                    mapToDatabaseRichLink(entryId, contentFormat.image, contentFormat.linkItem)
                )
            }
            is StaticContentFormat.WebViewFormat -> {
                // Values are applied first, and mutable web views build their URL afterwards, so
                // the mapped row below holds the constructed URL.
                urlValuesProvider?.setValues(contentFormat.templatedWebView)
                if (contentFormat.templatedWebView is MutableTemplatedWebView) {
                    (contentFormat.templatedWebView as MutableTemplatedWebView).constructUrl()
                }
                dbInstance.webViewDao().save(mapToDatabaseWebView(entryId, contentFormat))
            }
            is FormResponseFormat.InputsFormResponseFormat -> {
                dbInstance.formResponseDao().save(contentFormat.asEntity(entryId))

                // Each input value's generated id is the key for its selection links, so the value
                // row must be saved before them; input values of other types get only their own
                // row.
                contentFormat.inputValues.forEach { inputValue ->
                    val inputValueId = dbInstance.formInputValueDao().save(
                        inputValue.asEntity(entryId)
                    )

                    when (inputValue) {
                        is InputValue.SelectedOptionsInputValue -> {
                            dbInstance.formOptionItemCrossSelectionRefDao().save(
                                inputValue.selectedOptions.map {
                                    DatabaseFormOptionItemSelectionCrossRef(
                                        inputValueId,
                                        it.optionId
                                    )
                                }
                            )
                        }
                        else -> {}
                    }
                }
            }
            is FormResponseFormat.ResultFormResponseFormat -> {
                // Called from save, this joins save's transaction instead of starting an
                // independent one, as Room's withTransaction does when nested.
                dbInstance.withTransaction {
                    dbInstance.formResponseDao().save(contentFormat.asEntity(entryId))
                }
            }
            is FormFormat.InputsFormat -> {
                dbInstance.formInputsDao().save(contentFormat.asEntity(entryId))

                // Every section is stored; only single input sections carry an input to store.
                contentFormat.sections.forEach { section ->
                    val sectionId = dbInstance.singleInputSectionDao().save(section.asEntity(entryId))
                    when (section) {
                        is InputSection.SingleInputSection -> {
                            // The id returned for the section row parents the input's own rows.
                            saveRelated(sectionId, section.input)
                        }
                        else -> {}
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only select and option picker inputs carry an option list. The input entity is saved by the
     * DAO of its own kind; an entity of any other kind gets no input row here, though an option
     * picker's options are still stored below.
     */
    private suspend fun saveRelated(sectionId: Long, input: Input) {
        val inputSelectedOptionsList = when (input) {
            is Input.SelectInput -> input.optionItems
            is Input.OptionPickerInput -> input.optionItems
            else -> null
        }

        when (val entity = input.asEntity(sectionId)) {
            is DatabaseInput.DatabaseSelectInput -> {
                dbInstance.selectInputDao().save(entity)
            }
            is DatabaseInput.DatabaseDatePickerInput -> {
                dbInstance.datePickerInputDao().save(entity)
            }
            is DatabaseInput.DatabaseTextInput -> {
                dbInstance.textInputDao().save(entity)
            }
            else -> {
            }
        }

        // Options are parented by a cross reference built from the section id, so they stay
        // reachable through that section.
        inputSelectedOptionsList?.let { options ->
            val inputWithSelectedOptionsCrossRef = DatabaseFormOptionItemCrossRef(sectionId)
            dbInstance.optionItemDao().save(options.asEntity(inputWithSelectedOptionsCrossRef.parentId))
            dbInstance.formOptionItemCrossRefDao().save(inputWithSelectedOptionsCrossRef)
        }
    }

    private suspend fun saveRelated(
        entryId: String,
        participantChanged: EntryPayload.ParticipantChangedPayload
    ): List<Long> {
        // Adds one entry-participant link per changed participant, in addition to the sender link
        // written by save, and returns the DAO ids in payload order. Inside save this nested
        // transaction joins the outer one.
        return dbInstance.withTransaction {
            participantChanged.entries.map { changedEntry ->
                dbInstance.conversationEntryParticipantCrossRefDao().save(
                    DatabaseConversationEntryParticipantCrossRef(
                        entryId,
                        changedEntry.participant.subject
                    )
                )
            }
        }
    }
    // endregion
}
