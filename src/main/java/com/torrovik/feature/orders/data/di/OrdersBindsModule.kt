/*
 * Declares abstract bindings that pair each orders implementation with the type it is exposed as;
 * bindLastOrderRepository takes an OrdersRepository rather than a concrete class, so
 * OrderedShopRepository is served from the OrdersRepository binding.
 */
package com.torrovik.feature.orders.data.di

import com.torrovik.feature.orders.data.cache.OrdersCache
import com.torrovik.feature.orders.data.cache.impl.OrdersCacheImpl
import com.torrovik.feature.orders.data.repository.OrdersRepositoryImpl
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.shared.orders.domain.repository.OrderedShopRepository

abstract class OrdersBindsModule {

    internal abstract fun bindOrdersRepository(repository: OrdersRepositoryImpl): OrdersRepository

    internal abstract fun bindLastOrderRepository(orderRepository: OrdersRepository): OrderedShopRepository

    internal abstract fun bindOrdersCache(cache: OrdersCacheImpl): OrdersCache
}
