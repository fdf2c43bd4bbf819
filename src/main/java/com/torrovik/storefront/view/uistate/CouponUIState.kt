/*
 * Holds preformatted coupon texts and a flag for showing the requirement.
 */
package com.torrovik.storefront.view.uistate

data class CouponUIState(val couponDescription: String, val amountNeededDescription: String, val couponValue: String, val shouldShowRequirement: Boolean)
