/*
 * Converts credentials between the app model and Auth0's by copying six fields in the same
 * positional order both ways.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.remote.models.user.Credentials
import com.auth0.android.result.Credentials as Auth0Credentials

/**
 * Arguments are positional, so both constructors must keep this field order.
 */
fun Credentials.toAuth0Credentials() = Auth0Credentials(
    this.idToken,
    this.accessToken,
    this.type,
    this.refreshToken,
    this.expiresAt,
    this.scope
)

fun Auth0Credentials.toCredentials() = Credentials(
    this.idToken,
    this.accessToken,
    this.type,
    this.refreshToken,
    this.expiresAt,
    this.scope
)
