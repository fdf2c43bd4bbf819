/*
 * Adds an Accept-Language header carrying the BCP 47 tag of the locale fixed at construction, such
 * as de-CH for German in Switzerland; header() replaces any value already set.
 */
package com.torrovik.storefront.api

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the backend for texts in the user's preferred language.
 */
class LanguageInterceptor(private val locale: Locale) : Interceptor {
    companion object {
        const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(ACCEPT_LANGUAGE_HEADER, locale.toLanguageTag())
                .build()
        )
}
