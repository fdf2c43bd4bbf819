/*
 * Gives the application its dependency component and fills its injected members. componentManager
 * wraps a supplier that builds the singleton component from an ApplicationContextModule holding
 * this application. generatedComponent hands that component out, and onCreate injects through it
 * by casting it to ConsumerApp_GeneratedInjector and calling injectConsumerApp.
 */
package com.torrovik.storefront;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ConsumerApp. It builds the singleton component on first use and injects the
 * application before its own onCreate runs.
 */
public abstract class Hilt_ConsumerApp extends StorefrontApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerConsumerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ConsumerApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so StorefrontApplication's onCreate already sees the
    // injected members; swapping these two lines would run it with them unset.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      ((ConsumerApp_GeneratedInjector) generatedComponent()).injectConsumerApp(UnsafeCasts.<ConsumerApp>unsafeCast(this));
    }
  }
}
