/*
 * Supplies a PaymentRepository by taking a Retrofit from its provider on each get call and passing
 * it to the module's providePaymentRepository. create wraps the private constructor, and the
 * static providePaymentRepository serves callers that already hold a Retrofit.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.payment.PaymentRepository;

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
public final class RepositoriesProvidersModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RepositoriesProvidersModule_ProvidePaymentRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentRepository get() {
    // A fresh Retrofit lookup and module call happen on every get, because this class stores no
    // result.
    return providePaymentRepository(module, retrofitProvider.get());
  }

  public static RepositoriesProvidersModule_ProvidePaymentRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoriesProvidersModule_ProvidePaymentRepositoryFactory(module, retrofitProvider);
  }

  public static PaymentRepository providePaymentRepository(RepositoriesProvidersModule instance,
      Retrofit retrofit) {
    // A null from the module ends in a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository(retrofit));
  }
}
