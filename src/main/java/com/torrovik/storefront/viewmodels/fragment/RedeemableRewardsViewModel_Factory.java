/*
 * Builds RedeemableRewardsViewModel instances for Dagger from three providers: application,
 * redeemable-shops use case and loyalty analytics delegate. The constructor stores the providers.
 * Each get() resolves them in order and hands the values to newInstance, which calls the view
 * model constructor. create() is the static way to wire providers, and newInstance serves callers
 * that already hold the three objects.
 */
package com.torrovik.storefront.viewmodels.fragment;

import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;
import com.torrovik.storefront.StorefrontApplication;
import com.torrovik.storefront.usecases.loyalty.GetRedeemableShopsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedeemableRewardsViewModel_Factory implements Factory<RedeemableRewardsViewModel> {
  // Kept as providers so each get() resolves values afresh, with sharing decided by each
  // provider's scoping.
  private final Provider<StorefrontApplication> applicationProvider;

  private final Provider<GetRedeemableShopsUseCase> getRedeemableShopsUseCaseProvider;

  private final Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider;

  public RedeemableRewardsViewModel_Factory(Provider<StorefrontApplication> applicationProvider,
      Provider<GetRedeemableShopsUseCase> getRedeemableShopsUseCaseProvider,
      Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider) {
    this.applicationProvider = applicationProvider;
    this.getRedeemableShopsUseCaseProvider = getRedeemableShopsUseCaseProvider;
    this.loyaltyAnalyticsDelegateProvider = loyaltyAnalyticsDelegateProvider;
  }

  @Override
  public RedeemableRewardsViewModel get() {
    // Providers are resolved left to right. If one throws, no view model is built, and each
    // successful call returns a new instance.
    return newInstance(applicationProvider.get(), getRedeemableShopsUseCaseProvider.get(), loyaltyAnalyticsDelegateProvider.get());
  }

  public static RedeemableRewardsViewModel_Factory create(
      Provider<StorefrontApplication> applicationProvider,
      Provider<GetRedeemableShopsUseCase> getRedeemableShopsUseCaseProvider,
      Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider) {
    return new RedeemableRewardsViewModel_Factory(applicationProvider, getRedeemableShopsUseCaseProvider, loyaltyAnalyticsDelegateProvider);
  }

  public static RedeemableRewardsViewModel newInstance(StorefrontApplication application,
      GetRedeemableShopsUseCase getRedeemableShopsUseCase,
      LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate) {
    // Argument order follows the view model constructor, so a change there requires updating
    // newInstance, get and create together.
    return new RedeemableRewardsViewModel(application, getRedeemableShopsUseCase, loyaltyAnalyticsDelegate);
  }
}
