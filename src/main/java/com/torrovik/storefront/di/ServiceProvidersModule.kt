package com.torrovik.storefront.di

import android.content.Context
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.repositories.loyalty.LoyaltyRepository
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ServiceProvidersModule {

    /**
     * This binding is unscoped, so every injection calls getInstance again.
     */
    @Provides
    fun provideSliceLoyaltyService(
        @ApplicationContext context: Context,
        remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
        loyaltyRepository: LoyaltyRepository,
        localStorage: LocalStorage,
        userManager: UserManager,
        cartManager: CartManager
    ): LoyaltyService {
        // User and cart values are passed as lambdas, so later login or cart changes are read when
        // called. Only cartState is passed directly.
        return LoyaltyService.getInstance(
            context.resources,
            remoteExperimentsAndVariables,
            loyaltyRepository,
            localStorage,
            { userManager.isLoggedIn },
            { userManager.user },
            cartManager.cartState,
            { cartManager.cart },
            { cartManager.cartCalculator },
            { cartManager.shop }
        )
    }
}
