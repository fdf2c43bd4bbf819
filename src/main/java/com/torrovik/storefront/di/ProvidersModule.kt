/*
 * Binds VersionProvider to BuildConfigVersionProvider as one app-wide instance.
 */
package com.torrovik.storefront.di

import com.torrovik.providers.version.VersionProvider
import com.torrovik.storefront.util.providers.BuildConfigVersionProvider

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ProvidersModule {

    /**
     * Scoped on the binding, so every injector of VersionProvider shares one
     * BuildConfigVersionProvider.
     */
    @Singleton
    @Binds
    abstract fun provideVersionProvider(buildConfigVersionProvider: BuildConfigVersionProvider): VersionProvider
}
