/*
 * Dagger module that maps the fee disclosure repository and use-case interfaces to their Impl
 * classes, so injecting an interface yields the matching implementation, which Dagger must itself
 * be able to construct.
 */
package com.torrovik.managers.honestpricing.di

import com.torrovik.managers.honestpricing.repositories.FeeDisclosureRepository
import com.torrovik.managers.honestpricing.repositories.FeeDisclosureRepositoryImpl
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCaseImpl
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ServiceFeeDisclosureBindsModule {

    /**
     * Public, unlike the two use-case bindings below, which are internal and visible only inside
     * this Kotlin module.
     */
    @Binds
    abstract fun bindFeeDisclosureRepository(repository: FeeDisclosureRepositoryImpl): FeeDisclosureRepository

    @Binds
    internal abstract fun bindGetFeeDisclosureDataUseCase(
        useCase: GetFeeDisclosureDataUseCaseImpl
    ): GetFeeDisclosureDataUseCase

    @Binds
    internal abstract fun bindShouldShowServiceFeesUseCase(
        useCase: ShouldShowServiceFeesUseCaseImpl
    ): ShouldShowServiceFeesUseCase
}
