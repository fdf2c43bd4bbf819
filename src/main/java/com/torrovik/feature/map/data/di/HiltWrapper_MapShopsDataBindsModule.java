/*
 * Declares an empty final class that holds no fields, methods or state.
 */
package com.torrovik.feature.map.data.di;

public final class HiltWrapper_MapShopsDataBindsModule {
}
