/*
 * Wraps KeyModule.provide() as a Factory<Boolean> whose get() boxes the constant true. create()
 * hands back one shared instance from the nested holder, built on first use and kept for all later
 * calls, since the factory has no state.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog;

import dagger.internal.Factory;

public final class RewardsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardsDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RewardsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
