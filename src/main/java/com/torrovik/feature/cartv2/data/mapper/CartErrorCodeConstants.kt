/*
 * String values that the cart submit error handling compares against. CartSubmitResultMapper
 * matches CHECKOUT_VALIDATION_FAILED_ERROR_ID against the errorId of an error body. The lower-case
 * codes are the kind of per-problem context codes that the mapper collects, unfiltered, into the
 * affected codes of a checkout validation failure.
 */
package com.torrovik.feature.cartv2.data.mapper

/**
 * Error identifiers and error codes returned by the cart submit API.
 */
object CartErrorCodeConstants {
    // shop_id does not match
    const val ERROR_CODE_SHOP_ID_MISMATCH = "menu_shop_id_mismatch"

    const val ERROR_CODE_CATALOG_STALE = "menu_catalog_stale"

    const val ERROR_CODE_SHIPPING_TYPE_UNAVAILABLE = "shipping_type_unavailable"

    // category and item validation codes
    const val ERROR_CODE_CATEGORY_NOT_FOUND = "menu_category_not_found"
    const val ERROR_CODE_ITEM_VARIANT_NOT_FOUND = "menu_item_variant_not_found"
    const val ERROR_CODE_ITEM_UNAVAILABLE = "menu_item_unavailable"
    const val ERROR_CODE_ITEM_OUT_OF_STOCK = "menu_item_out_of_stock"
    const val ERROR_CODE_ITEM_QUANTITY_TOO_LOW = "menu_item_quantity_too_low"
    /**
     * This code begins with the full text of ERROR_CODE_ITEM_UNAVAILABLE, so any lookup must
     * compare whole strings rather than prefixes.
     */
    const val ERROR_CODE_ITEM_UNAVAILABLE_FOR_SHIPPING_TYPE = "menu_item_unavailable_for_shipping_type"

    // modifier group validation codes
    const val ERROR_CODE_MODIFIER_GROUP_REQUIRED = "menu_modifier_group_required"
    const val ERROR_CODE_MODIFIER_GROUP_MIN_NOT_MET = "menu_modifier_group_min_not_met"
    const val ERROR_CODE_MODIFIER_GROUP_MAX_EXCEEDED = "menu_modifier_group_max_exceeded"
    const val ERROR_CODE_MODIFIER_GROUP_QUANTITY_EXCEEDED = "menu_modifier_group_quantity_exceeded"
    const val ERROR_CODE_MODIFIER_COVERAGE_TYPE_INVALID = "menu_modifier_coverage_type_invalid"

    // modifier validation codes
    const val ERROR_CODE_MODIFIER_VARIANT_NOT_FOUND = "menu_modifier_variant_not_found"
    const val ERROR_CODE_MODIFIER_OUT_OF_STOCK = "menu_modifier_out_of_stock"
    const val ERROR_CODE_MODIFIER_QUANTITY_TOO_LOW = "menu_modifier_quantity_too_low"

    /**
     * Upper-case, unlike the codes above. It counts only when the HTTP status is 422 and errorId
     * equals it exactly. Otherwise the mapper produces a generic submit failure.
     */
    const val CHECKOUT_VALIDATION_FAILED_ERROR_ID = "CONSUMER_ORDER_CHECKOUT_VALIDATION_FAILED"
}
