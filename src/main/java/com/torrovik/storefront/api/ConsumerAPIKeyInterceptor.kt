package com.torrovik.storefront.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the consumer API key (ApiConfig's x-api-key) with every request.
 */
class ConsumerAPIKeyInterceptor(private val apiKey: String) : Interceptor {
    companion object {
        const val API_KEY_HEADER = "x-api-key"
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(API_KEY_HEADER, apiKey)
                .build()
        )
}
