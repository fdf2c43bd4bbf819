package com.torrovik.storefront.viewmodels.revieworderv2

/**
 * Converts between cents and dollars, e.g. 1250 cents is 12.50 dollars.
 */
private const val CENTS_PER_DOLLAR = 100
