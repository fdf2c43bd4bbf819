/*
 * Supplies a DependencyProvider for a Context through ApplicationModule's provideAppFromInterface.
 * The Context provider is read on each get(), and nothing is cached between calls.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.torrovik.core.application.DependencyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideAppFromInterfaceFactory implements Factory<DependencyProvider> {
  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideAppFromInterfaceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DependencyProvider get() {
    return provideAppFromInterface(contextProvider.get());
  }

  public static ApplicationModule_ProvideAppFromInterfaceFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppFromInterfaceFactory(contextProvider);
  }

  public static DependencyProvider provideAppFromInterface(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injected code never gets a null DependencyProvider.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppFromInterface(context));
  }
}
