/*
 * Supplies an AccessibilityManager to the injection graph: get() takes a Context from its provider
 * and hands it to AccessibilityDIObject.provideAccessibilityManager.
 */
package com.torrovik.shared.accessibility.di;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccessibilityDIObject_ProvideAccessibilityManagerFactory implements Factory<AccessibilityManager> {
  private final Provider<Context> contextProvider;

  private AccessibilityDIObject_ProvideAccessibilityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityManager get() {
    // Asks for a Context on each call; this factory caches nothing.
    return provideAccessibilityManager(contextProvider.get());
  }

  public static AccessibilityDIObject_ProvideAccessibilityManagerFactory create(Provider<Context> contextProvider) {
    return new AccessibilityDIObject_ProvideAccessibilityManagerFactory(contextProvider);
  }

  /**
   * Static, so it can be called without a factory; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static AccessibilityManager provideAccessibilityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AccessibilityDIObject.INSTANCE.provideAccessibilityManager(context));
  }
}
