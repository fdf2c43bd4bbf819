/*
 * Base activity for CheckoutActivity that connects Hilt injection to the Android lifecycle. The
 * constructor registers a context-available listener that injects fields once. One lazily created
 * ActivityComponentManager is shared by generatedComponent(), the injector cast and the
 * saved-state holder. onCreate sets up that holder after super.onCreate, and onDestroy clears it.
 * The default ViewModel factory is wrapped so Hilt-bound ViewModels can be created.
 */
package com.torrovik.storefront.view.userinfo;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torrovik.storefront.StorefrontActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckoutActivity extends StorefrontActivity implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked locking in activityComponentManager publishes a fully built
   * manager to threads that read it without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock =  new Object();

  /**
   * Flipped before the injector call, so a later context-available callback does not inject again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
      return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
      return activityComponentManager();
  }

  /**
   * Overridable hook. activityComponentManager calls it at most once, while holding
   * componentManagerLock.
   */
  protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
  }

  /**
   * The outer null check avoids locking after creation. The inner check prevents two threads that
   * raced past the outer one from each creating a manager.
   */
  public final ActivityComponentManager activityComponentManager() {
      if (componentManager == null) {
          synchronized (componentManagerLock) {
              if (componentManager == null) {
                  componentManager = createComponentManager();
              }
          }
      }
      return componentManager;
  }

  /**
   * Package-private, so only same-package classes can extend it. Registering the listener here
   * puts it in place before any context is dispatched.
   */
  Hilt_CheckoutActivity() {
      super();
      _initHiltInternal();
  }

  private void _initHiltInternal() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
              inject();
          }
      });
  }

  /**
   * Called from onCreate after super.onCreate. Default ViewModel creation extras are set on the
   * holder only when it reports itself invalid.
   */
  private void initSavedStateHandleHolder() {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      initSavedStateHandleHolder();
  }

  /**
   * The holder is assigned only in onCreate, so the null check covers the case where that step
   * never ran.
   */
  @Override
  protected void onDestroy() {
      super.onDestroy();
      if (savedStateHandleHolder != null) {
          savedStateHandleHolder.clear();
      }
  }

  /**
   * The cast requires the component to implement CheckoutActivity_GeneratedInjector. unsafeCast
   * assumes this object is a CheckoutActivity at runtime.
   */
  protected void inject() {
      if (!injected) {
          injected = true;
          ((CheckoutActivity_GeneratedInjector) generatedComponent()).injectCheckoutActivity(UnsafeCasts.<CheckoutActivity>unsafeCast(this));
      }
  }

  /**
   * Puts Hilt's activity factory in front of the superclass factory, which it receives as the
   * delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
