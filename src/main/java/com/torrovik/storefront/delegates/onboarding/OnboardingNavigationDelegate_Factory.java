/*
 * Supplies OnboardingNavigationDelegate objects through Dagger's Factory interface, building each
 * with the no-argument constructor since it needs no injected values.
 */
package com.torrovik.storefront.delegates.onboarding;

import dagger.internal.Factory;

public final class OnboardingNavigationDelegate_Factory implements Factory<OnboardingNavigationDelegate> {
  @Override
  public OnboardingNavigationDelegate get() {
    return newInstance();
  }

  public static OnboardingNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingNavigationDelegate newInstance() {
    return new OnboardingNavigationDelegate();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first call to create and shared afterwards.
     */
    private static final OnboardingNavigationDelegate_Factory INSTANCE = new OnboardingNavigationDelegate_Factory();
  }
}
