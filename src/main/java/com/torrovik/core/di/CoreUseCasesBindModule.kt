/*
 * Tells Hilt which implementations to supply for the loyalty toast source and the menu snackbar
 * use case, scoped to the ViewModel component so only ViewModel-level graphs can inject them.
 */
package com.torrovik.core.di

import com.torrovik.core.services.loyalty.LoyaltyToasts
import com.torrovik.core.services.loyalty.LoyaltyToastsImpl
import com.torrovik.core.services.loyalty.usecases.GetLoyaltyMenuSnackbarFlowUseCase
import com.torrovik.core.services.loyalty.usecases.GetLoyaltyMenuSnackbarFlowUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class CoreUseCasesBindModule {

    @Binds
    internal abstract fun bindLoyaltyToasts(impl: LoyaltyToastsImpl): LoyaltyToasts

    /**
     * The implementation's LoyaltyToasts dependency is the one bound above.
     */
    @Binds
    internal abstract fun bindObserveLoyaltyMenuSnackBarUseCase(
        impl: GetLoyaltyMenuSnackbarFlowUseCaseImpl
    ): GetLoyaltyMenuSnackbarFlowUseCase
}
