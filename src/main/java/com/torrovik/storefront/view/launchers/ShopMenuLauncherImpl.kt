/*
 * Opens the shop home screen for a given shop after recording the shop as viewed. Both steps run
 * in a coroutine on the injected application-wide scope, so `launch` returns at once.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context

import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase
import com.torrovik.storefront.ui.home.ShopHomeActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShopMenuLauncherImpl(
    private val addViewedShopUseCase: AddViewedShopUseCase,
    private val applicationCoroutineScope: CoroutineScope,
) : ShopMenuLauncher {

    override fun launch(
        context: Context,
        shop: Shop,
        categoryId: Int?,
        parentActivityName: String?,
        intentFlags: Int?,
    ) {
        // The steps run in order inside the coroutine. If the viewed-shop call throws, no intent
        // is built and the screen is not opened.
        applicationCoroutineScope.launch {
            addViewedShopUseCase(shop)
            val intent = ShopHomeActivity.createIntent(context)
            // The caller's flags are added to the ones the home intent already carries.
            intentFlags?.let { intent.addFlags(it) }
            context.startActivity(intent)
        }
    }
}
