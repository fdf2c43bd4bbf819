/*
 * Groups two Hilt modules for PersonalInfoViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a boolean for its key.
 */
package com.torrovik.feature.account.presentation.personalinfo;

import androidx.lifecycle.ViewModel;

public final class PersonalInfoViewModel_HiltModules {
  private PersonalInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonalInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always returns the constant true and reads no input.
      return true;
    }
  }
}
