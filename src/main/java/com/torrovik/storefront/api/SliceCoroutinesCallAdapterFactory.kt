/*
 * Retrofit factory that claims only methods returning Call<Foo>. For each such method it builds an
 * adapter with Foo as the body type and a fresh SliceApiErrorHandler built from that method's
 * annotations.
 */
package com.torrovik.storefront.api

import android.content.Context

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class SliceCoroutinesCallAdapterFactory(private val context: Context) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory for any other return type.
        if (getRawType(returnType) != Call::class.java) return null
        check(returnType is ParameterizedType) { "return type must be parameterized as Call<Foo>" }
        val successType = getParameterUpperBound(0, returnType)
        val sliceApiErrorHandler = SliceApiErrorHandler(retrofit, context, annotations)
        return SliceCoroutinesCallAdapter<Any>(successType, sliceApiErrorHandler)
    }
}
