/*
 * Supplies the ShopApi for Dagger by delegating to the ShopDataDIObject singleton's provider
 * method with the given Retrofit instance. It fails with a NullPointerException if that method
 * returns null.
 */
package com.welsavik.data.di;

import com.welsavik.data.ShopApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ShopDataDIObject_ProvideShopApiService$dataFactory implements Factory<ShopApi> {
    public static ShopApi provideShopApiService$data(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ShopDataDIObject.INSTANCE.provideShopApiService$data(retrofit));
    }
}
