/*
 * Mirrors the Auth0 credentials as an app-owned data class. Two extension functions convert field
 * by field in each direction, so code elsewhere can hold credentials without the Auth0 type.
 */
package com.torrovik.storefront.models

import java.util.Date

data class Credentials(
    val idToken: String?,
    val accessToken: String?,
    val type: String?,
    val refreshToken: String?,
    val expiresAt: Date?,
    val scope: String?
)

/**
 * Arguments are positional, so they must follow the constructor's parameter order.
 */
fun com.auth0.android.result.Credentials.toCredentials(): Credentials {
    return Credentials(
        idToken, accessToken, type, refreshToken, expiresAt, scope
    )
}

fun Credentials.toAuth0Credentials(): com.auth0.android.result.Credentials {
    return com.auth0.android.result.Credentials(
        idToken, accessToken, type, refreshToken, expiresAt, scope
    )
}
