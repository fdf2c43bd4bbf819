/*
 * Hilt module installed in the ViewModel component that binds four loyalty presentation interfaces
 * to their implementations. Each binding is ViewModel-scoped, so every injection point within one
 * ViewModel shares a single instance, while separate ViewModels get separate instances. As @Binds
 * methods they have no body, and Hilt builds each implementation through its own injectable
 * constructor.
 */
package com.torrovik.feature.loyalty.presentation.di

import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.LoyaltyToasts
import com.torrovik.feature.loyalty.domain.usecase.GetLoyaltyMenuSnackbarFlowUseCase
import com.torrovik.feature.loyalty.presentation.LoyaltyImpl
import com.torrovik.feature.loyalty.presentation.LoyaltyToastsImpl
import com.torrovik.feature.loyalty.presentation.ui.redeemablerewards.RedeemableRewardsSheetLauncher
import com.torrovik.feature.loyalty.presentation.ui.redeemablerewards.RedeemableRewardsSheetLauncherImpl
import com.torrovik.feature.loyalty.presentation.usecases.GetLoyaltyMenuSnackbarFlowUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class PresentationDIModule {
    /**
     * Consumers of Loyalty, such as the loyalty delegate, receive this ViewModel's single
     * LoyaltyImpl.
     */
    @Binds
    @ViewModelScoped
    internal abstract fun bindLoyalty(loyalty: LoyaltyImpl): Loyalty

    @Binds
    @ViewModelScoped
    internal abstract fun bindLoyaltyToasts(loyalty: LoyaltyToastsImpl): LoyaltyToasts

    @Binds
    @ViewModelScoped
    internal abstract fun bindRedeemableRewardsComposeLauncher(
        redeemableRewardsSheetLauncher: RedeemableRewardsSheetLauncherImpl,
    ): RedeemableRewardsSheetLauncher

    /**
     * Binds the menu snackbar flow use case to its implementation.
     */
    @Binds
    @ViewModelScoped
    internal abstract fun bindMenuLoyaltyMessagesProvider(
        useCase: GetLoyaltyMenuSnackbarFlowUseCaseImpl,
    ): GetLoyaltyMenuSnackbarFlowUseCase
}
