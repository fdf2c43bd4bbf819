/*
 * Exposes the shop remote configuration that menu use cases read.
 */
package com.torrovik.feature.shopmenu.domain.usecases

import com.torrovik.feature.shop.domain.models.Shop

interface MenuRemoteConfigDataSource {
    val config: Shop.RemoteConfig
}
