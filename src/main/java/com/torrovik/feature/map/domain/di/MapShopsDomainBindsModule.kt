/*
 * Binds the GetMapShopsUseCase interface to GetMapShopsUseCaseImpl for injection within
 * ViewModel-scoped components.
 */
package com.torrovik.feature.map.domain.di

import com.torrovik.feature.map.domain.usecases.GetMapShopsUseCase
import com.torrovik.feature.map.domain.usecases.GetMapShopsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class MapShopsDomainBindsModule {
    @Binds
    internal abstract fun bindGetMapShopsUseCase(
        useCase: GetMapShopsUseCaseImpl,
    ): GetMapShopsUseCase
}
