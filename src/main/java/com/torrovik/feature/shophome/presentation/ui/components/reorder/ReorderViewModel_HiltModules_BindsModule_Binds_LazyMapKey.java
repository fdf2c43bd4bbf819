/*
 * Records ReorderViewModel's fully qualified name as a string next to a null field of that type.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder;

public final class ReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReorderViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel";
}
