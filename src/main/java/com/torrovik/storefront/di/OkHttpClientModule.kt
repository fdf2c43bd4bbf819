/*
 * Assembles the app's shared OkHttpClient for Hilt's singleton component. provideOkHttpClient
 * creates a disk cache under the app cache directory and adds a user-agent network interceptor
 * plus a chain of application interceptors. It then applies 30-second connect and read timeouts
 * and attaches the logging event listener factory. The helpers are builder extensions, so each
 * step chains on the same builder before build() runs once.
 */
package com.torrovik.storefront.di

import android.content.Context
import com.torrovik.feature.authentication.domain.di.annotation.Auth0Interceptor
import com.torrovik.logging.writers.LoggingEventListenerFactory
import com.torrovik.logging.writers.LoggingInterceptor
import com.torrovik.logging.writers.LoggingParentSpanInterceptor
import com.torrovik.storage.preferences.api.ApiConfig
import com.torrovik.storefront.api.ConsumerAPIKeyInterceptor
import com.torrovik.storefront.api.DynamicTimeoutInterceptor
import com.torrovik.storefront.api.LanguageInterceptor
import com.torrovik.storefront.api.VersionUserAgentInterceptor
import com.torrovik.storefront.di.qualifiers.PreferredLanguage
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object OkHttpClientModule {

    private const val TIMEOUT_SECONDS = 30L
    private const val OKHTTP_CACHE = "okhttp-cache"
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes (100 MiB). This fits in an Int and is widened with
     * toLong() where Cache needs a Long.
     */
    private const val MAX_DISK_CACHE_SIZE = 100 * 1024 * 1024

    @Suppress("ComplexCondition")
    @Provides
    @Reusable
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        @Auth0Interceptor auth0Interceptor: Interceptor,
        apiConfig: ApiConfig,
        @LoggingParentSpanInterceptor loggingParentSpanInterceptor: Interceptor,
        @LoggingInterceptor loggingInterceptor: Interceptor,
        @LoggingEventListenerFactory eventListenerFactory: EventListener.Factory,
        @PreferredLanguage preferredLanguage: Provider<Locale>,
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()

        val cacheDir: File = createDefaultCacheDir(context)

        // Application interceptors run in the order added. On each request
        // DynamicTimeoutInterceptor acts first and loggingInterceptor last, so logging sees what
        // the earlier ones changed. VersionUserAgentInterceptor is a network interceptor, so it
        // runs only for requests that reach the network, not for cached responses.
        // preferredLanguage.get() is read once here, so a built client keeps the locale that was
        // current when it was built.
        return builder.cache(Cache(cacheDir, MAX_DISK_CACHE_SIZE.toLong()))
            .addNetworkInterceptor(VersionUserAgentInterceptor()).addInterceptor(DynamicTimeoutInterceptor())
            .applyDefaultSettings(context)
            .addInterceptor(ConsumerAPIKeyInterceptor(apiConfig.xApiAuthKey))
            .addInterceptor(auth0Interceptor)
            .addInterceptor(LanguageInterceptor(preferredLanguage.get()))
            .addInterceptor(loggingParentSpanInterceptor)
            .addInterceptor(loggingInterceptor)
            .eventListenerFactory(eventListenerFactory)
            .build()
    }

    private fun OkHttpClient.Builder.applyDefaultSettings(context: Context): OkHttpClient.Builder {
        // Only the connect and read timeouts are set to 30 seconds; every other timeout keeps
        // OkHttp's default.
        return this.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addRequestModifierIfNotRelease(context)
    }

    private fun createDefaultCacheDir(context: Context): File {
        // Uses the application context's cache directory, so the path is the same whichever
        // Context is injected. mkdirs also creates any missing parent directories.
        val cacheDir = File(context.applicationContext.cacheDir, OKHTTP_CACHE)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    @Suppress("UNUSED_PARAMETER")
    private fun OkHttpClient.Builder.addRequestModifierIfNotRelease(context: Context): OkHttpClient.Builder {
        return this
    }
}
