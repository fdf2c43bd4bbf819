/*
 * Handles a shop card in the feed. Its entrance animation hands the view, the shop and
 * setVerticalFeedShop to a ViewUtils helper. On a tap it records a menu-view event and then opens
 * that shop's menu.
 */
package com.torrovik.storefront.viewmodels

import android.content.Context
import android.view.View
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.discover.DiscoverShop
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel
import com.torrovik.storefront.viewmodels.feed.setVerticalFeedShop

class SingleShopCardViewModel(
    override val application: StorefrontApplication,
    private val trackClickedViewMenuEventUseCase: TrackClickedViewMenuEventUseCase
) : BaseItemFeedViewModel(application) {

    fun animateEnteringShop(view: View, shop: DiscoverShop) {
        ViewUtils.hideAndShowViewByTranslationOfYAxis(view, shop, this::setVerticalFeedShop)
    }

    /**
     * The search result is converted once, so tracking and launching use the same shopId. The
     * event is always tagged with MapScreen as its location.
     */
    fun onClickShopCard(context: Context, searchShop: SearchShop) {
        val convertedShop: Shop = searchShop.convertToShop()
        trackClickedViewMenuEventUseCase(
            TrackClickedViewMenuEventUseCase.TrackClickedViewMenuEventParams(
                convertedShop.shopId,
                ApplicationLocation.MapScreen
            )
        )
        // The caller tag is this class's simple name, "SingleShopCardViewModel", because the class
        // is final.
        application.shopMenuLauncher
            .launch(context, convertedShop.shopId, this::class.java.simpleName)
    }
}
