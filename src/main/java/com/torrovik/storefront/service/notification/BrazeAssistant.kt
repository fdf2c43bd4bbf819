/*
 * Turns Braze notification payloads into in-app navigation. Order confirmations, push deep links
 * and null deep links start ShopHomeActivity intents, while other deep links go to the
 * DeepLinkingManager. Promo code and shop ID extras from both push bundles and in-app message maps
 * go through the same resolveData, and differ only in the isPush flag. resolveData takes the first
 * branch that matches, so a promo code plus a shop ID always wins over shop-only or promo-only
 * handling. Every path logs at INFO level first, and getResource names the source.
 */
package com.torrovik.storefront.service.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.managers.deeplinking.DeepLinkingManager
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

class BrazeAssistant(
    private val context: Context,
    private val deepLinkingManager: DeepLinkingManager,
    private val shopMenuLauncher: ShopMenuLauncher,
    private val trackClickedViewMenuEventUseCase: TrackClickedViewMenuEventUseCase
) {

    /**
     * The order ID is only written to the log. The intent carries nothing but the order-confirmed
     * request.
     */
    fun confirmOrder(orderID: String) {
        Logger.log {
            level = Level.INFO
            message = getMessageWithLogSource("Order #$orderID is confirmed by Braze notification.")
        }

        val intent = ShopHomeActivity.createOrderConfirmedIntent(context = context)
        context.startActivity(intent)
    }

    /**
     * Always returns true, even for a null link, so the result does not report whether navigation
     * happened.
     */
    fun handleDeepLink(deepLink: String?, isPushNotification: Boolean): Boolean {
        Logger.log {
            level = Level.INFO
            message = getMessageWithLogSource(
                "Try to perform deeplink: $deepLink from Braze." +
                        " Source is ${getResource(isPushNotification)} "
            )
        }

        // When this condition is false, deepLink must be non-null, so the else branch can pass it
        // as a String. Only a non-null link from an in-app message bypasses ShopHomeActivity.
        if (isPushNotification || deepLink == null) {
            val intent = ShopHomeActivity.createDeeplinkIntent(context = context, deepLink = deepLink)
            context.startActivity(intent)
        } else {
            deepLinkingManager.performDeepLink(deepLink)
        }

        return true
    }

    fun handleInAppMessageExtras(extras: Map<String, String>): Boolean {
        // toIntOrNull turns a non-numeric shop_id such as "abc" into null, so the message is then
        // treated as promo-only or ignored.
        return resolveData(
            promoCode = extras.get(BRAZE_EXTRA_PROMO_CODE),
            shopID = extras.get(BRAZE_EXTRA_SHOP_ID)?.toIntOrNull(),
            isPush = false
        )
    }

    fun handlePushNotificationBundle(extras: Bundle): Boolean {
        return resolveData(
            promoCode = extras.getString(BRAZE_EXTRA_PROMO_CODE),
            shopID = extras.getString(BRAZE_EXTRA_SHOP_ID)?.toIntOrNull(),
            isPush = true
        )
    }

    /**
     * Returns false only when neither a shop ID nor a promo code is present, which tells the
     * caller that nothing was handled.
     */
    @Suppress("ReturnCount")
    private fun resolveData(promoCode: String?, shopID: Int?, isPush: Boolean): Boolean {
        // Branch order decides the result. For shopID 12 and promo "X", the first branch passes
        // both to the promo intent. For shopID 12 alone, a push opens the promo intent with a null
        // code, and an in-app message opens the shop menu. A lone promo code opens the promo
        // intent with no shop.
        when {
            shopID != null && promoCode != null -> {
                Logger.log {
                    level = Level.INFO
                    message = getMessageWithLogSource(
                        "Apply promo code: $promoCode from Braze." +
                                " Open shop #$shopID." +
                                " Source is ${getResource(isPush)} "
                    )
                }

                context.startActivity(
                    getHomePromoCodeIntent(
                        context = context,
                        promoCode = promoCode,
                        shopId = shopID
                    )
                )
            }

            shopID != null && isPush -> {
                Logger.log {
                    level = Level.INFO
                    message = getMessageWithLogSource(
                        "Open shop #$shopID from Braze." +
                                " Source is ${getResource(isPush)} "
                    )
                }

                context.startActivity(
                    getHomePromoCodeIntent(
                        context = context,
                        promoCode = null,
                        shopId = shopID
                    )
                )
            }

            // Reached only for in-app messages. A view-menu click is tracked before the menu opens
            // for a shop known only by its ID.
            shopID != null && !isPush -> {
                Logger.log {
                    level = Level.INFO
                    message = getMessageWithLogSource(
                        "Open shop #$shopID from Braze." +
                                " Source is ${getResource(isPush)} "
                    )
                }

                trackClickedViewMenuEventUseCase(
                    params = TrackClickedViewMenuEventUseCase.TrackClickedViewMenuEventParams(
                            shopId = shopID,
                            location = ApplicationLocation.PushNotification,
                        )
                )

                shopMenuLauncher.launch(
                    context = context,
                    shop = Shop.IdOnly(id = shopID),
                    intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK,
                )
            }

            // Reached only when no usable shop ID is present.
            promoCode != null -> {
                Logger.log {
                    level = Level.INFO
                    message = getMessageWithLogSource(
                        "Apply promo code: $promoCode from Braze." +
                                " Source is ${getResource(isPush)} "
                    )
                }

                context.startActivity(
                    getHomePromoCodeIntent(
                        context = context,
                        promoCode = promoCode,
                        shopId = null
                    )
                )
            }

            else -> return false
        }

        return true
    }

    private fun getHomePromoCodeIntent(
        context: Context,
        promoCode: String?,
        shopId: Int?
    ): Intent {
        // Shared builder for every promo and shop home intent, and either argument may be null.
        return ShopHomeActivity.createPromoCodeIntent(
            context = context,
            promoCode = promoCode,
            shopId = shopId
        )
    }

    /**
     * Returns one of the two source labels that appear in log messages.
     */
    private fun getResource(isPushNotification: Boolean): String {
        return if (isPushNotification)
            PUSH
        else
            IN_APP_MESSAGE
    }

    companion object {
        const val PUSH = "Push Notification"
        const val IN_APP_MESSAGE = "InApp Message"

        /**
         * Keys read from Braze extras. The broadcast receiver also uses BRAZE_EXTRA_TYPE and
         * BRAZE_EXTRA_ORDER_ID when parsing its intent.
         */
        const val BRAZE_EXTRA_PROMO_CODE = "tag"
        const val BRAZE_EXTRA_SHOP_ID = "shop_id"
        const val BRAZE_EXTRA_DEEP_LINK = "BRAZE_DEEP_LINK"
        const val BRAZE_EXTRA_ORDER_ID = "order_id"
        const val BRAZE_EXTRA_TYPE = "type"
        const val BRAZE_EXTRA_IS_PROMO_SHOWN = "IS_PROMO_SHOWN"
    }
}
