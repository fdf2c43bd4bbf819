/*
 * Provides the DataStore parameters for persisted ShopsData in the Hilt singleton component, under
 * the ShopsDataStoreParams qualifier. They set the file name, use ShopSerializer, and list
 * V1Migration, built from the injected DataStoreProvider, as the data migration.
 */
package com.torrovik.feature.shophome.data.di

import com.torrovik.core.utils.datastore.core.DataStoreParams
import com.torrovik.core.utils.datastore.core.DataStoreProvider
import com.torrovik.feature.shophome.data.migrations.v1.V1Migration
import com.torrovik.feature.shophome.data.model.ShopsData
import com.torrovik.feature.shophome.data.persistence.ShopSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object ShopHomeModule {

    @Provides
    @ShopsDataStoreParams
    fun provideShopsDataStoreParams(
        provider: DataStoreProvider,
    ): DataStoreParams<ShopsData> = DataStoreParams(
        fileName = "shopsdata_v2",
        serializer = ShopSerializer,
        dataMigrations = {
            listOf(
                V1Migration(provider),
            )
        },
    )
}
