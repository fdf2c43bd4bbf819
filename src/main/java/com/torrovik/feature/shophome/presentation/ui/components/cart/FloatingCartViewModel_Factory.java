/*
 * Creates FloatingCartViewModel instances from a CartButtonDelegate and a ConsumerShopRepository.
 * create() stores one Provider for each, get() resolves both, and newInstance() calls the
 * constructor. Nothing is cached, so each get() yields a new view model.
 */
package com.torrovik.feature.shophome.presentation.ui.components.cart;

import com.torrovik.core.ui.cart.CartButtonDelegate;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloatingCartViewModel_Factory implements Factory<FloatingCartViewModel> {
  private final Provider<CartButtonDelegate> cartButtonDelegateProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  private FloatingCartViewModel_Factory(Provider<CartButtonDelegate> cartButtonDelegateProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider) {
    this.cartButtonDelegateProvider = cartButtonDelegateProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
  }

  @Override
  public FloatingCartViewModel get() {
    // The delegate is resolved before the repository, matching the constructor's parameter order;
    // if either provider throws, no view model is built.
    return newInstance(cartButtonDelegateProvider.get(), consumerShopRepositoryProvider.get());
  }

  public static FloatingCartViewModel_Factory create(
      Provider<CartButtonDelegate> cartButtonDelegateProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider) {
    return new FloatingCartViewModel_Factory(cartButtonDelegateProvider, consumerShopRepositoryProvider);
  }

  public static FloatingCartViewModel newInstance(CartButtonDelegate cartButtonDelegate,
      ConsumerShopRepository consumerShopRepository) {
    return new FloatingCartViewModel(cartButtonDelegate, consumerShopRepository);
  }
}
