/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.torrovik.feature.shoployalty.manager;

public final class HiltWrapper_ShopLoyaltyManagerModule {
}
