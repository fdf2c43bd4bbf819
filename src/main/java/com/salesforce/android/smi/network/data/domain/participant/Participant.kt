package com.salesforce.android.smi.network.data.domain.participant

/**
 * Someone taking part in a conversation: the end user, an agent, a bot or the system.
 */
public interface Participant {
    public val subject: String
    public val isLocal: Boolean
    public val roleType: ParticipantRoleType
    public val displayName: String
    /** The menu of options the participant offers the end user, if any. */
    public val clientMenu: ParticipantClientMenu? get() = null
}
