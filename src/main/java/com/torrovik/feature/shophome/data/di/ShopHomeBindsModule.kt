/*
 * Binds ConsumerShopRepositoryImpl as the ConsumerShopRepository in the Hilt singleton component,
 * so any code that injects the interface receives this implementation.
 */
package com.torrovik.feature.shophome.data.di

import com.torrovik.feature.shophome.data.repository.ConsumerShopRepositoryImpl
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ShopHomeBindsModule {

    @Binds
    abstract fun bindConsumerShopRepository(repository: ConsumerShopRepositoryImpl): ConsumerShopRepository
}
