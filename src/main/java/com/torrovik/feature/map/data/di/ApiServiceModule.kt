/*
 * Supplies the Hilt singleton graph with the search map API client, built from the Retrofit
 * instance qualified by CoreRetrofit.
 */
package com.torrovik.feature.map.data.di

import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.feature.map.data.remote.SearchMapApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@InstallIn(SingletonComponent::class)
@Module
internal class ApiServiceModule {

    /**
     * The app graph shares one client, and Retrofit's reified create() builds the proxy from the
     * declared return type.
     */
    @Singleton
    @Provides
    @JvmName("provideSearchMapApiService\$data")
    internal fun provideSearchMapApiService(@CoreRetrofit retrofit: Retrofit): SearchMapApiService =
        retrofit.create()
}
