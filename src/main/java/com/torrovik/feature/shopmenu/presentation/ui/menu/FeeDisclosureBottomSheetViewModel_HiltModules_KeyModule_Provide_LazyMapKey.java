/*
 * Holds the same class-name string as the BindsModule key holder, so both strings must change
 * together with the fee disclosure view model class.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu;

public final class FeeDisclosureBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FeeDisclosureBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheetViewModel";
}
