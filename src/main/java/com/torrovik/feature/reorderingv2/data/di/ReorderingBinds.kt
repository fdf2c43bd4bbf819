/*
 * Binds the reordering cache and repository interfaces to their concrete classes in the app-wide
 * singleton component, so consumers inject interfaces while Hilt builds the implementations.
 */
package com.torrovik.feature.reorderingv2.data.di

import com.torrovik.feature.reorderingv2.data.repository.InMemoryRecentOrderedItemsCache
import com.torrovik.feature.reorderingv2.data.repository.RecentOrderedItemsCache
import com.torrovik.feature.reorderingv2.data.repository.ReorderingRepositoryImpl
import com.torrovik.feature.reorderingv2.domain.repository.ReorderingRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ReorderingBinds {

    @Binds
    abstract fun bindRecentOrderedItemsCache(
        cache: InMemoryRecentOrderedItemsCache,
    ): RecentOrderedItemsCache

    @Binds
    abstract fun bindReorderingRepository(
        repositoryImpl: ReorderingRepositoryImpl,
    ): ReorderingRepository
}
