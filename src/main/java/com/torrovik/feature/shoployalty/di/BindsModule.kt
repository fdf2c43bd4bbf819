/*
 * Dagger module that binds ShopLoyaltyEligibilityUseCase to ShopLoyaltyEligibilityUseCaseImpl. The
 * graph must be able to construct the implementation for this to work.
 */
package com.torrovik.feature.shoployalty.di

import com.torrovik.feature.shoployalty.domain.usecase.ShopLoyaltyEligibilityUseCase
import com.torrovik.feature.shoployalty.usecase.ShopLoyaltyEligibilityUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class BindsModule {

    @Binds
    abstract fun bindShopLoyaltyEligibilityUseCase(
        shopLoyaltyEligibilityUseCaseImpl: ShopLoyaltyEligibilityUseCaseImpl
    ): ShopLoyaltyEligibilityUseCase
}
