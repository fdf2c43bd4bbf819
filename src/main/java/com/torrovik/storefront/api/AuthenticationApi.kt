/*
 * Retrofit interface that posts a token refresh request body to the relative path oauth/token and
 * emits the parsed token response once as a Single.
 */
package com.torrovik.storefront.api

import com.torrovik.remote.models.oauth.OAuthTokenRefreshRequest
import com.torrovik.storefront.models.OAuthTokenResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface AuthenticationApi {
    @POST(AUTHENTICATION_URL)
    fun requestTokenRefresh(@Body request: OAuthTokenRefreshRequest): Single<OAuthTokenResponse>

    companion object {
        private const val AUTHENTICATION_URL = "oauth/token"
    }

}
