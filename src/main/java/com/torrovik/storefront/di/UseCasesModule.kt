/*
 * Provides SaveAttributionSourceUseCase by calling its constructor with the graph's
 * OrderRepository. The provider is unscoped, so every injection gets a new instance.
 */
package com.torrovik.storefront.di

import com.torrovik.managers.deeplinking.usecase.SaveAttributionSourceUseCase
import com.torrovik.repositories.order.OrderRepository
import dagger.Module
import dagger.Provides

@Module
internal class UseCasesModule {
    @Provides
    fun provideSaveAttributionSourceUseCase(orderRepository: OrderRepository): SaveAttributionSourceUseCase {
        return SaveAttributionSourceUseCase(orderRepository)
    }
}
