/*
 * Declares two launcher dependencies, shop menu and past orders, that an implementer must supply
 * as properties.
 */
package com.torrovik.feature.mssfeed.presentation.di

import com.torrovik.feature.launchers.PastOrdersLauncher
import com.torrovik.feature.launchers.ShopMenuLauncher

interface MSSFeedEntryPoint {
    val shopDetailsLauncher: ShopMenuLauncher
    val pastOrdersLauncher: PastOrdersLauncher
}
