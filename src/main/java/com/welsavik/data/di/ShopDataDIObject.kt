/*
 * Creates the ShopApi Retrofit service from the given Retrofit instance, for dependency injection.
 */
package com.welsavik.data.di

import com.welsavik.data.ShopApi
import retrofit2.Retrofit

internal object ShopDataDIObject {

    @JvmName("provideShopApiService\$data")
    internal fun provideShopApiService(retrofit: Retrofit): ShopApi = retrofit.create(ShopApi::class.java)
}
