/*
 * Builds PromoCodeUseCase objects for Dagger from three providers: Android Resources, a
 * CartRepository and a PromoRepository. Each get() reads all three and passes them to newInstance,
 * which calls the use case constructor. The create method wraps given providers in a new factory,
 * and newInstance builds the use case from ready values.
 */
package com.torrovik.revieworder.presentation.ui.usecase;

import android.content.res.Resources;

import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.promocode.PromoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCodeUseCase_Factory implements Factory<PromoCodeUseCase> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  private PromoCodeUseCase_Factory(Provider<Resources> resourcesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  @Override
  public PromoCodeUseCase get() {
    // The providers are read in the order resources, cart, promo to match the constructor, and
    // they are read again on every call, so each get builds a new use case.
    return newInstance(resourcesProvider.get(), cartRepositoryProvider.get(), promoRepositoryProvider.get());
  }

  public static PromoCodeUseCase_Factory create(Provider<Resources> resourcesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider) {
    return new PromoCodeUseCase_Factory(resourcesProvider, cartRepositoryProvider, promoRepositoryProvider);
  }

  public static PromoCodeUseCase newInstance(Resources resources, CartRepository cartRepository,
      PromoRepository promoRepository) {
    // The argument order must match the PromoCodeUseCase constructor exactly. Both repository
    // types are plain references, so swapping them would still need a matching constructor change.
    return new PromoCodeUseCase(resources, cartRepository, promoRepository);
  }
}
