/*
 * Plugs into Retrofit as a call adapter factory that reuses the RxJava2 adapter, which subscribes
 * calls on the io scheduler, and reroutes every call error through SliceApiErrorHandler. For each
 * service method, get builds one error handler from that method's annotations and wraps the
 * RxJava2 adapter. The wrapper's adapt hides the loading spinner and emits the translated error
 * whenever the stream fails.
 */
package com.torrovik.storefront.api

import android.content.Context
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.InvalidClassException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class SliceCallAdapterFactory(
    private val context: Context,
) : CallAdapter.Factory() {
    private val delegate = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory for return types the RxJava2 adapter
        // rejects.
        val responseCallAdapter = delegate.get(returnType, annotations, retrofit) ?: return null

        val sliceApiErrorHandler = SliceApiErrorHandler(retrofit, context, annotations)

        @Suppress("UNCHECKED_CAST")
        return RxCallAdapterWrapper(context, responseCallAdapter as CallAdapter<Any, Any>, sliceApiErrorHandler)
    }

    private class RxCallAdapterWrapper(
        private val context: Context,
        private val wrapped: CallAdapter<Any, Any>,
        private val sliceApiErrorHandler: SliceApiErrorHandler,
    ) : CallAdapter<Any, Any> {
        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<Any>): Any {
            // Observable, Maybe and any other type the RxJava2 adapter returns make adapt throw
            // InvalidClassException.
            return when (val result = wrapped.adapt(call)) {
                is Single<*> -> {
                    result.onErrorResumeNext {
                        // The spinner is hidden only on failure, and successful results pass
                        // through untouched.
                        AlertReceiverActions.hideLoadingSpinner(context)
                        Single.error(sliceApiErrorHandler.handle(it))
                    }
                }
                is Completable -> {
                    result.onErrorResumeNext {
                        AlertReceiverActions.hideLoadingSpinner(context)
                        Completable.error(sliceApiErrorHandler.handle(it))
                    }
                }
                is Flowable<*> -> {
                    // The explicit Function keeps the lambda from matching the Publisher overload
                    // of onErrorResumeNext.
                    result.onErrorResumeNext(Function { error ->
                        AlertReceiverActions.hideLoadingSpinner(context)
                        Flowable.error(sliceApiErrorHandler.handle(error))
                    })
                }
                else -> throw InvalidClassException("Result is of type ${result.javaClass.simpleName}. Only Single, Completable or Flowable supported")
            }
        }
    }
}
