/*
 * Provides configuration objects to the app-wide component. These are the API config built on
 * RxSharedPreferences, a singleton ExternalServicesKeyManager that draws on local storage and the
 * config repository, and the preferred-language Locale under its own qualifier.
 */
package com.torrovik.storefront.di

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager
import com.torrovik.repositories.config.ConfigRepository
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storage.preferences.api.ApiConfig
import com.torrovik.storefront.di.qualifiers.PreferredLanguage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Singleton

/**
 * The Locale binding is unscoped, so locales[0], the first entry of the configuration's locale
 * list, is read again on each injection.
 */
@Module
@InstallIn(SingletonComponent::class)
object ConfigModule {

    @Provides
    fun provideApiConfig(rxSharedPreferences: RxSharedPreferences): ApiConfig =
        ApiConfig.getInstance(rxSharedPreferences)

    /**
     * This binding is scoped, so every consumer shares one key manager, StripeProvider in
     * ApplicationModule among them.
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

    /**
     * The language the device is set to (its first configured locale), sent to the backend as
     * Accept-Language and handed to the payment sheets.
     */
    @Provides
    @PreferredLanguage
    @JvmName("providePreferredLanguage\$app_prodRelease")
    fun providePreferredLanguage(
        @ApplicationContext context: Context,
        featureFlagManager: FeatureFlagManager
    ): Locale = context.resources.configuration.locales[0]
}
