/*
 * Groups two holders tied to SeeAllShopsViewModel. One holds an abstract binds method that takes
 * the view model and returns it typed as ViewModel. The other is a KeyModule whose provide always
 * returns true.
 */
package com.torrovik.feature.mssfeed.presentation.ui.seeallshops;

import androidx.lifecycle.ViewModel;

public final class SeeAllShopsViewModel_HiltModules {
  /**
   * Private constructor, so this outer holder cannot be instantiated.
   */
  private SeeAllShopsViewModel_HiltModules() {}

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SeeAllShopsViewModel vm);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
