package com.torrovik.storefront.viewmodels

/**
 * Cents per dollar, so 12.50 dollars becomes 1250 cents.
 */
private val CENTS_PER_DOLLAR = 100
