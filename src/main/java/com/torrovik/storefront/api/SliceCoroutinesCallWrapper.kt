/*
 * Wraps a Retrofit Call so that a response outside the 200 to 299 range never reaches the caller
 * as a response. enqueue and execute both pass that case, wrapped in HttpException, through
 * sliceApiErrorHandler.handle, and do the same with any thrown or reported failure.
 */
package com.torrovik.storefront.api

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Passes every call through to the wrapped one. A failure, or a response that is not successful,
 * reaches the caller as the error that sliceApiErrorHandler maps it to.
 */
class SliceCoroutinesCallWrapper<T>(
    private val call: Call<T>,
    private val sliceApiErrorHandler: SliceApiErrorHandler
) : Call<T> {

    override fun enqueue(callback: Callback<T>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    // Callbacks are given this wrapper rather than the inner call, so a caller
                    // that clones or cancels the call it is handed stays on the wrapper.
                    callback.onResponse(this@SliceCoroutinesCallWrapper, response)
                } else {
                    callback.onFailure(this@SliceCoroutinesCallWrapper, sliceApiErrorHandler.handle(HttpException(response)))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onFailure(this@SliceCoroutinesCallWrapper, sliceApiErrorHandler.handle(t))
            }
        })
    }

    override fun execute(): Response<T> {
        val response = try {
            call.execute()
        } catch (t: Throwable) {
            throw sliceApiErrorHandler.handle(t)
        }
        if (!response.isSuccessful) throw sliceApiErrorHandler.handle(HttpException(response))
        return response
    }

    /**
     * The clone wraps a clone of the inner call with the same handler, so a retried call keeps the
     * error mapping.
     */
    override fun clone(): Call<T> = SliceCoroutinesCallWrapper(call.clone(), sliceApiErrorHandler)

    override fun isExecuted(): Boolean = call.isExecuted

    override fun cancel() = call.cancel()

    override fun isCanceled(): Boolean = call.isCanceled

    override fun request(): Request = call.request()

    override fun timeout(): Timeout = call.timeout()
}
