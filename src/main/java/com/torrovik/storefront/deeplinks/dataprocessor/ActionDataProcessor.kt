/*
 * Routes a parsed deep-link action to the processor that turns it into a
 * DeepLinkActionDataProcessor.Result. One class holds twelve injected processors, and its single
 * suspending method checks the runtime type of the action, hands it to the matching processor and
 * returns that processor's result unchanged. Three action kinds, Search, ShopMap and Rewards, have
 * no processor and map straight to fixed success results. Callers only construct the class with
 * every processor and call processActionData; the class keeps no mutable state of its own.
 */
package com.torrovik.storefront.deeplinks.dataprocessor

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.dataprocessor.account.AccountDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.home.HomeDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.home.HomeWithPromoDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.magiccart.MagicCartDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.magiccart.MagicCartShopMenuDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.menu.MenuDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.menu.MenuWithPromoDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.orderconfirmation.OrderConfirmationDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.ordertracking.OrderTrackingDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.promocode.PromoCodeDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.shopmenu.ShopMenuDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.shopmenupromocode.ShopMenuPromoCodeDataProcessor

/**
 * Each constructor parameter serves exactly one branch of processActionData, so adding an action
 * kind that needs processing means adding a parameter here and a branch below.
 */
class ActionDataProcessor(
    private val orderTrackingDataProcessor: OrderTrackingDataProcessor,
    private val magicCartDataProcessor: MagicCartDataProcessor,
    private val magicCartShopMenuDataProcessor: MagicCartShopMenuDataProcessor,
    private val shopMenuDataProcessor: ShopMenuDataProcessor,
    private val promoCodeDataProcessor: PromoCodeDataProcessor,
    private val shopMenuPromoCodeDataProcessor: ShopMenuPromoCodeDataProcessor,
    private val accountDataProcessor: AccountDataProcessor,
    private val homeDataProcessor: HomeDataProcessor,
    private val homeWithPromoDataProcessor: HomeWithPromoDataProcessor,
    private val menuDataProcessor: MenuDataProcessor,
    private val menuWithPromoDataProcessor: MenuWithPromoDataProcessor,
    private val orderConfirmationDataProcessor: OrderConfirmationDataProcessor
) {

    /**
     * Suspends while the chosen processor works; any exception that processor throws reaches the
     * caller uncaught, since nothing here catches it.
     */
    suspend fun processActionData(deepLinkActionData: DeepLinkActionData): DeepLinkActionDataProcessor.Result {
        // This when has no else branch, which compiles only because DeepLinkActionData is a sealed
        // type, so a new subtype fails compilation here until it gets its own branch.
        return when (deepLinkActionData) {
            is DeepLinkActionData.Account -> {
                // Inside each branch the action is smart-cast to the checked subtype, so every
                // processor receives only its own action kind.
                accountDataProcessor.processActionData(deepLinkActionData)
            }
            is DeepLinkActionData.Home -> {
                homeDataProcessor.processActionData(deepLinkActionData)
            }
            is DeepLinkActionData.HomeWithPromo -> {
                homeWithPromoDataProcessor.processActionData(deepLinkActionData)
            }
            is DeepLinkActionData.Menu -> {
                menuDataProcessor.processActionData(deepLinkActionData)
            }
            is DeepLinkActionData.MenuWithPromo -> {
                menuWithPromoDataProcessor.processActionData(deepLinkActionData)
            }
            is DeepLinkActionData.OrderTracking -> {
                orderTrackingDataProcessor.processActionData(deepLinkActionData)
            }
            is DeepLinkActionData.PromoCode -> {
                promoCodeDataProcessor.processActionData(deepLinkActionData)
            }
            is DeepLinkActionData.ShopMenu -> {
                shopMenuDataProcessor.processActionData(deepLinkActionData)
            }
            is DeepLinkActionData.ShopMenuPromoCode -> {
                shopMenuPromoCodeDataProcessor.processActionData(deepLinkActionData)
            }
            is DeepLinkActionData.MagicCart -> {
                magicCartDataProcessor.processActionData(deepLinkActionData)
            }
            is DeepLinkActionData.MagicCartShopMenu -> {
                magicCartShopMenuDataProcessor.processActionData(deepLinkActionData)
            }
            is DeepLinkActionData.OrderConfirmation -> {
                // This is the last delegated branch; the three branches below build their results
                // directly and never call a processor.
                orderConfirmationDataProcessor.processActionData(deepLinkActionData)
            }
            is DeepLinkActionData.Search -> DeepLinkActionDataProcessor.Result.SearchSuccess
            is DeepLinkActionData.ShopMap -> DeepLinkActionDataProcessor.Result.ShopMapSuccess
            is DeepLinkActionData.Rewards -> DeepLinkActionDataProcessor.Result.RewardsSuccess
        }
    }
}
