// Stand-in for Datadog 2.x's OpenTracing tracer com.datadog.android.trace.AndroidTracer, which the served Datadog
// 3.x no longer has: an io.opentracing.Tracer that hands every span on to 3.x's own tracer (DatadogTracing), so the
// spans reach Datadog as before. Baggage and header propagation (inject/extract), which the app doesn't use, are
// not carried.
package com.datadog.android.trace

import com.datadog.android.trace.api.scope.DatadogScope
import com.datadog.android.trace.api.span.DatadogSpan
import com.datadog.android.trace.api.span.DatadogSpanBuilder
import com.datadog.android.trace.api.span.DatadogSpanContext
import com.datadog.android.trace.api.tracer.DatadogTracer
import com.datadog.legacy.trace.api.interceptor.MutableSpan
import io.opentracing.Scope
import io.opentracing.ScopeManager
import io.opentracing.Span
import io.opentracing.SpanContext
import io.opentracing.Tracer
import io.opentracing.propagation.Format
import io.opentracing.tag.Tag
import java.util.concurrent.TimeUnit

/**
 * Scopes, span builders, contexts and spans here are thin wrappers over the 3.x tracer's own, so
 * only a span this tracer made can be a parent or be activated, while another tracer's span handed
 * to asChildOf or activateSpan is passed over.
 */
class AndroidTracer private constructor(private val tracer: DatadogTracer) : Tracer {

    class Builder {
        fun build(): AndroidTracer = AndroidTracer(DatadogTracing.newTracerBuilder().build())
    }

    private val scopes = object : ScopeManager {
        override fun activate(span: Span): Scope {
            val scope: DatadogScope? = datadogSpanOf(span)?.let(tracer::activateSpan)
            return Scope { scope?.close() }
        }

        override fun activeSpan(): Span? = tracer.activeSpan()?.let(::OpenTracingSpan)
    }

    override fun scopeManager(): ScopeManager = scopes

    override fun activeSpan(): Span? = scopes.activeSpan()

    override fun activateSpan(span: Span): Scope = scopes.activate(span)

    override fun buildSpan(operationName: String): Tracer.SpanBuilder = SpanBuilder(tracer.buildSpan(operationName))

    override fun <C> inject(spanContext: SpanContext, format: Format<C>, carrier: C) = Unit

    override fun <C> extract(format: Format<C>, carrier: C): SpanContext? = null

    override fun close() = Unit

    private class SpanBuilder(private val builder: DatadogSpanBuilder) : Tracer.SpanBuilder {
        override fun asChildOf(parent: SpanContext?) = apply {
            (parent as? OpenTracingContext)?.let { builder.withParentContext(it.context) }
        }

        override fun asChildOf(parent: Span?) = apply { datadogSpanOf(parent)?.let(builder::withParentSpan) }
        override fun addReference(referenceType: String?, referencedContext: SpanContext?) = asChildOf(referencedContext)
        override fun ignoreActiveSpan() = apply { builder.ignoreActiveSpan() }
        override fun withTag(key: String, value: String?) = apply { builder.withTag(key, value) }
        override fun withTag(key: String, value: Boolean) = apply { builder.withTag(key, value) }
        override fun withTag(key: String, value: Number?) = apply { builder.withTag(key, value) }
        override fun <T> withTag(tag: Tag<T>, value: T) = apply { builder.withTag(tag.key, value) }
        override fun withStartTimestamp(microseconds: Long) =
            apply { builder.withStartTimestamp(TimeUnit.MICROSECONDS.toNanos(microseconds)) }

        override fun start(): Span = OpenTracingSpan(builder.start())
    }

    private class OpenTracingContext(val context: DatadogSpanContext) : SpanContext {
        override fun toTraceId(): String = context.traceId.toHexString()
        override fun toSpanId(): String = context.spanId.toString()
        override fun baggageItems(): Iterable<Map.Entry<String, String>> = emptyList()
    }

    private class OpenTracingSpan(val span: DatadogSpan) : Span, MutableSpan {
        override fun context(): SpanContext = OpenTracingContext(span.context())
        override fun setTag(key: String, value: String?) = apply { span.setTag(key, value) }
        override fun setTag(key: String, value: Boolean) = apply { span.setTag(key, value) }
        override fun setTag(key: String, value: Number?) = apply { span.setTag(key, value) }
        override fun <T> setTag(tag: Tag<T>, value: T) = apply { span.setTag(tag.key, value) }
        override fun log(fields: Map<String, *>) = apply { span.logAttributes(fields.filterValues { it != null }.mapValues { it.value!! }) }
        /**
         * The timestamp is dropped, unlike OpenTracing, where it gives the time the entry
         * happened, so both timed log calls record their fields or event as if logged when called.
         */
        override fun log(timestampMicroseconds: Long, fields: Map<String, *>) = log(fields)
        override fun log(event: String) = apply { span.logMessage(event) }
        override fun log(timestampMicroseconds: Long, event: String) = log(event)
        override fun setBaggageItem(key: String?, value: String?) = this
        override fun getBaggageItem(key: String?): String? = null
        override fun setOperationName(operationName: String) = apply { span.operationName = operationName }
        override fun finish() = span.finish()
        override fun finish(finishMicros: Long) = span.finish(finishMicros)
        override fun setError(error: Boolean) = apply { span.isError = error }
    }

    companion object {
        /** The Datadog span behind a span this tracer made, or null for another tracer's span. */
        @JvmStatic
        fun datadogSpanOf(span: Span?): DatadogSpan? = (span as? OpenTracingSpan)?.span
    }
}
