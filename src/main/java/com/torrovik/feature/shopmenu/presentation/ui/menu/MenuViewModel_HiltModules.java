/*
 * Holds the menu view model's bindings: an abstract method taking MenuViewModel.Factory and
 * returning Object, and a key provider whose provide always returns true.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(MenuViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
