/*
 * Roles a conversation participant can hold, from end user to system.
 */
package com.salesforce.android.smi.network.data.domain.participant

public enum class ParticipantRoleType {
    EndUser,
    Agent,
    Chatbot,
    Supervisor,
    Router,
    System,
}
