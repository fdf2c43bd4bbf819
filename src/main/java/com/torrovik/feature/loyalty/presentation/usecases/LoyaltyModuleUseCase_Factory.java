/*
 * Supplies LoyaltyModuleUseCase objects assembled from Android Resources, a Loyalty instance and a
 * CartRepository, each read from its own provider. create captures the three providers without
 * resolving them. get resolves all three on every call, in the order resources, loyalty, cart, and
 * newInstance passes them to the constructor.
 */
package com.torrovik.feature.loyalty.presentation.usecases;

import android.content.res.Resources;

import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoyaltyModuleUseCase_Factory implements Factory<LoyaltyModuleUseCase> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private LoyaltyModuleUseCase_Factory(Provider<Resources> resourcesProvider,
      Provider<Loyalty> loyaltyProvider, Provider<CartRepository> cartRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public LoyaltyModuleUseCase get() {
    return newInstance(resourcesProvider.get(), loyaltyProvider.get(), cartRepositoryProvider.get());
  }

  public static LoyaltyModuleUseCase_Factory create(Provider<Resources> resourcesProvider,
      Provider<Loyalty> loyaltyProvider, Provider<CartRepository> cartRepositoryProvider) {
    return new LoyaltyModuleUseCase_Factory(resourcesProvider, loyaltyProvider, cartRepositoryProvider);
  }

  /**
   * Lets a caller supply Resources, Loyalty and CartRepository directly, without building
   * providers; the result is a new use case each time.
   */
  public static LoyaltyModuleUseCase newInstance(Resources resources, Loyalty loyalty,
      CartRepository cartRepository) {
    return new LoyaltyModuleUseCase(resources, loyalty, cartRepository);
  }
}
