/*
 * Sets the User-Agent of every request to the application id, a slash and the version name, then
 * the Android release in parentheses. The string is built once per interceptor, and header()
 * replaces any earlier value.
 */
package com.torrovik.storefront.api

import android.os.Build
import com.torrovik.storefront.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app, its version and the Android release in the User-Agent header.
 */
class VersionUserAgentInterceptor : Interceptor {
    companion object {
        const val USER_AGENT_HEADER = "User-Agent"
    }

    private val userAgent: String =
        "${BuildConfig.APPLICATION_ID}/${BuildConfig.VERSION_NAME} (Android ${Build.VERSION.RELEASE})"

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(USER_AGENT_HEADER, userAgent)
                .build()
        )
}
