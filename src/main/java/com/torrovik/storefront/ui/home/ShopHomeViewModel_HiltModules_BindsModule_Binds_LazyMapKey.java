/*
 * Holds the class name string used as the @LazyClassKey for ShopHomeViewModel. The string must
 * keep matching that class's fully qualified name if the class is renamed or moved.
 */
package com.torrovik.storefront.ui.home;

import dagger.hilt.codegen.OriginatingElement;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@OriginatingElement(
    topLevelClass = ShopHomeViewModel_HiltModules.class
)
public final class ShopHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShopHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torrovik.storefront.ui.home.ShopHomeViewModel";
}
