/*
 * Builds ObserveLoyaltyDelegate for Dagger from four providers: Loyalty, Android Resources,
 * CartRepository and GetShopAttributesForLoyaltyUseCase. get pulls one value from each provider
 * per call and forwards them to newInstance, which calls the delegate's constructor in that same
 * order. The constructor is private, so create is the only way to build the factory.
 */
package com.torrovik.feature.loyalty.presentation.delegates;

import android.content.res.Resources;

import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.loyalty.presentation.usecases.GetShopAttributesForLoyaltyUseCase;
import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveLoyaltyDelegate_Factory implements Factory<ObserveLoyaltyDelegate> {
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<GetShopAttributesForLoyaltyUseCase> getShopAttributesForLoyaltyUseCaseProvider;

  private ObserveLoyaltyDelegate_Factory(Provider<Loyalty> loyaltyProvider,
      Provider<Resources> resourcesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<GetShopAttributesForLoyaltyUseCase> getShopAttributesForLoyaltyUseCaseProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.resourcesProvider = resourcesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.getShopAttributesForLoyaltyUseCaseProvider = getShopAttributesForLoyaltyUseCaseProvider;
  }

  @Override
  public ObserveLoyaltyDelegate get() {
    // Providers are read on every call rather than when the factory is created, so each get sees
    // whatever the providers return at that moment. Swapping the argument order here would
    // mismatch the constructor parameters.
    return newInstance(loyaltyProvider.get(), resourcesProvider.get(), cartRepositoryProvider.get(), getShopAttributesForLoyaltyUseCaseProvider.get());
  }

  public static ObserveLoyaltyDelegate_Factory create(Provider<Loyalty> loyaltyProvider,
      Provider<Resources> resourcesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<GetShopAttributesForLoyaltyUseCase> getShopAttributesForLoyaltyUseCaseProvider) {
    return new ObserveLoyaltyDelegate_Factory(loyaltyProvider, resourcesProvider, cartRepositoryProvider, getShopAttributesForLoyaltyUseCaseProvider);
  }

  /**
   * Direct construction with no provider lookup, for callers that already hold all four
   * dependencies. Each call yields a new delegate.
   */
  public static ObserveLoyaltyDelegate newInstance(Loyalty loyalty, Resources resources,
      CartRepository cartRepository,
      GetShopAttributesForLoyaltyUseCase getShopAttributesForLoyaltyUseCase) {
    return new ObserveLoyaltyDelegate(loyalty, resources, cartRepository, getShopAttributesForLoyaltyUseCase);
  }
}
