/*
 * Empty final class with no fields, methods or behaviour of its own.
 */
package com.torrovik.feature.reordering.presentation.di;

public final class HiltWrapper_ReorderingPresentationModule {
}
