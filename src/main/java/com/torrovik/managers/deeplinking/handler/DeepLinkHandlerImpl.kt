/*
 * Decides whether an AppsFlyer deep link, or the attribution data of a deferred one, uses the new
 * or the legacy format, and turns it into a typed action. Direct links are first read into a flat
 * string map by a parser, and attribution maps are converted by the same parsers'
 * mapAttributionDataToParamsMap. New-format maps are routed by the deep_link_value destination,
 * and legacy maps by which of location, order_details, activity_id, shopId and promoCode are
 * filled. Only the legacy action paths also record tracking by aliasing analytics with
 * transitionId and saving attribution_source; the type check calls tryGetLegacyAction directly, so
 * classifying a link never triggers that tracking.
 */
package com.torrovik.managers.deeplinking.handler

import com.appsflyer.deeplink.DeepLink
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.deeplinking.parser.DeepLinkParserImpl
import com.torrovik.managers.deeplinking.parser.DeepLinkParserLegacyImpl
import com.torrovik.managers.deeplinking.usecase.SaveAttributionSourceUseCase
import com.torrovik.managers.deeplinks.AnalyticsData
import com.torrovik.managers.deeplinks.DeepLinkAction
import com.torrovik.managers.deeplinks.LegacyFormatAction
import com.torrovik.managers.deeplinks.NewFormatAction
import javax.inject.Inject

/**
 * Each format has its own parser: new-format paths use deepLinkParser and legacy paths use
 * deepLinkParserLegacyImpl, for direct links and attribution maps alike.
 */
