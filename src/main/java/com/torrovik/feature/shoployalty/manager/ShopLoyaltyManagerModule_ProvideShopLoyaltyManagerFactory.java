/*
 * Exposes ShopLoyaltyManager under the ModuleInitializer type. get() obtains the manager from its
 * provider and passes it to ShopLoyaltyManagerModule.INSTANCE, whose method returns the
 * ModuleInitializer value.
 */
package com.torrovik.feature.shoployalty.manager;

import com.torrovik.core.utils.di.ModuleInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShopLoyaltyManagerModule_ProvideShopLoyaltyManagerFactory implements Factory<ModuleInitializer> {
  private final Provider<ShopLoyaltyManager> managerProvider;

  private ShopLoyaltyManagerModule_ProvideShopLoyaltyManagerFactory(
      Provider<ShopLoyaltyManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ModuleInitializer get() {
    return provideShopLoyaltyManager(managerProvider.get());
  }

  public static ShopLoyaltyManagerModule_ProvideShopLoyaltyManagerFactory create(
      Provider<ShopLoyaltyManager> managerProvider) {
    return new ShopLoyaltyManagerModule_ProvideShopLoyaltyManagerFactory(managerProvider);
  }

  public static ModuleInitializer provideShopLoyaltyManager(ShopLoyaltyManager manager) {
    // The value the module returns for the manager is null-checked, so a null fails here with a
    // NullPointerException rather than later.
    return Preconditions.checkNotNullFromProvides(ShopLoyaltyManagerModule.INSTANCE.provideShopLoyaltyManager(manager));
  }
}
