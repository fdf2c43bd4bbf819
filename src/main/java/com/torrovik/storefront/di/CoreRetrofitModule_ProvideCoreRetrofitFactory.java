/*
 * Builds the core Retrofit client: get resolves a RetrofitFactory, an ApiConfig and a Gson from
 * three providers and passes them to CoreRetrofitModule's provideCoreRetrofit. The factory holds
 * only providers, so each get resolves its dependencies anew. The static create and
 * provideCoreRetrofit methods separately cover building the factory and calling the module
 * directly.
 */
package com.torrovik.storefront.di;

import com.google.gson.Gson;
import com.torrovik.core.utils.di.RetrofitFactory;
import com.torrovik.storage.preferences.api.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CoreRetrofitModule_ProvideCoreRetrofitFactory implements Factory<Retrofit> {
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Gson> gsonProvider;

  private CoreRetrofitModule_ProvideCoreRetrofitFactory(Provider<RetrofitFactory> factoryProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<Gson> gsonProvider) {
    this.factoryProvider = factoryProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution runs factory, config, then Gson; a null module result becomes an exception from
    // checkNotNullFromProvides instead of being returned.
    return provideCoreRetrofit(factoryProvider.get(), apiConfigProvider.get(), gsonProvider.get());
  }

  public static CoreRetrofitModule_ProvideCoreRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<Gson> gsonProvider) {
    return new CoreRetrofitModule_ProvideCoreRetrofitFactory(factoryProvider, apiConfigProvider, gsonProvider);
  }

  public static Retrofit provideCoreRetrofit(RetrofitFactory factory, ApiConfig apiConfig,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(CoreRetrofitModule.INSTANCE.provideCoreRetrofit(factory, apiConfig, gson));
  }
}
