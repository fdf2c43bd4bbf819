/*
 * Builds AboutUsViewModel objects by taking each of six dependencies from its Provider when one is
 * requested and passing them to the view model's constructor. create wraps the providers once, and
 * each later get asks every provider again. Whether a dependency is shared or new therefore
 * depends on how its provider was bound. newInstance takes values that are already resolved and
 * skips the providers.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.storefront.util.schedule.ShopWorkingHours;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  /**
   * Providers are kept unresolved so nothing is built until get runs; the field order matches the
   * constructor's parameter order.
   */
  private final Provider<ShopWorkingHours.Factory> shopWorkingHoursFactoryProvider;

  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Private so callers go through create, which forwards the six providers unchanged.
   */
  private AboutUsViewModel_Factory(Provider<ShopWorkingHours.Factory> shopWorkingHoursFactoryProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider) {
    this.shopWorkingHoursFactoryProvider = shopWorkingHoursFactoryProvider;
    this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AboutUsViewModel get() {
    // Each call resolves all six providers again, in newInstance's parameter order, and hands the
    // values over in one step.
    return newInstance(shopWorkingHoursFactoryProvider.get(), shouldShowServiceFeesUseCaseProvider.get(), shopRepositoryProvider.get(), storefrontAnalyticsProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }

  public static AboutUsViewModel_Factory create(
      Provider<ShopWorkingHours.Factory> shopWorkingHoursFactoryProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider) {
    return new AboutUsViewModel_Factory(shopWorkingHoursFactoryProvider, shouldShowServiceFeesUseCaseProvider, shopRepositoryProvider, storefrontAnalyticsProvider, analyticsProvider, resourcesProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the constructor directly, with no
   * provider lookups.
   */
  public static AboutUsViewModel newInstance(ShopWorkingHours.Factory shopWorkingHoursFactory,
      ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase, ShopRepository shopRepository,
      StorefrontAnalytics storefrontAnalytics, Analytics analytics, Resources resources) {
    return new AboutUsViewModel(shopWorkingHoursFactory, shouldShowServiceFeesUseCase, shopRepository, storefrontAnalytics, analytics, resources);
  }
}
