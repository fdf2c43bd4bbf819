/*
 * Hilt module in the singleton component that binds ShopMenuRepository to ShopMenuRepositoryImpl,
 * so injecting the interface yields the implementation.
 */
package com.torrovik.feature.shopmenu.data.di

import com.torrovik.feature.shopmenu.data.repository.ShopMenuRepositoryImpl
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ShopMenuDataDIModule {

    @Binds
    internal abstract fun provideShopMenuRepository(
        repositoryImpl: ShopMenuRepositoryImpl
    ): ShopMenuRepository
}
