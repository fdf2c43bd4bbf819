/*
 * Assembles OrdersRepositoryImpl for Dagger from five providers: the remote OrdersApiService, the
 * OrdersCache, the data-layer OrderMapper, a Cache<LastOrder> and the
 * OrderDetailsDeepLinkRepository. create captures the providers. get resolves each one and passes
 * the values to newInstance, which calls the repository constructor in the same parameter order.
 */
package com.torrovik.feature.orders.data.repository;

import com.torrovik.feature.orders.data.cache.OrdersCache;
import com.torrovik.feature.orders.data.mapper.OrderMapper;
import com.torrovik.feature.orders.data.remote.OrdersApiService;
import com.torrovik.feature.orders.domain.models.LastOrder;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.storage.local.caches.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrdersRepositoryImpl_Factory implements Factory<OrdersRepositoryImpl> {
  private final Provider<OrdersApiService> ordersApiServiceProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  /**
   * This is the repository's last-order cache. It is a separate dependency from
   * ordersCacheProvider and yields a generic Cache<LastOrder> rather than an OrdersCache.
   */
  private final Provider<Cache<LastOrder>> lastOrderCacheProvider;

  private final Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider;

  private OrdersRepositoryImpl_Factory(Provider<OrdersApiService> ordersApiServiceProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<OrderMapper> orderMapperProvider,
      Provider<Cache<LastOrder>> lastOrderCacheProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider) {
    this.ordersApiServiceProvider = ordersApiServiceProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.lastOrderCacheProvider = lastOrderCacheProvider;
    this.orderDetailsDeepLinkRepositoryProvider = orderDetailsDeepLinkRepositoryProvider;
  }

  @Override
  public OrdersRepositoryImpl get() {
    // Providers are resolved in constructor order, and a fresh repository is built per call, so
    // having a single shared repository depends on scoping outside this class.
    return newInstance(ordersApiServiceProvider.get(), ordersCacheProvider.get(), orderMapperProvider.get(), lastOrderCacheProvider.get(), orderDetailsDeepLinkRepositoryProvider.get());
  }

  public static OrdersRepositoryImpl_Factory create(
      Provider<OrdersApiService> ordersApiServiceProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<OrderMapper> orderMapperProvider,
      Provider<Cache<LastOrder>> lastOrderCacheProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider) {
    return new OrdersRepositoryImpl_Factory(ordersApiServiceProvider, ordersCacheProvider, orderMapperProvider, lastOrderCacheProvider, orderDetailsDeepLinkRepositoryProvider);
  }

  /**
   * The five arguments are passed through unchanged and in position, so their order must line up
   * with the OrdersRepositoryImpl constructor.
   */
  public static OrdersRepositoryImpl newInstance(OrdersApiService ordersApiService,
      OrdersCache ordersCache, OrderMapper orderMapper, Cache<LastOrder> lastOrderCache,
      OrderDetailsDeepLinkRepository orderDetailsDeepLinkRepository) {
    return new OrdersRepositoryImpl(ordersApiService, ordersCache, orderMapper, lastOrderCache, orderDetailsDeepLinkRepository);
  }
}
