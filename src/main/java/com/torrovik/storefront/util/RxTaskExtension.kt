/*
 * Adapts a Play Services Task to RxJava: toSingle forwards the task's success or failure into a
 * Single, and the Observable and Flowable forms derive from it, emitting at most one item.
 */
package com.torrovik.storefront.util

import com.google.android.gms.tasks.Task

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

fun <TResult : Any> Task<TResult>.toSingle(): Single<TResult> =
    Single.create { emitter ->
        this@toSingle.addOnSuccessListener { emitter.onSuccess(it) }
        this@toSingle.addOnFailureListener { emitter.onError(it) }
    }

fun <TResult : Any> Task<TResult>.toObservable(): Observable<TResult> = toSingle().toObservable()

fun <TResult : Any> Task<TResult>.toFlowable(): Flowable<TResult> = toSingle().toFlowable()
