/*
 * Gson model of an OAuth token response whose fields are all mutable and optional. It also works
 * out the absolute expiry time from expiresIn.
 */
package com.torrovik.remote.models.oauth

import com.google.gson.annotations.SerializedName
import java.util.Date

class OAuthTokenResponse(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("expires_in") var expiresIn: Int = 0,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    @SerializedName("created_at") var createdAt: Long? = null ,
    @SerializedName("id_token") var idToken: String? = null,
    @SerializedName("scope") var scope: String? = null,
    @SerializedName("token_type") var tokenType: String? = null
) {
    /**
     * Returns the time the token expires.
     *
     * @return the time the token expires
     */
    @Suppress("MagicNumber")
    fun getExpiresAt(): Date {
        // Without a creation time, the lifetime is counted from the moment this method is called,
        // so two calls give different results.
        if (createdAt == null) {
            return Date(this.currentTimeInMillis + expiresIn * 1000L)
        }

        // Treats createdAt as epoch seconds, so it is added to expiresIn before scaling. For
        // example, createdAt 1000 and expiresIn 3600 give Date(4,600,000 ms).
        return Date((createdAt!! + expiresIn) * 1000L)
    }

    private val currentTimeInMillis: Long
        get() = System.currentTimeMillis()
}
