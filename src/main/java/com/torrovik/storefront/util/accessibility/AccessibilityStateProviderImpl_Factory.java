/*
 * Builds AccessibilityStateProviderImpl objects around the Android AccessibilityManager supplied
 * by a provider. get pulls the manager and passes it to newInstance, which calls the constructor;
 * each get creates a new wrapper, while whether the manager is the same object each time depends
 * on the provider.
 */
package com.torrovik.storefront.util.accessibility;

import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccessibilityStateProviderImpl_Factory implements Factory<AccessibilityStateProviderImpl> {
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private AccessibilityStateProviderImpl_Factory(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  @Override
  public AccessibilityStateProviderImpl get() {
    return newInstance(accessibilityManagerProvider.get());
  }

  public static AccessibilityStateProviderImpl_Factory create(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new AccessibilityStateProviderImpl_Factory(accessibilityManagerProvider);
  }

  /**
   * Lets a caller wrap an AccessibilityManager it already holds, without going through a provider.
   */
  public static AccessibilityStateProviderImpl newInstance(
      AccessibilityManager accessibilityManager) {
    return new AccessibilityStateProviderImpl(accessibilityManager);
  }
}
