/*
 * Exposes the key module's constant true as a Dagger Factory of Boolean. get() boxes provide(),
 * which delegates to RewardsHowItWorksViewModel_HiltModules.KeyModule. create() returns one shared
 * instance, created lazily when InstanceHolder is first initialized.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardsHowItWorksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardsHowItWorksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardsHowItWorksViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RewardsHowItWorksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsHowItWorksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
