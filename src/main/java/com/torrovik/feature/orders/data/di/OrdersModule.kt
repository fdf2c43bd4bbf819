/*
 * Supplies the orders network service and the last-order cache: the service is generated by the
 * Retrofit instance qualified with CoreRetrofit, and the cache stores LastOrder in
 * SharedPreferences through a Gson-backed OrderConverter.
 */
package com.torrovik.feature.orders.data.di

import android.content.SharedPreferences
import com.google.gson.Gson
import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.feature.orders.data.cache.LastOrderCache
import com.torrovik.feature.orders.data.cache.OrderConverter
import com.torrovik.feature.orders.data.remote.OrdersApiService
import com.torrovik.feature.orders.domain.models.LastOrder
import com.torrovik.storage.local.caches.Cache
import retrofit2.Retrofit

object OrdersModule {

    /**
     * JvmName sets the exact name this internal function has on the JVM.
     */
    @JvmName("provideOrdersApiService\$data_release")
    internal fun provideOrdersApiService(
        @CoreRetrofit retrofit: Retrofit,
    ): OrdersApiService = retrofit.create(OrdersApiService::class.java)

    @JvmName("provideLastOrderCache\$data_release")
    internal fun provideLastOrderCache(
        sharedPreferences: SharedPreferences,
        gson: Gson,
    ): Cache<LastOrder> = LastOrderCache(sharedPreferences, OrderConverter(gson))
}
