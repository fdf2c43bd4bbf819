// Stand-in for Datadog 2.x's parentSpan(io.opentracing.Span) of com.datadog.android.okhttp.trace, which the served
// Datadog 3.x has only for its own spans: it hands a span made by AndroidTracer on to 3.x's parentSpan.
@file:JvmName("OpenTracingRequestExt")

package com.datadog.android.okhttp.trace

import com.datadog.android.trace.AndroidTracer
import io.opentracing.Span
import okhttp3.Request

/** Makes [span] the parent of the trace that Datadog's interceptor starts for this request. */
fun Request.Builder.parentSpan(span: Span): Request.Builder =
    AndroidTracer.datadogSpanOf(span)?.let { parentSpan(it) } ?: this
