/*
 * Stores the view model's fully qualified name beside a null field of its type; keep both in step
 * when renaming.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder;

public final class RecentOrderedItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecentOrderedItemsViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel";
}
