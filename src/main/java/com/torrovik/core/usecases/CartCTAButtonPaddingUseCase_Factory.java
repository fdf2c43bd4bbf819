/*
 * Builds CartCTAButtonPaddingUseCase objects from an Android Resources provider and a
 * CartButtonUseCase provider. create() wraps the two providers. Each get() reads both, resources
 * first, and passes them to newInstance, which calls the constructor. No instance is cached here,
 * so repeated get() calls construct separate use cases.
 */
package com.torrovik.core.usecases;

import android.content.res.Resources;

import com.torrovik.repositories.cart.CartButtonUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartCTAButtonPaddingUseCase_Factory implements Factory<CartCTAButtonPaddingUseCase> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<CartButtonUseCase> cartButtonUseCaseProvider;

  private CartCTAButtonPaddingUseCase_Factory(Provider<Resources> resourcesProvider,
      Provider<CartButtonUseCase> cartButtonUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.cartButtonUseCaseProvider = cartButtonUseCaseProvider;
  }

  @Override
  public CartCTAButtonPaddingUseCase get() {
    return newInstance(resourcesProvider.get(), cartButtonUseCaseProvider.get());
  }

  public static CartCTAButtonPaddingUseCase_Factory create(Provider<Resources> resourcesProvider,
      Provider<CartButtonUseCase> cartButtonUseCaseProvider) {
    return new CartCTAButtonPaddingUseCase_Factory(resourcesProvider, cartButtonUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies and need no
   * providers.
   */
  public static CartCTAButtonPaddingUseCase newInstance(Resources resources,
      CartButtonUseCase cartButtonUseCase) {
    return new CartCTAButtonPaddingUseCase(resources, cartButtonUseCase);
  }
}
