/*
 * Declares an empty final class with no fields or methods.
 */
package com.torrovik.navigation.di;

public final class HiltWrapper_NavigationManagerModule {
}
