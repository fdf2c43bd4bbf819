/*
 * Retrofit call adapter that keeps the declared Call<T> return type but hands back each call
 * wrapped together with a shared SliceApiErrorHandler.
 */
package com.torrovik.storefront.api

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class SliceCoroutinesCallAdapter<T>(
    private val successType: Type,
    private val sliceApiErrorHandler: SliceApiErrorHandler
) : CallAdapter<T, Call<T>> {

    override fun responseType(): Type {
        return successType
    }

    override fun adapt(call: Call<T>): Call<T> {
        return SliceCoroutinesCallWrapper(call, sliceApiErrorHandler)
    }
}
