package com.torrovik.revieworder.presentation.ui;

/**
 * Holds the fully qualified name of the view model used as its lazy map key.
 */
public final class ReviewOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must be kept in step by hand if ReviewOrderViewModel is renamed or moved, because it is a
   * plain string.
   */
  public static String lazyClassKeyName = "com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel";

  /**
   * Only references the view model type; never assigned.
   */
  static ReviewOrderViewModel keepFieldType;
}
