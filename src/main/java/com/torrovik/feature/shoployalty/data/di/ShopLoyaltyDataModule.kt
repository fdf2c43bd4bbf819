/*
 * Supplies the shop loyalty data layer's singleton-component dependencies. It binds the DataStore
 * settings for persisted loyalty data under a qualifier, and the Retrofit API service built from
 * the core Retrofit instance.
 */
package com.torrovik.feature.shoployalty.data.di

import com.torrovik.core.utils.datastore.core.DataStoreParams
import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.feature.shoployalty.data.api.ShopLoyaltyApiService
import com.torrovik.feature.shoployalty.data.model.ShopsLoyaltyData
import com.torrovik.feature.shoployalty.data.persistence.ShopLoyaltySerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ShopLoyaltyDataModule {

    @Provides
    @ShopsLoyaltyDataStoreParams
    fun provideShopLoyaltyDataStoreParams(): DataStoreParams<ShopsLoyaltyData> {
        // No migrations; the serializer supplies the empty default. Changing fileName points at a
        // different file.
        return DataStoreParams(
            fileName = "shop_loyalty_data",
            serializer = ShopLoyaltySerializer,
            dataMigrations = { emptyList() },
        )
    }

    @Provides
    @Singleton
    fun provideShopLoyaltyApiService(@CoreRetrofit retrofit: Retrofit): ShopLoyaltyApiService =
        retrofit.create(ShopLoyaltyApiService::class.java)
}
