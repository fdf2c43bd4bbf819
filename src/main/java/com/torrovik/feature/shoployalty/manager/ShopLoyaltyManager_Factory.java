/*
 * Constructs ShopLoyaltyManager for Dagger from five dependencies: an application CoroutineScope,
 * the auth, consumer shop and shop loyalty repositories, and the FeatureFlagManager. create()
 * stores the five providers. get() resolves each one and forwards the results to newInstance,
 * which calls the manager's constructor in the same order.
 */
package com.torrovik.feature.shoployalty.manager;

import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ShopLoyaltyManager_Factory implements Factory<ShopLoyaltyManager> {
  /**
   * Supplies the CoroutineScope that the manager receives as applicationScope; which scope is
   * bound is decided outside this class.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  private final Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private ShopLoyaltyManager_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.shopLoyaltyRepositoryProvider = shopLoyaltyRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ShopLoyaltyManager get() {
    // The providers are resolved left to right on every call and no result is cached, so each
    // get() yields a new manager unless the binding is scoped where it is installed.
    return newInstance(applicationScopeProvider.get(), authRepositoryProvider.get(), consumerShopRepositoryProvider.get(), shopLoyaltyRepositoryProvider.get(), featureFlagManagerProvider.get());
  }

  public static ShopLoyaltyManager_Factory create(Provider<CoroutineScope> applicationScopeProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ShopLoyaltyManager_Factory(applicationScopeProvider, authRepositoryProvider, consumerShopRepositoryProvider, shopLoyaltyRepositoryProvider, featureFlagManagerProvider);
  }

  /**
   * The argument order must match the ShopLoyaltyManager constructor, so any change to that
   * constructor's parameters needs the same change here and in create().
   */
  public static ShopLoyaltyManager newInstance(CoroutineScope applicationScope,
      AuthRepository authRepository, ConsumerShopRepository consumerShopRepository,
      ShopLoyaltyRepository shopLoyaltyRepository, FeatureFlagManager featureFlagManager) {
    return new ShopLoyaltyManager(applicationScope, authRepository, consumerShopRepository, shopLoyaltyRepository, featureFlagManager);
  }
}
