/*
 * Supplies OpenSystemSettingsObservableImpl instances, which need no dependencies. create hands
 * back one shared factory object, and every get builds a new instance.
 */
package com.torrovik.feature.onboarding.presentation.utils.opensystemsettings;

import dagger.internal.Factory;

public final class OpenSystemSettingsObservableImpl_Factory implements Factory<OpenSystemSettingsObservableImpl> {
  @Override
  public OpenSystemSettingsObservableImpl get() {
    return newInstance();
  }

  public static OpenSystemSettingsObservableImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenSystemSettingsObservableImpl newInstance() {
    return new OpenSystemSettingsObservableImpl();
  }

  /**
   * Holder idiom: INSTANCE is created lazily on the first create call, and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final OpenSystemSettingsObservableImpl_Factory INSTANCE = new OpenSystemSettingsObservableImpl_Factory();
  }
}
