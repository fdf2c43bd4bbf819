/*
 * Keeps the qualified MapViewModel class name in a string field, next to a static field typed as
 * MapViewModel.
 */
package com.torrovik.feature.map.presentation;

public final class MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "com.torrovik.feature.map.presentation.MapViewModel";
    static MapViewModel keepFieldType;
}
