package com.torrovik.feature.shophome.presentation.ui.escapehatch;

/**
 * Lazy class key for the binding in {@link EscapeHatchViewModel_HiltModules.KeyModule}.
 */
public final class EscapeHatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EscapeHatchViewModel keepFieldType;

  /**
   * Must stay equal to the BindsModule key and to EscapeHatchViewModel's qualified name.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.shophome.presentation.ui.escapehatch.EscapeHatchViewModel";
}
