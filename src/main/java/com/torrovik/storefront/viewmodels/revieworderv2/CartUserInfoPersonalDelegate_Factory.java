/*
 * Supplies CartUserInfoPersonalDelegate objects to Dagger from three providers: a user repository,
 * a cart snapshot holder and a cart local repository. create stores the providers, get resolves
 * all three on each call, and newInstance passes them to the delegate constructor in that fixed
 * order.
 */
package com.torrovik.storefront.viewmodels.revieworderv2;

import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartUserInfoPersonalDelegate_Factory implements Factory<CartUserInfoPersonalDelegate> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartLocalSnapshotHolder> cartLocalSnapshotHolderProvider;

  private final Provider<CartLocalRepository> cartLocalRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create, and the three providers are
   * kept but not resolved until get runs.
   */
  private CartUserInfoPersonalDelegate_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CartLocalSnapshotHolder> cartLocalSnapshotHolderProvider,
      Provider<CartLocalRepository> cartLocalRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartLocalSnapshotHolderProvider = cartLocalSnapshotHolderProvider;
    this.cartLocalRepositoryProvider = cartLocalRepositoryProvider;
  }

  @Override
  public CartUserInfoPersonalDelegate get() {
    // A new delegate is built on every call, holding whatever user repository, snapshot holder and
    // cart repository the providers return at that moment.
    return newInstance(userRepositoryProvider.get(), cartLocalSnapshotHolderProvider.get(), cartLocalRepositoryProvider.get());
  }

  public static CartUserInfoPersonalDelegate_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartLocalSnapshotHolder> cartLocalSnapshotHolderProvider,
      Provider<CartLocalRepository> cartLocalRepositoryProvider) {
    return new CartUserInfoPersonalDelegate_Factory(userRepositoryProvider, cartLocalSnapshotHolderProvider, cartLocalRepositoryProvider);
  }

  public static CartUserInfoPersonalDelegate newInstance(UserRepository userRepository,
      CartLocalSnapshotHolder cartLocalSnapshotHolder, CartLocalRepository cartLocalRepository) {
    return new CartUserInfoPersonalDelegate(userRepository, cartLocalSnapshotHolder, cartLocalRepository);
  }
}
