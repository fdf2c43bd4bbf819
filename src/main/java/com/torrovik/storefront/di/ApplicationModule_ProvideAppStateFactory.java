/*
 * Supplies AppState from the ApplicationModule singleton with no inputs, so create() hands back
 * one shared factory object.
 */
package com.torrovik.storefront.di;

import com.torrovik.managers.appstate.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideAppStateFactory implements Factory<AppState> {
  @Override
  public AppState get() {
    // Sharing the factory does not share the AppState; each call runs the module method again.
    return provideAppState();
  }

  public static ApplicationModule_ProvideAppStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppState provideAppState() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppState());
  }

  // The holder class is loaded on the first create() call, and the JVM initializes INSTANCE once
  // even under concurrent calls, without any locking here.
  private static final class InstanceHolder {
    static final ApplicationModule_ProvideAppStateFactory INSTANCE = new ApplicationModule_ProvideAppStateFactory();
  }
}
