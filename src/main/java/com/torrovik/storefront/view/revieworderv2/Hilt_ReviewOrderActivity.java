/*
 * Base activity for ReviewOrderActivity that injects its fields once a context is available and
 * exposes the activity-scoped component. The constructor registers the listener that calls inject.
 * inject, generatedComponent and componentManager all go through activityComponentManager, which
 * builds the manager on its first call and reuses it afterwards. After the superclass runs,
 * onCreate pulls the SavedStateHandleHolder from that manager and fills an invalid one with the
 * default creation extras; onDestroy clears it.
 */
package com.torrovik.storefront.view.revieworderv2;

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

public abstract class Hilt_ReviewOrderActivity extends StorefrontActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock =  new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
      return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
      return activityComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
  }

  /**
   * Public and final, so callers and subclasses share this one lazily built manager;
   * createComponentManager is the only hook for changing what gets built.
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

  Hilt_ReviewOrderActivity() {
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

  @Override
  protected void onDestroy() {
      super.onDestroy();
      // Null when onCreate did not reach initSavedStateHandleHolder, so there is nothing to clear.
      if (savedStateHandleHolder != null) {
          savedStateHandleHolder.clear();
      }
  }

  protected void inject() {
      // The flag turns repeated calls into no-ops, so the injector runs at most once per instance.
      if (!injected) {
          injected = true;
          ((ReviewOrderActivity_GeneratedInjector) generatedComponent()).injectReviewOrderActivity(UnsafeCasts.<ReviewOrderActivity>unsafeCast(this));
      }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
