/*
 * Holds an OAuth token response read by Gson and derives an absolute expiry Date from a lifetime
 * given in seconds.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName
import java.util.Date

class OAuthTokenResponse(
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("expires_in")
    var expiresIn: Int = 0,
    @SerializedName("refresh_token")
    var refreshToken: String? = null,
    @SerializedName("created_at")
    var createdAt: Long? = null,
    @SerializedName("id_token")
    var idToken: String? = null,
    @SerializedName("scope")
    var scope: String? = null,
    @SerializedName("token_type")
    var tokenType: String? = null
) {

    /**
     * Recomputed on every read, so with no createdAt the result moves forward with the clock.
     */
    val expiresAt: Date
        get() {
            if (createdAt == null) {
                return Date(currentTimeInMillis + expiresIn * 1000L)
            } else {
                // createdAt counts seconds, so 1000 plus expiresIn 3600 gives 4600 s, which is a
                // Date of 4,600,000 ms.
                return Date((createdAt as Long + expiresIn) * 1000)
            }
        }

    private val currentTimeInMillis: Long
        get() = System.currentTimeMillis()
}
