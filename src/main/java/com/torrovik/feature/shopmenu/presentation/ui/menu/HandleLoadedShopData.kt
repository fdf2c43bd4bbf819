/*
 * Hands the loaded outcome to handleShopDataResult, called with the outcome as receiver inside the
 * MenuViewModel scope.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import com.torrovik.core.domain.models.Outcome
import com.torrovik.feature.shop.domain.models.FullShopData

private suspend fun MenuViewModel.handleLoadedShopData(shopDataResult: Outcome<FullShopData>) {
    shopDataResult.handleShopDataResult()
}
