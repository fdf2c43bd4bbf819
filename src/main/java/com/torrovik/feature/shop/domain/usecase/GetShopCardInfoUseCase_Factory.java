/*
 * Dagger factory that builds GetShopCardInfoUseCase from one CheckShopStatusUseCase provider.
 * create stores it, and get resolves it and calls newInstance, which passes it to the constructor.
 */
package com.torrovik.feature.shop.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShopCardInfoUseCase_Factory implements Factory<GetShopCardInfoUseCase> {
  private final Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider;

  private GetShopCardInfoUseCase_Factory(
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider) {
    this.checkShopStatusUseCaseProvider = checkShopStatusUseCaseProvider;
  }

  @Override
  public GetShopCardInfoUseCase get() {
    // Resolving the provider here may in turn build a CheckShopStatusUseCase with its three
    // dependencies, when the binding is backed by that factory.
    return newInstance(checkShopStatusUseCaseProvider.get());
  }

  public static GetShopCardInfoUseCase_Factory create(
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider) {
    return new GetShopCardInfoUseCase_Factory(checkShopStatusUseCaseProvider);
  }

  public static GetShopCardInfoUseCase newInstance(
      CheckShopStatusUseCase checkShopStatusUseCase) {
    return new GetShopCardInfoUseCase(checkShopStatusUseCase);
  }
}
