/*
 * Adapts KeyModule.provide into a Dagger Factory of Boolean using one lazily built shared
 * instance. create hands out that instance, and get returns the boxed constant true.
 */
package com.torrovik.feature.account.presentation.notificationpreferences;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers creating the single factory until create first reads it, and JVM
  // class initialization makes that step happen once.
  private static final class InstanceHolder {
    static final NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
