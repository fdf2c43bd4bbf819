/*
 * Base activity that wires OrderFulfillmentDetailsActivity into Hilt. The constructor registers a
 * context-available listener, so field injection runs once the activity's context becomes
 * available. One activity component manager is created lazily and used by injection,
 * generatedComponent and the saved-state holder. The holder is bound in onCreate and cleared in
 * onDestroy, and the default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.torrovik.storefront.view;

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

public abstract class Hilt_OrderFulfillmentDetailsActivity extends StorefrontActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in getActivityComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject against running twice if the context listener fires more than once.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentManager componentManager() {
        return getActivityComponentManager();
    }

    Hilt_OrderFulfillmentDetailsActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OrderFulfillmentDetailsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is only fetched when the application hosts a Hilt component; otherwise the
        // field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // When the holder reports itself invalid, it is given the activity's default ViewModel
            // creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Read into a local and null-checked because onCreate may have left it unset, as when the
        // application is not a component manager.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    /**
     * Overridable hook, called from getActivityComponentManager while it holds the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
     * the second check inside the lock stops two threads from each creating one.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The flag is set before the injector call, so a repeated call does nothing; the cast requires
     * generatedComponent to implement OrderFulfillmentDetailsActivity_GeneratedInjector.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OrderFulfillmentDetailsActivity_GeneratedInjector) generatedComponent()).injectOrderFulfillmentDetailsActivity((OrderFulfillmentDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Wraps the superclass factory so Hilt ViewModels are built from the activity component, with
     * the default factory as the fallback.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
