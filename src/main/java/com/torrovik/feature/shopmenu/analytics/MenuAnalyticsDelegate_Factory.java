/*
 * Supplies MenuAnalyticsDelegate instances to Dagger by combining four providers: loyalty,
 * analytics, shipping type repository and the service-fee visibility use case. create wraps the
 * providers in a factory, get pulls one value from each, and newInstance passes them to the
 * delegate's constructor. Callers that already hold all four dependencies can call newInstance
 * directly and skip the providers.
 */
package com.torrovik.feature.shopmenu.analytics;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenuAnalyticsDelegate_Factory implements Factory<MenuAnalyticsDelegate> {
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  /**
   * Private, so instances of this factory come only from create.
   */
  private MenuAnalyticsDelegate_Factory(Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
  }

  @Override
  public MenuAnalyticsDelegate get() {
    // Each provider's get runs once per call, in the order loyalty, analytics, shipping, service
    // fees. Because all four parameter types differ, passing them in any order other than the
    // constructor's would fail to compile.
    return newInstance(loyaltyProvider.get(), analyticsProvider.get(), shippingTypeRepositoryProvider.get(), shouldShowServiceFeesUseCaseProvider.get());
  }

  public static MenuAnalyticsDelegate_Factory create(Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider) {
    return new MenuAnalyticsDelegate_Factory(loyaltyProvider, analyticsProvider, shippingTypeRepositoryProvider, shouldShowServiceFeesUseCaseProvider);
  }

  public static MenuAnalyticsDelegate newInstance(Loyalty loyalty, Analytics analytics,
      ShippingTypeRepository shippingTypeRepository,
      ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase) {
    return new MenuAnalyticsDelegate(loyalty, analytics, shippingTypeRepository, shouldShowServiceFeesUseCase);
  }
}
