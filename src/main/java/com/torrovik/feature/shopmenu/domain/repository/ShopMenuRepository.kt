/*
 * Defines how a shop's menu is loaded by shop ID, how one menu is stored as current, how it is
 * cleared, and how it is observed.
 */
package com.torrovik.feature.shopmenu.domain.repository

import com.torrovik.feature.shopmenu.domain.models.menu.Menu

import kotlinx.coroutines.flow.StateFlow

interface ShopMenuRepository {

    suspend fun getMenu(shopId: Int): Menu

    fun setCurrentMenu(menu: Menu)

    fun clearCurrentData()

    val currentMenuFlow: StateFlow<Menu?>
}
