/*
 * Provides an OptimizelyManager built from a Context. get() resolves the context provider and
 * calls RemoteConfigModule.INSTANCE.provideOptimizelyManager each time it is called.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RemoteConfigModule_ProvideOptimizelyManagerFactory implements Factory<OptimizelyManager> {
  private final Provider<Context> contextProvider;

  public RemoteConfigModule_ProvideOptimizelyManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OptimizelyManager get() {
    return provideOptimizelyManager(contextProvider.get());
  }

  public static RemoteConfigModule_ProvideOptimizelyManagerFactory create(
      Provider<Context> contextProvider) {
    return new RemoteConfigModule_ProvideOptimizelyManagerFactory(contextProvider);
  }

  public static OptimizelyManager provideOptimizelyManager(Context context) {
    // A null OptimizelyManager from the module raises an exception here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideOptimizelyManager(context));
  }
}
