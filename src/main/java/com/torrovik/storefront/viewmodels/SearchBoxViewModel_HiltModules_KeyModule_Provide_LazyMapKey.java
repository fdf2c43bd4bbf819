/*
 * Holds SearchBoxViewModel's qualified class name as a string key; keepFieldType is left null
 * here.
 */
package com.torrovik.storefront.viewmodels;

public final class SearchBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SearchBoxViewModel keepFieldType;
    public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.SearchBoxViewModel";
}
