/*
 * Supplies CacheDeepLinkOrderInfoUseCase objects to Dagger. The constructor and create() store
 * four providers, for the user and cart managers, an AddressRepository and StorefrontAnalytics.
 * get() resolves each and hands the results to newInstance, which calls the use case constructor,
 * giving a new instance per call.
 */
package com.torrovik.storefront.usecases.orders;

import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.repositories.address.AddressRepository;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheDeepLinkOrderInfoUseCase_Factory implements Factory<CacheDeepLinkOrderInfoUseCase> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  public CacheDeepLinkOrderInfoUseCase_Factory(Provider<UserManager> userManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
  }

  @Override
  public CacheDeepLinkOrderInfoUseCase get() {
    // Providers are called in the order user manager, cart manager, address repository, analytics;
    // any of them that builds its value on demand does so here, before the use case exists.
    return newInstance(userManagerProvider.get(), cartManagerProvider.get(), addressRepositoryProvider.get(), storefrontAnalyticsProvider.get());
  }

  public static CacheDeepLinkOrderInfoUseCase_Factory create(
      Provider<UserManager> userManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider) {
    return new CacheDeepLinkOrderInfoUseCase_Factory(userManagerProvider, cartManagerProvider, addressRepositoryProvider, storefrontAnalyticsProvider);
  }

  public static CacheDeepLinkOrderInfoUseCase newInstance(UserManager userManager,
      CartManager cartManager, AddressRepository addressRepository,
      StorefrontAnalytics storefrontAnalytics) {
    return new CacheDeepLinkOrderInfoUseCase(userManager, cartManager, addressRepository, storefrontAnalytics);
  }
}
