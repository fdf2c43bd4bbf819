/*
 * OkHttp interceptor that wraps each call in a span from the global tracer, attaches it as the
 * request's parent span, and marks 4xx responses as errors.
 */
package com.torrovik.logging.writers

import com.datadog.android.okhttp.trace.parentSpan
import com.datadog.legacy.trace.api.interceptor.MutableSpan
import io.opentracing.util.GlobalTracer
import okhttp3.Interceptor
import okhttp3.Response

class ParentSpanInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val span = GlobalTracer.get().buildSpan(PARENT_SPAN_NAME).start()
        val request =
            chain.request()
                .newBuilder()
                .parentSpan(span)
                .build()
        val response =
            try {
                chain.proceed(request)
            } catch (e: Throwable) {
                // The span is finished before rethrowing, so a failed call still closes it.
                span.finish()
                throw e
            }

        // Client errors are marked on the span together with the response body
        if (response.code in 400..499) {
            (span as? MutableSpan)?.setError(true)
            span.setTag("error.message", response.message)
            span.setTag("error.type", ERROR_TYPE_NAME)
            // peekBody copies up to 1 MiB without consuming the body, so the caller can still read
            // the response.
            span.setTag("error.stack", response.peekBody(PEEK_BODY_BYTES).string())
        }

        span.finish()
        return response
    }

    private companion object {
        const val ERROR_TYPE_NAME = "HttpException"
        const val PARENT_SPAN_NAME = "ParentSpan"
        const val PEEK_BODY_BYTES = 1024L * 1024L
    }
}
