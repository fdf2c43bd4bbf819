/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.torrovik.feature.reordering.data.di;

public final class HiltWrapper_ReorderingBindsModule {
}
