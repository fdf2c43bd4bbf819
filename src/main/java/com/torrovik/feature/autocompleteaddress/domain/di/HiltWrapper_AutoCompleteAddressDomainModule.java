/*
 * Empty final class that declares no fields, methods or constructor.
 */
package com.torrovik.feature.autocompleteaddress.domain.di;

public final class HiltWrapper_AutoCompleteAddressDomainModule {
}
