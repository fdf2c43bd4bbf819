/*
 * Supplies an SmsOptInRepository: get takes a Retrofit and an SmsOptInLocalDataSource from their
 * providers and passes them to the module's provideSmsOptInRepository. The private constructor
 * leaves create as the way to build the factory. The static provideSmsOptInRepository runs the
 * same module call with instances supplied directly.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.smsoptin.SmsOptInRepository;
import com.torrovik.storage.local.smsoptin.SmsOptInLocalDataSource;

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
public final class RepositoriesProvidersModule_ProvideSmsOptInRepositoryFactory implements Factory<SmsOptInRepository> {
  // The module object whose provideSmsOptInRepository does the actual construction; the same one
  // serves every call.
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SmsOptInLocalDataSource> smsOptInLocalDataSourceProvider;

  private RepositoriesProvidersModule_ProvideSmsOptInRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<SmsOptInLocalDataSource> smsOptInLocalDataSourceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.smsOptInLocalDataSourceProvider = smsOptInLocalDataSourceProvider;
  }

  @Override
  public SmsOptInRepository get() {
    // Both providers are consulted on each call, Retrofit first, and the factory keeps nothing
    // between calls.
    return provideSmsOptInRepository(module, retrofitProvider.get(), smsOptInLocalDataSourceProvider.get());
  }

  public static RepositoriesProvidersModule_ProvideSmsOptInRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<SmsOptInLocalDataSource> smsOptInLocalDataSourceProvider) {
    return new RepositoriesProvidersModule_ProvideSmsOptInRepositoryFactory(module, retrofitProvider, smsOptInLocalDataSourceProvider);
  }

  public static SmsOptInRepository provideSmsOptInRepository(RepositoriesProvidersModule instance,
      Retrofit retrofit, SmsOptInLocalDataSource smsOptInLocalDataSource) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsOptInRepository(retrofit, smsOptInLocalDataSource));
  }
}
