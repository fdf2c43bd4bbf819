/*
 * Builds a PushNotificationManager for Dagger by taking a Context and a CoroutineScope from their
 * providers and passing both to ApplicationModule.INSTANCE. Each get() asks both providers again
 * and calls the module again, so this class never reuses an earlier result.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.torrovik.managers.pushnotification.PushNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationModule_ProvidePushNotificationManagerFactory implements Factory<PushNotificationManager> {
  /**
   * Supplies the Context argument. It is resolved on every get(), not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private ApplicationModule_ProvidePushNotificationManagerFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PushNotificationManager get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the scope
    // provider.
    return providePushNotificationManager(contextProvider.get(), coroutineScopeProvider.get());
  }

  public static ApplicationModule_ProvidePushNotificationManagerFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new ApplicationModule_ProvidePushNotificationManagerFactory(contextProvider, coroutineScopeProvider);
  }

  /**
   * Can be called directly with values already in hand, skipping the providers.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static PushNotificationManager providePushNotificationManager(Context context,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePushNotificationManager(context, coroutineScope));
  }
}
