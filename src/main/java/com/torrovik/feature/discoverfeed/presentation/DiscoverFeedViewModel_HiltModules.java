/*
 * Groups two nested module classes for DiscoverFeedViewModel, one binding it as a ViewModel and
 * one supplying a key value; none can be instantiated because all three constructors are private.
 */
package com.torrovik.feature.discoverfeed.presentation;

import androidx.lifecycle.ViewModel;

public final class DiscoverFeedViewModel_HiltModules {
  private DiscoverFeedViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DiscoverFeedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
