package com.torrovik.remote.models.oauth

import com.google.gson.annotations.SerializedName

/**
 * Body of the token refresh call (AuthenticationApi.requestTokenRefresh).
 */
data class OAuthTokenRefreshRequest(
    @SerializedName("email") val email: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("scope") val scope: String,
    @SerializedName("audience") val audience: String
)
