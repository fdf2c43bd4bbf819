/*
 * Stores every change in a participant-changed payload. For each change it writes an entry row and
 * the participant, using the change's display name. It links the two with a cross-reference and,
 * when menu metadata is present, saves a menu row and its option items as buttons. The ids from
 * the entry saves are returned in payload order.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapChoicesToDatabaseOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.event.mapToDatabaseEntries
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseParticipant
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat

internal suspend fun ConversationEntryRepositoryDao.saveRelatedParticipants(
    content: EntryPayload.ParticipantChangedPayload,
    entryId: String
): List<Long> {
    // An empty entries list writes nothing and returns an empty list.
    return content.entries.map { participant ->
        val entryDbId = dbInstance.entriesDao().save(mapToDatabaseEntries(entryId, participant))
        // The display name on the change replaces whatever the mapped participant carried.
        dbInstance.participantDao().save(
            participant.participant.mapToDatabaseParticipant().copy(
                displayName = participant.displayName
            )
        )
        dbInstance.entriesCrossRefDao()
            .save(DatabaseEntriesParticipantCrossRef(entryDbId, participant.participant.subject))
        // Menu and option rows are keyed by the payload's entryId, not entryDbId, so every
        // participant with a menu in one payload saves under the same key.
        participant.menuMetadata?.let { menuMetadata ->
            dbInstance.clientMenuDao().save(DatabaseParticipantMenu(entryId))
            dbInstance.optionItemDao().save(
                mapChoicesToDatabaseOptionItemsList(
                    entryId,
                    menuMetadata.optionItems,
                    ChoicesFormat.ChoicesFormatType.Buttons
                )
            )
        }
        // This entry id becomes this participant's element in the returned list.
        entryDbId
    }
}
