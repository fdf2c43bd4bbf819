/*
 * Turns token refresh requests into calls on an AuthenticationApi that Retrofit builds, and
 * returns that call's Single as is.
 */
package com.torrovik.repositories.authentication

import com.torrovik.remote.models.oauth.OAuthTokenRefreshRequest
import com.torrovik.storefront.api.AuthenticationApi
import com.torrovik.storefront.models.OAuthTokenResponse
import io.reactivex.Single
import retrofit2.Retrofit

class SliceAuthenticationRepository(retrofit: Retrofit) : AuthenticationRepository {
	/**
	 * Retrofit creates the implementation once, when the repository is constructed.
	 */
	private val api: AuthenticationApi = retrofit.create(AuthenticationApi::class.java)

	override fun requestTokenRefresh(request: OAuthTokenRefreshRequest): Single<OAuthTokenResponse> {
		return api.requestTokenRefresh(request)
	}
}
