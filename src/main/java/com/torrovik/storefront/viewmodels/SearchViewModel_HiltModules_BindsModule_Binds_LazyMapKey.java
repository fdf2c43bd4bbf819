/*
 * Holds SearchViewModel's qualified class name as a string key; keepFieldType is left null here.
 */
package com.torrovik.storefront.viewmodels;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SearchViewModel keepFieldType;
    public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.SearchViewModel";
}
