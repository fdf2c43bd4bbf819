/*
 * Holds one discount and one loyalty toast service, created for each Toasts instance.
 */
package com.torrovik.storefront.service.feature

import com.torrovik.storefront.StorefrontApplication

class Toasts(application: StorefrontApplication) {

    val discountToasts = DiscountToasts.getNewInstance(application)
    val loyaltyToasts = LoyaltyToasts.getNewInstance(application)

}
