/*
 * Builds the Retrofit instances the graph injects under two qualifiers. The core one gets a
 * disk-cached OkHttp client with fixed timeouts, an API key interceptor, the sign-in interceptor
 * and logging, and takes its base URL from ApiConfig. The auth one points at the sign-in
 * provider's domain and sets no client, so Retrofit supplies a default OkHttp client without any
 * of these interceptors.
 */
package com.torrovik.storefront.di

import android.content.Context
import com.auth0.android.Auth0
import com.google.gson.Gson
import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.feature.authentication.domain.di.annotation.Auth0Interceptor
import com.torrovik.logging.writers.LoggingEventListenerFactory
import com.torrovik.logging.writers.LoggingInterceptor
import com.torrovik.logging.writers.LoggingParentSpanInterceptor
import com.torrovik.storage.preferences.api.ApiConfig
import com.torrovik.storefront.api.ConsumerAPIKeyInterceptor
import com.torrovik.storefront.api.DynamicTimeoutInterceptor
import com.torrovik.storefront.api.SliceCallAdapterFactory
import com.torrovik.storefront.api.SliceCoroutinesCallAdapterFactory
import com.torrovik.storefront.api.VersionUserAgentInterceptor
import com.torrovik.storefront.di.annotations.retrofit.AuthRetrofit
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object RetrofitModule {

    private const val OKHTTP_CACHE = "okhttp-cache"
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, which still fits in an Int before the toLong
     * conversion where the cache is created.
     */
    private const val MAX_DISK_CACHE_SIZE = 100 * 1024 * 1024 // 100 MB

    @CoreRetrofit
    @Provides
    fun provideCoreRetrofit(
        context: Context,
        @Auth0Interceptor auth0Interceptor: Interceptor,
        apiConfig: ApiConfig,
        gson: Gson,
        @LoggingParentSpanInterceptor loggingParentSpanInterceptor: Interceptor,
        @LoggingInterceptor loggingInterceptor: Interceptor,
        @LoggingEventListenerFactory eventListenerFactory: EventListener.Factory
    ): Retrofit {
        // Application interceptors run in the order they are added: dynamic timeout, then API key,
        // sign-in, logging parent span and finally logging. The user-agent interceptor is a
        // network interceptor, so it runs only for requests that reach the network, not for
        // responses served from the cache.
        val httpClient = OkHttpClient.Builder()
            .cache(Cache(createDefaultCacheDir(context), MAX_DISK_CACHE_SIZE.toLong()))
            .addNetworkInterceptor(VersionUserAgentInterceptor())
            .addInterceptor(DynamicTimeoutInterceptor())
            .applyDefaultSettings(context)
            .addInterceptor(ConsumerAPIKeyInterceptor(apiConfig.xApiAuthKey))
            .addInterceptor(auth0Interceptor)
            .addInterceptor(loggingParentSpanInterceptor)
            .addInterceptor(loggingInterceptor)
            .eventListenerFactory(eventListenerFactory)
            .build()
        return initRetrofitWith(context, gson, apiConfig.coreApiUrl, httpClient)
    }

    /**
     * Retrofit for the sign-in provider's own endpoints (token refresh), on its domain.
     */
    @AuthRetrofit
    @Provides
    fun provideAuthRetrofit(context: Context, auth: Auth0, gson: Gson): Retrofit =
        Retrofit
            .Builder()
            .baseUrl(auth.getDomainUrl())
            .addCallAdapterFactory(SliceCallAdapterFactory(context))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    /**
     * Call adapter factories are consulted in the order they are added. The plain Slice factory
     * therefore gets the first chance at each return type, and the coroutine factory handles what
     * it declines.
     */
    private fun initRetrofitWith(
        context: Context,
        gson: Gson,
        baseUrl: String,
        httpClient: OkHttpClient,
    ): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(SliceCallAdapterFactory(context))
            .addCallAdapterFactory(SliceCoroutinesCallAdapterFactory(context))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient).build()
    }

    /**
     * Connect and read timeouts are both fixed at 30 seconds for the core client.
     */
    private fun OkHttpClient.Builder.applyDefaultSettings(context: Context) = apply {
        connectTimeout(30L, TimeUnit.SECONDS)
        readTimeout(30L, TimeUnit.SECONDS)
        addRequestModifierIfNotRelease(context)
    }

    /**
     * The cache directory sits under the application context's cache directory and is created if
     * missing, before OkHttp's Cache is given it.
     */
    private fun createDefaultCacheDir(context: Context): File {
        return File(context.applicationContext.cacheDir, OKHTTP_CACHE).apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    // Returns the builder unchanged; no request modifier is added in this build.
    @Suppress("UNUSED_PARAMETER")
    private fun OkHttpClient.Builder.addRequestModifierIfNotRelease(context: Context) = this
}
