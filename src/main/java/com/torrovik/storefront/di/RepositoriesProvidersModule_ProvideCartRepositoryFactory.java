/*
 * Assembles a CartRepository from seven dependencies: Retrofit, two cart local data stores, a
 * magic-cart result store, an OrderOptionsRepository, Analytics and a FeatureFlagManager, together
 * with a RepositoriesProvidersModule instance. create() stores one Provider per dependency. Each
 * get() resolves all seven and passes them with the module to the static provideCartRepository().
 * That method calls the module and rejects a null result with a NullPointerException.
 */
package com.torrovik.storefront.di;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.order.OrderOptionsRepository;
import com.torrovik.storage.local.cart.shop.CartLocalDataStore;
import com.torrovik.storage.local.cart.state.CartStateLocalDataStore;
import com.torrovik.storage.preferences.deeplink.magiccart.MagicCartResultLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RepositoriesProvidersModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CartStateLocalDataStore> cartStateLocalDataStoreProvider;

  private final Provider<CartLocalDataStore> cartLocalDataStoreProvider;

  private final Provider<MagicCartResultLocalDataStore> magicCartResultLocalDataStoreProvider;

  private final Provider<OrderOptionsRepository> orderOptionsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Every dependency has a distinct type, so passing them out of order fails to compile instead of
   * wiring the wrong object.
   */
  private RepositoriesProvidersModule_ProvideCartRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<CartStateLocalDataStore> cartStateLocalDataStoreProvider,
      Provider<CartLocalDataStore> cartLocalDataStoreProvider,
      Provider<MagicCartResultLocalDataStore> magicCartResultLocalDataStoreProvider,
      Provider<OrderOptionsRepository> orderOptionsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.cartStateLocalDataStoreProvider = cartStateLocalDataStoreProvider;
    this.cartLocalDataStoreProvider = cartLocalDataStoreProvider;
    this.magicCartResultLocalDataStoreProvider = magicCartResultLocalDataStoreProvider;
    this.orderOptionsRepositoryProvider = orderOptionsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CartRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // Retrofit, the cart state store, the cart store, the magic-cart store, the order options
    // repository, analytics, and then feature flags. Side effects of their construction follow
    // that order, and an exception from one provider stops every later one from being asked.
    return provideCartRepository(module, retrofitProvider.get(), cartStateLocalDataStoreProvider.get(), cartLocalDataStoreProvider.get(), magicCartResultLocalDataStoreProvider.get(), orderOptionsRepositoryProvider.get(), analyticsProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * No provider is invoked here, so nothing is resolved until the first get(). The constructor is
   * private, so this is the only way to obtain the factory.
   */
  public static RepositoriesProvidersModule_ProvideCartRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<CartStateLocalDataStore> cartStateLocalDataStoreProvider,
      Provider<CartLocalDataStore> cartLocalDataStoreProvider,
      Provider<MagicCartResultLocalDataStore> magicCartResultLocalDataStoreProvider,
      Provider<OrderOptionsRepository> orderOptionsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new RepositoriesProvidersModule_ProvideCartRepositoryFactory(module, retrofitProvider, cartStateLocalDataStoreProvider, cartLocalDataStoreProvider, magicCartResultLocalDataStoreProvider, orderOptionsRepositoryProvider, analyticsProvider, featureFlagManagerProvider);
  }

  /**
   * This static entry lets a caller that already holds all seven objects skip the Providers
   * entirely, and the null check on the module's result still applies.
   */
  public static CartRepository provideCartRepository(RepositoriesProvidersModule module,
      Retrofit retrofit, CartStateLocalDataStore cartStateLocalDataStore,
      CartLocalDataStore cartLocalDataStore,
      MagicCartResultLocalDataStore magicCartResultLocalDataStore,
      OrderOptionsRepository orderOptionsRepository, Analytics analytics,
      FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNullFromProvides(module.provideCartRepository(retrofit, cartStateLocalDataStore, cartLocalDataStore, magicCartResultLocalDataStore, orderOptionsRepository, analytics, featureFlagManager));
  }
}
