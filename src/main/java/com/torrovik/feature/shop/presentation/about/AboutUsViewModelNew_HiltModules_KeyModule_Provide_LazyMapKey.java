/*
 * Holds the same fully qualified AboutUsViewModelNew name as the binds key class, plus a static
 * field declared with that type.
 */
package com.torrovik.feature.shop.presentation.about;

public final class AboutUsViewModelNew_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.torrovik.feature.shop.presentation.about.AboutUsViewModelNew";

    static AboutUsViewModelNew keepFieldType;
}
