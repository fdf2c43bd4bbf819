/*
 * Supplies OnboardingLauncherImpl through the Factory interface: create returns one shared
 * factory, and each get calls newInstance, which builds a fresh launcher with no arguments.
 */
package com.torrovik.feature.onboarding.presentation.launcher;

import dagger.internal.Factory;

public final class OnboardingLauncherImpl_Factory implements Factory<OnboardingLauncherImpl> {
  @Override
  public OnboardingLauncherImpl get() {
    return newInstance();
  }

  public static OnboardingLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingLauncherImpl newInstance() {
    return new OnboardingLauncherImpl();
  }

  /**
   * Holder class, so INSTANCE is built on the first create call and reused by every later one.
   */
  private static final class InstanceHolder {
    static final OnboardingLauncherImpl_Factory INSTANCE = new OnboardingLauncherImpl_Factory();
  }
}
