/*
 * Describes the read-only shape of a conversation. It covers its identity, who takes part, its
 * timestamps, and the pre-chat fields and terms it carries. CoreConversation is the data class
 * that implements it.
 */
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * A messaging conversation between the end user and the deployment's agents and bots.
 */
public interface Conversation {
    public val identifier: UUID
    public val developerName: String
    public val participants: List<Participant>
    public val activeParticipants: List<Participant>
    public val createdAt: Long?
    public val endedAt: Long?
    public val lastActivityTimestamp: Long
    public val preChatFields: List<PreChatField>?
    public val termsAndConditions: TermsAndConditions?
    public val preChatSubmissionTimestamp: Long?
}
