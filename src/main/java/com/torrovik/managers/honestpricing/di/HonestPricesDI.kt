/*
 * Makes ShouldShowServiceFeesUseCaseImpl available as ShouldShowServiceFeesUseCase across the
 * singleton component.
 */
package com.torrovik.managers.honestpricing.di

import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HonestPricesDI {
    /**
     * Hilt supplies ShouldShowServiceFeesUseCaseImpl through its own injectable constructor and
     * returns it wherever the interface is requested.
     */
    @Binds
    internal abstract fun bindShouldShowServiceFeesUseCase(
        useCase: ShouldShowServiceFeesUseCaseImpl
    ): ShouldShowServiceFeesUseCase
}
