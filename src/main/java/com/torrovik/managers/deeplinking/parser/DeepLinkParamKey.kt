/*
 * Names the output keys of the legacy parser's parameter map; location, order_details and
 * attribution_source also equal the raw keys it reads.
 */
package com.torrovik.managers.deeplinking.parser

object DeepLinkParamKey {
    const val SHOP_ID_PARAM_KEY = "shopId"
    const val CAMPAIGN_PARAM_KEY = "campaign"
    const val PROMO_CODE_PARAM_KEY = "promoCode"
    const val ACTIVITY_ID_PARAM_KEY = "activity_id"
    const val IS_DEFERRED_PARAM_KEY = "isDeferred"
    const val MEDIA_SOURCE_PARAM_KEY = "source"
    const val TRANSITION_ID_PARAM_KEY = "transitionId"
    const val LOCATION_PARAM_KEY = "location"
    const val ORDER_DETAILS_PARAM_KEY = "order_details"
    const val ATTRIBUTION_SOURCE_PARAM_KEY = "attribution_source"
    /**
     * Same string as DeepLinkParserImpl.DEEP_LINK_DESTINATION_KEY.
     */
    const val DEEP_LINK_VALUE = "deep_link_value"
}
