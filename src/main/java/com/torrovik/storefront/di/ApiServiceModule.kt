/*
 * Exposes the app's Retrofit API interfaces to Hilt. Each one is generated from the Retrofit
 * instance marked @CoreRetrofit, so they all share that instance's base URL, client and
 * converters. None of the bindings is scoped, so Retrofit.create runs again and returns a new
 * proxy on every injection.
 */
package com.torrovik.storefront.di

import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.remote.api.ActivitiesApi
import com.torrovik.remote.api.address.AddressApiService
import com.torrovik.remote.api.feed.FeedApiService
import com.torrovik.remote.api.fees.FeeDisclosureApiService
import com.torrovik.remote.api.location.LocationApiService
import com.torrovik.remote.api.user.UserApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiServiceModule {

    @Provides
    fun addressApiService(@CoreRetrofit retrofit: Retrofit): AddressApiService =
        retrofit.create(AddressApiService::class.java)

    @Provides
    fun provideActivitiesApi(@CoreRetrofit retrofit: Retrofit): ActivitiesApi =
        retrofit.create(ActivitiesApi::class.java)

    @Provides
    fun provideFeeDisclosureApiService(@CoreRetrofit retrofit: Retrofit): FeeDisclosureApiService =
        retrofit.create(FeeDisclosureApiService::class.java)

    @Provides
    fun provideFeedApiService(@CoreRetrofit retrofit: Retrofit): FeedApiService =
        retrofit.create(FeedApiService::class.java)

    @Provides
    fun provideLocationApiService(@CoreRetrofit retrofit: Retrofit): LocationApiService =
        retrofit.create(LocationApiService::class.java)

    @Provides
    fun provideUserApiService(@CoreRetrofit retrofit: Retrofit): UserApiService =
        retrofit.create(UserApiService::class.java)
}
