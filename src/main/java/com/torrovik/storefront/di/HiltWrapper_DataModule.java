/*
 * Declares an empty public final class with no fields or methods.
 */
package com.torrovik.storefront.di;

public final class HiltWrapper_DataModule {
}
