/*
 * Builds the Retrofit instance by resolving a RetrofitFactory, an ApiConfig and a Json from three
 * stored providers. It passes them to JsonRetrofitModule.INSTANCE.provideJsonRetrofit and rejects
 * a null result. Instances come only from create, because the constructor is private. The static
 * provideJsonRetrofit can also be called directly when the three values are already at hand.
 */
package com.torrovik.storefront.di;

import com.torrovik.core.utils.di.RetrofitFactory;
import com.torrovik.storage.preferences.api.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

public final class JsonRetrofitModule_ProvideJsonRetrofitFactory implements Factory<Retrofit> {
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Json> jsonProvider;

  private JsonRetrofitModule_ProvideJsonRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<Json> jsonProvider) {
    this.factoryProvider = factoryProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are resolved on every call, in the order factory, config, then json.
    // Nothing is cached here, so repeated get() calls yield whatever the module builds each time.
    return provideJsonRetrofit(factoryProvider.get(), apiConfigProvider.get(), jsonProvider.get());
  }

  public static JsonRetrofitModule_ProvideJsonRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<Json> jsonProvider) {
    return new JsonRetrofitModule_ProvideJsonRetrofitFactory(factoryProvider, apiConfigProvider, jsonProvider);
  }

  public static Retrofit provideJsonRetrofit(RetrofitFactory factory, ApiConfig apiConfig, Json json) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(JsonRetrofitModule.INSTANCE.provideJsonRetrofit(factory, apiConfig, json));
  }
}
