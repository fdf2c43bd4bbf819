/*
 * Holds an empty final class that declares no fields or methods.
 */
package com.torrovik.feature.reorderingv2.data.di;

public final class HiltWrapper_ReorderingProvides {}
