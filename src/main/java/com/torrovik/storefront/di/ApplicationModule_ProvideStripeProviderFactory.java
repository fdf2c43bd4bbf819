/*
 * Builds a StripeProvider for Dagger by passing a Context and an ExternalServicesKeyManager to
 * ApplicationModule.INSTANCE. The key manager is the same type that
 * ConfigModule_ProvideExternalServicesKeyManagerFactory in this package returns. Nothing is
 * cached, so each get() resolves both inputs again.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager;
import com.torrovik.paymentprovider.provider.StripeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideStripeProviderFactory implements Factory<StripeProvider> {
  private final Provider<Context> contextProvider;

  /**
   * Asked on every get(). If the provider behind it creates new objects, each StripeProvider gets
   * its own key manager.
   */
  private final Provider<ExternalServicesKeyManager> externalServicesKeyManagerProvider;

  private ApplicationModule_ProvideStripeProviderFactory(Provider<Context> contextProvider,
      Provider<ExternalServicesKeyManager> externalServicesKeyManagerProvider) {
    this.contextProvider = contextProvider;
    this.externalServicesKeyManagerProvider = externalServicesKeyManagerProvider;
  }

  @Override
  public StripeProvider get() {
    // Resolves the Context first and the key manager second, then delegates.
    return provideStripeProvider(contextProvider.get(), externalServicesKeyManagerProvider.get());
  }

  public static ApplicationModule_ProvideStripeProviderFactory create(
      Provider<Context> contextProvider,
      Provider<ExternalServicesKeyManager> externalServicesKeyManagerProvider) {
    return new ApplicationModule_ProvideStripeProviderFactory(contextProvider, externalServicesKeyManagerProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here instead of reaching the
   * caller.
   */
  public static StripeProvider provideStripeProvider(Context context,
      ExternalServicesKeyManager externalServicesKeyManager) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideStripeProvider(context, externalServicesKeyManager));
  }
}
