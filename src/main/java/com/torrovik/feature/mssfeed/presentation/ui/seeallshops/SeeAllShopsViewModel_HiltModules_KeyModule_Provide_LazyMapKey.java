/*
 * Carries the same class-name string key as the Binds key holder, here paired with the KeyModule
 * provide method. A static field of the view model type keeps that type referenced.
 */
package com.torrovik.feature.mssfeed.presentation.ui.seeallshops;

public final class SeeAllShopsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SeeAllShopsViewModel keepFieldType;

  @SuppressWarnings("rawtypes")
  public static String lazyClassKeyName = "com.torrovik.feature.mssfeed.presentation.ui.seeallshops.SeeAllShopsViewModel";
}
