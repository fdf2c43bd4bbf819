/*
 * Empty final class: no fields, methods or state of its own.
 */
package com.torrovik.feature.shophome.presentation.manager;

public final class HiltWrapper_ConsumerShopManagerModule {
}
