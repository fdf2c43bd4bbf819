/*
 * Tells Hilt that requests for ShopLoyaltyRepository are served by ShopLoyaltyRepositoryImpl, in
 * the application-wide component.
 */
package com.torrovik.feature.shoployalty.data.di

import com.torrovik.feature.shoployalty.data.repository.ShopLoyaltyRepositoryImpl
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ShopLoyaltyBindsModule {
    /**
     * How many instances exist depends on the scope annotations of ShopLoyaltyRepositoryImpl, not
     * on this binding.
     */
    @Binds
    abstract fun bindShopLoyaltyRepository(repository: ShopLoyaltyRepositoryImpl): ShopLoyaltyRepository
}
