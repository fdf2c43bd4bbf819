package com.salesforce.android.smi.database.room.model.partialEntities

/**
 * Data class for updating authenticated and last event id.
 *
 * @param isAuthenticated True if having an authenticated session, false if not.
 */
data class AuthorizationLastEventIdUpdate(
    val isAuthenticated: Boolean,
    val lastEventId: String
)
