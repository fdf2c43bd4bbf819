/*
 * Supplies ReorderingApiService as a Retrofit-generated implementation, built from the Retrofit
 * instance qualified with @JsonRetrofit.
 */
package com.torrovik.feature.reorderingv2.data.di

import com.torrovik.core.utils.di.JsonRetrofit
import com.torrovik.feature.reorderingv2.data.api.ReorderingApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ReorderingProvides {

    /**
     * Unscoped, so each injection point triggers a fresh create call.
     */
    @Provides
    fun provideReorderingApiService(
        @JsonRetrofit retrofit: Retrofit,
    ): ReorderingApiService = retrofit.create(ReorderingApiService::class.java)
}
