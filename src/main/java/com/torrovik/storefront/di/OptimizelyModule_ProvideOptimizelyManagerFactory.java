/*
 * Supplies an OptimizelyManager for injection by fetching a Context from its provider on each
 * get() call and passing it to OptimizelyModule.INSTANCE.provideOptimizelyManager. The static
 * method can also be called directly with a Context.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptimizelyModule_ProvideOptimizelyManagerFactory implements Provider<OptimizelyManager> {
  private final Provider<Context> contextProvider;

  public OptimizelyModule_ProvideOptimizelyManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OptimizelyManager get() {
    return provideOptimizelyManager(contextProvider.get());
  }

  public static OptimizelyModule_ProvideOptimizelyManagerFactory create(
      Provider<Context> contextProvider) {
    return new OptimizelyModule_ProvideOptimizelyManagerFactory(contextProvider);
  }

  public static OptimizelyManager provideOptimizelyManager(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // manager.
    return Preconditions.checkNotNullFromProvides(OptimizelyModule.INSTANCE.provideOptimizelyManager(context));
  }
}
