/*
 * Holds a discount's description and value as display strings.
 */
package com.torrovik.storefront.view.uistate

data class DiscountUIState(val description: String, val value: String)
