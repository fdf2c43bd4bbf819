package com.torrovik.storefront.di

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager
import com.torrovik.repositories.config.ConfigRepository
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storage.preferences.api.ApiConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ConfigModule {

    /**
     * Unscoped, so any sharing comes from ApiConfig.getInstance alone.
     */
    @Provides
    fun provideApiConfig(rxSharedPreferences: RxSharedPreferences): ApiConfig =
        ApiConfig.getInstance(rxSharedPreferences)

    /**
     * Singleton, so every key lookup goes through one manager backed by local storage and the
     * config repository.
     */
    @Singleton
    @Provides
    fun provideExternalServicesKeyManager(
        localStorage: LocalStorage,
        configRepository: ConfigRepository
    ): ExternalServicesKeyManager =
        ExternalServicesKeyManager.getInstance(
            localStorage,
            configRepository
        )
}
