/*
 * Kinds of loyalty banner, each carrying a string value; REDEEM and REDEEM_WITH_ACTION share
 * "redeem".
 */
package com.torrovik.feature.loyalty.domain.model.messaging

enum class BannerType(val value: String) {
    EARN("earn"),
    REDEEM("redeem"),
    REDEEM_WITH_ACTION("redeem"),
    NON_QUALIFYING_SHOP("non_qualifying_shop")
}
