/*
 * Declares an empty final class with no fields or methods.
 */
package com.torrovik.feature.shophome.data.di;

public final class HiltWrapper_ShopHomeFeatureModule {
}
