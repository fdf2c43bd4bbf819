/*
 * Provides helpers that read, chain or default the value of a Result, so callers need not branch
 * on its cases.
 */
package com.salesforce.android.smi.common.api

val <T> Result<T>.data: T?
    get() = (this as? Result.Success)?.data

/**
 * Success hands its data to block and returns block's Result as is, so a success can become Error,
 * Empty or Loading.
 */
fun <T, R> Result<T>.map(block: (T) -> Result<R>): Result<R> {
    return when (this) {
        Result.Loading -> Result.Loading
        Result.Empty -> Result.Empty
        is Result.Error -> Result.Error(exception)
        is Result.Success -> block(data)
    }
}

/**
 * Does nothing with [liveData].
 */
@Deprecated("")
fun <T> Result<T>.updateOnSuccess(liveData: Any) {
}

@Deprecated("")
inline fun <reified T> Result<T>.successOr(fallback: T?): T? {
    return if (this is Result.Success<T>) {
        // A Success holding null still gives the fallback.
        data ?: fallback
    } else {
        fallback
    }
}
