/*
 * Empty final class with no fields or methods of its own.
 */
package com.torrovik.managers.deeplinking.di;

public final class HiltWrapper_DeepLinkModule {
}
