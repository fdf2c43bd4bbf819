/*
 * Bridges Play Services tasks into RxJava, and retries a Single after auth failures with a growing
 * delay.
 */
package com.torrovik.core.util.extensions

import com.google.android.gms.tasks.Task
import com.torrovik.core.exceptions.AuthException
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.TimeUnit

fun <TResult : Any> Task<TResult>.toSingle(): Single<TResult> {
    return Single.create { emitter: SingleEmitter<TResult> ->
        this.addOnSuccessListener {
            emitter.onSuccess(it)
        }
        this.addOnFailureListener { t ->
            emitter.onError(t)
        }
    }
}

fun <TResult : Any> Task<TResult>.toFlowable(): Flowable<TResult> {
    return this.toSingle().toFlowable()
}

fun <T> Single<T>.retry401WithBackoff(
    retryLimit: Int,
    baseRetryDelaySeconds: Long = 1
): Single<T> {
    return retryWhen {
        // Pairs each error with a count from 1 to retryLimit+1. For example, with retryLimit 3 and
        // a base of 1, AuthExceptions wait 1, 2 and 3 seconds before resubscribing. The fourth
        // AuthException, or any other error, is rethrown and ends the Single.
        it.zipWith(
            Flowable.range(1, retryLimit + 1)
        ) { throwable: Throwable, retryCount: Int ->
            when {
                throwable is AuthException && retryCount <= retryLimit -> retryCount
                else -> throw throwable
            }
        }.flatMap { retryCount: Int ->
            Flowable.timer(
                baseRetryDelaySeconds * retryCount,
                TimeUnit.SECONDS
            )
        }
    }
}
