/*
 * Holds a conversation's values as an immutable data class implementing Conversation. Only
 * identifier and developerName must be given.
 */
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * activeParticipants defaults to participants, so a conversation built with two participants and
 * no active list reports both as active. lastActivityTimestamp defaults to 0 and the other
 * optional fields default to null.
 */
public data class CoreConversation(
    override val identifier: UUID,
    override val developerName: String,
    override val participants: List<Participant> = emptyList(),
    override val preChatFields: List<PreChatField>? = null,
    override val createdAt: Long? = null,
    override val endedAt: Long? = null,
    override val lastActivityTimestamp: Long = 0L,
    override val activeParticipants: List<Participant> = participants,
    override val termsAndConditions: TermsAndConditions? = null,
    override val preChatSubmissionTimestamp: Long? = null,
) : Conversation
