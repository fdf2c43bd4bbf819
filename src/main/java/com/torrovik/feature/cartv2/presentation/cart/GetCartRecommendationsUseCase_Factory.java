/*
 * Builds GetCartRecommendationsUseCase for Dagger from a single MenuRepository provider: create()
 * keeps the provider, and each get() resolves it and constructs a new use case through
 * newInstance().
 */
package com.torrovik.feature.cartv2.presentation.cart;

import com.torrovik.feature.shopmenuv2.domain.repository.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCartRecommendationsUseCase_Factory implements Factory<GetCartRecommendationsUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private GetCartRecommendationsUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public GetCartRecommendationsUseCase get() {
    // The repository is fetched on each call, so its binding, not this factory, decides whether
    // the recommendations use case and CartV2ViewModel share one menu repository.
    return newInstance(menuRepositoryProvider.get());
  }

  public static GetCartRecommendationsUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new GetCartRecommendationsUseCase_Factory(menuRepositoryProvider);
  }

  public static GetCartRecommendationsUseCase newInstance(MenuRepository menuRepository) {
    return new GetCartRecommendationsUseCase(menuRepository);
  }
}
