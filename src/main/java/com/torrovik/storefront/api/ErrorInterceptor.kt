/*
 * Logs failed HTTP traffic and passes every response through unchanged. Non-2xx responses are
 * logged with the method, URL, code, message and a body snippet, and I/O failures are logged and
 * rethrown.
 */
package com.torrovik.storefront.api

import com.torrovik.utils.logger.core.EventType
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ErrorInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            // isSuccessful holds only for codes 200–299, so redirects such as 304 are logged here
            // as well.
            if (!response.isSuccessful) {
                // Only the first 256 bytes of the body are copied for logging.
                val responseBodySnippet = response.peekBody(256).string()
                Logger.log {
                    level = Level.ERROR
                    message = "OkHttp Failure Response: ${request.method} ${request.url}, Response ${response.code} ${response.message}: $responseBodySnippet"
                    attributes = linkedMapOf(
                        "Request URL" to request.url.toString(),
                        "Request Method" to request.method,
                        "Response Code" to response.code,
                        "Response Message" to response.message,
                        "Response Body Snippet" to responseBodySnippet,
                        "Event Type" to EventType.NETWORK_ERROR
                    )
                }
            }
            return response
        } catch (e: IOException) {
            // A cancelled call also surfaces as an IOException; it is rethrown but not logged as
            // an error.
            if (!chain.call().isCanceled()) {
                Logger.log {
                    level = Level.ERROR
                    message = "OkHttp Request Failed: ${request.method} ${request.url}"
                    throwable = e
                    attributes = linkedMapOf(
                        "Request URL" to request.url.toString(),
                        "Request Method" to request.method
                    )
                }
            }
            throw e
        }
    }
}
