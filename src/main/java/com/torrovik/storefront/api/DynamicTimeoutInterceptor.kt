/*
 * Lets a single OkHttp request override its read timeout through a header, which is stripped
 * before the request goes out.
 */
package com.torrovik.storefront.api

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit
import kotlin.text.toIntOrNull

// Interceptor to dynamically set the read timeout based on custom header
class DynamicTimeoutInterceptor : Interceptor {
    companion object {
        const val TIMEOUT_HEADER = "Slice-Client-Timeout"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing or non-integer header gives null, so the chain keeps its default timeout.
        val timeout = request.header(TIMEOUT_HEADER)?.toIntOrNull()

        if (timeout == null) {
            return chain.proceed(request)
        }

        // The value is in milliseconds, so "5000" gives five seconds. Removing the header keeps it
        // from reaching the server.
        return chain
            .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
            .proceed(
                request.newBuilder()
                    .removeHeader(TIMEOUT_HEADER)
                    .build(),
            )
    }
}
