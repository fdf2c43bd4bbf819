/*
 * Wraps exactly one DatabaseParticipant and holds no other fields.
 */
package com.salesforce.android.smi.database.room.model

data class DatabaseParticipantWithRelated(
    val participant: DatabaseParticipant
)
