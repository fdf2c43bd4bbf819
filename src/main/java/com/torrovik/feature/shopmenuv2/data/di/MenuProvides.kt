/*
 * Provides the menu API service by having the @JsonRetrofit-qualified Retrofit build an
 * implementation of MenuApiService.
 */
package com.torrovik.feature.shopmenuv2.data.di

import com.torrovik.core.utils.di.JsonRetrofit
import com.torrovik.feature.shopmenuv2.data.api.MenuApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object MenuProvides {

    /**
     * Unscoped, so Dagger calls retrofit.create again for each injection.
     */
    @Provides
    fun provideMenuApiService(
        @JsonRetrofit retrofit: Retrofit,
    ): MenuApiService = retrofit.create(MenuApiService::class.java)
}
