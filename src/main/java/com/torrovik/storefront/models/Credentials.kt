package com.torrovik.storefront.models

import java.util.Date

/**
 * Every field is nullable, so callers must handle missing tokens and a missing expiry.
 */
data class Credentials(
    val idToken: String?,
    val accessToken: String?,
    val type: String?,
    val refreshToken: String?,
    val expiresAt: Date?,
    val scope: String?
)
