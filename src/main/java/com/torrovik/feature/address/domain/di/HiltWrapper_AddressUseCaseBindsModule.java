/*
 * Holds no members or behavior; the class body is empty.
 */
package com.torrovik.feature.address.domain.di;

public final class HiltWrapper_AddressUseCaseBindsModule {
}
