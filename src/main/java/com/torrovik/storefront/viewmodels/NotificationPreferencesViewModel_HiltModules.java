/*
 * Groups two holder classes for the view model. BindsModule declares it as a ViewModel binding,
 * and KeyModule's provide() always returns true.
 */
package com.torrovik.storefront.viewmodels;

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
