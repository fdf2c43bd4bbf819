/*
 * Binds the menu cache and repository interfaces to their implementations in the singleton
 * component, so injecting MenuCache or MenuRepository yields InMemoryMenuCache or
 * MenuRepositoryImpl.
 */
package com.torrovik.feature.shopmenuv2.data.di

import com.torrovik.feature.shopmenuv2.data.repository.InMemoryMenuCache
import com.torrovik.feature.shopmenuv2.data.repository.MenuCache
import com.torrovik.feature.shopmenuv2.data.repository.MenuRepositoryImpl
import com.torrovik.feature.shopmenuv2.domain.repository.MenuRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class MenuBinds {

    @Binds
    abstract fun bindMenuCache(
        cache: InMemoryMenuCache,
    ): MenuCache

    @Binds
    abstract fun bindMenuRepository(
        repositoryImpl: MenuRepositoryImpl,
    ): MenuRepository
}
