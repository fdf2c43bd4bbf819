package com.torrovik.feature.discoverfeed.data.di

import com.torrovik.feature.discoverfeed.data.repository.DiscoveryFeedRepositoryImpl
import com.torrovik.feature.discoverfeed.domain.repository.DiscoveryFeedRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class DiscoveryFeedBindsModule {

    /**
     * Injecting the repository interface yields the implementation class, which Dagger constructs
     * itself.
     */
    @Binds
    internal abstract fun bindDiscoveryFeedRepository(repository: DiscoveryFeedRepositoryImpl): DiscoveryFeedRepository
}
