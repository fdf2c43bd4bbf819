/*
 * Subscribes with no-op default callbacks, so an error is always handled by the given onError.
 */
package com.torrovik.core.utils.extensions

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

fun Completable.safeSubscribe(
    onComplete: () -> Unit = {},
    onError: (Throwable) -> Unit = {}
): Disposable = subscribe(
    { onComplete() },
    { t -> onError(t) },
)
