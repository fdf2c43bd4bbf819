/*
 * Makes AuthCallbacksHandler the AuthCallbackListener for the whole app; Hilt must be able to
 * build AuthCallbacksHandler for this binding to resolve.
 */
package com.torrovik.storefront.di

import com.torrovik.feature.authentication.domain.worker.AuthCallbackListener
import com.torrovik.storefront.managers.AuthCallbacksHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AuthModule {

    @Binds
    internal abstract fun provideAuthCallbackListener(
        manager: AuthCallbacksHandler
    ): AuthCallbackListener
}
