/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.torrovik.feature.address.data.di;

public final class HiltWrapper_AddressDataBindsModule {
}