class DeepLinkHandlerImpl @Inject constructor(
    private val deepLinkParser: DeepLinkParserImpl,
    private val deepLinkParserLegacyImpl: DeepLinkParserLegacyImpl,
    private val saveAttributionSourceUseCase: SaveAttributionSourceUseCase,
    private val analytics: Analytics
) : DeepLinkHandler {

    /**
     * Reads the raw deep_link_sub1 and deep_link_value from the link and also resolves a legacy
     * action, so one call can tell all three types apart.
     */
    override fun defineDeepLinkType(deepLink: DeepLink): DeepLinkHandler.DeepLinkType {
        val deepLinkData1 = deepLink.getStringValue(DEEP_LINK_SUB_1)
        val deepLinkValue = deepLink.getStringValue(DEEP_LINK_VALUE)

        val hasDeepLinkData1 = deepLinkData1.orEmpty().isNotEmpty()
        val hasDeepLinkValue = deepLinkValue.orEmpty().isNotEmpty()
        // Homepage needs no data payload: a deep_link_value of "homepage" alone is enough to count
        // as new format.
        val isNewFormatHomepage = NewFormatDestination.HOMEPAGE.destination == deepLinkValue

        // Calls tryGetLegacyAction rather than defineDeepLinkActionForLegacyFormat, so classifying
        // has no alias or attribution side effects.
        val params = deepLinkParserLegacyImpl.extractDeepLinkParams(deepLink)
        val legacyDeepLinkAction = tryGetLegacyAction(params)

        return when {
            // && binds tighter than ||, so new format means both sub1 and value are present, or
            // the value is homepage. For example, value "menu" with sub1 "{}" is NEW_FORMAT, while
            // value "menu" alone is not and falls through to the legacy test.
            hasDeepLinkData1 && hasDeepLinkValue || isNewFormatHomepage -> DeepLinkHandler.DeepLinkType.NEW_FORMAT
            // Any deferred link is legacy even without legacy params, and a null isDeferred counts
            // as not deferred. A direct link is legacy when its params match a legacy action, and
            // NONE is left only for a direct link that matches neither format.
            deepLink.isDeferred == true || legacyDeepLinkAction !is DeepLinkAction.NoAction -> DeepLinkHandler.DeepLinkType.LEGACY_FORMAT
            else -> DeepLinkHandler.DeepLinkType.NONE
        }
    }

    /**
     * In this attribution-data variant, missing or non-string values count as empty. This overload
     * never returns NONE: anything that is not new format, even an empty map, is LEGACY_FORMAT.
     */
    override fun defineDeepLinkType(attributionData: Map<String, Any>): DeepLinkHandler.DeepLinkType {
        val deepLinkData1 = (attributionData[DEEP_LINK_SUB_1] as? String?).orEmpty()
        val deepLinkValue = (attributionData[DEEP_LINK_VALUE] as? String?).orEmpty()

        val hasDeepLinkData1 = deepLinkData1.isNotEmpty()
        val hasDeepLinkValue = deepLinkValue.isNotEmpty()
        val isNewFormatHomepage = NewFormatDestination.HOMEPAGE.destination == deepLinkValue

        return when {
            hasDeepLinkData1 && hasDeepLinkValue || isNewFormatHomepage -> DeepLinkHandler.DeepLinkType.NEW_FORMAT
            else -> DeepLinkHandler.DeepLinkType.LEGACY_FORMAT
        }
    }

    /**
     * Returns null when deep_link_value matches no NewFormatDestination, because the builder then
     * yields NoAction.
     */
    override fun defineNewFormatAction(deepLink: DeepLink): NewFormatAction? {
        val params = deepLinkParser.extractDeepLinkParams(deepLink)
        val newFormatAction = defineDeepLinkActionForNewFormat(params)
        return if (newFormatAction is NewFormatAction) {
            newFormatAction
        } else null
    }

    /**
     * Resolving runs setUpTracking even when the result is null because no legacy pattern matched.
     */
    override fun defineLegacyFormatAction(deepLink: DeepLink): LegacyFormatAction? {
        val params = deepLinkParserLegacyImpl.extractDeepLinkParams(deepLink)
        val legacyFormatAction = defineDeepLinkActionForLegacyFormat(params)

        return if (legacyFormatAction is LegacyFormatAction) {
            legacyFormatAction
        } else null
    }

    /**
     * Deferred variant of the legacy path: the attribution map is flattened by the legacy parser,
     * and tracking runs before the match, just as for direct links.
     */
    override fun defineLegacyDeferredDeepLinkAction(attributionData: Map<String, Any>): LegacyFormatAction? {
        val params = deepLinkParserLegacyImpl.mapAttributionDataToParamsMap(attributionData)
        val legacyFormatAction = defineDeepLinkActionForLegacyFormat(params)

        return if (legacyFormatAction is LegacyFormatAction) {
            legacyFormatAction
        } else null
    }

    /**
     * New-format counterpart for deferred attribution data; unlike the legacy path, it records no
     * tracking.
     */
    override fun defineNewDeferredDeepLinkAction(attributionData: Map<String, Any>): NewFormatAction? {
        val params = deepLinkParser.mapAttributionDataToParamsMap(attributionData)
        val legacyFormatAction = defineDeepLinkActionForNewFormat(params)

        return if (legacyFormatAction is NewFormatAction) {
            legacyFormatAction
        } else null
    }

    override fun tryToApplyAlias(alias: String?) {
        // Null and empty aliases are dropped, so a missing transitionId never reaches
        // analytics.alias.
        if (alias.isNullOrEmpty().not()) {
            analytics.alias(alias.orEmpty())
        }
    }

    /**
     * Checks run in a fixed order and the first match wins, so a map with both order-tracking keys
     * and a promo code gives OrderTracking. Every action carries the whole params map.
     */
    private fun tryGetLegacyAction(params: Map<String, String>): DeepLinkAction {
        val location = params.getLocation()
        val shopId = params.getShopId()
        val promoCode = params.getPromoCode()
        val activityId = params.getActivityId()
        val orderDetails = params.getOrderDetails()

        return when {
            // The location must be "order" or "order_confirmation_page_gfo", and order_details
            // must be non-empty. Location "order" with no order_details falls through to the
            // checks below.
            isOrderTrackingDeepLink(location = location, orderDetails = orderDetails) ->
                LegacyFormatAction.OrderTracking(orderDetailsBase64 = orderDetails, deepLinkParams = params)
            isMagicCartDeepLink(activityId = activityId) ->
                LegacyFormatAction.MagicCart(activityId = activityId, deepLinkParams = params)
            // Must stay above the shop-only and promo-only checks. For example, shopId "12" with
            // promoCode "SAVE" gives this combined action, but if it were moved lower, ShopMenu
            // would catch the link first.
            isOpenShopMenuAndApplyPromoCodeDeepLink(shopId = shopId, promoCode = promoCode) ->
                LegacyFormatAction.OpenShopMenuAndApplyPromoCode(
                    shopId = shopId,
                    promoCode = promoCode,
                    deepLinkParams = params
            )
            isOpenShopMenuDeepLink(shopId = shopId) ->
                LegacyFormatAction.ShopMenu(shopId = shopId, deepLinkParams = params)
            isApplyPromoCodeDeepLink(promoCode = promoCode) ->
                LegacyFormatAction.ApplyPromoCode(promoCode = promoCode, deepLinkParams = params)
            else -> DeepLinkAction.NoAction
        }
    }

    /**
     * Wraps tryGetLegacyAction with tracking taken from transitionId and attribution_source; each
     * defaults to an empty string when its key is missing.
     */
    private fun defineDeepLinkActionForLegacyFormat(params: Map<String, String>): DeepLinkAction {
        val transitionID = params.getTransitionID()
        val attributionSource = params.getAttributionSource()
        // Runs before matching, so tracking is recorded even for params that end in NoAction.
        setUpTracking(transitionID, attributionSource)

        return tryGetLegacyAction(params)
    }

    /**
     * Maps deep_link_value to one NewFormatAction. Every action gets deep_link_sub1 as jsonData,
     * empty if absent, and the same analytics data.
     */
    private fun defineDeepLinkActionForNewFormat(params: Map<String, String>): DeepLinkAction {
        // Analytics keeps deep_link_sub2 as the encoded value, null if absent, plus every other
        // param except sub1 and sub2. For example, {deep_link_value=menu, deep_link_sub1=X,
        // deep_link_sub2=Y, shop_id=5} gives encoded Y and params {deep_link_value=menu,
        // shop_id=5}.
        val analyticsData = AnalyticsData(
            encoded = params.getEncodedAnalyticsData(),
            params = params.filterNewDeepLinkMappedParams()
        )

        // Matching is exact, case-sensitive equality with deep_link_value. A missing value becomes
        // an empty string, which equals no destination string, so it gives NoAction, as do unknown
        // values.
        return when(params.getDestination()) {
            NewFormatDestination.HOMEPAGE.destination ->
                NewFormatAction.Homepage(
                    jsonData = params.getData(),
                    analyticsData = analyticsData,
                    destination = params.getDestination()
                )
            NewFormatDestination.HOMEPAGE_WITH_PROMO_CODE.destination ->
                NewFormatAction.HomepageWithPromoCode(
                    jsonData = params.getData(),
                    analyticsData = analyticsData,
                    destination = params.getDestination()
                )
            NewFormatDestination.MENU.destination ->
                NewFormatAction.Menu(
                    jsonData = params.getData(),
                    analyticsData = analyticsData,
                    destination = params.getDestination(),
                    shopId = params[NEW_SHOP_ID_PARAM_KEY]?.toIntOrNull()
                )
            NewFormatDestination.MENU_WITH_PROMO_CODE.destination ->
                NewFormatAction.MenuWithPromoCode(
                    jsonData = params.getData(),
                    analyticsData = analyticsData,
                    destination = params.getDestination()
                )
            NewFormatDestination.ORDER_CONFIRMATION.destination ->
                NewFormatAction.OrderConfirmation(
                    jsonData = params.getData(),
                    analyticsData = analyticsData,
                    destination = params.getDestination(),
                    orderId = params[NEW_ORDER_ID_PARAM_KEY]?.toLongOrNull()
                )
            NewFormatDestination.SEARCH.destination ->
                NewFormatAction.Search(
                    jsonData = params.getData(),
                    analyticsData = analyticsData,
                    destination = params.getDestination()
                )
            NewFormatDestination.SHOP_MAP.destination ->
                NewFormatAction.ShopMap(
                    jsonData = params.getData(),
                    analyticsData = analyticsData,
                    destination = params.getDestination()
                )
            NewFormatDestination.REWARDS.destination ->
                NewFormatAction.Rewards(
                    jsonData = params.getData(),
                    analyticsData = analyticsData,
                    destination = params.getDestination()
                )
            else -> DeepLinkAction.NoAction
        }
    }

    /**
     * Both conditions must hold: the location is one of the two order-tracking destinations, and
     * order details are present.
     */
    private fun isOrderTrackingDeepLink(
        location: String,
        orderDetails: String
    ): Boolean =
        setOf(
            LegacyFormatDestinationOrderTracking.ORDER.destination,
            LegacyFormatDestinationOrderTracking.ORDER_CONFIRMATION_PAGE_GFO.destination
        ).contains(location)
                && orderDetails.isNotEmpty()

    /**
     * A shop id of 0 means no shop, because getShopId turns a missing or non-numeric shopId into
     * 0.
     */
    private fun isOpenShopMenuAndApplyPromoCodeDeepLink(
        shopId: Int,
        promoCode: String
    ): Boolean =
        shopId != 0 && promoCode.isNotEmpty()

    private fun isApplyPromoCodeDeepLink(promoCode: String): Boolean =
        promoCode.isNotEmpty()

    private fun isMagicCartDeepLink(activityId: String): Boolean =
        activityId.isNotEmpty()

    private fun isOpenShopMenuDeepLink(shopId: Int): Boolean =
        shopId != 0

    /**
     * The alias is skipped when empty, but the attribution use case runs on every call, even with
     * an empty source.
     */
    fun setUpTracking(transitionID: String, attributionSource: String) {
        tryToApplyAlias(transitionID)
        saveAttributionSourceUseCase(attributionSource = attributionSource)
    }

    private fun Map<String, String>.getLocation(): String =
        this[LEGACY_LOCATION] ?: LEGACY_VALUE_EMPTY_STRING


    /**
     * A non-numeric or missing shopId falls back to 0; for example, "abc" and "0" both count as no
     * shop.
     */
    private fun Map<String, String>.getShopId(): Int =
        this[LEGACY_SHOP_ID]?.toIntOrNull() ?: 0

    private fun Map<String, String>.getPromoCode(): String =
        this[LEGACY_PROMO_CODE] ?: LEGACY_VALUE_EMPTY_STRING

    private fun Map<String, String>.getActivityId(): String =
        this[LEGACY_ACTIVITY_ID] ?: LEGACY_VALUE_EMPTY_STRING

    private fun Map<String, String>.getOrderDetails(): String =
        this[LEGACY_ORDER_DETAILS] ?: LEGACY_VALUE_EMPTY_STRING

    private fun Map<String, String>.getTransitionID(): String =
        this[TRANSITION_ID] ?: LEGACY_VALUE_EMPTY_STRING

    private fun Map<String, String>.getAttributionSource(): String =
        this[ATTRIBUTION_SOURCE] ?: LEGACY_VALUE_EMPTY_STRING

    /**
     * Destination and data read the same deep_link_value and deep_link_sub1 keys that
     * defineDeepLinkType checks.
     */
    private fun Map<String, String>.getDestination(): String =
        this[DEEP_LINK_VALUE] ?: LEGACY_VALUE_EMPTY_STRING

    private fun Map<String, String>.getData(): String =
        this[DEEP_LINK_SUB_1] ?: LEGACY_VALUE_EMPTY_STRING

    /**
     * Unlike the other getters, this one is nullable, so an absent encoded value stays distinct
     * from an empty one.
     */
    private fun Map<String, String>.getEncodedAnalyticsData(): String? =
        this[DEEP_LINK_SUB_2]

    /**
     * Drops sub1 and sub2 because they already travel as jsonData and encoded. The rest, including
     * deep_link_value, goes into the analytics params.
     */
    private fun Map<String, String>.filterNewDeepLinkMappedParams(): Map<String, String> =
        this.filterNot { keyValuePair -> encodedDlParams.contains(keyValuePair.key) }

    /**
     * These are the keys that filterNewDeepLinkMappedParams keeps out of the analytics params.
     */
    @SuppressWarnings("MaxLineLength")
    private val encodedDlParams = setOf(DEEP_LINK_SUB_1, DEEP_LINK_SUB_2)

    companion object {
        // Serves both as the default for missing keys and as the absent value that the legacy
        // checks test with isNotEmpty.
        private const val LEGACY_VALUE_EMPTY_STRING: String = ""
        private const val LEGACY_LOCATION: String = "location"
        // Legacy keys are spelled as listed here, while the new format spells the shop key
        // "shop_id" (NEW_SHOP_ID_PARAM_KEY), so one format's keys are not read by the other's
        // path.
        private const val LEGACY_SHOP_ID: String = "shopId"
        private const val LEGACY_PROMO_CODE: String = "promoCode"
        private const val LEGACY_ORDER_DETAILS: String = "order_details"
        private const val LEGACY_ACTIVITY_ID: String = "activity_id"
        private const val DEEP_LINK_SUB_1: String = "deep_link_sub1"
        private const val DEEP_LINK_SUB_2: String = "deep_link_sub2"
        private const val DEEP_LINK_VALUE: String = "deep_link_value"
        private const val TRANSITION_ID: String = "transitionId"
        private const val ATTRIBUTION_SOURCE: String = "attribution_source"
        const val NEW_SHOP_ID_PARAM_KEY: String = "shop_id"
        const val NEW_ORDER_ID_PARAM_KEY: String = "order_id"
    }

    /**
     * Only these two location values lead to an order-tracking action.
     */
    enum class LegacyFormatDestinationOrderTracking(val destination: String) {
        ORDER("order"),
        ORDER_CONFIRMATION_PAGE_GFO("order_confirmation_page_gfo")
    }

    /**
     * Each destination string is compared with deep_link_value; SHOP_MAP's value is "map", so the
     * enum name and the incoming string differ.
     */
    enum class NewFormatDestination(val destination: String) {
        HOMEPAGE("homepage"),
        HOMEPAGE_WITH_PROMO_CODE("homepage_with_promo_code"),
        MENU("menu"),
        MENU_WITH_PROMO_CODE("menu_with_promo_code"),
        ORDER_CONFIRMATION("order_confirmation"),
        SEARCH("search"),
        SHOP_MAP("map"),
        REWARDS("rewards")
    }
}
