package com.torrovik.storefront.viewmodels

/**
 * For example, 1250 cents divided by 100 gives 12.50 dollars.
 */
private const val CENTS_PER_DOLLAR: Int = 100
