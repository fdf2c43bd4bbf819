/*
 * Builds ValidateCartUseCase for Dagger from a cart repository and a local cart repository.
 * create() stores both providers, and each get() resolves CartRepository first, then
 * CartLocalRepository, and hands them to newInstance() for a fresh use case.
 */
package com.torrovik.feature.cartv2.presentation.cart;

import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository;
import com.torrovik.feature.cartv2.domain.repository.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidateCartUseCase_Factory implements Factory<ValidateCartUseCase> {
  /**
   * Both providers are held unresolved. CartLocalRepository is also injected into CartV2ViewModel,
   * so any sharing between the two is set by its binding.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartLocalRepository> cartLocalRepositoryProvider;

  private ValidateCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<CartLocalRepository> cartLocalRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartLocalRepositoryProvider = cartLocalRepositoryProvider;
  }

  @Override
  public ValidateCartUseCase get() {
    return newInstance(cartRepositoryProvider.get(), cartLocalRepositoryProvider.get());
  }

  public static ValidateCartUseCase_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<CartLocalRepository> cartLocalRepositoryProvider) {
    return new ValidateCartUseCase_Factory(cartRepositoryProvider, cartLocalRepositoryProvider);
  }

  public static ValidateCartUseCase newInstance(CartRepository cartRepository,
      CartLocalRepository cartLocalRepository) {
    // Arguments must match the use case constructor's order of repository first, then local
    // repository.
    return new ValidateCartUseCase(cartRepository, cartLocalRepository);
  }
}
