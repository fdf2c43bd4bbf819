/*
 * Supplies the Braze instance for a Context through ApplicationModule's provideBraze, reading the
 * Context provider on each get() call.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.braze.Braze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideBrazeFactory implements Factory<Braze> {
  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideBrazeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    return provideBraze(contextProvider.get());
  }

  public static ApplicationModule_ProvideBrazeFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideBrazeFactory(contextProvider);
  }

  public static Braze provideBraze(Context context) {
    // A null from the module becomes a NullPointerException before it can reach code that injects
    // Braze.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideBraze(context));
  }
}
