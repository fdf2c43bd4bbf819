/*
 * onCreate calls inject before the platform onCreate, so fields are set before any later code
 * runs. inject gets the component through componentManager, casts it to the service's injector and
 * injects this instance cast to AccountAuthenticatorService. The injected flag limits injection to
 * one time per instance.
 */
package com.torrovik.storefront.service;

import androidx.annotation.CallSuper;

import android.app.Service;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AccountAuthenticatorService. It sets the service's injected fields before the service's own onCreate runs.
 */
public abstract class Hilt_AccountAuthenticatorService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field, checked again inside the lock, makes sure only one
    // ServiceComponentManager is created even with concurrent calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second call, even after a failed one, does
      // not inject again.
      injected = true;
      ((AccountAuthenticatorService_GeneratedInjector) this.generatedComponent()).injectAccountAuthenticatorService(UnsafeCasts.<AccountAuthenticatorService>unsafeCast(this));
    }
  }
}
