/*
 * Hilt module in the singleton component that makes Dagger supply CartRepositoryImpl wherever
 * CartRepository is injected, and CartLocalRepositoryImpl for CartLocalRepository.
 */
package com.torrovik.feature.cartv2.data.di

import com.torrovik.feature.cartv2.data.repository.CartLocalRepositoryImpl
import com.torrovik.feature.cartv2.data.repository.CartRepositoryImpl
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.feature.cartv2.domain.repository.CartRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CartBinds {
    @Binds
    abstract fun bindCartRepository(
        repositoryImpl: CartRepositoryImpl,
    ): CartRepository

    @Binds
    abstract fun bindCartLocalRepository(
        repositoryImpl: CartLocalRepositoryImpl,
    ): CartLocalRepository
}
