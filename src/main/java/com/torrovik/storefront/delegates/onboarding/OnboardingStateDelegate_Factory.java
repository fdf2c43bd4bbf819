/*
 * Supplies OnboardingStateDelegate objects through Dagger's Factory interface; no dependencies are
 * needed, so no providers are kept.
 */
package com.torrovik.storefront.delegates.onboarding;

import dagger.internal.Factory;

public final class OnboardingStateDelegate_Factory implements Factory<OnboardingStateDelegate> {
  @Override
  public OnboardingStateDelegate get() {
    // A fresh delegate is built on every call.
    return newInstance();
  }

  public static OnboardingStateDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingStateDelegate newInstance() {
    return new OnboardingStateDelegate();
  }

  private static final class InstanceHolder {
    private static final OnboardingStateDelegate_Factory INSTANCE = new OnboardingStateDelegate_Factory();
  }
}
