// Stand-in for Datadog 2.x's com.datadog.legacy.trace.api.interceptor.MutableSpan, which the served Datadog 3.x
// no longer has: only the members the app calls. AndroidTracer's spans implement it.
package com.datadog.legacy.trace.api.interceptor

/** A span whose error flag can be set. */
interface MutableSpan {
    fun setError(error: Boolean): MutableSpan
}
