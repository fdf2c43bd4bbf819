/*
 * Groups two nested classes for PushNotificationViewModel: KeyModule's provide always returns
 * true, and BindsModule declares an abstract method exposing the view model as a ViewModel.
 */
package com.torrovik.feature.notifications.presentation.screens.push;

import androidx.lifecycle.ViewModel;

public final class PushNotificationViewModel_HiltModules {
  private PushNotificationViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PushNotificationViewModel viewModel);
  }
}
