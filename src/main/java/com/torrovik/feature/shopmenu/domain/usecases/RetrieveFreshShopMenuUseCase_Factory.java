/*
 * Creates RetrieveFreshShopMenuUseCase objects for Dagger from a single ShopMenuRepository
 * provider. The provider is resolved on each get call and its result is passed through newInstance
 * to the constructor.
 */
package com.torrovik.feature.shopmenu.domain.usecases;

import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetrieveFreshShopMenuUseCase_Factory implements Factory<RetrieveFreshShopMenuUseCase> {
  private final Provider<ShopMenuRepository> menuRepositoryProvider;

  private RetrieveFreshShopMenuUseCase_Factory(Provider<ShopMenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public RetrieveFreshShopMenuUseCase get() {
    // A new use case is built per call, wrapping the repository the provider returns. The factory
    // keeps no other state.
    return newInstance(menuRepositoryProvider.get());
  }

  public static RetrieveFreshShopMenuUseCase_Factory create(
      Provider<ShopMenuRepository> menuRepositoryProvider) {
    return new RetrieveFreshShopMenuUseCase_Factory(menuRepositoryProvider);
  }

  public static RetrieveFreshShopMenuUseCase newInstance(ShopMenuRepository menuRepository) {
    return new RetrieveFreshShopMenuUseCase(menuRepository);
  }
}
