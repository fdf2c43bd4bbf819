/*
 * Exposes the app-wide RemoteExperimentsAndVariables under the narrower
 * FavoritingRemoteExperimentsProvider type, letting favoriting code depend only on that interface.
 */
package com.torrovik.storefront.di

import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.providers.favoriting.FavoritingRemoteExperimentsProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RemoteExperimentsAndVariablesModule {

    /**
     * Being a singleton binding, every injection receives the same instance for the life of the
     * application component.
     */
    @Binds
    @Singleton
    abstract fun provideFavoritingRemoteExperiments(
        remoteExperimentsAndVariables: RemoteExperimentsAndVariables
    ): FavoritingRemoteExperimentsProvider
}
