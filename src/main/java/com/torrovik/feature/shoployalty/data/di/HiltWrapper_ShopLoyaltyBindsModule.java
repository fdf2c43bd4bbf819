/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.torrovik.feature.shoployalty.data.di;

public final class HiltWrapper_ShopLoyaltyBindsModule {
}
