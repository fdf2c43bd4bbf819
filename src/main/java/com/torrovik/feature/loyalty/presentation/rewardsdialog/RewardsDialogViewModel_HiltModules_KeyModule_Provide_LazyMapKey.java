package com.torrovik.feature.loyalty.presentation.rewardsdialog;

public final class RewardsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Referencing the view model type keeps the class named by the string below from being removed
   * or renamed.
   */
  static RewardsDialogViewModel keepFieldType;

  /**
   * This class is generated to support lazy multibindings.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.loyalty.presentation.rewardsdialog.RewardsDialogViewModel";
}
