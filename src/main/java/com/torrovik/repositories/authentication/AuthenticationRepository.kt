package com.torrovik.repositories.authentication

import com.torrovik.remote.models.oauth.OAuthTokenRefreshRequest
import com.torrovik.storefront.models.OAuthTokenResponse
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * Token calls made to the sign-in provider's own endpoints.
 */
interface AuthenticationRepository {
	fun requestTokenRefresh(request: OAuthTokenRefreshRequest): Single<OAuthTokenResponse>

	companion object {
		/**
		 * Returns a new SliceAuthenticationRepository on each call.
		 */
		fun getInstance(retrofit: Retrofit): AuthenticationRepository {
			return SliceAuthenticationRepository(retrofit)
		}
	}
}
