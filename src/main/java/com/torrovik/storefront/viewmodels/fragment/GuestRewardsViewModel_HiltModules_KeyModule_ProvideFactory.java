/*
 * Exposes the key module's constant true as a Dagger Factory of Boolean. get() boxes provide(),
 * which delegates to GuestRewardsViewModel_HiltModules.KeyModule. create() returns one shared
 * instance, built lazily on first access to InstanceHolder.
 */
package com.torrovik.storefront.viewmodels.fragment;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuestRewardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuestRewardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuestRewardsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GuestRewardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestRewardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
