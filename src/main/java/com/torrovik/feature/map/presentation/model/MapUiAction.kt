/*
 * Actions the map UI emits: close the screen or open a shop's menu.
 */
package com.torrovik.feature.map.presentation.model

import com.torrovik.core.domain.models.shop.Shop

sealed class MapUiAction {

    data object CloseScreen : MapUiAction()

    data class OpenShopMenu(val shop: Shop) : MapUiAction()
}
