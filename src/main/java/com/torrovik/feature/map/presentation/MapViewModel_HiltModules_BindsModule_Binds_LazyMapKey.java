/*
 * Stores the qualified class name of MapViewModel as a string, plus a static field of that type.
 */
package com.torrovik.feature.map.presentation;

public final class MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName = "com.torrovik.feature.map.presentation.MapViewModel";
    static MapViewModel keepFieldType;
}
