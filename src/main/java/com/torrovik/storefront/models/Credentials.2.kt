package com.torrovik.storefront.models

/**
 * Fields are passed by position, so both constructors must keep this same argument order.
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
