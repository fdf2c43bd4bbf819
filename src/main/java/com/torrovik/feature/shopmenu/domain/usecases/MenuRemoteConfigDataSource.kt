package com.torrovik.feature.shopmenu.domain.usecases

import com.torrovik.feature.shopmenu.domain.models.shop.Shop

/**
 * Menu code reads Shop.RemoteConfig through this, independent of where the config comes from.
 */
interface MenuRemoteConfigDataSource {
    val config: Shop.RemoteConfig
}
