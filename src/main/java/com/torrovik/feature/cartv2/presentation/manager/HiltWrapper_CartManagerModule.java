/*
 * Declares an empty final class with no members or behaviour of its own.
 */
package com.torrovik.feature.cartv2.presentation.manager;

public final class HiltWrapper_CartManagerModule {
}
