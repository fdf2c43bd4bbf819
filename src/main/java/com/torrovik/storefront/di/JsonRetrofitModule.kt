/*
 * Builds one shared Retrofit for the core API, tagged with the JsonRetrofit qualifier, from the
 * injected factory, configured URL and Json settings.
 */
package com.torrovik.storefront.di

import com.torrovik.core.utils.di.JsonRetrofit
import com.torrovik.core.utils.di.RetrofitFactory
import com.torrovik.storage.preferences.api.ApiConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.serialization.json.Json

import retrofit2.Retrofit

@Module
object JsonRetrofitModule {
    /**
     * Being a singleton, the core API URL is read only when this instance is first built.
     */
    @JsonRetrofit
    @Provides
    @Singleton
    fun provideJsonRetrofit(factory: RetrofitFactory, apiConfig: ApiConfig, json: Json): Retrofit =
        factory.create(apiConfig.getCoreApiUrl(), json)
}
