/*
 * Keeps the view model's fully qualified class name as a public static string, alongside a static
 * field typed as that view model.
 */
package com.torrovik.feature.shopmenuv2.presentation.itemdetails;

public final class ItemDetailsV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsV2ViewModel";

  static ItemDetailsV2ViewModel keepFieldType;
}
