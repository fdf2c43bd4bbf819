package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.UUID

public data class CoreConversation(
    override val identifier: UUID,
    override val developerName: String,
    override val participants: List<Participant> = emptyList(),
    val preChatFields: List<PreChatField>? = null,
    override val createdAt: Long? = null,
    override val endedAt: Long? = null,
    override val lastActivityTimestamp: Long = 0L,
    override val activeParticipants: List<Participant> = participants,
) : Conversation
