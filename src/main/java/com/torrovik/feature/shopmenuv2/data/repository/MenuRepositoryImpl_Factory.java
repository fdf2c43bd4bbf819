/*
 * Creates MenuRepositoryImpl objects from three providers: an API service, a MenuCache and a
 * CoroutineScope. create stores the providers. Each get pulls one value from each provider and
 * hands the three to newInstance, which calls the constructor directly.
 */
package com.torrovik.feature.shopmenuv2.data.repository;

import com.torrovik.feature.shopmenuv2.data.api.MenuApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MenuRepositoryImpl_Factory implements Factory<MenuRepositoryImpl> {
  private final Provider<MenuApiService> apiProvider;

  private final Provider<MenuCache> cacheProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private MenuRepositoryImpl_Factory(Provider<MenuApiService> apiProvider,
      Provider<MenuCache> cacheProvider, Provider<CoroutineScope> scopeProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MenuRepositoryImpl get() {
    // The providers are read in api, cache, scope order on every call, so each repository gets
    // whatever each provider returns at that moment.
    return newInstance(apiProvider.get(), cacheProvider.get(), scopeProvider.get());
  }

  public static MenuRepositoryImpl_Factory create(Provider<MenuApiService> apiProvider,
      Provider<MenuCache> cacheProvider, Provider<CoroutineScope> scopeProvider) {
    return new MenuRepositoryImpl_Factory(apiProvider, cacheProvider, scopeProvider);
  }

  /**
   * Usable without providers when the three dependencies are already in hand.
   */
  public static MenuRepositoryImpl newInstance(MenuApiService api, MenuCache cache,
      CoroutineScope scope) {
    return new MenuRepositoryImpl(api, cache, scope);
  }
}
