/*
 * Groups two module classes that register RewardsHowItWorksViewModel for Hilt. KeyModule always
 * returns true, and BindsModule declares the view model as a ViewModel binding.
 */
package com.torrovik.storefront.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RewardsHowItWorksViewModel_HiltModules {
  private RewardsHowItWorksViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @SuppressWarnings("unchecked")
    public abstract ViewModel binds(RewardsHowItWorksViewModel vm);
  }
}
