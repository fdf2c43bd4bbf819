/*
 * Stores a JWT, its refresh token, an authentication flag and the last event id, which defaults to
 * "0".
 */
package com.salesforce.android.smi.database.room.model

data class DatabaseAuthorizationToken(
    val jwt: String,
    val refreshToken: String,
    val lastEventId: String = "0",
    val isAuthenticated: Boolean,
)
