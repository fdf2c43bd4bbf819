/*
 * Holds two Hilt module classes for NotificationPreferencesViewModel. BindsModule exposes the view
 * model as a ViewModel, and KeyModule.provide always returns true.
 */
package com.torrovik.feature.account.presentation.notificationpreferences;

import androidx.lifecycle.ViewModel;

public final class NotificationPreferencesViewModel_HiltModules {
  private NotificationPreferencesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationPreferencesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
