/*
 * Builds CartV2ContentMapper objects for Dagger from two use-case providers. create() stores the
 * providers, and each get() resolves both and passes the results to newInstance(), the one place
 * that calls the mapper's constructor.
 */
package com.torrovik.feature.cartv2.presentation.cart;

import com.torrovik.core.domain.usecase.GetModifierDisplayNameUseCase;
import com.torrovik.core.domain.usecase.GetProductDescriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartV2ContentMapper_Factory implements Factory<CartV2ContentMapper> {
  /**
   * These are kept as providers rather than instances, so every get() asks them again, and their
   * binding decides whether the mapper receives a shared use case or a new one.
   */
  private final Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider;

  private final Provider<GetModifierDisplayNameUseCase> getModifierDisplayNameUseCaseProvider;

  private CartV2ContentMapper_Factory(
      Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider,
      Provider<GetModifierDisplayNameUseCase> getModifierDisplayNameUseCaseProvider) {
    this.getProductDescriptionUseCaseProvider = getProductDescriptionUseCaseProvider;
    this.getModifierDisplayNameUseCaseProvider = getModifierDisplayNameUseCaseProvider;
  }

  @Override
  public CartV2ContentMapper get() {
    // Java evaluates arguments left to right, so the description use case is resolved before the
    // modifier-name one, and every call yields a new mapper.
    return newInstance(getProductDescriptionUseCaseProvider.get(), getModifierDisplayNameUseCaseProvider.get());
  }

  public static CartV2ContentMapper_Factory create(
      Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider,
      Provider<GetModifierDisplayNameUseCase> getModifierDisplayNameUseCaseProvider) {
    return new CartV2ContentMapper_Factory(getProductDescriptionUseCaseProvider, getModifierDisplayNameUseCaseProvider);
  }

  public static CartV2ContentMapper newInstance(GetProductDescriptionUseCase getProductDescriptionUseCase,
      GetModifierDisplayNameUseCase getModifierDisplayNameUseCase) {
    return new CartV2ContentMapper(getProductDescriptionUseCase, getModifierDisplayNameUseCase);
  }
}
