/*
 * Supplies OnboardingSearchLauncherImpl objects through Dagger's Factory interface; with no
 * dependencies, get() simply constructs a new launcher each time.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class OnboardingSearchLauncherImpl_Factory implements Factory<OnboardingSearchLauncherImpl> {
  @Override
  public OnboardingSearchLauncherImpl get() {
    return newInstance();
  }

  public static OnboardingSearchLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingSearchLauncherImpl newInstance() {
    return new OnboardingSearchLauncherImpl();
  }

  /**
   * Lazy holder, so the single factory is built the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final OnboardingSearchLauncherImpl_Factory INSTANCE = new OnboardingSearchLauncherImpl_Factory();
  }
}
