/*
 * Builds TransferPointsViewModel instances for Dagger. The four providers are stored once by
 * create(), and each get() pulls a value from every provider and hands them to newInstance, which
 * calls the view model constructor.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.launchers.WebPageLauncher;
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferPointsViewModel_Factory implements Factory<TransferPointsViewModel> {
  /**
   * Providers are read only inside get(), so dependencies are resolved on each request, not when
   * the factory is built.
   */
  private final Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider;

  private final Provider<WebPageLauncher> webPageLauncherProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Analytics> analyticsProvider;

  private TransferPointsViewModel_Factory(
      Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider,
      Provider<WebPageLauncher> webPageLauncherProvider, Provider<Resources> resourcesProvider,
      Provider<Analytics> analyticsProvider) {
    this.shopLoyaltyRepositoryProvider = shopLoyaltyRepositoryProvider;
    this.webPageLauncherProvider = webPageLauncherProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransferPointsViewModel get() {
    // All four providers are asked again on every call, so whether the same objects come back
    // depends on how each provider is scoped.
    return newInstance(shopLoyaltyRepositoryProvider.get(), webPageLauncherProvider.get(), resourcesProvider.get(), analyticsProvider.get());
  }

  public static TransferPointsViewModel_Factory create(
      Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider,
      Provider<WebPageLauncher> webPageLauncherProvider, Provider<Resources> resourcesProvider,
      Provider<Analytics> analyticsProvider) {
    return new TransferPointsViewModel_Factory(shopLoyaltyRepositoryProvider, webPageLauncherProvider, resourcesProvider, analyticsProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without providers; the
   * argument order must match the constructor.
   */
  public static TransferPointsViewModel newInstance(ShopLoyaltyRepository shopLoyaltyRepository,
      WebPageLauncher webPageLauncher, Resources resources, Analytics analytics) {
    return new TransferPointsViewModel(shopLoyaltyRepository, webPageLauncher, resources, analytics);
  }
}
