/*
 * Empty final class that declares no fields, methods or explicit constructor.
 */
package com.torrovik.feature.autocompleteaddress.remote;

public final class HiltWrapper_AutoCompleteAddressRemoteModule {
}
