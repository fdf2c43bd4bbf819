/*
 * Holds ShopsListViewModel's qualified class name as a string key; keepFieldType is left null
 * here.
 */
package com.torrovik.storefront.viewmodels;

public final class ShopsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ShopsListViewModel keepFieldType;
    public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.ShopsListViewModel";
}
