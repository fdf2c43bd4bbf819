/*
 * Tells Hilt to satisfy MapShopsRepository requests with MapShopsRepositoryImpl, kept as one
 * app-wide instance.
 */
package com.torrovik.feature.map.data.di

import com.torrovik.feature.map.data.repository.MapShopsRepositoryImpl
import com.torrovik.feature.map.domain.repository.MapShopsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MapShopsDataBindsModule {

    /**
     * Binds has no body, so Hilt must be able to construct MapShopsRepositoryImpl itself.
     */
    @Binds
    @Singleton
    internal abstract fun bindMapShopsRepository(
        repository: MapShopsRepositoryImpl,
    ): MapShopsRepository
}
