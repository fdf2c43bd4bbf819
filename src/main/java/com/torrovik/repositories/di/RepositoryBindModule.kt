/*
 * Tells Dagger which concrete repository satisfies each repository interface, with no construction
 * code written here. Each @Binds method only maps its parameter type to the returned supertype, so
 * the concrete classes must be injectable elsewhere. Bindings chain, so a request for
 * UserRepositoryWithLimitedResponsibilities resolves through the UserRepository binding to
 * SliceUserRepository.
 */
package com.torrovik.repositories.di

import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.user.SliceUserFlowRepository
import com.torrovik.repositories.user.SliceUserRepository
import com.torrovik.repositories.user.UserFlowRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.cart.domain.repository.CartShopRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository
import com.torrovik.shared.paymentprovider.repository.SlicePaymentGatewayRepository
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryBindModule {

    @Binds
    internal abstract fun bindUserRepository(repository: SliceUserRepository): UserRepository

    @Binds
    internal abstract fun bindUserFlowRepository(repository: SliceUserFlowRepository): UserFlowRepository

    /**
     * CartRepository backs both this interface and DeliveryTimeRepository, so whether the two
     * share one instance depends on how CartRepository itself is scoped.
     */
    @Binds
    internal abstract fun bindCartShopRepository(cartRepository: CartRepository): CartShopRepository

    @Binds
    internal abstract fun bindCurrentUserRepository(cartRepository: UserRepository): UserRepositoryWithLimitedResponsibilities

    @Binds
    internal abstract fun providePaymentGatewayRepository(paymentGatewayRepository: SlicePaymentGatewayRepository): PaymentGatewayRepository

    @Binds
    internal abstract fun provideDeliveryTimeRepository(cartRepository: CartRepository): DeliveryTimeRepository
}
