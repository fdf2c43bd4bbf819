/*
 * Supplies a MenuApiService by taking a Retrofit instance from the stored provider and passing it
 * to MenuProvides.INSTANCE.provideMenuApiService, with a null result rejected before it is
 * returned.
 */
package com.torrovik.feature.shopmenuv2.data.di;

import com.torrovik.feature.shopmenuv2.data.api.MenuApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Provides the [MenuApiService] implementation using Retrofit.
 */
public final class MenuProvides_ProvideMenuApiServiceFactory implements Factory<MenuApiService> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private, so instances are built only through create.
   */
  private MenuProvides_ProvideMenuApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApiService get() {
    // A Retrofit is requested from the provider on every get call; whether that instance is shared
    // depends on the provider.
    return provideMenuApiService(retrofitProvider.get());
  }

  public static MenuProvides_ProvideMenuApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MenuProvides_ProvideMenuApiServiceFactory(retrofitProvider);
  }

  public static MenuApiService provideMenuApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the provides method returns null, so callers never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(MenuProvides.INSTANCE.provideMenuApiService(retrofit));
  }
}
