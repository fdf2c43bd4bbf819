/*
 * Marker thrown inside retryWithOutcome so its retryWhen retries only these failures.
 */
package com.torrovik.core.utils.outcome

internal class RetryException : Exception()
