package com.torrovik.feature.shophome.presentation.ui.escapehatch;

/**
 * Lazy class key for the binding in {@link EscapeHatchViewModel_HiltModules.BindsModule}.
 */
public final class EscapeHatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EscapeHatchViewModel keepFieldType;

  /**
   * Fully qualified class name kept as a string, so it must be updated if EscapeHatchViewModel is
   * renamed or moved.
   */
  public static String lazyClassKeyName = "com.torrovik.feature.shophome.presentation.ui.escapehatch.EscapeHatchViewModel";
}
