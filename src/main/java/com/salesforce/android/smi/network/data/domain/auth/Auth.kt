package com.salesforce.android.smi.network.data.domain.auth

/**
 * The service's access token (a JWT), its refresh token, the id of the last real-time event read
 * with it, and whether it belongs to a verified (authenticated) user.
 */
public data class Auth(
    val jwt: String,
    val refreshToken: String,
    val lastEventId: String = "0",
    val isAuthenticated: Boolean,
)
