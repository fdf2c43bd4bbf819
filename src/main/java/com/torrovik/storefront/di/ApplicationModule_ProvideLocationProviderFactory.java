/*
 * Dagger factory for the LocationProvider binding. get() takes a Context from contextProvider and
 * passes it to ApplicationModule.INSTANCE.provideLocationProvider. Every get() calls the module
 * method again, since nothing is cached here.
 */
package com.torrovik.storefront.di;

import android.content.Context;
import com.torrovik.providers.location.LocationProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideLocationProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationProvider get() {
    return provideLocationProvider(contextProvider.get());
  }

  public static ApplicationModule_ProvideLocationProviderFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocationProviderFactory(contextProvider);
  }

  public static LocationProvider provideLocationProvider(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null LocationProvider.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLocationProvider(context));
  }
}
