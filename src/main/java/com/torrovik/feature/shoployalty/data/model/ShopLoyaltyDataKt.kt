/*
 * Declares the compile-time constant ten, which Java code reaches as a static field of
 * ShopLoyaltyDataKt.
 */
@file:JvmName("ShopLoyaltyDataKt")

package com.torrovik.feature.shoployalty.data.model

const val MAX_SAVED_SHOPS = 10
