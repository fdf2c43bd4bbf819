/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.torrovik.feature.locationprompt.data.di;

public final class HiltWrapper_LocationPermissionBindsModule {
}
