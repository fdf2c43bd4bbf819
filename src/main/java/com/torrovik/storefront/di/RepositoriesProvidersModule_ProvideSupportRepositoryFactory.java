/*
 * Supplies a SupportRepository by handing a Retrofit, fetched from its provider on every get, to
 * the module's provideSupportRepository. Instances come from create, as the constructor is
 * private. The static provideSupportRepository takes a Retrofit directly.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.support.SupportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoriesProvidersModule_ProvideSupportRepositoryFactory implements Factory<SupportRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RepositoriesProvidersModule_ProvideSupportRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportRepository get() {
    // Each call repeats the provider lookup and the module call, because this class holds no
    // cached repository.
    return provideSupportRepository(module, retrofitProvider.get());
  }

  public static RepositoriesProvidersModule_ProvideSupportRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoriesProvidersModule_ProvideSupportRepositoryFactory(module, retrofitProvider);
  }

  public static SupportRepository provideSupportRepository(RepositoriesProvidersModule instance,
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportRepository(retrofit));
  }
}
