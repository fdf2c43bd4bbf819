package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

private val INVALID_ROLES = listOf(ParticipantRoleType.Supervisor, ParticipantRoleType.Router)

/**
 * Analyze list of entries to verify that change should be applied.
 * @return null if invalid
 */
fun EntryPayload.ParticipantChangedPayload.filterInvalid(): EntryPayload.ParticipantChangedPayload? {
    val filtered = this.entries.filter {
        !INVALID_ROLES.contains(it.participant.roleType)
    }
    // The receiver is changed in place, so any holder of this payload sees the filtered list even
    // when null is returned.
    this.entries = filtered
    // Null means nothing is left to apply, e.g. a change that lists only a Supervisor and a
    // Router.
    return if (this.entries.isNotEmpty()) { this } else { null }
}
