/*
 * Supplies ShowLoyaltyUpdatePromptUseCaseImpl instances built from a feature flag manager, a
 * loyalty eligibility use case and the consumer shop repository. create captures three providers
 * in a factory whose get() asks each one for a value and forwards the values to newInstance, which
 * runs the constructor. newInstance can also be called on its own with dependencies already in
 * hand.
 */
package com.torrovik.feature.shoployalty.usecase;

import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shoployalty.domain.usecase.ShopLoyaltyEligibilityUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowLoyaltyUpdatePromptUseCaseImpl_Factory implements Factory<ShowLoyaltyUpdatePromptUseCaseImpl> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ShopLoyaltyEligibilityUseCase> shopLoyaltyEligibilityUseCaseProvider;

  private final Provider<ConsumerShopRepository> shopRepositoryProvider;

  /**
   * Reachable only through create; the providers are stored unchanged and are not checked for
   * null.
   */
  private ShowLoyaltyUpdatePromptUseCaseImpl_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ShopLoyaltyEligibilityUseCase> shopLoyaltyEligibilityUseCaseProvider,
      Provider<ConsumerShopRepository> shopRepositoryProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.shopLoyaltyEligibilityUseCaseProvider = shopLoyaltyEligibilityUseCaseProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ShowLoyaltyUpdatePromptUseCaseImpl get() {
    // No caching happens here: every call asks all three providers again and constructs a fresh
    // use case, so any sharing depends on what the providers return.
    return newInstance(featureFlagManagerProvider.get(), shopLoyaltyEligibilityUseCaseProvider.get(), shopRepositoryProvider.get());
  }

  public static ShowLoyaltyUpdatePromptUseCaseImpl_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ShopLoyaltyEligibilityUseCase> shopLoyaltyEligibilityUseCaseProvider,
      Provider<ConsumerShopRepository> shopRepositoryProvider) {
    return new ShowLoyaltyUpdatePromptUseCaseImpl_Factory(featureFlagManagerProvider, shopLoyaltyEligibilityUseCaseProvider, shopRepositoryProvider);
  }

  public static ShowLoyaltyUpdatePromptUseCaseImpl newInstance(
      FeatureFlagManager featureFlagManager,
      ShopLoyaltyEligibilityUseCase shopLoyaltyEligibilityUseCase,
      ConsumerShopRepository shopRepository) {
    return new ShowLoyaltyUpdatePromptUseCaseImpl(featureFlagManager, shopLoyaltyEligibilityUseCase, shopRepository);
  }
}
