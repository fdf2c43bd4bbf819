/*
 * Registers ShopHomeViewModel for Hilt view model lookup through two modules. BindsModule binds it
 * into the ViewModel map under its class key, and KeyModule adds that same key to the key set with
 * the value true. Both use @LazyClassKey, so the two entries must name the same class.
 */
package com.torrovik.storefront.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopHomeViewModel_HiltModules {
  private ShopHomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
