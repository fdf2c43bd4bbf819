/*
 * Supplies ShopDetailsMapper instances to Dagger: the two stored providers are queried on each
 * get(), and their results go in a fixed order to newInstance, which calls the mapper's
 * constructor.
 */
package com.torrovik.feature.shop.presentation.mappers;

import com.torrovik.feature.shop.presentation.usecase.GetHealthScoreLinkUseCase;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopDetailsMapper_Factory implements Factory<ShopDetailsMapper> {
  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  private final Provider<GetHealthScoreLinkUseCase> getHealthScoreLinkUseCaseProvider;

  /**
   * Private, so create() is the only way to obtain this factory; the providers are kept as given
   * and nothing is fetched yet.
   */
  private ShopDetailsMapper_Factory(
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<GetHealthScoreLinkUseCase> getHealthScoreLinkUseCaseProvider) {
    this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
    this.getHealthScoreLinkUseCaseProvider = getHealthScoreLinkUseCaseProvider;
  }

  @Override
  public ShopDetailsMapper get() {
    // The service-fees use case is fetched before the health-score link use case, and both are
    // requested again on every call, so each get() builds a fresh mapper.
    return newInstance(shouldShowServiceFeesUseCaseProvider.get(), getHealthScoreLinkUseCaseProvider.get());
  }

  public static ShopDetailsMapper_Factory create(
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<GetHealthScoreLinkUseCase> getHealthScoreLinkUseCaseProvider) {
    return new ShopDetailsMapper_Factory(shouldShowServiceFeesUseCaseProvider, getHealthScoreLinkUseCaseProvider);
  }

  public static ShopDetailsMapper newInstance(
      ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase,
      GetHealthScoreLinkUseCase getHealthScoreLinkUseCase) {
    return new ShopDetailsMapper(shouldShowServiceFeesUseCase, getHealthScoreLinkUseCase);
  }
}
