/*
 * Builds the parameter map from fixed fields of an AppsFlyer deep link rather than copying its
 * whole data map. extractDeepLinkParams reads af_sub1, af_sub3–5, campaign, media source, the
 * deferred flag, deep link value and three named string values into DeepLinkParamKey keys, then
 * drops empty entries. mapAttributionDataToParamsMap instead keeps the raw attribution keys and
 * renames only af_sub3, af_sub4 and af_sub5.
 */
package com.torrovik.managers.deeplinking.parser

import com.appsflyer.deeplink.DeepLink
import kotlin.text.toIntOrNull

class DeepLinkParserLegacyImpl: DeepLinkParser {

      override fun extractDeepLinkParams(deepLink: DeepLink): Map<String, String> {
          return getParameters(deepLink)
      }

    override fun mapAttributionDataToParamsMap(attributionData: Map<String, Any?>): Map<String, String> {
        // Only String values survive the cast, so af_sub3 given as the number 12 becomes ""; empty
        // values are not filtered on this path.
        return attributionData
            .mapValues { it.value as? String ?: "" }
            .toMutableMap()
            .mapKeys {
                // If the input holds both "af_sub3" and "shopId", both map to one key and the
                // entry iterated later wins.
                val newKey = when (it.key) {
                    AF_SUB3_SHOP_ID -> DeepLinkParamKey.SHOP_ID_PARAM_KEY
                    AF_SUB4_PROMO_CODE -> DeepLinkParamKey.PROMO_CODE_PARAM_KEY
                    AF_SUB5_ACTIVITY_ID -> DeepLinkParamKey.ACTIVITY_ID_PARAM_KEY
                    else -> it.key
                }
                newKey
            }.toMap()
    }

    private fun getParameters(deepLink: DeepLink): Map<String, String> {
        val parameters = HashMap<String, String>()
        // Missing or non-numeric af_sub3, such as "abc", yields 0, so shopId is "0" and is never
        // dropped.
        parameters[DeepLinkParamKey.SHOP_ID_PARAM_KEY] = getShopId(deepLink).toString()
        parameters[DeepLinkParamKey.CAMPAIGN_PARAM_KEY] = deepLink.campaign ?: ""
        parameters[DeepLinkParamKey.PROMO_CODE_PARAM_KEY] = getPromoCode(deepLink)
        parameters[DeepLinkParamKey.ACTIVITY_ID_PARAM_KEY] = getActivityId(deepLink)
        // Always "true" or "false", so this entry is always kept.
        parameters[DeepLinkParamKey.IS_DEFERRED_PARAM_KEY] = deepLink.isDeferred.toString()
        parameters[DeepLinkParamKey.MEDIA_SOURCE_PARAM_KEY] = deepLink.mediaSource ?: ""
        parameters[DeepLinkParamKey.TRANSITION_ID_PARAM_KEY] = getTransitionID(deepLink)
        parameters[DeepLinkParamKey.LOCATION_PARAM_KEY] = getLocation(deepLink)
        parameters[DeepLinkParamKey.ORDER_DETAILS_PARAM_KEY] = getOrderDetails(deepLink)
        parameters[DeepLinkParamKey.ATTRIBUTION_SOURCE_PARAM_KEY] = getAttributionSource(deepLink)
        parameters[DeepLinkParamKey.DEEP_LINK_VALUE] = deepLink.deepLinkValue ?: ""
        // Drops unset fields, so a link without af_sub4 has no promoCode key.
        return parameters
            .filter { it.value.isNotEmpty() }
    }

    private fun getTransitionID(deepLink: DeepLink): String = deepLink.afSub1 ?: ""

    private fun getShopId(deepLink: DeepLink): Int {
        return deepLink.afSub3?.toIntOrNull() ?: DEFAULT_SHOP_ID
    }

    private fun getPromoCode(deepLink: DeepLink): String {
        return deepLink.afSub4 ?: ""
    }

    private fun getActivityId(deepLink: DeepLink): String {
        return deepLink.afSub5 ?: ""
    }

    private fun getLocation(deepLink: DeepLink): String {
        return deepLink.getStringValue(LOCATION_DEEP_LINK_KEY) ?: ""
    }

    private fun getOrderDetails(deepLink: DeepLink): String {
        return deepLink.getStringValue(ORDER_DETAILS_DEEP_LINK_KEY) ?: ""
    }

    private fun getAttributionSource(deepLink: DeepLink): String {
        return deepLink.getStringValue(ATTRIBUTION_SOURCE_DEEP_LINK_KEY) ?: ""
    }

    companion object {
        const val AF_SUB3_SHOP_ID: String = "af_sub3"
        const val AF_SUB4_PROMO_CODE: String = "af_sub4"
        const val AF_SUB5_ACTIVITY_ID: String = "af_sub5"
        const val LOCATION_DEEP_LINK_KEY: String = "location"
        const val ORDER_DETAILS_DEEP_LINK_KEY: String = "order_details"
        const val ATTRIBUTION_SOURCE_DEEP_LINK_KEY: String = "attribution_source"
        const val DEFAULT_SHOP_ID: Int = 0
    }
}
