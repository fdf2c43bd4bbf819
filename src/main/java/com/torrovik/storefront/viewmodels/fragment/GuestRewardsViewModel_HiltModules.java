/*
 * Groups two module classes that register GuestRewardsViewModel for Hilt. KeyModule always returns
 * true, and BindsModule declares the view model as a ViewModel binding.
 */
package com.torrovik.storefront.viewmodels.fragment;

import androidx.lifecycle.ViewModel;

public final class GuestRewardsViewModel_HiltModules {
  private GuestRewardsViewModel_HiltModules() {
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
    public abstract ViewModel binds(GuestRewardsViewModel vm);
  }
}
