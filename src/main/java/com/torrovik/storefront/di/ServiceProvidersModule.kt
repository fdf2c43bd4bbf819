/*
 * Builds the LoyaltyService for the application component by collecting its dependencies from the
 * graph and handing them to LoyaltyService.getInstance. The user data stays behind UserManager and
 * is reached only through the two lambdas.
 */
package com.torrovik.storefront.di

import android.content.Context
import com.google.common.base.Optional
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.loyalty.LoyaltyRepository
import com.torrovik.storage.local.preferences.LocalStorage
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
     * With no scope annotation, Hilt calls this method on every LoyaltyService injection, and
     * whether instances are reused is left to getInstance. Resources come from the application
     * context, so they outlive any single activity. The user lambda converts the inner optional
     * from getUser into a Guava Optional via orNull and fromNullable.
     */
    @Provides
    fun provideSliceLoyaltyService(
        @ApplicationContext context: Context,
        remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
        loyaltyRepository: LoyaltyRepository,
        localStorage: LocalStorage,
        userManager: UserManager,
        loyalty: Loyalty,
        cartRepository: CartRepository,
        dispatchersProvider: DispatchersProvider
    ): LoyaltyService {
        // Login state and user are passed as lambdas, so later login changes are read when called.
        return LoyaltyService.getInstance(
            context.resources,
            remoteExperimentsAndVariables,
            loyaltyRepository,
            localStorage,
            { userManager.isLoggedIn() },
            { userManager.getUser().map { Optional.fromNullable(it.orNull()) } },
            loyalty,
            cartRepository,
            dispatchersProvider
        )
    }
}
