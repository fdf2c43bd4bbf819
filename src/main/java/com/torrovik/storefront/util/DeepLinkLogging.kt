/*
 * Writes INFO and ERROR log messages for deep-link handling, each wrapping its text with
 * getMessageWithLogSource inside a logWithSource block. The messages embed raw values such as
 * promo codes, shop ids and order ids directly in the text, so each entry can be read without
 * extra attributes.
 */
package com.torrovik.storefront.util

import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

object DeepLinkLogging {

    fun logHomeDeepLink() {
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("Open home page by deep link.")
        }
    }

    fun logPromoCodeDeepLink(promoCode: String) {
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("Apply promo code: $promoCode by deep link.")
        }
    }

    /**
     * This is logged at ERROR with no throwable or promo code, so the message text alone marks the
     * invalid-code case.
     */
    fun logPromoCodeNotValid() {
        logWithSource {
            level = Level.ERROR
            message = getMessageWithLogSource("Promo Code No Longer Valid")
        }
    }

    /**
     * Only this entry keeps a throwable; the message also repeats the error's message, which reads
     * "null" when the throwable has none.
     */
    fun logPromoCodeAuthFailure(error: Throwable) {
        logWithSource {
            level = Level.ERROR
            message = getMessageWithLogSource("Authentication failure: ${error.message}")
            throwable = error
        }
    }

    fun logShopMenuDeepLink(shopId: Int) {
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("Open shop menu for shop#$shopId by deep link")
        }
    }
    /**
     * Shop links carrying a promo code get one combined entry rather than separate shop and promo
     * messages.
     */
    fun logShopMenuWithPromoCodeDeepLink(shopId: Int, promoCode: String) {
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("Open shop for shop #$shopId and apply promo code: $promoCode by deep link.")
        }
    }
    fun logOrderDeepLink(orderId: Long) {
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("Open order #$orderId from a deep link.")
        }
    }
    /**
     * A null shopName is interpolated as the text "null".
     */
    fun logPostOrderDeepLink(orderUuid: String, shopName: String?) {
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("Open post order #$orderUuid  for shop $shopName from a deep link.")
        }
    }
    fun logSearchDeepLink() {
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("Select search from a deep link.")
        }
    }

    fun logMapDeepLink() {
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("Open shop map from a deep link.")
        }
    }

    fun logRewardsDeepLink() {
        logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("Select rewards from a deep link.")
        }
    }
}
