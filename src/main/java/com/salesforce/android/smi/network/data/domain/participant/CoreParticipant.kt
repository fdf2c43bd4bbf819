/*
 * Immutable Participant built from plain values; clientMenu is optional and defaults to null, like
 * the interface's default.
 */
package com.salesforce.android.smi.network.data.domain.participant

public data class CoreParticipant(
    override val subject: String,
    override val isLocal: Boolean,
    override val roleType: ParticipantRoleType,
    override val displayName: String,
    override val clientMenu: ParticipantClientMenu? = null,
) : Participant
