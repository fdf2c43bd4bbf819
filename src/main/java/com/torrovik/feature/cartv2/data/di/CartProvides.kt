/*
 * Dagger module that supplies the cart network client and the local-storage settings. The API
 * service is created from the Retrofit instance qualified with @JsonRetrofit. The DataStore
 * parameters are published only under @CartLocalDataStoreParams, so every injection site must
 * carry that qualifier.
 */
package com.torrovik.feature.cartv2.data.di

import com.torrovik.core.utils.datastore.core.DataStoreParams
import com.torrovik.core.utils.di.JsonRetrofit
import com.torrovik.feature.cartv2.data.api.CartApiService
import com.torrovik.feature.cartv2.data.model.CartLocalState
import com.torrovik.feature.cartv2.data.persistence.CartLocalSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CartProvides {
    private const val WIP_CART_LOCAL_DATA_STORE_FILE_NAME = "wip_cart_local"

    @Provides
    fun provideCartApiService(
        @JsonRetrofit retrofit: Retrofit,
    ): CartApiService = retrofit.create(CartApiService::class.java)

    /**
     * Combines the store file name with CartLocalSerializer and a migration lambda that returns an
     * empty list, so no data migrations are supplied.
     */
    @Provides
    @CartLocalDataStoreParams
    fun provideCartLocalDataStoreParams(): DataStoreParams<CartLocalState> =
        DataStoreParams(
            fileName = WIP_CART_LOCAL_DATA_STORE_FILE_NAME,
            serializer = CartLocalSerializer,
            dataMigrations = { emptyList() },
        )
}
