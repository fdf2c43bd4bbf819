/*
 * Provides one DispatchersProvider for the app graph, taken from its getInstance factory.
 */
package com.torrovik.storefront.di

import com.torrovik.core.utils.dispatchers.DispatchersProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DispatchersModule {

    @Singleton
    @Provides
    fun provideDispatchersProvider(): DispatchersProvider {
        return DispatchersProvider.getInstance()
    }
}
