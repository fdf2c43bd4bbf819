/*
 * Groups two nested holders whose private constructors block instantiation. BindsModule declares
 * an abstract method that types LocationPromptViewModel as ViewModel, and KeyModule supplies a
 * constant true.
 */
package com.torrovik.feature.locationprompt.presentation.screens;

import androidx.lifecycle.ViewModel;

public final class LocationPromptViewModel_HiltModules {
  private LocationPromptViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LocationPromptViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
