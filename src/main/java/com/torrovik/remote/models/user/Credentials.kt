/*
 * Holds the tokens, type, expiry and scope of an authenticated user session.
 */
package com.torrovik.remote.models.user

import java.util.Date

data class Credentials(
	val idToken: String,
	val accessToken: String,
	val type: String,
	val refreshToken: String?,
	val expiresAt: Date,
	val scope: String?
)
