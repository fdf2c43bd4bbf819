/*
 * Builds Retrofit instances for a given base URL that all share the one injected OkHttpClient,
 * with its cache, interceptors and timeouts. Callers choose the body conversion by overload: Gson,
 * or kotlinx.serialization JSON.
 */
package com.torrovik.storefront.di

import android.content.Context
import com.google.gson.Gson
import com.torrovik.core.utils.di.RetrofitFactory
import com.torrovik.storefront.api.SliceCallAdapterFactory
import com.torrovik.storefront.api.SliceCoroutinesCallAdapterFactory
import com.torrovik.storefront.di.qualifiers.PreferredLanguage
import java.util.Locale
import javax.inject.Inject
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class RetrofitFactoryImpl @Inject constructor(
    private val context: Context,
    @PreferredLanguage private val preferredLanguage: Locale,
    private val okHttpClient: OkHttpClient
) : RetrofitFactory {
    /**
     * The Gson variant also registers the Slice call adapters. Retrofit asks adapter factories in
     * the order they were added, so SliceCallAdapterFactory gets the first chance at each service
     * return type.
     */
    override fun create(baseUrl: String, gson: Gson): Retrofit {
        return baseBuilder(baseUrl)
            .addCallAdapterFactory(SliceCallAdapterFactory(context))
            .addCallAdapterFactory(SliceCoroutinesCallAdapterFactory(context))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * No custom call adapters are added here, so service methods get only Retrofit's built-in
     * adaptation. Bodies are converted as application/json.
     */
    override fun create(baseUrl: String, json: Json): Retrofit {
        return baseBuilder(baseUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    /**
     * Retrofit rejects a baseUrl that has path segments but does not end in '/'.
     */
    private fun baseBuilder(baseUrl: String): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
}
