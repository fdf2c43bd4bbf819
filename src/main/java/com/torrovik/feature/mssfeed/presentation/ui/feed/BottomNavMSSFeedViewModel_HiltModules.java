/*
 * Holds two module classes for the view model. BindsModule maps it to ViewModel through the
 * abstract binds method, and KeyModule.provide returns true unconditionally.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed;

import androidx.lifecycle.ViewModel;

public final class BottomNavMSSFeedViewModel_HiltModules {
  private BottomNavMSSFeedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BottomNavMSSFeedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
