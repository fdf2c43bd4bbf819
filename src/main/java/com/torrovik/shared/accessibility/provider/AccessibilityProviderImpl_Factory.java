/*
 * This Dagger factory builds AccessibilityProviderImpl. Each get() call takes an
 * AccessibilityManager from the injected provider and passes it to newInstance. newInstance pairs
 * that manager with the process-wide lifecycle owner. Every call to get() creates a new instance,
 * and nothing is cached here.
 */
package com.torrovik.shared.accessibility.provider;

import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessibilityProviderImpl_Factory implements Factory<AccessibilityProviderImpl> {
    private final Provider<AccessibilityManager> accessibilityManagerProvider;

    public AccessibilityProviderImpl_Factory(Provider<AccessibilityManager> accessibilityManagerProvider) {
        this.accessibilityManagerProvider = accessibilityManagerProvider;
    }

    @Override
    public AccessibilityProviderImpl get() {
        return newInstance(accessibilityManagerProvider.get());
    }

    public static AccessibilityProviderImpl_Factory create(Provider<AccessibilityManager> accessibilityManagerProvider) {
        return new AccessibilityProviderImpl_Factory(accessibilityManagerProvider);
    }

    public static AccessibilityProviderImpl newInstance(AccessibilityManager accessibilityManager) {
        // The lifecycle owner is not injected but taken from ProcessLifecycleOwner's process
        // singleton, so callers of newInstance supply only the manager.
        return new AccessibilityProviderImpl(accessibilityManager, ProcessLifecycleOwner.get());
    }
}
