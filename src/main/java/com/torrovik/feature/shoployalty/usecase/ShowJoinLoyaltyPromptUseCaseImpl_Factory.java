/*
 * Creates ShowJoinLoyaltyPromptUseCaseImpl objects from five dependencies: an eligibility use
 * case, the loyalty repository, the transfer-points and update-prompt use cases, and the consumer
 * shop repository. create wraps five providers in a factory, and get() resolves them in a fixed
 * order and hands the values to newInstance. newInstance calls the constructor directly, so code
 * that already holds the dependencies can skip the providers.
 */
package com.torrovik.feature.shoployalty.usecase;

import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository;
import com.torrovik.feature.shoployalty.domain.usecase.ShopLoyaltyEligibilityUseCase;
import com.torrovik.feature.shoployalty.domain.usecase.ShowLoyaltyUpdatePromptUseCase;
import com.torrovik.feature.shoployalty.domain.usecase.ShowTransferPointsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowJoinLoyaltyPromptUseCaseImpl_Factory implements Factory<ShowJoinLoyaltyPromptUseCaseImpl> {
  private final Provider<ShopLoyaltyEligibilityUseCase> shopLoyaltyEligibilityUseCaseProvider;

  private final Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider;

  private final Provider<ShowTransferPointsUseCase> showTransferPointsUseCaseProvider;

  /**
   * Holds the ConsumerShopRepository supplier; the parameter it feeds in newInstance is named
   * shopRepository.
   */
  private final Provider<ConsumerShopRepository> shopRepositoryProvider;

  private final Provider<ShowLoyaltyUpdatePromptUseCase> showLoyaltyUpdatePromptUseCaseProvider;

  /**
   * Private, so create is the only way to get a factory; the five providers are kept as given,
   * with no null check.
   */
  private ShowJoinLoyaltyPromptUseCaseImpl_Factory(
      Provider<ShopLoyaltyEligibilityUseCase> shopLoyaltyEligibilityUseCaseProvider,
      Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider,
      Provider<ShowTransferPointsUseCase> showTransferPointsUseCaseProvider,
      Provider<ConsumerShopRepository> shopRepositoryProvider,
      Provider<ShowLoyaltyUpdatePromptUseCase> showLoyaltyUpdatePromptUseCaseProvider) {
    this.shopLoyaltyEligibilityUseCaseProvider = shopLoyaltyEligibilityUseCaseProvider;
    this.shopLoyaltyRepositoryProvider = shopLoyaltyRepositoryProvider;
    this.showTransferPointsUseCaseProvider = showTransferPointsUseCaseProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.showLoyaltyUpdatePromptUseCaseProvider = showLoyaltyUpdatePromptUseCaseProvider;
  }

  @Override
  public ShowJoinLoyaltyPromptUseCaseImpl get() {
    // Resolves the providers left to right in the constructor's parameter order and builds a new
    // use case on every call; if any provider throws, no instance is made and the exception
    // reaches the caller.
    return newInstance(shopLoyaltyEligibilityUseCaseProvider.get(), shopLoyaltyRepositoryProvider.get(), showTransferPointsUseCaseProvider.get(), shopRepositoryProvider.get(), showLoyaltyUpdatePromptUseCaseProvider.get());
  }

  public static ShowJoinLoyaltyPromptUseCaseImpl_Factory create(
      Provider<ShopLoyaltyEligibilityUseCase> shopLoyaltyEligibilityUseCaseProvider,
      Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider,
      Provider<ShowTransferPointsUseCase> showTransferPointsUseCaseProvider,
      Provider<ConsumerShopRepository> shopRepositoryProvider,
      Provider<ShowLoyaltyUpdatePromptUseCase> showLoyaltyUpdatePromptUseCaseProvider) {
    return new ShowJoinLoyaltyPromptUseCaseImpl_Factory(shopLoyaltyEligibilityUseCaseProvider, shopLoyaltyRepositoryProvider, showTransferPointsUseCaseProvider, shopRepositoryProvider, showLoyaltyUpdatePromptUseCaseProvider);
  }

  /**
   * Mirrors the order of ShowJoinLoyaltyPromptUseCaseImpl's constructor arguments, so adding or
   * reordering a constructor parameter needs matching changes here, in get() and in create.
   */
  public static ShowJoinLoyaltyPromptUseCaseImpl newInstance(
      ShopLoyaltyEligibilityUseCase shopLoyaltyEligibilityUseCase,
      ShopLoyaltyRepository shopLoyaltyRepository, ShowTransferPointsUseCase showTransferPointsUseCase,
      ConsumerShopRepository shopRepository,
      ShowLoyaltyUpdatePromptUseCase showLoyaltyUpdatePromptUseCase) {
    return new ShowJoinLoyaltyPromptUseCaseImpl(shopLoyaltyEligibilityUseCase, shopLoyaltyRepository, showTransferPointsUseCase, shopRepository, showLoyaltyUpdatePromptUseCase);
  }
}
