/*
 * Builds UpdatePersonalInfoUseCaseImpl objects from a user repository and a cart repository. The
 * create method captures both providers. Each get call reads them again and hands the values to
 * newInstance, which calls the constructor, so every call returns a new use case.
 */
package com.torrovik.feature.account.presentation.usecase;

import com.torrovik.repositories.cart.CartRepository;
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePersonalInfoUseCaseImpl_Factory implements Factory<UpdatePersonalInfoUseCaseImpl> {
  private final Provider<UserRepositoryWithLimitedResponsibilities> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private UpdatePersonalInfoUseCaseImpl_Factory(
      Provider<UserRepositoryWithLimitedResponsibilities> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public UpdatePersonalInfoUseCaseImpl get() {
    // The providers are read in constructor order: the user repository first, then the cart
    // repository.
    return newInstance(userRepositoryProvider.get(), cartRepositoryProvider.get());
  }

  public static UpdatePersonalInfoUseCaseImpl_Factory create(
      Provider<UserRepositoryWithLimitedResponsibilities> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new UpdatePersonalInfoUseCaseImpl_Factory(userRepositoryProvider, cartRepositoryProvider);
  }

  /**
   * Static, so it can be called directly when both repositories are already at hand, without
   * building a factory.
   */
  public static UpdatePersonalInfoUseCaseImpl newInstance(
      UserRepositoryWithLimitedResponsibilities userRepository, CartRepository cartRepository) {
    return new UpdatePersonalInfoUseCaseImpl(userRepository, cartRepository);
  }
}
