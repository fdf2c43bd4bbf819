/*
 * Constructs ShopLoyaltyViewModel for Dagger from an AuthLauncher, a WebPageLauncher, Android
 * Resources, the ConsumerShopRepository and a UserRepositoryWithLimitedResponsibilities. create()
 * stores the five providers, get() resolves them, and newInstance passes them straight to the view
 * model constructor.
 */
package com.torrovik.feature.shoployalty.presentation;

import android.content.res.Resources;

import com.torrovik.feature.launchers.AuthLauncher;
import com.torrovik.feature.launchers.WebPageLauncher;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopLoyaltyViewModel_Factory implements Factory<ShopLoyaltyViewModel> {
  private final Provider<AuthLauncher> authLauncherProvider;

  private final Provider<WebPageLauncher> webPageLauncherProvider;

  /**
   * Android Resources reach the view model only through this provider; the factory itself never
   * touches a Context.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  /**
   * The field is named userRepositoryProvider but supplies the
   * UserRepositoryWithLimitedResponsibilities type, which is what the constructor takes.
   */
  private final Provider<UserRepositoryWithLimitedResponsibilities> userRepositoryProvider;

  private ShopLoyaltyViewModel_Factory(Provider<AuthLauncher> authLauncherProvider,
      Provider<WebPageLauncher> webPageLauncherProvider, Provider<Resources> resourcesProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<UserRepositoryWithLimitedResponsibilities> userRepositoryProvider) {
    this.authLauncherProvider = authLauncherProvider;
    this.webPageLauncherProvider = webPageLauncherProvider;
    this.resourcesProvider = resourcesProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShopLoyaltyViewModel get() {
    // Each call builds a new view model and asks all five providers in constructor order; this
    // class keeps none of the results.
    return newInstance(authLauncherProvider.get(), webPageLauncherProvider.get(), resourcesProvider.get(), consumerShopRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ShopLoyaltyViewModel_Factory create(Provider<AuthLauncher> authLauncherProvider,
      Provider<WebPageLauncher> webPageLauncherProvider, Provider<Resources> resourcesProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<UserRepositoryWithLimitedResponsibilities> userRepositoryProvider) {
    return new ShopLoyaltyViewModel_Factory(authLauncherProvider, webPageLauncherProvider, resourcesProvider, consumerShopRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Public entry point that takes dependencies that are already resolved; its parameter order
   * mirrors the ShopLoyaltyViewModel constructor and must change with it.
   */
  public static ShopLoyaltyViewModel newInstance(AuthLauncher authLauncher,
      WebPageLauncher webPageLauncher, Resources resources,
      ConsumerShopRepository consumerShopRepository,
      UserRepositoryWithLimitedResponsibilities userRepository) {
    return new ShopLoyaltyViewModel(authLauncher, webPageLauncher, resources, consumerShopRepository, userRepository);
  }
}
