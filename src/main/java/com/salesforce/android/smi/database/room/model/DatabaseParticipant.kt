/*
 * Describes a participant by subject, local flag, role and display name; app and context have
 * defaults yet accept null.
 */
package com.salesforce.android.smi.database.room.model

data class DatabaseParticipant(
    val subject: String,
    val isLocal: Boolean,
    val app: String? = "iamessage",
    val role: String?,
    val context: String? = "",
    val displayName: String,
)
