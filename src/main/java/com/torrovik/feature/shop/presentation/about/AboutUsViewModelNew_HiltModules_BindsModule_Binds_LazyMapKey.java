/*
 * Keeps the fully qualified name of AboutUsViewModelNew as a string key, alongside a static field
 * declared with that type.
 */
package com.torrovik.feature.shop.presentation.about;

public final class AboutUsViewModelNew_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.torrovik.feature.shop.presentation.about.AboutUsViewModelNew";

    static AboutUsViewModelNew keepFieldType;
}
