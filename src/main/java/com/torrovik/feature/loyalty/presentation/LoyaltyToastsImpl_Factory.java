/*
 * Supplies LoyaltyToastsImpl objects built from the Loyalty domain interface, Android Resources,
 * the cart repository and a dispatcher source. create stores a provider for each, and get resolves
 * them in that order and passes them to newInstance, the only call to the LoyaltyToastsImpl
 * constructor.
 */
package com.torrovik.feature.loyalty.presentation;

import android.content.res.Resources;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoyaltyToastsImpl_Factory implements Factory<LoyaltyToastsImpl> {
  /**
   * Typed as the Loyalty interface, so whichever implementation the graph binds to Loyalty is what
   * the toasts object receives.
   */
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private LoyaltyToastsImpl_Factory(Provider<Loyalty> loyaltyProvider,
      Provider<Resources> resourcesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.resourcesProvider = resourcesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LoyaltyToastsImpl get() {
    // Every call resolves all four providers again and builds a fresh object, so any sharing
    // across calls can only come from how the providers themselves are bound.
    return newInstance(loyaltyProvider.get(), resourcesProvider.get(), cartRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static LoyaltyToastsImpl_Factory create(Provider<Loyalty> loyaltyProvider,
      Provider<Resources> resourcesProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new LoyaltyToastsImpl_Factory(loyaltyProvider, resourcesProvider, cartRepositoryProvider, dispatchersProvider);
  }

  public static LoyaltyToastsImpl newInstance(Loyalty loyalty, Resources resources,
      CartRepository cartRepository, DispatchersProvider dispatchersProvider) {
    return new LoyaltyToastsImpl(loyalty, resources, cartRepository, dispatchersProvider);
  }
}
