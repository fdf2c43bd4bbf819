/*
 * Turns a parsed deep-link action into the data for the screen it should open, choosing the path
 * by the action's concrete type. Legacy-format actions, and most new-format ones, are each handed
 * to their own injected extractor, and that call may suspend. Search, ShopMap and Rewards carry no
 * parameters, so they map straight to fixed DeepLinkActionData values. NoAction yields null. The
 * only state is the extractors passed in, so a call can come from any coroutine.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.account.AccountParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.home.HomeWithPromoFallbackParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.menu.MenuFallbackParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.menu.MenuWithPromoCodeFallbackParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.orderconfirmation.OrderConfirmationFallbackParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.magiccart.MagicCartParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.OrderTrackingParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.promocode.PromoCodeParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.shopmenu.ShopMenuParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.shopmenupromocode.ShopMenuPromoCodeParamsExtractor
import com.torrovik.managers.deeplinks.DeepLinkAction
import com.torrovik.managers.deeplinks.LegacyFormatAction
import com.torrovik.managers.deeplinks.NewFormatAction

/**
 * Takes one extractor per action that needs parameters. They are kept in private vals, so the same
 * instances serve every call.
 */
class DeepLinksParametersExtractor(
    private val orderTrackingParamsExtractor: OrderTrackingParamsExtractor,
    private val shopMenuParamsExtractor: ShopMenuParamsExtractor,
    private val promoCodeParamsExtractor: PromoCodeParamsExtractor,
    private val magicCartParamsExtractor: MagicCartParamsExtractor,
    private val shopMenuPromoCodeParamsExtractor: ShopMenuPromoCodeParamsExtractor,
    private val accountParamsExtractor: AccountParamsExtractor,
    private val homeParamsExtractor: HomeParamsExtractor,
    private val homeWithPromoParamsExtractor: HomeWithPromoFallbackParamsExtractor,
    private val menuParamsExtractor: MenuFallbackParamsExtractor,
    private val menuWithPromoParamsExtractor: MenuWithPromoCodeFallbackParamsExtractor,
    private val orderConfirmationParamsExtractor: OrderConfirmationFallbackParamsExtractor,
) {
    /**
     * Gets its result with a single type dispatch and adds no logic of its own. It returns
     * whatever the chosen extractor returns, or null for NoAction.
     */
    suspend fun extractParams(action: DeepLinkAction): DeepLinkActionData? {
        // This `when` is used as an expression and has no else branch, so the compiler accepts it
        // only if it covers every DeepLinkAction subtype. Adding a new action type therefore fails
        // to build until a branch is added here.
        return when (action) {
            is LegacyFormatAction.OrderTracking -> orderTrackingParamsExtractor.extractParams(action)
            is LegacyFormatAction.ShopMenu -> shopMenuParamsExtractor.extractParams(action)
            is LegacyFormatAction.ApplyPromoCode -> promoCodeParamsExtractor.extractParams(action)
            is LegacyFormatAction.MagicCart -> magicCartParamsExtractor.extractParams(action)
            is LegacyFormatAction.OpenShopMenuAndApplyPromoCode ->
                shopMenuPromoCodeParamsExtractor.extractParams(
                    action
                )
            is NewFormatAction.Account -> accountParamsExtractor.extractParams(action)
            is NewFormatAction.Homepage -> homeParamsExtractor.extractParams(action)
            is NewFormatAction.HomepageWithPromoCode -> homeWithPromoParamsExtractor.extractParams(
                action
            )
            is NewFormatAction.Menu -> menuParamsExtractor.extractParams(action)
            is NewFormatAction.MenuWithPromoCode -> menuWithPromoParamsExtractor.extractParams(
                action
            )
            is NewFormatAction.OrderConfirmation -> orderConfirmationParamsExtractor.extractParams(
                action
            )

            is NewFormatAction.Search -> DeepLinkActionData.Search
            is NewFormatAction.ShopMap -> DeepLinkActionData.ShopMap
            is NewFormatAction.Rewards -> DeepLinkActionData.Rewards
            // NoAction is matched by equality rather than by `is`, which means it is a single
            // instance. It maps to null instead of to any DeepLinkActionData.
            DeepLinkAction.NoAction -> null
        }
    }
}
