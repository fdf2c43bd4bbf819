/*
 * Wires an OrderDetailsDeepLinkRepository from an OrderDetailsDeepLinkDataSource and
 * UserSharedPreferences through a RepositoriesProvidersModule instance. The factory stores the
 * module and one Provider per source. get() resolves the data source before the preferences and
 * hands both to the static provideOrderDetailsDeepLinkRepository(). That method calls the module
 * and throws NullPointerException if the module returns null.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.storage.preferences.deeplink.orderdetails.OrderDetailsDeepLinkDataSource;
import com.torrovik.storage.preferences.user.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesProvidersModule_ProvideOrderDetailsDeepLinkRepositoryFactory implements Factory<OrderDetailsDeepLinkRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<OrderDetailsDeepLinkDataSource> orderDetailsDeepLinkDataSourceProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  /**
   * The constructor is private, so only create() builds the factory. Storing Providers rather than
   * values defers creating the data source and the preferences until get() runs.
   */
  private RepositoriesProvidersModule_ProvideOrderDetailsDeepLinkRepositoryFactory(
      RepositoriesProvidersModule module,
      Provider<OrderDetailsDeepLinkDataSource> orderDetailsDeepLinkDataSourceProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.orderDetailsDeepLinkDataSourceProvider = orderDetailsDeepLinkDataSourceProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public OrderDetailsDeepLinkRepository get() {
    // Resolution follows argument order, data source first and then preferences, and both are
    // fetched again on every call.
    return provideOrderDetailsDeepLinkRepository(module, orderDetailsDeepLinkDataSourceProvider.get(), userSharedPreferencesProvider.get());
  }

  public static RepositoriesProvidersModule_ProvideOrderDetailsDeepLinkRepositoryFactory create(
      RepositoriesProvidersModule module,
      Provider<OrderDetailsDeepLinkDataSource> orderDetailsDeepLinkDataSourceProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new RepositoriesProvidersModule_ProvideOrderDetailsDeepLinkRepositoryFactory(module, orderDetailsDeepLinkDataSourceProvider, userSharedPreferencesProvider);
  }

  /**
   * Callers holding both objects can use this directly without a factory, and the null check on
   * the module result still runs.
   */
  public static OrderDetailsDeepLinkRepository provideOrderDetailsDeepLinkRepository(
      RepositoriesProvidersModule module, OrderDetailsDeepLinkDataSource orderDetailsDeepLinkDataSource,
      UserSharedPreferences userSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(module.provideOrderDetailsDeepLinkRepository(orderDetailsDeepLinkDataSource, userSharedPreferences));
  }
}
