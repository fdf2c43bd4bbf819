/*
 * Wraps a result as Loading, Success or Failed; Loading and Failed are typed Nothing, so
 * covariance lets them stand in for any Outcome<T>.
 */
package com.torrovik.core.domain.models

sealed class Outcome<out T> {

    object Loading : Outcome<Nothing>()
    data class Success<out T>(val value: T) : Outcome<T>()
    data class Failed(val throwable: Throwable) : Outcome<Nothing>()

}

/**
 * Chains only on Success; Failed and Loading pass through unchanged, which compiles because both
 * are Outcome<Nothing>.
 */
inline fun <T, R> Outcome<T>.mapSuccess(
    onSuccess: (value: T) -> Outcome<R>
): Outcome<R> {
    return when (this) {
        is Outcome.Success -> onSuccess(this.value)
        is Outcome.Failed -> this
        is Outcome.Loading -> this
    }
}

/**
 * Lets a Failed be replaced, for example by a fallback Success; other states are returned as they
 * are.
 */
inline fun <T> Outcome<T>.mapError(
    onError: (error: Outcome.Failed) -> Outcome<T>
): Outcome<T> {
    return when (this) {
        is Outcome.Success -> this
        is Outcome.Failed -> onError(this)
        is Outcome.Loading -> this
    }
}
