/*
 * Wraps the constant true from PushNotificationViewModel_HiltModules.KeyModule.provide in a
 * Boolean factory. create returns one shared instance from a nested holder class, which the JVM
 * initializes on first access, so every create call returns the same object.
 */
package com.torrovik.feature.notifications.presentation.screens.push;

import dagger.internal.Factory;

public final class PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PushNotificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
