/*
 * Small RxJava helpers for repeated polling, delayed callbacks, and turning an Observable's first
 * item into a Single.
 */
package com.torrovik.storefront.util.extensions

import com.google.common.base.Optional
import com.torrovik.core.utils.extensions.disposedBy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Errors turn into Optional.absent(), so the stream never ends with an error. After each success
 * or absent value, repeatWhen waits repeatIntervalSeconds and then subscribes to the Single again,
 * without end.
 */
fun <T : Any> Single<T>.longPolling(repeatIntervalSeconds: Long): Observable<Optional<T>> {
    return map {
        Optional.of(it)
    }
        .onErrorReturn {
            Optional.absent()
        }
        .repeatWhen {
            it.switchMap {
                Flowable.timer(repeatIntervalSeconds, TimeUnit.SECONDS)
            }
        }
        .toObservable()
}

/**
 * Despite the function's name, the delay is read as milliseconds. Errors from the timer are
 * swallowed.
 */
fun delaySeconds(millis: Long, disposedBy: CompositeDisposable, action: () -> Unit) {
    val disposable = Completable
        .timer(
            millis,
            TimeUnit.MILLISECONDS
        )
        .doOnComplete { action.invoke() }
        .onErrorComplete()
        .subscribe()
    disposable.disposedBy(disposedBy)
}

/**
 * Emits the first item. It fails with NoSuchElementException if the source completes without
 * emitting anything.
 */
fun <T : Any> Observable<T>.takeOneAsSingle(): Single<T> {
    return take(1).singleOrError()
}
