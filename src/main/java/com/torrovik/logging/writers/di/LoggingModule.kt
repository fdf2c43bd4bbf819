/*
 * Builds the Datadog logging pieces: a log writer bound to a Context, an OkHttp event-listener
 * factory, and two request interceptors, each from its own qualifier-annotated provider. Each call
 * makes a new instance, and the only shared values are the fixed traced-host list and sample rate.
 */
package com.torrovik.logging.writers.di

import android.content.Context
import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.torrovik.logging.writers.DataDogLogWriter
import com.torrovik.logging.writers.LoggingEventListenerFactory
import com.torrovik.logging.writers.LoggingInterceptor
import com.torrovik.logging.writers.LoggingParentSpanInterceptor
import com.torrovik.logging.writers.ParentSpanInterceptor
import com.torrovik.utils.logger.core.LogInfoSetter
import okhttp3.EventListener
import okhttp3.Interceptor

object LoggingModule {

    private val tracedHosts = listOf("app-host.example")
    /**
     * Given to RateBasedSampler, so only a share of requests to the traced hosts carry a trace.
     */
    private const val TRACE_SAMPLE_RATE = 20f

    fun provideLogInfoSetter(context: Context): LogInfoSetter {
        return DataDogLogWriter(context)
    }

    @LoggingEventListenerFactory
    fun provideEventListenerFactory(): EventListener.Factory {
        return DatadogEventListener.Factory()
    }

    @LoggingInterceptor
    fun provideLoggingInterceptor(): Interceptor {
        return DatadogInterceptor.Builder(tracedHosts)
            .setTraceSampler(RateBasedSampler(TRACE_SAMPLE_RATE))
            .set404ResourcesRedacted(false)
            .build()
    }

    @LoggingParentSpanInterceptor
    fun provideLoggingParentSpanInterceptor(): Interceptor {
        return ParentSpanInterceptor()
    }
}
