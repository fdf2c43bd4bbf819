/*
 * Supplies OnGetRewardItemUseCase instances for dependency injection: create wraps a
 * ShopMenuRepository provider, and get builds a new use case each time through newInstance.
 */
package com.torrovik.feature.shopmenu.domain.usecases;

import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnGetRewardItemUseCase_Factory implements Factory<OnGetRewardItemUseCase> {
  private final Provider<ShopMenuRepository> shopMenuRepositoryProvider;

  private OnGetRewardItemUseCase_Factory(
      Provider<ShopMenuRepository> shopMenuRepositoryProvider) {
    this.shopMenuRepositoryProvider = shopMenuRepositoryProvider;
  }

  @Override
  public OnGetRewardItemUseCase get() {
    // The repository is fetched from the provider on every call, and the use case object itself is
    // never reused.
    return newInstance(shopMenuRepositoryProvider.get());
  }

  public static OnGetRewardItemUseCase_Factory create(
      Provider<ShopMenuRepository> shopMenuRepositoryProvider) {
    return new OnGetRewardItemUseCase_Factory(shopMenuRepositoryProvider);
  }

  // Takes an existing repository directly, with no provider involved.
  public static OnGetRewardItemUseCase newInstance(ShopMenuRepository shopMenuRepository) {
    return new OnGetRewardItemUseCase(shopMenuRepository);
  }
}
