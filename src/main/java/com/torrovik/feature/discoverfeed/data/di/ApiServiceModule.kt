/*
 * Dagger module that supplies the discovery feed API service by letting the core-qualified
 * Retrofit instance generate an implementation of the service interface.
 */
package com.torrovik.feature.discoverfeed.data.di

import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.feature.discoverfeed.data.remote.DiscoveryFeedApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class ApiServiceModule {

    @Provides
    @JvmName("provideDiscoveryFeedApiService\$data_release")
    internal fun provideDiscoveryFeedApiService(@CoreRetrofit retrofit: Retrofit): DiscoveryFeedApiService {
        return retrofit.create(DiscoveryFeedApiService::class.java)
    }
}
