/*
 * Builds ShopDetailsMapper for Dagger from one provider of ShouldShowServiceFeesUseCase. create
 * wraps the provider, and get resolves it and passes the result to newInstance, which calls the
 * mapper's constructor.
 */
package com.torrovik.feature.shopmenu.presentation.mappers;

import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopDetailsMapper_Factory implements Factory<ShopDetailsMapper> {
  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  private ShopDetailsMapper_Factory(
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider) {
    this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
  }

  @Override
  public ShopDetailsMapper get() {
    // A new mapper is constructed on every call, even if the provider hands back the same use
    // case.
    return newInstance(shouldShowServiceFeesUseCaseProvider.get());
  }

  public static ShopDetailsMapper_Factory create(
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider) {
    return new ShopDetailsMapper_Factory(shouldShowServiceFeesUseCaseProvider);
  }

  public static ShopDetailsMapper newInstance(ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase) {
    return new ShopDetailsMapper(shouldShowServiceFeesUseCase);
  }
}
