/*
 * A context-available listener, added when the object is constructed, triggers inject(), which
 * asks getComponentManager() for the component, creating the ActivityComponentManager on first
 * call, and passes this instance to the EditInfoActivity injector. onCreate prepares a
 * SavedStateHandleHolder from that manager and onDestroy clears it.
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

/**
 * Base of EditInfoActivity. It sets the activity's injected fields once a context is available and
 * gives access to the activity-scoped component.
 */
public abstract class Hilt_EditInfoActivity extends StorefrontActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until the first getComponentManager call; volatile so other threads see the manager
     * only once it is fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Plain boolean checked and set only by inject().
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    Hilt_EditInfoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added during construction, before the activity has a context, so the listener is already
        // registered when the context arrives.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_EditInfoActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // An invalid holder is given the default view-model creation extras; a valid one is left
        // unchanged.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
        // Copied to a local and checked for null, which it is if onCreate never reached
        // initSavedStateHandleHolder.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so only the first call ever reaches the injector, even if that
            // call throws.
            this.injected = true;
            ((EditInfoActivity_GeneratedInjector) generatedComponent()).injectEditInfoActivity((EditInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass default factory by passing it to DefaultViewModelFactories
        // alongside this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
