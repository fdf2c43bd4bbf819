/*
 * Answers the SupportedTypes queries with fixed, comma-separated name lists that are held as
 * compile-time constants in the companion object.
 */
package com.torrovik.core.managers.supportedtypes

class SupportedTypesManager: SupportedTypes {

    override fun getConditions(): String {
        return SUPPORTED_TYPES
    }

    override fun getPricing(): String {
        return SUPPORTED_PRICING_TYPES
    }

    companion object {

        /**
         * Each list is a single string with no spaces around the commas.
         */
        private const val SUPPORTED_TYPES = "order_subtotal,has_product_type"
        private const val SUPPORTED_TYPES_IN_PROGRESS = "order_subtotal,has_product_type"
        private const val SUPPORTED_PRICING_TYPES = "flat_discount,percentage,bundle_price"
        private const val SUPPORTED_PRICING_TYPES_IN_PROGRESS = SUPPORTED_PRICING_TYPES
    }
}
