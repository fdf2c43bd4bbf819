/*
 * Registers a Hilt binding in the singleton component, so any injection of
 * UpdatePersonalInfoUseCase receives UpdatePersonalInfoUseCaseImpl.
 */
package com.torrovik.feature.account.presentation.di

import com.torrovik.feature.account.domain.usecase.UpdatePersonalInfoUseCase
import com.torrovik.feature.account.presentation.usecase.UpdatePersonalInfoUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AccountFeatureModule {
    /**
     * Dagger must be able to provide UpdatePersonalInfoUseCaseImpl itself, or the graph fails to
     * build.
     */
    @Binds
    internal abstract fun bindUpdatePersonalInfoUseCase(
        updatePersonalInfoUseCase: UpdatePersonalInfoUseCaseImpl,
    ): UpdatePersonalInfoUseCase
}
