/*
 * Dagger module binding LastOrdersRepositoryImpl to LastOrdersRepository, so any injection of the
 * interface receives the implementation without a hand-written provider.
 */
package com.torrovik.feature.reordering.data.di

import com.torrovik.feature.reordering.data.repository.LastOrdersRepositoryImpl
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class ReorderingDataModule {

    @Binds
    internal abstract fun provideLastOrdersRepository(repository: LastOrdersRepositoryImpl): LastOrdersRepository

}
