/*
 * Tells Dagger to supply ReorderingRepositoryImpl wherever ReorderingRepository is injected, and
 * LastOrdersRepositoryImpl wherever LastOrdersRepository is injected, so consumers depend only on
 * the domain interfaces while the implementations stay internal.
 */
package com.torrovik.feature.reordering.data.di

import com.torrovik.feature.reordering.data.repository.LastOrdersRepositoryImpl
import com.torrovik.feature.reordering.data.repository.ReorderingRepositoryImpl
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository
import com.torrovik.feature.reordering.domain.repository.ReorderingRepository
import dagger.Binds
import dagger.Module

@Module
abstract class ReorderingBindsModule {

    @Binds
    internal abstract fun provideReorderingRepository(repository: ReorderingRepositoryImpl): ReorderingRepository

    @Binds
    internal abstract fun provideLastOrdersRepository(repository: LastOrdersRepositoryImpl): LastOrdersRepository
}
