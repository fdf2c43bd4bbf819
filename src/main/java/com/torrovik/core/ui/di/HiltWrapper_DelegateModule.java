/*
 * Declares an empty final class with no fields, methods or behaviour of its own.
 */
package com.torrovik.core.ui.di;

public final class HiltWrapper_DelegateModule {
}
