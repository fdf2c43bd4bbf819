/*
 * Builds CartManager instances for Dagger from thirteen providers. create stores them, and get
 * resolves each one in declaration order and passes the values to newInstance, which calls the
 * CartManager constructor. The factory caches nothing, so sharing of CartManager objects is
 * decided by the component's scoping. The constructor, create, get and newInstance all use the
 * same argument order, and that order has to match the CartManager constructor.
 */
package com.torrovik.storefront.managers;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.managers.supportedtypes.SupportedTypes;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.launchers.CartLauncher;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.shop.ShopRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Silences unchecked, raw-type and Kotlin-internal-access warnings for the class; it has no effect
 * at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartManager_Factory implements Factory<CartManager> {
  // This ShopRepository is com.torrovik.repositories.shop, not the feature.shop type used by
  // AuthCallbacksHandler_Factory; the imports decide which one applies.
  private final Provider<ShopRepository> shopRepositoryProvider;

  // StorefrontAnalytics and the core Analytics are separate dependencies, each resolved from its
  // own provider.
  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SupportedTypes> supportedTypesProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  // This AddressRepository is the feature.address domain type, the same one
  // AuthCallbacksHandler_Factory uses.
  private final Provider<AddressRepository> addressRepositoryProvider;

  // A Provider of DispatchersProvider; get unwraps it once and passes the DispatchersProvider
  // object on.
  private final Provider<DispatchersProvider> dispatchersProvider;

  // Has the same CoroutineScope type as AuthCallbacksHandler_Factory's coroutineScopeProvider, so
  // only the component binding decides which scope arrives here.
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<CartLauncher> cartLauncherProvider;

  private final Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // Private, so instances come only from create; it stores the thirteen providers and does no null
  // checks.
  private CartManager_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<SupportedTypes> supportedTypesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<CartLauncher> cartLauncherProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.supportedTypesProvider = supportedTypesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.cartLauncherProvider = cartLauncherProvider;
    this.trackTriggeredErrorEventUseCaseProvider = trackTriggeredErrorEventUseCaseProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CartManager get() {
    // Resolves the providers left to right; if one throws, the CartManager is not built and the
    // providers after it are not called.
    return newInstance(shopRepositoryProvider.get(), storefrontAnalyticsProvider.get(), analyticsProvider.get(), supportedTypesProvider.get(), cartRepositoryProvider.get(), ordersRepositoryProvider.get(), addressRepositoryProvider.get(), dispatchersProvider.get(), applicationCoroutineScopeProvider.get(), cartLauncherProvider.get(), trackTriggeredErrorEventUseCaseProvider.get(), shippingTypeRepositoryProvider.get(), featureFlagManagerProvider.get());
  }

  // Wraps the providers without calling any of them, so building the factory never triggers
  // dependency creation.
  public static CartManager_Factory create(Provider<ShopRepository> shopRepositoryProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<SupportedTypes> supportedTypesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<CartLauncher> cartLauncherProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CartManager_Factory(shopRepositoryProvider, storefrontAnalyticsProvider, analyticsProvider, supportedTypesProvider, cartRepositoryProvider, ordersRepositoryProvider, addressRepositoryProvider, dispatchersProvider, applicationCoroutineScopeProvider, cartLauncherProvider, trackTriggeredErrorEventUseCaseProvider, shippingTypeRepositoryProvider, featureFlagManagerProvider);
  }

  // Builds a CartManager straight from resolved values; callers must pass the imported
  // repositories.shop ShopRepository and feature.address AddressRepository, not their same-named
  // counterparts.
  public static CartManager newInstance(ShopRepository shopRepository,
      StorefrontAnalytics storefrontAnalytics, Analytics analytics, SupportedTypes supportedTypes,
      CartRepository cartRepository, OrdersRepository ordersRepository,
      AddressRepository addressRepository, DispatchersProvider dispatchersProvider,
      CoroutineScope applicationCoroutineScope, CartLauncher cartLauncher,
      TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase,
      ShippingTypeRepository shippingTypeRepository, FeatureFlagManager featureFlagManager) {
    // Forwards the thirteen arguments positionally to the CartManager constructor.
    return new CartManager(shopRepository, storefrontAnalytics, analytics, supportedTypes, cartRepository, ordersRepository, addressRepository, dispatchersProvider, applicationCoroutineScope, cartLauncher, trackTriggeredErrorEventUseCase, shippingTypeRepository, featureFlagManager);
  }
}
