/*
 * Turns a data-binding observable field into an RxJava Flowable that emits the field's current
 * value on each change, never an initial value, keeping only the latest item under backpressure.
 */
package com.torrovik.storefront.util

import androidx.databinding.Observable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

fun <T : Any> ObservableField<T>.toFlowable(): Flowable<T> =
    Flowable.create(
        { emitter ->
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(changedObs: Observable, propertyId: Int) {
                    emitter.onNext(get())
                }
            }
            addOnPropertyChangedCallback(callback)
            // Detaches the callback on cancellation so the field stops pushing into a dead
            // emitter.
            emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
        },
        BackpressureStrategy.LATEST
    )
