/*
 * Builds RedeemRewardItemViewModel instances for Dagger from seven providers: the application,
 * loyalty, analytics, resources, the cart manager, the loyalty analytics delegate and the
 * product-description use case. create() stores the providers. get() resolves each one at call
 * time and passes the results to newInstance(), which runs the constructor, so each get() returns
 * a distinct view model. Callers holding ready dependencies can use newInstance() directly and
 * skip the providers.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.domain.usecase.GetProductDescriptionUseCase;
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.storefront.StorefrontApplication;
import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RedeemRewardItemViewModel_Factory implements Factory<RedeemRewardItemViewModel> {
  private final Provider<StorefrontApplication> applicationProvider;

  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider;

  private final Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider;

  /**
   * The constructor is private, so only create() makes instances. It stores the providers without
   * resolving any of them.
   */
  private RedeemRewardItemViewModel_Factory(Provider<StorefrontApplication> applicationProvider,
      Provider<Loyalty> loyaltyProvider, Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider, Provider<CartManager> cartManagerProvider,
      Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider,
      Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.loyaltyAnalyticsDelegateProvider = loyaltyAnalyticsDelegateProvider;
    this.getProductDescriptionUseCaseProvider = getProductDescriptionUseCaseProvider;
  }

  @Override
  public RedeemRewardItemViewModel get() {
    // The providers are called left to right, from the application provider to the
    // product-description provider. A failure in one stops the later calls, and no view model is
    // returned.
    return newInstance(applicationProvider.get(), loyaltyProvider.get(), analyticsProvider.get(), resourcesProvider.get(), cartManagerProvider.get(), loyaltyAnalyticsDelegateProvider.get(), getProductDescriptionUseCaseProvider.get());
  }

  public static RedeemRewardItemViewModel_Factory create(
      Provider<StorefrontApplication> applicationProvider, Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider,
      Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider) {
    // Each call returns a new factory, and no instance is cached here.
    return new RedeemRewardItemViewModel_Factory(applicationProvider, loyaltyProvider, analyticsProvider, resourcesProvider, cartManagerProvider, loyaltyAnalyticsDelegateProvider, getProductDescriptionUseCaseProvider);
  }

  public static RedeemRewardItemViewModel newInstance(StorefrontApplication application,
      Loyalty loyalty, Analytics analytics, Resources resources, CartManager cartManager,
      LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate,
      GetProductDescriptionUseCase getProductDescriptionUseCase) {
    // Passes the seven arguments unchanged, in the same order, to the view model's constructor.
    // Nothing is validated at this step.
    return new RedeemRewardItemViewModel(application, loyalty, analytics, resources, cartManager, loyaltyAnalyticsDelegate, getProductDescriptionUseCase);
  }
}
