package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant

/**
 * Conversation together with its participants, pre-chat fields and related entries.
 */
data class DatabaseConversationWithRelated(
    val conversation: DatabaseConversation,
    val participants: List<DatabaseParticipantWithRelated>,

    val preChatFields: List<DatabasePreChatFieldWithChoiceList>,

    val inboundHighWatermarkEntry: DatabaseConversationEntryWithRelated? = null,

    val outboundHighWatermarkEntry: DatabaseConversationEntryWithRelated? = null,

    val activeParticipants: List<DatabaseActiveParticipant>,

    val lastActivity: DatabaseConversationEntryWithRelated? = null,

    val clientMenuEntries: List<DatabaseConversationEntryWithRelated> = emptyList(),

    val unreadMessages: List<DatabaseConversationEntryWithRelated> = emptyList()
)
