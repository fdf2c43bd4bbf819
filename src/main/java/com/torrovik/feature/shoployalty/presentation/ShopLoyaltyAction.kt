/*
 * Declares an empty marker interface that loyalty screen action types can implement.
 */
package com.torrovik.feature.shoployalty.presentation

interface ShopLoyaltyAction
