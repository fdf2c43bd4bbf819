/*
 * Supplies the StorefrontApplication for a Context by calling provideApp on the ApplicationModule
 * singleton object, reading the Context provider on every get() call.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.torrovik.storefront.StorefrontApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideAppFactory implements Factory<StorefrontApplication> {
  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideAppFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorefrontApplication get() {
    return provideApp(contextProvider.get());
  }

  public static ApplicationModule_ProvideAppFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppFactory(contextProvider);
  }

  public static StorefrontApplication provideApp(Context context) {
    // Any null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideApp(context));
  }
}
